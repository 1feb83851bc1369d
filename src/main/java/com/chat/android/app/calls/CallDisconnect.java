package com.chat.android.app.calls;

/** EventBus event that ends the ongoing call when its name is empty. */
public class CallDisconnect {
    private final String eventName;

    public CallDisconnect(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
