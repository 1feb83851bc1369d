/*
 * Caches the map image, timestamp and sender, recipient and date labels of a received location
 * item in a starred-messages list, resolved once by id.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class VHStarredLocationREceived extends RecyclerView.ViewHolder {

    public TextView datelbl, fromname, time, toname;
    /**
     * PorterShapeImageView comes from the shapeimageview library, so the ivMap view in this layout
     * must be of that class.
     */
    public PorterShapeImageView ivMap;
    public ImageView userprofile;

    public VHStarredLocationREceived(View view) {
        super(view);
        datelbl = view.findViewById(R.id.datelbl);
        fromname = view.findViewById(R.id.fromname);
        ivMap = view.findViewById(R.id.ivMap);
        time = view.findViewById(R.id.ts);
        toname = view.findViewById(R.id.toname);
        userprofile = view.findViewById(R.id.userprofile);
    }
}
