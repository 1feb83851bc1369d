package com.chat.android.status.controller.interfaces;

/**
 * Told by NetworkChangeReceiver whenever connectivity changes.
 */
public interface MyInternetListener {
    void networkAvailable(boolean isNetworkAvail);
}
