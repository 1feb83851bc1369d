/*
 * Caches the child views of a sent-document chat row once at construction, including the upload
 * progress bar and delivery-status views, for fast rebinding of recycled rows.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHDocumentSent extends RecyclerView.ViewHolder {

    /**
     * imageViewindicatior takes the view whose id is imageView, and ivTick takes iv_tick. Look
     * views up by id, not by field name.
     */
    public ImageView clock, imageViewindicatior, ivTick, starred;
    public ImageButton iBtnDownload;
    public TextView message, time, tvDateLbl, tvSecretLbl;
    public ProgressBar pbUpload;
    public View selection_layout;

    public VHDocumentSent(View view) {
        super(view);
        clock = view.findViewById(R.id.clock);
        iBtnDownload = view.findViewById(R.id.iBtnDownload);
        imageViewindicatior = view.findViewById(R.id.imageView);
        ivTick = view.findViewById(R.id.iv_tick);
        message = view.findViewById(R.id.txtMsg);
        pbUpload = view.findViewById(R.id.pbUpload);
        selection_layout = view.findViewById(R.id.selection_layout);
        starred = view.findViewById(R.id.starredindicator);
        // The time text sits under id ts, the same id every holder here uses for its timestamp
        // field.
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
