/*
 * Serializable bean of three strings and two timestamps for a mute setting, read and written only
 * through its getters and setters.
 */
package com.chat.android.core.model;

import java.io.Serializable;

public class MuteStatusPojo implements Serializable {

    private String muteStatus;
    private String notifyStatus;
    private String duration;
    /**
     * Boxed Long, so an unset timestamp reads as null rather than 0, and unboxing it into a long
     * before it is set throws NullPointerException.
     */
    private Long ts;
    private Long expireTs;

    public String getMuteStatus() {
        return muteStatus;
    }

    public void setMuteStatus(String muteStatus) {
        this.muteStatus = muteStatus;
    }

    public String getNotifyStatus() {
        return notifyStatus;
    }

    public void setNotifyStatus(String notifyStatus) {
        this.notifyStatus = notifyStatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    public Long getExpireTs() {
        return expireTs;
    }

    public void setExpireTs(Long expireTs) {
        this.expireTs = expireTs;
    }
}
