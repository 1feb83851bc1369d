/*
 * Result of processing a request: error code, description and a PDF_Data string, all read-only
 * here.
 */
package com.chat.android.app.model;

public class GetProcessResponse {

    private String errorCode;
    private String errorDescription;
    private String PDF_Data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getPDF_Data() {
        return PDF_Data;
    }
}
