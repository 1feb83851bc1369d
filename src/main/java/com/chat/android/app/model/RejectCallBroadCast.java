/*
 * Immutable wrapper around one string, set at construction and read back unchanged.
 */
package com.chat.android.app.model;

public class RejectCallBroadCast {

    private String data;

    public RejectCallBroadCast(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
