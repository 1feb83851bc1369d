/*
 * Reads and writes one long value, the device lock duration, in a private preferences file of its
 * own.
 */
package com.chat.android.app.utils;

import android.content.Context;

public class DeviceLockUtil {

    private static final String PREF_NAME = "DeviceLockUtil";
    private static final String KEY_LOCK_DURATION = "device_lock_duration";

    public static long getDeviceLockDuration(Context context) {
        // Returns 0 until a value has been saved.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getLong(KEY_LOCK_DURATION, 0);
    }

    public static void setDeviceLockDuration(Context context, long duration) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putLong(KEY_LOCK_DURATION, duration).apply();
    }
}
