/*
 * Caches the document icon, text, star, timestamp and name and date labels of a sent document item
 * in a starred-messages list, looked up once by id from the row view.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHStarredDocumentsent extends RecyclerView.ViewHolder {

    public TextView datelbl, fromname, message, time, toname;
    public ImageView ivDoc, starred, userprofile;
    /**
     * mainSent must be a RelativeLayout in the layout, or the cast on assignment throws.
     */
    public RelativeLayout mainSent;

    public VHStarredDocumentsent(View view) {
        super(view);
        datelbl = view.findViewById(R.id.datelbl);
        fromname = view.findViewById(R.id.fromname);
        ivDoc = view.findViewById(R.id.ivDoc);
        mainSent = view.findViewById(R.id.mainSent);
        message = view.findViewById(R.id.txtMsg);
        starred = view.findViewById(R.id.starredindicator);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
