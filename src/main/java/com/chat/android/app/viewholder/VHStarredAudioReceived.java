/*
 * Caches the child views of a received audio item in a starred-messages list. These are the play
 * button, seek bar, duration texts, a circular download progress view and the sender and recipient
 * name labels, each looked up once by id at construction.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class VHStarredAudioReceived extends RecyclerView.ViewHolder {

    public RelativeLayout audiotrack_layout;
    /**
     * time_ts maps to id ts. recodingduration and duration are separate text views with their own
     * ids.
     */
    public TextView datelbl, duration, fromname, recodingduration, time_ts, toname;
    public ImageView download, playButton, record_icon, record_image, userprofile;
    /**
     * DonutProgress comes from the circleprogress library, so the pbDownload view in the layout
     * must be of that class.
     */
    public DonutProgress pbDownload;
    public SeekBar sbDuration;

    public VHStarredAudioReceived(View view) {
        super(view);
        audiotrack_layout = view.findViewById(R.id.audiotrack_layout);
        datelbl = view.findViewById(R.id.datelbl);
        download = view.findViewById(R.id.download);
        duration = view.findViewById(R.id.duration);
        fromname = view.findViewById(R.id.fromname);
        pbDownload = view.findViewById(R.id.pbDownload);
        // The play button lives under the generic id imageView26, and the sent-audio starred
        // holder uses the same id.
        playButton = view.findViewById(R.id.imageView26);
        recodingduration = view.findViewById(R.id.recodingduration);
        record_icon = view.findViewById(R.id.record_icon);
        record_image = view.findViewById(R.id.record_image);
        sbDuration = view.findViewById(R.id.sbDuration);
        time_ts = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
