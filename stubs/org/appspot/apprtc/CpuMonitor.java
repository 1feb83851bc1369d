// Stand-in for AppRTC (org.appspot.apprtc), which no registry here serves: only the members this app calls. A plain stand-in for the WebRTC call host, which cannot run here (no media).
package org.appspot.apprtc;

import android.content.Context;
import android.os.Build;

public class CpuMonitor {

    public CpuMonitor(Context context) {
    }

    /** The CPU statistics it would read are not readable from Android N on. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    public void pause() {
    }

    public void resume() {
    }
}
