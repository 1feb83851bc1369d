/*
 * Read-only response with an error code and a pWD string.
 */
package com.chat.android.app.model;

public class VerificationPinResponseModel {

    private String errorCode;
    private String pWD;

    public String getErrorCode() {
        return errorCode;
    }

    public String getpWD() {
        return pWD;
    }
}
