/*
 * Caches the child views of a received video item in a starred-messages list. They include the
 * thumbnail, the caption and two alternative layouts, each with its own duration and star view,
 * plus the name, date and timestamp labels. Every field is resolved once by id in the constructor.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class VHStarredVideoReceived extends RecyclerView.ViewHolder {

    /**
     * video_belowlayout and videoabove_layout are separate containers. duration and
     * duration_above, and the two star indicators, also sit under distinct ids, so a change to one
     * member of a pair leaves the other untouched.
     */
    public RelativeLayout caption, video_belowlayout, videoabove_layout;
    public TextView captiontext, datelbl, duration, duration_above, fromname, time, toname,
            ts_abovecaption;
    public ImageView starredindicator_above, starredindicator_below, userprofile;
    /**
     * The thumbnail is found under id vidshow and must be a PorterShapeImageView from the
     * shapeimageview library.
     */
    public PorterShapeImageView thumbnail;

    public VHStarredVideoReceived(View view) {
        super(view);
        caption = view.findViewById(R.id.caption);
        captiontext = view.findViewById(R.id.captiontext);
        datelbl = view.findViewById(R.id.datelbl);
        duration = view.findViewById(R.id.duration);
        duration_above = view.findViewById(R.id.duration_above);
        fromname = view.findViewById(R.id.fromname);
        starredindicator_above = view.findViewById(R.id.starredindicator_above);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        thumbnail = view.findViewById(R.id.vidshow);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        ts_abovecaption = view.findViewById(R.id.ts_abovecaption);
        userprofile = view.findViewById(R.id.userprofile);
        video_belowlayout = view.findViewById(R.id.video_belowlayout);
        videoabove_layout = view.findViewById(R.id.videoabove_layout);
    }
}
