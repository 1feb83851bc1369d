package com.chat.android.core.model;

public class ScimboSettingsModel {

    private String title;
    private int resourceId;

    public String getTitle() {
        return title;
    }

    public int getResourceId() {
        return resourceId;
    }
}
