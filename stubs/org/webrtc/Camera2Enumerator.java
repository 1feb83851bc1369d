// Stand-in for WebRTC (org.webrtc), whose native media libraries run only on a device: only the members this app calls.
package org.webrtc;

import android.content.Context;

/**
 * Stand-in: no camera on this machine.
 */
public class Camera2Enumerator implements CameraEnumerator {

    public Camera2Enumerator(Context context) {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return null;
    }
}
