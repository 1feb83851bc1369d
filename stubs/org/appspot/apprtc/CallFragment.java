// Stand-in for AppRTC (org.appspot.apprtc), which no registry here serves: only the members this app calls. A plain stand-in for the WebRTC call host, which cannot run here (no media).
package org.appspot.apprtc;

import android.app.Fragment;

import org.webrtc.RendererCommon;

/**
 * The call-control fragment; here it has no view of its own.
 */
public class CallFragment extends Fragment {

    public interface OnCallEvents {
        void onCallHangUp();

        void onCameraSwitch();

        void onVideoScalingSwitch(RendererCommon.ScalingType scalingType);

        void onCaptureFormatChange(int width, int height, int framerate);

        boolean onToggleMic();

        boolean onToggleSpeaker();

        void onPageClick();

        void gotomsg();
    }
}
