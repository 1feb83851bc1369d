/*
 * Caches the child views of a sent-location chat row, resolved once by id from the row view. They
 * cover the map image, upload progress, the clock and three separate tick images used for delivery
 * status.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHLocationSent extends RecyclerView.ViewHolder {

    /**
     * singleTick, doubleTickGreen and doubleTickBlue are three distinct views with their own ids
     * (single_tick_green, double_tick_green, double_tick_blue). Binding code sets the visibility
     * of each one.
     */
    public ImageView clock, doubleTickBlue, doubleTickGreen, imageViewindicatior, ivMap, singleTick,
            starredindicator_below;
    /**
     * A ProgressBar here, unlike the DonutProgress stored under the same id in the sent-image
     * holder.
     */
    public ProgressBar pbUpload;
    public RelativeLayout selection_layout;
    public TextView time, tvDateLbl, tvSecretLbl;

    public VHLocationSent(View view) {
        super(view);
        clock = view.findViewById(R.id.clock);
        doubleTickBlue = view.findViewById(R.id.double_tick_blue);
        doubleTickGreen = view.findViewById(R.id.double_tick_green);
        imageViewindicatior = view.findViewById(R.id.imageView);
        ivMap = view.findViewById(R.id.ivMap);
        pbUpload = view.findViewById(R.id.pbUpload);
        selection_layout = view.findViewById(R.id.selection_layout);
        singleTick = view.findViewById(R.id.single_tick_green);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
