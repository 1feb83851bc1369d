/*
 * Reports each connectivity change to a single static listener as one available-or-not flag
 * computed by AppUtils.isNetworkAvailable; the broadcast is ignored when no listener is set.
 */
package com.chat.android.core.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.status.controller.interfaces.MyInternetListener;

/**
 * Connectivity broadcasts are passed on to the one listener last set.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Static, so it is shared by every receiver instance the system creates; setting a new
     * listener replaces the old one, and passing null stops delivery.
     */
    private static MyInternetListener listener;

    public static void setListener(MyInternetListener internetListener) {
        listener = internetListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.networkAvailable(AppUtils.isNetworkAvailable(context));
        }
    }
}
