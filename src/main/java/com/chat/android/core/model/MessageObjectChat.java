/*
 * Serializable holder for a single translated-message string, which stays null until its setter is
 * called.
 */
package com.chat.android.core.model;

import java.io.Serializable;

public class MessageObjectChat implements Serializable {

    private String translatedMessage;

    public String getTranslatedMessage() {
        return translatedMessage;
    }

    public void setTranslatedMessage(String translatedMessage) {
        this.translatedMessage = translatedMessage;
    }
}
