/*
 * Finds the two text views of a server message row, the date label and the message text, once, so
 * each reused row binds them directly.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHservermessage extends RecyclerView.ViewHolder {

    public TextView tvDateLbl, tvServerMsgLbl;

    public VHservermessage(View view) {
        super(view);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvServerMsgLbl = view.findViewById(R.id.tvServerMsgLbl);
    }
}
