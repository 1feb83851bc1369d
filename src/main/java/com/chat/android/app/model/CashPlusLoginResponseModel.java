/*
 * Read-only login result of error code, description and token, null unless filled reflectively;
 * errorCode alone is also public and writable.
 */
package com.chat.android.app.model;

public class CashPlusLoginResponseModel {

    public String errorCode;
    private String errorDescription;
    private String token;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getToken() {
        return token;
    }
}
