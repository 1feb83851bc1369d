package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

/**
 * Holds the views of one row for a sent audio message, found once per inflated row.
 */
public class VHAudioSent extends RecyclerView.ViewHolder {

    /**
     * The Group lets all of the audio track's views be shown or hidden together.
     */
    public Group audiotrack_layout;
    public ImageView clock, headset, imageViewindicatior, ivTick, playButton, record_icon,
            record_image, starredindicator;
    public TextView duration, recodingduration, time, tvDateLbl, tvSecretLbl;
    /**
     * A ring-shaped progress view rather than a ProgressBar, bound to R.id.pbUpload.
     */
    public DonutProgress pbUpload;
    public SeekBar sbDuration;
    public View selection_layout;

    /**
     * Any field stays null if the inflated layout lacks that id.
     */
    public VHAudioSent(View view) {
        super(view);
        audiotrack_layout = view.findViewById(R.id.audiotrack_layout);
        clock = view.findViewById(R.id.clock);
        duration = view.findViewById(R.id.duration);
        headset = view.findViewById(R.id.headset);
        imageViewindicatior = view.findViewById(R.id.imageView);
        // Field names differ from some ids: ivTick is R.id.single_tick_green, playButton is
        // R.id.iv_play_icon and time is R.id.ts.
        ivTick = view.findViewById(R.id.single_tick_green);
        pbUpload = view.findViewById(R.id.pbUpload);
        playButton = view.findViewById(R.id.iv_play_icon);
        recodingduration = view.findViewById(R.id.recodingduration);
        record_icon = view.findViewById(R.id.record_icon);
        record_image = view.findViewById(R.id.record_image);
        sbDuration = view.findViewById(R.id.sbDuration);
        selection_layout = view.findViewById(R.id.selection_layout);
        starredindicator = view.findViewById(R.id.starredindicator);
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
