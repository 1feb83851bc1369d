// Stand-in for AppRTC (org.appspot.apprtc), which no registry here serves: only the members this app calls. A plain stand-in for the WebRTC call host, which cannot run here (no media).
package org.appspot.apprtc;

import android.app.Activity;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it to the handler that was the default before.
 */
public class UnhandledExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "AppRTCMobileActivity";
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public UnhandledExceptionHandler(Activity activity) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e(TAG, "Uncaught exception in " + thread.getName(), e);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
