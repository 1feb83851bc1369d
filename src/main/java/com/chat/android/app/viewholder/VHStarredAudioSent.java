/*
 * Caches the play button, seek bar, duration, upload progress and name and date labels of a sent
 * audio item in a starred-messages list, each resolved once by id in the constructor.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class VHStarredAudioSent extends RecyclerView.ViewHolder {

    public TextView datelbl, duration, fromname, time, toname;
    /**
     * pbUpload is a DonutProgress, so the layout's pbUpload view must be that class.
     */
    public DonutProgress pbUpload;
    public ImageView playButton, userprofile;
    public SeekBar sbDuration;

    public VHStarredAudioSent(View view) {
        super(view);
        datelbl = view.findViewById(R.id.datelbl);
        duration = view.findViewById(R.id.duration);
        fromname = view.findViewById(R.id.fromname);
        pbUpload = view.findViewById(R.id.pbUpload);
        playButton = view.findViewById(R.id.imageView26);
        sbDuration = view.findViewById(R.id.sbDuration);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
