/*
 * Broadcast receiver that, on each broadcast, checks connectivity afresh and passes the result to
 * one listener given at construction.
 */
package com.chat.android.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Called with true when a connected active network exists, false otherwise.
     */
    public interface NetworkStateReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    private final NetworkStateReceiverListener listener;

    public NetworkStateReceiver(NetworkStateReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver built with a null listener ignores broadcasts.
        if (listener != null) {
            // The state is read from the system rather than from the intent's extras.
            listener.onNetworkConnectionChanged(ConnectivityInfo.isInternetConnected(context));
        }
    }
}
