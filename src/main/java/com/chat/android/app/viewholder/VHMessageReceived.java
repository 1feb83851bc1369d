/*
 * Caches the child views of a received text chat row when the holder is built. They include the
 * message text, the sender labels, the reply-preview views and two separate timestamp and star
 * positions. Binding code writes to these public fields on each bind instead of searching the row
 * again.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHMessageReceived extends RecyclerView.ViewHolder {

    /**
     * starred (id starredindicator) and starredindicator_below are separate views, and so are time
     * (ts) and ts_below. An update written to one of a pair leaves the other unchanged.
     */
    public ImageView cameraphoto, imageViewindicatior, sentimage, starred, starredindicator_below;
    public TextView lblMsgFrom2, message, relpaymessage_recevied, relpaymessage_receviedmedio,
            senderName, time, ts_below, tvDateLbl, tvInfoMsg, tvSecretLbl;
    /**
     * relative_layout_message is a RelativeLayout here but a ConstraintLayout in the
     * received-document holder. Each row layout must match its own holder's type.
     */
    public RelativeLayout relative_layout_message, replaylayout_recevied;
    public View selection_layout;

    public VHMessageReceived(View view) {
        super(view);
        cameraphoto = view.findViewById(R.id.cameraphoto);
        imageViewindicatior = view.findViewById(R.id.imageView);
        lblMsgFrom2 = view.findViewById(R.id.lblMsgFrom2);
        message = view.findViewById(R.id.txtMsg);
        relative_layout_message = view.findViewById(R.id.relative_layout_message);
        relpaymessage_recevied = view.findViewById(R.id.relpaymessage_recevied);
        relpaymessage_receviedmedio = view.findViewById(R.id.relpaymessage_receviedmedio);
        replaylayout_recevied = view.findViewById(R.id.replaylayout_recevied);
        selection_layout = view.findViewById(R.id.selection_layout);
        // senderName comes from lblMsgFrom, and lblMsgFrom2 is a second, separate label.
        senderName = view.findViewById(R.id.lblMsgFrom);
        sentimage = view.findViewById(R.id.sentimage);
        starred = view.findViewById(R.id.starredindicator);
        starredindicator_below = view.findViewById(R.id.starredindicator_below);
        time = view.findViewById(R.id.ts);
        ts_below = view.findViewById(R.id.ts_below);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvInfoMsg = view.findViewById(R.id.tvInfoMsg);
        tvSecretLbl = view.findViewById(R.id.tvSecretLbl);
    }
}
