/*
 * Reports whether the device is secured with a PIN, pattern, password or SIM lock, and returns
 * false when the keyguard service is unavailable.
 */
package com.chat.android.app.utils;

import android.app.KeyguardManager;
import android.content.Context;

public class LoginAuthUtils {

    public static boolean isDeviceHasLock(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }
}
