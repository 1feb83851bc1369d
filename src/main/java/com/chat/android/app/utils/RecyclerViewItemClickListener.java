/*
 * Callback for a tap on a list row, given the tapped view and its adapter position.
 */
package com.chat.android.app.utils;

import android.view.View;

public interface RecyclerViewItemClickListener {

    void onRVItemClick(View view, int position);
}
