// Stand-in for WebRTC (org.webrtc), whose native media libraries run only on a device: only the members this app calls.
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
