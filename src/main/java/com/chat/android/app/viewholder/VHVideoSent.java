/*
 * Finds the views of a sent video row in a chat once at construction, so the adapter can bind each
 * reused row directly. Like the received holder, it keeps above and below copies of the star, time
 * and tick views, plus clock views, a play icon and an upload progress ring.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class VHVideoSent extends RecyclerView.ViewHolder {

    public TextView captiontext, duration, duration_above, time, ts_abovecaption, tvDateLbl,
            tvSecretLbl;
    public ImageView clock, clock_above, imageViewindicatior, ivPlay, ivTick, ivTickAbove,
            starredindicator_above, starredindicator_below, thumbnail;
    /**
     * DonutProgress comes from the circleprogress library and is not a platform ProgressBar, so
     * binding code must drive it through that library's own methods.
     */
    public DonutProgress pbUpload;
    public View selection_layout;
    public Group video_belowlayout;
    public RelativeLayout videoabove_layout;

    public VHVideoSent(View view) {
        super(view);
        captiontext = view.findViewById(R.id.captiontext);
        clock = view.findViewById(R.id.clock);
        clock_above = view.findViewById(R.id.clock_above);
        duration = view.findViewById(R.id.duration);
        duration_above = view.findViewById(R.id.duration_above);
        imageViewindicatior = view.findViewById(R.id.imageView);
        ivPlay = view.findViewById(R.id.ivPlay);
        ivTick = view.findViewById(R.id.iv_tick);
        ivTickAbove = view.findViewById(R.id.tick_above);
        pbUpload = view.findViewById(R.id.pbUpload);
        selection_layout = view.findViewById(R.id.selection_layout);
        starredindicator_above = view.findViewById(R.id.starredindicator_above);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        thumbnail = view.findViewById(R.id.vidshow);
        time = view.findViewById(R.id.ts);
        ts_abovecaption = view.findViewById(R.id.ts_abovecaption);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
        // The below layout is a ConstraintLayout Group found by the id vieo_below_group, so its
        // visibility applies to all the views it references.
        video_belowlayout = view.findViewById(R.id.vieo_below_group);
        videoabove_layout = view.findViewById(R.id.videoabove_layout);
    }
}
