/*
 * Thin wrappers over android.util.Log that turn a null message into the text "null" instead of
 * passing null on.
 */
package com.chat.android.app.utils;

import android.util.Log;

public class MyLog {

    private static final String TAG = "MyLog";

    /**
     * Uses the fixed tag "MyLog" when the caller gives none.
     */
    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, String.valueOf(message), throwable);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /**
     * The throwable's stack trace is logged along with the message.
     */
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
