/*
 * Holds the date label and info text views of an informational chat row, both looked up once from
 * the row view when the holder is built.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHInfoMessage extends RecyclerView.ViewHolder {

    public TextView tvDateLbl, tvInfoMsg;

    public VHInfoMessage(View view) {
        super(view);
        tvDateLbl = view.findViewById(R.id.tvDateLbl);
        tvInfoMsg = view.findViewById(R.id.tvInfoMsg);
    }
}
