/*
 * Holds the views of one row for a received audio message, looked up once when the row is created
 * so the adapter can reuse them.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHAudioReceived extends RecyclerView.ViewHolder {

    /**
     * The Group lets all of the audio track's views be shown or hidden together.
     */
    public Group audiotrack_layout_back;
    public ImageView download, imageViewindicatior, playButton, record_icon, record_image,
            starredindicator;
    public TextView duration, recodingduration, time_ts, tvDateLbl, tvSecretLbl;
    public ProgressBar pbdownload;
    public SeekBar sbDuration;
    public View selection_layout;

    /**
     * Any field stays null if the inflated layout lacks that id.
     */
    public VHAudioReceived(View view) {
        super(view);
        audiotrack_layout_back = view.findViewById(R.id.audiotrack_layout_back);
        download = view.findViewById(R.id.download);
        duration = view.findViewById(R.id.duration);
        // Field names differ from some ids: imageViewindicatior is R.id.imageView, pbdownload is
        // R.id.pbUpload and playButton is R.id.imageView26.
        imageViewindicatior = view.findViewById(R.id.imageView);
        pbdownload = view.findViewById(R.id.pbUpload);
        playButton = view.findViewById(R.id.imageView26);
        recodingduration = view.findViewById(R.id.recodingduration);
        record_icon = view.findViewById(R.id.record_icon);
        record_image = view.findViewById(R.id.record_image);
        sbDuration = view.findViewById(R.id.sbDuration);
        selection_layout = view.findViewById(R.id.selection_layout);
        starredindicator = view.findViewById(R.id.starredindicator);
        time_ts = view.findViewById(R.id.time_ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
