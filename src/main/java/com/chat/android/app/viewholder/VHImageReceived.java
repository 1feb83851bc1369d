/*
 * Caches the child views of a received-image chat row, resolved once by id from the row view. They
 * cover the picture, its caption, the download control and timestamp and star views. Binding code
 * then reads the public fields instead of calling findViewById on each bind.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHImageReceived extends RecyclerView.ViewHolder {

    /**
     * download is a RelativeLayout here but an ImageView in the starred audio holder, so code that
     * handles both must not assume one type.
     */
    public RelativeLayout abovecaption_layout, download, rlTs;
    public TextView captiontext, imagesize, senderName, time, ts_abovecaption, tvDateLbl,
            tvSecretLbl;
    /**
     * The names cross over: imageView holds the picture (id imgshow), while imageViewindicatior
     * holds the view whose id is imageView.
     */
    public ImageView forward_image, imageView, imageViewindicatior, starredindicator_above,
            starredindicator_below;
    /**
     * An ordinary ProgressBar here, whereas the sent-image holder stores a DonutProgress under the
     * same id pbUpload.
     */
    public ProgressBar pbUpload;
    public View selection_layout;

    public VHImageReceived(View view) {
        super(view);
        abovecaption_layout = view.findViewById(R.id.abovecaption);
        captiontext = view.findViewById(R.id.captiontext);
        download = view.findViewById(R.id.download);
        forward_image = view.findViewById(R.id.forward_image);
        imageView = view.findViewById(R.id.imgshow);
        imageViewindicatior = view.findViewById(R.id.imageView);
        imagesize = view.findViewById(R.id.imagesize);
        pbUpload = view.findViewById(R.id.pbUpload);
        rlTs = view.findViewById(R.id.rlTs);
        selection_layout = view.findViewById(R.id.selection_layout);
        // senderName reads id lblMsgFrom.
        senderName = view.findViewById(R.id.lblMsgFrom);
        starredindicator_above = view.findViewById(R.id.starredindicator_above);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        ts_abovecaption = view.findViewById(R.id.ts_abovecaption);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
