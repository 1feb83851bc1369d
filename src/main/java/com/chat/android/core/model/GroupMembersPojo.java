/*
 * Describes one member of a group as a serializable bean of nine Strings, with no logic or
 * defaults. Every getter returns null until its setter has been called.
 */
package com.chat.android.core.model;

import java.io.Serializable;

public class GroupMembersPojo implements Serializable {

    private String userId;
    /**
     * Three separate name values are kept, name, contactName and userOriginalName, and none is
     * derived from another here.
     */
    private String name;
    private String contactName;
    /**
     * isPending and isAdminUser are Strings, not booleans. Callers must test them by comparing
     * text, since a plain truth test on them does not compile.
     */
    private String isPending;
    private String userOriginalName;
    private String isAdminUser;
    private String status;
    private String msisdn;
    private String userDp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getIsPending() {
        return isPending;
    }

    public void setIsPending(String isPending) {
        this.isPending = isPending;
    }

    public String getUserOriginalName() {
        return userOriginalName;
    }

    public void setUserOriginalName(String userOriginalName) {
        this.userOriginalName = userOriginalName;
    }

    public String getIsAdminUser() {
        return isAdminUser;
    }

    public void setIsAdminUser(String isAdminUser) {
        this.isAdminUser = isAdminUser;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getUserDp() {
        return userDp;
    }

    public void setUserDp(String userDp) {
        this.userDp = userDp;
    }
}
