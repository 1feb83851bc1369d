/*
 * Immutable title and message pair: the constructor sets both once, and there are no setters.
 */
package com.chat.android.core.model;

public class ErrorMessageModel {

    private String title;
    private String message;

    public ErrorMessageModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
