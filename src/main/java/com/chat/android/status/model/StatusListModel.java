package com.chat.android.status.model;

/**
 * A row of the "viewed by" list: viewer id, display name and view time (epoch millis).
 */
public class StatusListModel {

    private String id;
    private String name;
    private long updatedTIme;

    public StatusListModel(String id, String name, long updatedTIme) {
        this.id = id;
        this.name = name;
        this.updatedTIme = updatedTIme;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getUpdatedTIme() {
        return updatedTIme;
    }
}
