// Stand-in for WebRTC (org.webrtc), whose native media libraries run only on a device: only the members this app calls.
package org.webrtc;

import android.content.Context;

public class ContextUtils {

    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
