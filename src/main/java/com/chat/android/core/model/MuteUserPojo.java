/*
 * Serializable bean naming a receiver plus a chat type and a secret type; every field is a string
 * that stays null until its setter runs.
 */
package com.chat.android.core.model;

import java.io.Serializable;

public class MuteUserPojo implements Serializable {

    private String receiverId;
    private String chatType;
    private String secretType;

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getSecretType() {
        return secretType;
    }

    public void setSecretType(String secretType) {
        this.secretType = secretType;
    }
}
