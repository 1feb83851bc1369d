/*
 * Holds one shared instance for the app, created on first request, whose only method writes a
 * debug line naming a chat message.
 */
package com.chat.android.app.utils;

import android.content.Context;

import com.chat.android.core.model.MessageItemChat;

public class AutoDownLoadUtils {

    private static final String TAG = "AutoDownLoadUtils";
    private static AutoDownLoadUtils instance;

    /**
     * Creates the instance lazily; synchronized so two threads asking at the same time still end
     * up sharing one object.
     */
    public static synchronized AutoDownLoadUtils getInstance() {
        if (instance == null) {
            instance = new AutoDownLoadUtils();
        }
        return instance;
    }

    /**
     * Logs the message's id under this class's tag and does nothing else; a null message throws
     * NullPointerException here.
     */
    public void checkAndAutoDownload(Context context, MessageItemChat message) {
        MyLog.d(TAG, "checkAndAutoDownload: " + message.getMessageId());
    }
}
