/*
 * Foreground service that keeps an ongoing-call notification showing while a call is active. Each
 * start rebuilds the same low-priority notification under id 100. On API 26 and later it first
 * registers the my_channel_01 channel and opens DummyCallNotificationActivity on tap, while older
 * versions open CallsActivity. It is sticky, so the system restarts it after killing it, and it
 * stops itself when the app's task is removed.
 */
package com.chat.android.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.chat.android.R;
import com.chat.android.app.calls.CallsActivity;
import com.chat.android.app.calls.DummyCallNotificationActivity;

public class CallService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = null;


            // Creating a channel whose id already exists keeps the importance the user may have
            // changed, so repeating this on every start does not reset it.
            channel = new NotificationChannel("my_channel_01", "Call notification channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Call Notifications");

            Intent notificationIntent = new Intent(this, DummyCallNotificationActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across starts,
            // replacing its extras instead of adding a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, "my_channel_01")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setContentTitle(getString(R.string.ongoing_call))
                    .setContentText(getString(R.string.call_is_in_progress))
                    .build();

            // Notification ID cannot be 0.
            startForeground(100, notification);
        } else {
            // Below API 26 the channel id given to the builder is ignored and no channel is
            // created. The tap brings CallsActivity to the front when it is already in the task.
            Intent intent1 = new Intent(this, CallsActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_MUTABLE);

            Notification notification = new NotificationCompat.Builder(this, "my_channel_01")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setContentTitle(getString(R.string.ongoing_call))
                    .setContentText(getString(R.string.call_is_in_progress))
                    .build();

            // Notification ID cannot be 0.
            startForeground(100, notification);
        }


        // The intent is never read, so a restart with a null intent rebuilds the same
        // notification.
        return START_STICKY;

    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
