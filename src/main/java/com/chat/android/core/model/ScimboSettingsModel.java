package com.chat.android.core.model;

/** One row of the settings menu (UltimateSettingAdapter): its title and its icon. */
public class ScimboSettingsModel {

    private String title;
    private int resourceId;

    public ScimboSettingsModel(String title, int resourceId) {
        this.title = title;
        this.resourceId = resourceId;
    }

    public String getTitle() {
        return title;
    }

    public int getResourceId() {
        return resourceId;
    }
}
