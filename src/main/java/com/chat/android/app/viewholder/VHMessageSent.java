/*
 * Caches the many child views of a sent text chat row once, from the row view given to the
 * constructor. They include the message text, the reply preview and several alternative timestamp
 * groups. Each group has its own time text, clock, tick and star views under distinct ids: the
 * main ts group, a below group, a new group and two reply groups. Because each group is a separate
 * set of views, binding code must write the status to whichever group the row is showing, and
 * leave the others hidden or stale.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHMessageSent extends RecyclerView.ViewHolder {

    /**
     * These containers hold the alternative timestamp groups and the reply preview. They are
     * RelativeLayouts, so the matching ids in the layout must be RelativeLayout views.
     */
    public RelativeLayout below_layout, layout_reply_tsalign, layout_reply_tsalign_above,
            message_sent_singleChar_layout, replaylayout;
    /**
     * Several of these names do not match their ids: clockbelow is clock_below, ivTickBelow is
     * tick_below, starredbelow is starredindicator_below, ivSingleLineTick is iv_singleline_tick
     * and imageViewindicatior is imageView.
     */
    public ImageView cameraphoto, clock, clock_new, clock_reply, clock_reply_above, clockbelow,
            doubleTickBlue, imageViewindicatior, ivSingleLineTick, ivTickBelow, sentimage,
            single_tick_green_above_reply, single_tick_green_below_reply, star_new, starred,
            starredbelow, starredindicator_reply, starredindicator_reply_above;
    /**
     * time maps to ts, and timebelow maps to ts_below. ts_new, ts_reply and ts_reply_above each
     * have a clock and star counterpart in the image fields above.
     */
    public TextView lblMsgFrom2, message, replaymessage, replaymessagemedio, time, timebelow,
            ts_new, ts_reply, ts_reply_above, tvDateLbl, tvSecretLbl;
    /**
     * Kept as plain View, so the layout may use any class for selection_layout.
     */
    public View selection_layout;

    public VHMessageSent(View view) {
        super(view);
        below_layout = view.findViewById(R.id.below_layout);
        cameraphoto = view.findViewById(R.id.cameraphoto);
        clock = view.findViewById(R.id.clock);
        clock_new = view.findViewById(R.id.clock_new);
        clock_reply = view.findViewById(R.id.clock_reply);
        clock_reply_above = view.findViewById(R.id.clock_reply_above);
        clockbelow = view.findViewById(R.id.clock_below);
        doubleTickBlue = view.findViewById(R.id.double_tick_blue);
        imageViewindicatior = view.findViewById(R.id.imageView);
        ivSingleLineTick = view.findViewById(R.id.iv_singleline_tick);
        ivTickBelow = view.findViewById(R.id.tick_below);
        layout_reply_tsalign = view.findViewById(R.id.layout_reply_tsalign);
        layout_reply_tsalign_above = view.findViewById(R.id.layout_reply_tsalign_above);
        lblMsgFrom2 = view.findViewById(R.id.lblMsgFrom2);
        message = view.findViewById(R.id.txtMsg);
        message_sent_singleChar_layout = view.findViewById(R.id.message_sent_singleChar_layout);
        replaylayout = view.findViewById(R.id.replaylayout);
        replaymessage = view.findViewById(R.id.replaymessage);
        replaymessagemedio = view.findViewById(R.id.replaymessagemedio);
        selection_layout = view.findViewById(R.id.selection_layout);
        sentimage = view.findViewById(R.id.sentimage);
        single_tick_green_above_reply = view.findViewById(R.id.single_tick_green_above_reply);
        single_tick_green_below_reply = view.findViewById(R.id.single_tick_green_below_reply);
        star_new = view.findViewById(R.id.star_new);
        starred = view.findViewById(R.id.starredindicator);
        starredbelow = view.findViewById(R.id.starredindicator_below);
        starredindicator_reply = view.findViewById(R.id.starredindicator_reply);
        starredindicator_reply_above = view.findViewById(R.id.starredindicator_reply_above);
        time = view.findViewById(R.id.ts);
        timebelow = view.findViewById(R.id.ts_below);
        ts_new = view.findViewById(R.id.ts_new);
        ts_reply = view.findViewById(R.id.ts_reply);
        ts_reply_above = view.findViewById(R.id.ts_reply_above);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
