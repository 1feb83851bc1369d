/*
 * Caches the map image, timestamp, date label and indicator views of a received-location chat row,
 * looked up once by id so recycled rows can be rebound cheaply.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHLocationReceived extends RecyclerView.ViewHolder {

    public ImageView imageViewindicatior, ivMap, starredindicator_below;
    /**
     * Declared as RelativeLayout, so selection_layout in this layout must be that class, or the
     * cast on assignment throws.
     */
    public RelativeLayout selection_layout;
    public TextView time, tvDateLbl, tvSecretLbl;

    public VHLocationReceived(View view) {
        super(view);
        imageViewindicatior = view.findViewById(R.id.imageView);
        ivMap = view.findViewById(R.id.ivMap);
        selection_layout = view.findViewById(R.id.selection_layout);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
