/*
 * Combines a save-contact request of user name, token and contact under Gson keys with the error
 * fields read from the reply; the contact is serialized as a nested Contact_Info object.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

public class SaveContactModel {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("token")
    private String token;
    @SerializedName("contact_info")
    private Contact_Info contact_info;
    /**
     * These two carry no annotation, so their JSON keys are their Java names.
     */
    private String errorCode;
    private String errorDescription;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setContact_info(Contact_Info contact_info) {
        this.contact_info = contact_info;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
