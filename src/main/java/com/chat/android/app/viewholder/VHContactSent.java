/*
 * Keeps direct references to the child views of a sent-contact chat row, so a RecyclerView can
 * rebind a recycled row without searching its view tree again. The constructor resolves every
 * reference once from the inflated row view. After that, the public fields are read and changed by
 * the code that binds contact data to the row.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHContactSent extends RecyclerView.ViewHolder {

    /**
     * The names add1 and invite1 map to the ids add_1 and invite_1, and time maps to ts, so follow
     * the ids in the constructor rather than the field names.
     */
    public TextView add, add1, contactName, invite, invite1, time, tvDateLbl, tvSecretLbl;
    public ImageView clock, contactImage, imageViewindicatior, ivTick, starredindicator_below;
    /**
     * findViewById's generic result is cast to the field type on assignment. If the layout's view
     * with that id is of another class, the constructor throws ClassCastException.
     */
    public LinearLayout contact_add_invite;
    public RelativeLayout selection_layout;
    public View v1;

    /**
     * An id missing from the inflated layout leaves its field null, so binding code must
     * null-check any view that this row layout may omit.
     */
    public VHContactSent(View view) {
        super(view);
        add = view.findViewById(R.id.add);
        add1 = view.findViewById(R.id.add_1);
        clock = view.findViewById(R.id.clock);
        contactImage = view.findViewById(R.id.contactImage);
        contactName = view.findViewById(R.id.contactName);
        contact_add_invite = view.findViewById(R.id.contact_add_invite);
        imageViewindicatior = view.findViewById(R.id.imageView);
        invite = view.findViewById(R.id.invite);
        invite1 = view.findViewById(R.id.invite_1);
        ivTick = view.findViewById(R.id.iv_tick);
        selection_layout = view.findViewById(R.id.selection_layout);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
        v1 = view.findViewById(R.id.v1);
    }
}
