/*
 * Read-only error code and description; no setter or constructor fills them, so they stay null
 * unless set reflectively.
 */
package com.chat.android.app.model;

public class CashPLusUpdateUserProfileResponse_Model {

    private String errorCode;
    private String errorDescription;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
