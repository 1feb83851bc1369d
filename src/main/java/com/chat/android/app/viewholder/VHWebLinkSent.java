/*
 * Finds the views of a sent web-link row in a chat once at construction. Besides the link preview
 * fields, it holds clock and tick images that the received holder does not have.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHWebLinkSent extends RecyclerView.ViewHolder {

    public ImageView clock, imageViewindicatior, ivTick, ivWebLink, starred;
    public TextView message, time, tvDateLbl, tvSecretLbl, tvWebLink, tvWebTitle;
    public View selection_layout;

    public VHWebLinkSent(View view) {
        super(view);
        // An id absent from the inflated layout leaves its field null. The fields message, time
        // and starred come from the ids txtMsg, ts and starredindicator.
        clock = view.findViewById(R.id.clock);
        imageViewindicatior = view.findViewById(R.id.imageView);
        ivTick = view.findViewById(R.id.iv_tick);
        ivWebLink = view.findViewById(R.id.ivWebLink);
        message = view.findViewById(R.id.txtMsg);
        selection_layout = view.findViewById(R.id.selection_layout);
        starred = view.findViewById(R.id.starredindicator);
        time = view.findViewById(R.id.ts);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
        tvWebLink = view.findViewById(R.id.tvWebLink);
        tvWebTitle = view.findViewById(R.id.tvWebTitle);
    }
}
