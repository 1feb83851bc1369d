/*
 * Caches the child views of a sent-image chat row. These are the picture, the caption, a circular
 * upload progress view and two separate sets of timestamp, clock, tick and star views. Each field
 * is resolved once by id in the constructor, so a recycled row is rebound by writing to the stored
 * fields.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class VHImageSent extends RecyclerView.ViewHolder {

    public TextView captiontext, time, ts_abovecaption, tvDateLbl, tvSecretLbl;
    /**
     * The status views come in pairs with distinct ids (clock and clock_above, ivTick and
     * ivTickAbove, the two star indicators), so a change to one view is not reflected in its
     * partner.
     */
    public ImageView clock, clock_above, forward_image, imageView, imageViewindicatior, ivTick,
            ivTickAbove, starredindicator_above, starredindicator_below;
    /**
     * DonutProgress comes from the circleprogress library. The pbUpload view in this layout must
     * be that class, or the cast on assignment fails.
     */
    public DonutProgress pbUpload;
    /**
     * time_layout is the container with id time, separate from the time TextView, which is bound
     * to ts.
     */
    public RelativeLayout rlMsgStatus, rlMsgStatus_above, time_layout, ts_abovecaption_layout;
    public View selection_layout;

    public VHImageSent(View view) {
        super(view);
        captiontext = view.findViewById(R.id.captiontext);
        clock = view.findViewById(R.id.clock);
        clock_above = view.findViewById(R.id.clock_above);
        forward_image = view.findViewById(R.id.forward_image);
        imageView = view.findViewById(R.id.imgshow);
        imageViewindicatior = view.findViewById(R.id.imageView);
        // The id is ivTick here, unlike the iv_tick id used by the contact and document sent
        // holders.
        ivTick = view.findViewById(R.id.ivTick);
        ivTickAbove = view.findViewById(R.id.tick_above);
        pbUpload = view.findViewById(R.id.pbUpload);
        rlMsgStatus = view.findViewById(R.id.rlMsgStatus);
        rlMsgStatus_above = view.findViewById(R.id.rlMsgStatus_above);
        selection_layout = view.findViewById(R.id.selection_layout);
        starredindicator_above = view.findViewById(R.id.starredindicator_above);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        time_layout = view.findViewById(R.id.time);
        ts_abovecaption = view.findViewById(R.id.ts_abovecaption);
        ts_abovecaption_layout = view.findViewById(R.id.ts_abovecaption_layout);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
