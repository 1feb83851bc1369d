package com.chat.android.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chat.android.app.utils.MyLog;

/**
 * Receiver for "com.nowletschat.android.contact_refresh", sent when a contact sync finishes.
 * Screens subclass it to reload their lists.
 */
public class ContactsRefreshReceiver extends BroadcastReceiver {

    private static final String TAG = "ContactsRefreshReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        MyLog.d(TAG, "onReceive: " + intent.getAction());
    }
}
