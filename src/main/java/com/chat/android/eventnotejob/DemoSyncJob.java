package com.chat.android.eventnotejob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.core.socket.MessageService;
import com.evernote.android.job.Job;

/**
 * Job for "job_demo_tag": makes sure MessageService is running.
 */
public class DemoSyncJob extends Job {

    public static final String TAG = "job_demo_tag";

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        Context context = getContext();
        if (!AppUtils.isMyServiceRunning(context, MessageService.class)) {
            AppUtils.startService(context, MessageService.class);
        }
        return Result.SUCCESS;
    }
}
