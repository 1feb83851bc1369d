package com.chat.android.fcm;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.chat.android.app.utils.MyLog;

/**
 * Work queued here runs through JobIntentService, on a background thread.
 */
public class FcmRegistrationJobIntentService extends JobIntentService {
    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 42;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context activity, Intent intent) {
        // Every enqueue for this class must use the same JOB_ID. Reusing 42 for another service
        // would clash with it.
        enqueueWork(activity, FcmRegistrationJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // The token from MyFirebaseMessagingService.onNewToken goes where the login reads it.
        MyLog.e("onHandleWork","FcmRegistrationJobIntentService");
        MyFirebaseInstanceIDService.token = intent.getStringExtra("token");
        MyFirebaseInstanceIDService.storeToken(this, MyFirebaseInstanceIDService.token);
    }
}
