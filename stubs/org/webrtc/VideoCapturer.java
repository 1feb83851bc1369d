package org.webrtc;

public interface VideoCapturer {
}
