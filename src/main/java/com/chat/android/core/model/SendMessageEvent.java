/*
 * Mutable pair of an event name and a JSON payload, filled through its setters before posting;
 * CallEventStore posts one named sc_call_status.
 */
package com.chat.android.core.model;

import org.json.JSONObject;

/**
 * Posted on the EventBus to have MessageService emit messageObject under eventName.
 */
public class SendMessageEvent {

    private String eventName;
    private JSONObject messageObject;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public JSONObject getMessageObject() {
        return messageObject;
    }

    public void setMessageObject(JSONObject messageObject) {
        this.messageObject = messageObject;
    }
}
