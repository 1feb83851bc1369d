/*
 * Caches the child views of a sent text item in a starred-messages list. The row carries two
 * parallel status groups, a main one and a below one, each with its own time text, clock and three
 * tick images. A status update therefore has to be written to the group being shown, because the
 * two groups are separate views.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHStarredMessageSent extends RecyclerView.ViewHolder {

    /**
     * Each below field pairs with a main field: clockbelow is clock_below, doubleTickBluebelow is
     * double_tick_blue_below, doubleTickGreenbelow is double_tick_green_below and singleTickbelow
     * is single_tick_green_below_below.
     */
    public ImageView clock, clockbelow, doubleTickBlue, doubleTickBluebelow, doubleTickGreen,
            doubleTickGreenbelow, singleTick, singleTickbelow, userprofile;
    /**
     * timebelow maps to ts_below, and time maps to ts.
     */
    public TextView datelbl, fromname, message, time, timebelow, toname;
    public RelativeLayout mainSent;

    public VHStarredMessageSent(View view) {
        super(view);
        clock = view.findViewById(R.id.clock);
        clockbelow = view.findViewById(R.id.clock_below);
        datelbl = view.findViewById(R.id.datelbl);
        doubleTickBlue = view.findViewById(R.id.double_tick_blue);
        doubleTickBluebelow = view.findViewById(R.id.double_tick_blue_below);
        doubleTickGreen = view.findViewById(R.id.double_tick_green);
        doubleTickGreenbelow = view.findViewById(R.id.double_tick_green_below);
        fromname = view.findViewById(R.id.fromname);
        mainSent = view.findViewById(R.id.mainSent);
        message = view.findViewById(R.id.txtMsg);
        singleTick = view.findViewById(R.id.single_tick_green);
        singleTickbelow = view.findViewById(R.id.single_tick_green_below_below);
        time = view.findViewById(R.id.ts);
        timebelow = view.findViewById(R.id.ts_below);
        toname = view.findViewById(R.id.toname);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
