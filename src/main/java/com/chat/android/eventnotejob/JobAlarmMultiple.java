/*
 * Keeps MessageService running through the job library: each run of this job starts the service if
 * it is not already running. scheduleJob enqueues four one-shot requests under one tag, due about
 * 2 s, 10 s, 1 min and 2 min later, and each one waits for a connected network. The service check
 * is therefore repeated across the first two minutes.
 */
package com.chat.android.eventnotejob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.socket.MessageService;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

/**
 * Schedules this job at multiple time intervals.
 */
public class JobAlarmMultiple extends Job {

    public static final String TAG = ">>>> JobAlarmMultiple";

    public JobAlarmMultiple() {
    }

    @Override
    protected boolean isRequirementDeviceIdleMet() {
        // Only logs, and leaves the idle requirement decision to the base Job.
        MyLog.d(TAG, "isRequirementDeviceIdleMet: ");
        return super.isRequirementDeviceIdleMet();
    }

    @NonNull
    @Override
    protected Result onRunJob(@NonNull Params params) {
        MyLog.d(TAG, "onRunJob: ");
        Context context = getContext();
        // Checking first means repeated runs do not start a service that is already up.
        if (!AppUtils.isMyServiceRunning(context, MessageService.class)) {
            AppUtils.startService(context, MessageService.class);
        }

        // SUCCESS is returned in both branches, so no run asks the library to reschedule it.
        return Result.SUCCESS;
    }

    public static void scheduleJob() {

        // setUpdateCurrent(true) on the first request replaces any pending job with the same tag
        // instead of adding another; the later requests keep the ones scheduled here.
        new JobRequest.Builder(TAG)
                .setExecutionWindow(2_000L, 2_000L)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true)
                .build()
                .schedule();//2 seconds

        // The start and end of each window are equal, so each request names a single delay rather
        // than a range.
        new JobRequest.Builder(TAG)
                .setExecutionWindow(10_000L, 10_000L)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(false)
                .build()
                .schedule();//10 seconds

        new JobRequest.Builder(TAG)
                .setExecutionWindow(60_000L, 60_000L)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(false)
                .build()
                .schedule();//1 min

        new JobRequest.Builder(TAG)
                .setExecutionWindow(120_000L, 120_000L)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(false)
                .build()
                .schedule();// 2 min
    }

    /**
     * Cancels one request by the numeric ID that JobManager assigned when it was scheduled.
     */
    private static void cancelJob(int jobId) {
        JobManager.instance().cancel(jobId);
    }


}
