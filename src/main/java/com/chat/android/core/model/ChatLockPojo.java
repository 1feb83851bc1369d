/*
 * Pairs a lock status with a password for one chat, both plain Strings set and read as given. The
 * class is serializable, so it can be carried in a Bundle.
 */
package com.chat.android.core.model;

import java.io.Serializable;

public class ChatLockPojo implements Serializable {

    private String status;
    private String password;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
