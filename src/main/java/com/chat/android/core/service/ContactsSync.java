/*
 * Started service whose static isStarted flag is true from onCreate to onDestroy; each start binds
 * the contact service, and START_NOT_STICKY keeps the system from recreating it after it is
 * killed.
 */
package com.chat.android.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.chat.android.app.activity.ScimboContactsService;

public class ContactsSync extends Service {

    public static boolean isStarted = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ScimboContactsService.bindContactService(this, true);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        isStarted = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
