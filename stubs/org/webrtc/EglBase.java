// Stand-in for WebRTC (org.webrtc), whose native media libraries run only on a device: only the members this app calls.
package org.webrtc;

/**
 * Stand-in for WebRTC's EGL holder: the call screen creates it and releases it when it closes.
 */
public class EglBase {

    public static EglBase create() {
        return new EglBase();
    }

    public void release() {
    }
}
