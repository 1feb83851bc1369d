package org.webrtc;

public class SessionDescription {

    public enum Type {
        OFFER,
        ANSWER
    }

    public final Type type;

    public SessionDescription(Type type) {
        this.type = type;
    }
}
