// Stand-in for WebRTC (org.webrtc), whose native media libraries run only on a device: only the members this app calls.
package org.webrtc;

import java.io.IOException;

public class FileVideoCapturer implements VideoCapturer {

    public FileVideoCapturer(String inputFile) throws IOException {
    }
}
