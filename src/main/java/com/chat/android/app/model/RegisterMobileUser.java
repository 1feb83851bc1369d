/*
 * Immutable registration request pairing a mobile number with a device IMEI, written under the
 * MobileNumber and IMEI keys.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

public class RegisterMobileUser {

    @SerializedName("MobileNumber")
    private String mobileNumber;
    @SerializedName("IMEI")
    private String imei;

    public RegisterMobileUser(String mobileNumber, String imei) {
        this.mobileNumber = mobileNumber;
        this.imei = imei;
    }
}
