/*
 * Puts a server time into the ScimboSession preferences, sends ACTION_TIME_TICK through the
 * application and looks in the DateBroadcastReceiver log for that time plus 60000 ms.
 */
package com.chat.android.app.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The application registers the receiver in code, so the system's TIME_TICK reaches it and it
 * moves the kept server time on by a minute.
 */
@RunWith(RobolectricTestRunner.class)
public class DateChangeBroadcastReceiverTest {

    @Test
    public void timeTickAdvancesServerTimeByAMinute() {
        Application app = RuntimeEnvironment.getApplication();
        // Example: 1700000000000 is expected back as serverTime1700000060000.
        long serverTS = 1_700_000_000_000L;
        app.getSharedPreferences("ScimboSession", Context.MODE_PRIVATE).edit()
                .putLong("server_ts", serverTS).commit();

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // sendBroadcast only queues delivery on the main looper; idle runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        boolean advanced = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DateBroadcastReceiver")) {
            // |= keeps the flag true once any line matches, so other lines under the tag cannot
            // reset it.
            advanced |= item.msg.equals("serverTime" + (serverTS + 60_000L));
        }
        assertTrue(advanced);
    }
}
