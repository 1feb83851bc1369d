/*
 * Gson-mapped body that writes phoneNumber under the JSON key msisdn beside pinCode; name has no
 * setter or constructor argument, so only deserialization fills it.
 */
package com.chat.android.core.model;

import com.google.gson.annotations.SerializedName;

public class PinCodeModel {

    @SerializedName("msisdn")
    private String phoneNumber;
    @SerializedName("pinCode")
    private String pinCode;
    @SerializedName("name")
    private String name;

    public PinCodeModel(String phoneNumber, String pinCode) {
        this.phoneNumber = phoneNumber;
        this.pinCode = pinCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getName() {
        return name;
    }
}
