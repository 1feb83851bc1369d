/*
 * Finds the views of a sent web-link row in the starred-message list once at construction. It
 * works the same way as the received holder, but mainSent is its container and it has no
 * info-message or link-frame fields.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHStarredWebLinkSent extends RecyclerView.ViewHolder {

    public TextView datelbl, fromname, message, time, toname, tvWebLink, tvWebTitle;
    public ImageView ivWebLink, starred, userprofile;
    public RelativeLayout mainSent;

    public VHStarredWebLinkSent(View view) {
        super(view);
        datelbl = view.findViewById(R.id.datelbl);
        fromname = view.findViewById(R.id.fromname);
        ivWebLink = view.findViewById(R.id.ivWebLink);
        mainSent = view.findViewById(R.id.mainSent);
        // The fields message, time and starred come from the ids txtMsg, ts and starredindicator,
        // and an id missing from the layout gives a null field.
        message = view.findViewById(R.id.txtMsg);
        starred = view.findViewById(R.id.starredindicator);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        tvWebLink = view.findViewById(R.id.tvWebLink);
        tvWebTitle = view.findViewById(R.id.tvWebTitle);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
