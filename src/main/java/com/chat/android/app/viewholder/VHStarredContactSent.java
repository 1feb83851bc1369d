/*
 * Caches the child views of a sent contact item in a starred-messages list. They include the
 * contact details, add and invite actions, name and date labels and a clock plus three separate
 * delivery tick images. Each field is looked up once by id so the recycled row can be rebound
 * without searching its view tree.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHStarredContactSent extends RecyclerView.ViewHolder {

    /**
     * Here message maps to id message, whereas the received counterpart reads message_1. tvDateLbl
     * again maps to datelbl.
     */
    public TextView add, add1, contactName, contactNumber, fromname, invite, invite1, message, time,
            toname, tvDateLbl;
    /**
     * singleTick, doubleTickGreen and doubleTickBlue are distinct views (single_tick_green,
     * double_tick_green, double_tick_blue). Binding code sets each one's visibility.
     */
    public ImageView clock, doubleTickBlue, doubleTickGreen, imageViewindicatior, ivUserProfile,
            singleTick, starredindicator_below;
    public LinearLayout contact_add_invite;
    public View v1;

    public VHStarredContactSent(View view) {
        super(view);
        add = view.findViewById(R.id.add);
        add1 = view.findViewById(R.id.add_1);
        clock = view.findViewById(R.id.clock);
        contactName = view.findViewById(R.id.contactName);
        contactNumber = view.findViewById(R.id.contactNumber);
        contact_add_invite = view.findViewById(R.id.contact_add_invite);
        doubleTickBlue = view.findViewById(R.id.double_tick_blue);
        doubleTickGreen = view.findViewById(R.id.double_tick_green);
        fromname = view.findViewById(R.id.fromname);
        imageViewindicatior = view.findViewById(R.id.imageView);
        invite = view.findViewById(R.id.invite);
        invite1 = view.findViewById(R.id.invite_1);
        ivUserProfile = view.findViewById(R.id.userprofile);
        message = view.findViewById(R.id.message);
        singleTick = view.findViewById(R.id.single_tick_green);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        tvDateLbl = view.findViewById(R.id.datelbl);
        v1 = view.findViewById(R.id.v1);
    }
}
