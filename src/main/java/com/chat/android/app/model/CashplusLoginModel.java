/*
 * Write-only login request whose Gson annotations map the fields to the UserName, Password and
 * RefreshToken keys; with no getters, only reflection such as Gson serialization reads them back.
 */
package com.chat.android.app.model;

import com.google.gson.annotations.SerializedName;

public class CashplusLoginModel {

    @SerializedName("UserName")
    private String userName;
    @SerializedName("Password")
    private String password;
    /**
     * Left false when setRefreshToken is never called, and still written because it is a
     * primitive.
     */
    @SerializedName("RefreshToken")
    private boolean refreshToken;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRefreshToken(boolean refreshToken) {
        this.refreshToken = refreshToken;
    }
}
