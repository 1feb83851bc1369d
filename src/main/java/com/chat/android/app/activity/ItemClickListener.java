/*
 * Callback for a click or long-click on a list item's position.
 */
package com.chat.android.app.activity;

public interface ItemClickListener {
    void itemClick(int position);

    void itemLongClick(int position);
}
