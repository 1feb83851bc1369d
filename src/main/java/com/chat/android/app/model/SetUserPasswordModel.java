/*
 * Immutable password change request: user name, token and new password, written under the
 * UserName, token and NewPassword keys.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

public class SetUserPasswordModel {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("token")
    private String token;
    @SerializedName("NewPassword")
    private String newPassword;

    public SetUserPasswordModel(String userName, String token, String newPassword) {
        this.userName = userName;
        this.token = token;
        this.newPassword = newPassword;
    }
}
