/*
 * Serializable record of one view; StatusUtil.addViewer builds it from a viewed ack, using the
 * ack's timestamp or the current time when none is sent, and StatusModel keeps a list of these.
 */
package com.chat.android.status.model;

import java.io.Serializable;

/**
 * One viewer of a status: who saw it and when (epoch millis).
 */
public class StatusHistoryModel implements Serializable {

    private String userId;
    private long viewedTime;

    /**
     * Leaves userId null and viewedTime 0 until the setters fill them.
     */
    public StatusHistoryModel() {
    }

    public StatusHistoryModel(String userId, long viewedTime) {
        this.userId = userId;
        this.viewedTime = viewedTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getViewedTime() {
        return viewedTime;
    }

    public void setViewedTime(long viewedTime) {
        this.viewedTime = viewedTime;
    }
}
