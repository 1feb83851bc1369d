/*
 * Request body for API calls, mapped to JSON keys by Gson's SerializedName annotations. The three
 * constructors fill growing subsets of the fields, and contactID is set only through its setter.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

public class ApiRequestModel {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("token")
    private String token;
    @SerializedName("country_Code")
    private String countryCode;
    @SerializedName("Bank_Code")
    private String bankCode;
    /**
     * A Boolean wrapper, so it stays null rather than false when the two-argument constructor is
     * used.
     */
    @SerializedName("isActive")
    private Boolean isActive;
    @SerializedName("contactID")
    private String contactID;

    public ApiRequestModel(String userName, String token) {
        this.userName = userName;
        this.token = token;
    }

    public ApiRequestModel(String userName, String token, String countryCode, boolean isActive) {
        this.userName = userName;
        this.token = token;
        this.countryCode = countryCode;
        this.isActive = isActive;
    }

    public ApiRequestModel(String userName, String token, String countryCode, String bankCode, boolean isActive) {
        this.userName = userName;
        this.token = token;
        this.countryCode = countryCode;
        this.bankCode = bankCode;
        this.isActive = isActive;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }
}
