/*
 * Holds one contact or group entry parsed from server JSON by Gson, with annotations mapping the
 * capitalized server keys onto fields. parseJSON turns a JSONObject into text and lets Gson read
 * it, and the array form repeats that for each element. equals and hashCode cover all fifteen
 * fields, including the local isGroup and isSelected flags. As a result, two entries with the same
 * id stop being equal once only one of them is selected.
 */
package com.chat.android.core.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FriendModel implements Serializable {

    /**
     * Gson reads each field only from the key named in its annotation. A key absent from the JSON
     * leaves the matching field null.
     */
    @SerializedName("_id")
    private String _id;
    @SerializedName("Name")
    private String firstName;
    @SerializedName("Msisdn")
    private String msisdn;
    @SerializedName("NumberInDevice")
    private String numberInDevice;
    @SerializedName("AvatarImageUrl")
    private String avatarImageUrl;
    @SerializedName("CountryCode")
    private String countryCode;
    @SerializedName("OnlineStatus")
    private String onlineStatus;
    @SerializedName("PinCode")
    private String pinCode;
    @SerializedName("RequestId")
    private String requestId;
    @SerializedName("RequestStatus")
    private String requestStatus;
    @SerializedName("Status")
    private String status;
    @SerializedName("Type")
    private String type;
    @SerializedName("GroupDocID")
    private String groupDocID;
    /**
     * These two flags have no annotation, so Gson matches them by the field names isGroup and
     * isSelected. Either flag stays false when its key is absent.
     */
    private boolean isGroup;
    private boolean isSelected;

    /**
     * Creates a new Gson on each call. Because the JSON goes through text, any value Gson cannot
     * read into a String field, such as a nested object, makes fromJson throw.
     */
    public static FriendModel parseJSON(JSONObject object) {
        return new Gson().fromJson(object.toString(), FriendModel.class);
    }

    /**
     * Keeps the array's order, and an empty array gives an empty list. A non-object element makes
     * getJSONObject throw JSONException, which ends the whole parse.
     */
    public static List<FriendModel> parseJSON(JSONArray array) throws JSONException {
        List<FriendModel> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(parseJSON(array.getJSONObject(i)));
        }
        return list;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getNumberInDevice() {
        return numberInDevice;
    }

    public void setNumberInDevice(String numberInDevice) {
        this.numberInDevice = numberInDevice;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGroupDocID() {
        return groupDocID;
    }

    public void setGroupDocID(String groupDocID) {
        this.groupDocID = groupDocID;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * FriendModel. String fields are compared through the null-safe eq.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FriendModel that = (FriendModel) o;
        return isGroup == that.isGroup
                && isSelected == that.isSelected
                && eq(_id, that._id)
                && eq(firstName, that.firstName)
                && eq(msisdn, that.msisdn)
                && eq(numberInDevice, that.numberInDevice)
                && eq(avatarImageUrl, that.avatarImageUrl)
                && eq(countryCode, that.countryCode)
                && eq(onlineStatus, that.onlineStatus)
                && eq(pinCode, that.pinCode)
                && eq(requestId, that.requestId)
                && eq(requestStatus, that.requestStatus)
                && eq(status, that.status)
                && eq(type, that.type)
                && eq(groupDocID, that.groupDocID);
    }

    /**
     * Hashes the same fifteen fields that equals compares, so equal entries hash alike. Because
     * isSelected is included, only toggle selection on an entry that is not currently held in a
     * HashSet or used as a HashMap key, since its hash changes with the flag.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(_id, firstName, msisdn, numberInDevice, avatarImageUrl, countryCode,
                onlineStatus, pinCode, requestId, requestStatus, status, type, groupDocID, isGroup, isSelected);
    }

    /**
     * Two nulls count as equal, and a null never equals a non-null value.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
