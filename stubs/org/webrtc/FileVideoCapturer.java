package org.webrtc;

import java.io.IOException;

public class FileVideoCapturer implements VideoCapturer {

    public FileVideoCapturer(String inputFile) throws IOException {
    }
}
