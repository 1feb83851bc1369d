/*
 * Caches the picture, caption and timestamp views of a sent image item in a starred-messages list,
 * together with the name and date labels, each resolved once by id.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHStarredImageSent extends RecyclerView.ViewHolder {

    /**
     * caption and time_layout are containers with ids caption and time. time_layout is separate
     * from the time TextView, which maps to ts.
     */
    public RelativeLayout caption, time_layout;
    public TextView captiontext, datelbl, fromname, time, toname, ts_abovecaption;
    public ImageView imageView, userprofile;

    public VHStarredImageSent(View view) {
        super(view);
        caption = view.findViewById(R.id.caption);
        captiontext = view.findViewById(R.id.captiontext);
        datelbl = view.findViewById(R.id.datelbl);
        fromname = view.findViewById(R.id.fromname);
        // The picture is found under id imgshow, as in the chat-row image holders.
        imageView = view.findViewById(R.id.imgshow);
        time = view.findViewById(R.id.ts);
        time_layout = view.findViewById(R.id.time);
        toname = view.findViewById(R.id.toname);
        ts_abovecaption = view.findViewById(R.id.ts_abovecaption);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
