package com.chat.android.status.controller;

import com.chat.android.status.model.StatusModel;

import java.util.HashMap;

/**
 * Holds the gallery selection while it moves between the add, picker and caption screens.
 */
public class StatusData {

    private static StatusData instance;

    public HashMap<Integer, StatusModel> selectedGalleryItems;

    private StatusData() {
    }

    public static synchronized StatusData getInstance() {
        if (instance == null) {
            instance = new StatusData();
        }
        return instance;
    }
}
