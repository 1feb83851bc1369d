/*
 * Answers whether the device currently has a connected network, returning false when that cannot
 * be determined.
 */
package com.chat.android.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityInfo {

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service there is no way to tell, so no connection is reported.
        if (manager == null) {
            return false;
        }
        // With no active network this is null, which also counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
