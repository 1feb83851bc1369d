/*
 * Finds the views of a received web-link row in the starred-message list once, when the holder is
 * built, so binding code can fill them on each reuse without walking the view tree again.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHStarredWebLinkReceived extends RecyclerView.ViewHolder {

    public TextView datelbl, fromname, message, time, toname, tvInfoMsg, tvWebLink, tvWebTitle;
    public ImageView ivWebLink, starred, userprofile;
    public RelativeLayout mainReceived, relative_layout_message, rlWebLink;

    public VHStarredWebLinkReceived(View view) {
        super(view);
        // Any id absent from the inflated layout leaves its field null. The fields message, time
        // and starred come from the ids txtMsg, ts and starredindicator.
        datelbl = view.findViewById(R.id.datelbl);
        fromname = view.findViewById(R.id.fromname);
        ivWebLink = view.findViewById(R.id.ivWebLink);
        mainReceived = view.findViewById(R.id.mainReceived);
        message = view.findViewById(R.id.txtMsg);
        relative_layout_message = view.findViewById(R.id.relative_layout_message);
        rlWebLink = view.findViewById(R.id.rlWebLink);
        starred = view.findViewById(R.id.starredindicator);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        tvInfoMsg = view.findViewById(R.id.tvInfoMsg);
        tvWebLink = view.findViewById(R.id.tvWebLink);
        tvWebTitle = view.findViewById(R.id.tvWebTitle);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
