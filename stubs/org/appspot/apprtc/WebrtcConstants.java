// Stand-in for AppRTC (org.appspot.apprtc), which no registry here serves: only the members this app calls. A plain stand-in for the WebRTC call host, which cannot run here (no media).
package org.appspot.apprtc;

public class WebrtcConstants {

    public static boolean isTurnServerEnabled = false;

    public static final String OWN_TURN_SERVER = "https://turn.example.invalid";
}
