// Stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: only the members this app calls.
package com.tonyodev.fetch2core;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Opens the HTTP connection for a download; Fetch reads the body and writes the file.
 */
public interface Downloader {

    enum FileDownloaderType {
        SEQUENTIAL
    }

    Response execute(String url, Map<String, String> headers) throws IOException;

    interface Response extends Closeable {
        int getCode();

        /** -1 when the server sends no length. */
        long getContentLength();

        InputStream getByteStream();
    }
}
