/*
 * Finds the views of a received video row in a chat once at construction, so the adapter can bind
 * each reused row directly. The row has two sets of star indicator, time and container views,
 * named above and below, and binding code must update whichever set it shows.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHVideoReceived extends RecyclerView.ViewHolder {

    public TextView captiontext, duration_above, imagesize, time, ts_abovecaption, tvDateLbl,
            tvSecretLbl;
    /**
     * Both fields are ConstraintLayout Groups, so setting a group's visibility shows or hides
     * every view it references at once.
     */
    public Group download, video_belowlayout;
    public ImageView imageViewindicatior, overlay, starredindicator_above, starredindicator_below,
            thumbnail;
    public ProgressBar pbdownload;
    public View selection_layout;
    public RelativeLayout videoabove_layout;

    public VHVideoReceived(View view) {
        super(view);
        captiontext = view.findViewById(R.id.captiontext);
        download = view.findViewById(R.id.download);
        duration_above = view.findViewById(R.id.duration_above);
        imageViewindicatior = view.findViewById(R.id.imageView);
        imagesize = view.findViewById(R.id.imagesize);
        overlay = view.findViewById(R.id.overlay);
        // The field pbdownload is the view with id pbUpload, and thumbnail is the one with id
        // vidshow. An id absent from the layout leaves its field null.
        pbdownload = view.findViewById(R.id.pbUpload);
        selection_layout = view.findViewById(R.id.selection_layout);
        starredindicator_above = view.findViewById(R.id.starredindicator_above);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        thumbnail = view.findViewById(R.id.vidshow);
        time = view.findViewById(R.id.ts);
        ts_abovecaption = view.findViewById(R.id.ts_abovecaption);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
        video_belowlayout = view.findViewById(R.id.video_belowlayout);
        videoabove_layout = view.findViewById(R.id.videoabove_layout);
    }
}
