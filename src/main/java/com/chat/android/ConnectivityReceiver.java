/*
 * Relays connectivity broadcasts to the listener CoreController holds at that moment, passing on
 * the state that isConnected reads.
 */
package com.chat.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chat.android.app.utils.ConnectivityInfo;
import com.chat.android.core.CoreController;

/** Tells the listener set on CoreController when the network comes or goes. */
public class ConnectivityReceiver extends BroadcastReceiver {

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener is looked up on each broadcast; when none is set, the broadcast is ignored.
        ConnectivityReceiverListener listener = CoreController.getInstance().getConnectivityListener();
        if (listener != null) {
            listener.onNetworkConnectionChanged(isConnected());
        }
    }

    /**
     * Static and based on CoreController's stored context, so callers outside a broadcast can use
     * it too.
     */
    public static boolean isConnected() {
        return ConnectivityInfo.isInternetConnected(CoreController.mcontext);
    }
}
