/*
 * Background WorkManager job that restarts MessageService when it is not already running. It
 * always reports success, so WorkManager does not retry this work.
 */
package com.chat.android.core.socket;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.chat.android.app.utils.AppUtils;

public class MyPeriodicWork extends Worker {

    private static final String TAG = "MyPeriodicWork";
    private Context mContext;

    public MyPeriodicWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @Override
    public Result doWork() {

        // The running-service check prevents starting a second copy when MessageService is already
        // alive.
        if (!AppUtils.isMyServiceRunning(mContext, MessageService.class)) {
            AppUtils.startService(mContext, MessageService.class);
        }

        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }

}
