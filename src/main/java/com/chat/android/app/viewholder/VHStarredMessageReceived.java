/*
 * Caches the child views of a received text item in a starred-messages list. These are the message
 * text, a camera photo view, the sender, recipient and date labels, the star and two containers,
 * each looked up once by id at construction.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHStarredMessageReceived extends RecyclerView.ViewHolder {

    /**
     * starred maps to id starredindicator, and userprofile to id userprofile.
     */
    public ImageView cameraphoto, starred, userprofile;
    public TextView datelbl, fromname, message, senderName, time, toname;
    /**
     * Both containers are declared RelativeLayout, so their ids must name RelativeLayout views in
     * this layout.
     */
    public RelativeLayout mainReceived, relative_layout_message;

    public VHStarredMessageReceived(View view) {
        super(view);
        cameraphoto = view.findViewById(R.id.cameraphoto);
        datelbl = view.findViewById(R.id.datelbl);
        fromname = view.findViewById(R.id.fromname);
        mainReceived = view.findViewById(R.id.mainReceived);
        message = view.findViewById(R.id.txtMsg);
        relative_layout_message = view.findViewById(R.id.relative_layout_message);
        senderName = view.findViewById(R.id.lblMsgFrom);
        starred = view.findViewById(R.id.starredindicator);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
