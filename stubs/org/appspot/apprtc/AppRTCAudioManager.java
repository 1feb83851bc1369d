// Stand-in for AppRTC (org.appspot.apprtc), which no registry here serves: only the members this app calls. A plain stand-in for the WebRTC call host, which cannot run here (no media).
package org.appspot.apprtc;

public class AppRTCAudioManager {

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    public void stop() {
    }
}
