/*
 * On each received broadcast, it compares the device clock with the server timestamp held by
 * SessionManager and logs both values. Nothing is stored or returned.
 */
package com.chat.android.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.chat.android.core.SessionManager;

public class DateChangeBroadcastReceiver extends BroadcastReceiver {


    public DateChangeBroadcastReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long localTS = System.currentTimeMillis();
        long serverTS = SessionManager.getInstance(context).getServerTS();

        // A stored server timestamp of zero skips all work.
        if (serverTS != 0) {
            if (intent.getAction().equalsIgnoreCase(Intent.ACTION_TIME_TICK)) {

                // Adds one minute (60000 ms) to the local copy for time-tick broadcasts only; the
                // stored value is unchanged.
                serverTS = 1000 * 60 + serverTS;
            }

            MyLog.e("DateBroadcastReceiver", "serverTime" + serverTS);
            MyLog.e("DateBroadcastReceiver", "timeDiff" + (localTS - serverTS));
        }
    }
}
