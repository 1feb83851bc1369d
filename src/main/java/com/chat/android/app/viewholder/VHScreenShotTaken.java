/*
 * Holds the single text view of a chat row that reports a screenshot was taken, resolved once from
 * the row view.
 */
package com.chat.android.app.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;

public class VHScreenShotTaken extends RecyclerView.ViewHolder {

    public TextView tv_screen_shot_taken;

    public VHScreenShotTaken(View view) {
        super(view);
        tv_screen_shot_taken = view.findViewById(R.id.tv_screen_shot_taken);
    }
}
