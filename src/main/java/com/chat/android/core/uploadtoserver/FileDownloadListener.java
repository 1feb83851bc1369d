/*
 * Callbacks through which downloads report progress, completion and errors for each message id.
 */
package com.chat.android.core.uploadtoserver;

public interface FileDownloadListener {

    void downloadCompleted(String msgId, String path);

    void progress(int progress, String msgId);

    void DownloadError(int progress, String msgId);

}
