/*
 * Immutable pair of a text value and an int icon, both set once by the constructor and only read
 * afterwards.
 */
package com.chat.android.app.model;

public class BottomSheetModel {

    private String data;
    private int icon;

    public BottomSheetModel(String data, int icon) {
        this.data = data;
        this.icon = icon;
    }

    public String getData() {
        return data;
    }

    public int getIcon() {
        return icon;
    }
}
