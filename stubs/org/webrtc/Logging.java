// Stand-in for WebRTC (org.webrtc), whose native media libraries run only on a device: only the members this app calls.
package org.webrtc;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Logging {

    public static void d(String tag, String message) {
        Logger.getLogger("org.webrtc.Logging").log(Level.INFO, tag + ": " + message);
    }
}
