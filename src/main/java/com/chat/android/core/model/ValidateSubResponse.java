/*
 * Holds one boolean, status, with no setter; it stays false unless deserialization sets it.
 */
package com.chat.android.core.model;

public class ValidateSubResponse {

    private boolean status;

    public boolean getStatus() {
        return status;
    }
}
