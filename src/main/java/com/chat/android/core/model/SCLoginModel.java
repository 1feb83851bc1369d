/*
 * Gson target for a login reply whose fields are read-only, with no setters or constructor, so
 * deserialization is the only way they get values.
 */
package com.chat.android.core.model;

import com.google.gson.annotations.SerializedName;

public class SCLoginModel {

    private String errNum;
    private String message;
    private String code;
    private String token;
    private String _id;
    /**
     * The capitalised keys Name, Status, ProfilePic and PhNumber are mapped by annotation; every
     * other field binds to the key spelled exactly like the field, such as _id.
     */
    @SerializedName("Name")
    private String name;
    @SerializedName("Status")
    private String status;
    @SerializedName("ProfilePic")
    private String profilePic;
    /**
     * msisdn and PhNumber are distinct keys held in separate fields.
     */
    private String msisdn;
    @SerializedName("PhNumber")
    private String phNumber;
    private String pinCode;
    private String loginCount;
    private String onlineStatus;
    /**
     * These two are primitive ints, so a key missing from the reply reads as 0, while a missing
     * string field reads as null.
     */
    private int zainUser;
    private int zainSmsSendingResponse;

    public String getErrNum() {
        return errNum;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPhNumber() {
        return phNumber;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getLoginCount() {
        return loginCount;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public int getZainUser() {
        return zainUser;
    }

    public int getZainSmsSendingResponse() {
        return zainSmsSendingResponse;
    }
}
