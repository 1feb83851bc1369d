package com.chat.android.core.model;

/**
 * Posted on the EventBus for every socket event received; objectsArray holds the event's arguments.
 */
public class ReceviceMessageEvent {

    private String eventName;
    private Object[] objectsArray;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Object[] getObjectsArray() {
        return objectsArray;
    }

    public void setObjectsArray(Object[] objectsArray) {
        this.objectsArray = objectsArray;
    }
}
