/*
 * Holds one call log entry as a plain serializable bean. Every value is kept as a String,
 * including the timestamp and the duration, and the class has no behavior beyond getters and
 * setters.
 */
package com.chat.android.core.model;

import java.io.Serializable;

public class CallItemChat implements Serializable {

    /**
     * id, callId and recordId are three separate identifiers; nothing in this class links one to
     * another.
     */
    private String id;
    private String callId;
    private String callStatus;
    private String callType;
    private String opponentUserId;
    private String opponentUserMsisdn;
    private String recordId;
    private String callerName;
    /**
     * ts and callDuration are text, so callers must parse them before sorting or doing arithmetic.
     */
    private String ts;
    private String callDuration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getOpponentUserId() {
        return opponentUserId;
    }

    public void setOpponentUserId(String opponentUserId) {
        this.opponentUserId = opponentUserId;
    }

    public String getOpponentUserMsisdn() {
        return opponentUserMsisdn;
    }

    public void setOpponentUserMsisdn(String opponentUserMsisdn) {
        this.opponentUserMsisdn = opponentUserMsisdn;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCallerName() {
        return callerName;
    }

    public void setCallerName(String callerName) {
        this.callerName = callerName;
    }

    /**
     * The timestamp accessors are getTS and setTS, with TS in capitals.
     */
    public String getTS() {
        return ts;
    }

    public void setTS(String ts) {
        this.ts = ts;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }
}
