// Stand-in for AppRTC (org.appspot.apprtc), which no registry here serves: only the members this app calls. A plain stand-in for the WebRTC call host, which cannot run here (no media).
package org.appspot.apprtc;

import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public interface AppRTCClient {

    class SignalingParameters {
    }

    interface SignalingEvents {
        void onConnectedToRoom(SignalingParameters params);

        void onRemoteDescription(SessionDescription sdp);

        void onRemoteIceCandidate(IceCandidate candidate);

        void onRemoteIceCandidatesRemoved(IceCandidate[] candidates);

        void onChannelClose();

        void onChannelError(String description);

        void onNetworkLostError(String description);

        void turnServerMsgFromCaller(JSONObject message);

        void turnServerMsg(String recipientUserId);
    }
}
