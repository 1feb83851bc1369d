/*
 * Read-only title, image and duration values. Nothing in the class assigns the fields, so an
 * instance made with new returns null from each getter.
 */
package com.chat.android.core.model;

public class ImageItem {

    private String title;
    private String image;
    private String duration;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDuration() {
        return duration;
    }
}
