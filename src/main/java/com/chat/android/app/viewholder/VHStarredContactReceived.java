/*
 * Caches the child views of a received contact item in a starred-messages list. They include the
 * contact name and number, add and invite actions, sender and recipient labels and the date label.
 * Each field is resolved once by id from the row view passed in.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHStarredContactReceived extends RecyclerView.ViewHolder {

    /**
     * tvDateLbl maps to id datelbl, and message1 maps to message_1. The add1 and invite1 fields
     * map to add_1 and invite_1.
     */
    public TextView add, add1, contactName, contactNumber, fromname, invite, invite1, message1,
            senderName, time, toname, tvDateLbl;
    public LinearLayout contact_add_invite;
    /**
     * ivUserProfile is bound to id userprofile, which other starred holders store in a field named
     * userprofile.
     */
    public ImageView imageViewindicatior, ivUserProfile, starredindicator_below;
    public View v1;

    public VHStarredContactReceived(View view) {
        super(view);
        add = view.findViewById(R.id.add);
        add1 = view.findViewById(R.id.add_1);
        contactName = view.findViewById(R.id.contactName);
        contactNumber = view.findViewById(R.id.contactNumber);
        contact_add_invite = view.findViewById(R.id.contact_add_invite);
        fromname = view.findViewById(R.id.fromname);
        imageViewindicatior = view.findViewById(R.id.imageView);
        invite = view.findViewById(R.id.invite);
        invite1 = view.findViewById(R.id.invite_1);
        ivUserProfile = view.findViewById(R.id.userprofile);
        message1 = view.findViewById(R.id.message_1);
        senderName = view.findViewById(R.id.lblMsgFrom);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        tvDateLbl = view.findViewById(R.id.datelbl);
        v1 = view.findViewById(R.id.v1);
    }
}
