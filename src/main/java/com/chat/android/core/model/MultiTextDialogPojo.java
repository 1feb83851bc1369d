/*
 * Plain holder pairing an int image resource with a label string; the resource reads 0 and the
 * label null until each is set.
 */
package com.chat.android.core.model;

public class MultiTextDialogPojo {

    private int imageResource;
    private String labelText;

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }
}
