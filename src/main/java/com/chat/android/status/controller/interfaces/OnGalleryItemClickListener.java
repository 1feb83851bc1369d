package com.chat.android.status.controller.interfaces;

import com.chat.android.status.model.StatusModel;

import java.util.HashMap;

/**
 * Reports the selection count and the selected items, keyed by their gallery position.
 */
public interface OnGalleryItemClickListener {
    void onItemClick(int count, HashMap<Integer, StatusModel> selectedItems);
}
