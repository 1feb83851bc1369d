/*
 * Caches the child views of a received-document chat row when the holder is built, so that
 * rebinding a recycled row only touches the stored fields. Each field is looked up once by id from
 * the row view passed in.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHDocumentReceived extends RecyclerView.ViewHolder {

    /**
     * Pbdownload is bound to the id pbUpload, the same id the sent-document holder stores as
     * pbUpload, despite the download-style name.
     */
    public ProgressBar Pbdownload;
    public ImageButton iBtnDownload;
    public ImageView imageViewindicatior, ivDoc, starred;
    public TextView message, time, tvDateLbl, tvInfoMsg, tvSecretLbl;
    /**
     * Typed as ConstraintLayout here, while the received-text holder types the same id as
     * RelativeLayout. Each layout must declare the matching class, or the cast on assignment
     * throws.
     */
    public ConstraintLayout relative_layout_message;
    /**
     * Typed as plain View, so this layout may use any view class for selection_layout without
     * risking a cast failure.
     */
    public View selection_layout;

    public VHDocumentReceived(View view) {
        super(view);
        Pbdownload = view.findViewById(R.id.pbUpload);
        iBtnDownload = view.findViewById(R.id.iBtnDownload);
        imageViewindicatior = view.findViewById(R.id.imageView);
        ivDoc = view.findViewById(R.id.ivDoc);
        message = view.findViewById(R.id.txtMsg);
        relative_layout_message = view.findViewById(R.id.relative_layout_message);
        selection_layout = view.findViewById(R.id.selection_layout);
        starred = view.findViewById(R.id.starredindicator);
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvInfoMsg = view.findViewById(R.id.tvInfoMsg);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
