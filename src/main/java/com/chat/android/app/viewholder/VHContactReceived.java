package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

/**
 * Holds the views of one row for a received contact message, so binding does not search the view
 * tree again.
 */
public class VHContactReceived extends RecyclerView.ViewHolder {

    public TextView add, add1, contactName, contactNumber, invite, invite1, message1, senderName,
            time, tvDateLbl, tvSecretLbl;
    public LinearLayout contact_add_invite;
    public ImageView contactimage, imageViewindicatior, starredindicator_below;
    public RelativeLayout selection_layout;
    public View v1;

    /**
     * Any field stays null if the inflated layout lacks that id.
     */
    public VHContactReceived(View view) {
        super(view);
        add = view.findViewById(R.id.add);
        // Field names differ from some ids: add1, invite1 and message1 are R.id.add_1,
        // R.id.invite_1 and R.id.message_1, and contactimage is R.id.contactImage.
        add1 = view.findViewById(R.id.add_1);
        contactName = view.findViewById(R.id.contactName);
        contactNumber = view.findViewById(R.id.contactNumber);
        contact_add_invite = view.findViewById(R.id.contact_add_invite);
        contactimage = view.findViewById(R.id.contactImage);
        imageViewindicatior = view.findViewById(R.id.imageView);
        invite = view.findViewById(R.id.invite);
        invite1 = view.findViewById(R.id.invite_1);
        message1 = view.findViewById(R.id.message_1);
        selection_layout = view.findViewById(R.id.selection_layout);
        // senderName is R.id.lblMsgFrom and time is R.id.ts.
        senderName = view.findViewById(R.id.lblMsgFrom);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
        v1 = view.findViewById(R.id.v1);
    }
}
