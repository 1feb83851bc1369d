package com.chat.android.status.controller.interfaces;

/**
 * <h1>
 * OnListClickListener
 * </h1>
 *
 * <p>
 * Listener interface to invoke click event of status
 * </p>
 *
 */

public interface OnListClickListener {
    /**
     * isLongPress separates a long press, which starts selection, from a plain tap.
     */
    void onItemClick(int adapterPosition, Object data, boolean isLongPress);
}
