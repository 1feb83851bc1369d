/*
 * A job for the android-job library that starts MessageService if it is not already running.
 * scheduleJob queues four one-off requests under the same tag, at fixed delays of about 2, 10, 60
 * and 120 seconds, and each one needs a connected network. The job manager calls onRunJob for each
 * request when it becomes due.
 */
package com.chat.android.app.utils;

import android.content.Context;

import com.chat.android.core.socket.MessageService;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

/**
 * This utility schedules single-run jobs which start the message service if it is not running
 */
public class JobAlarmSingle extends Job {
    /**
     * Identifies all four requests built in scheduleJob, and is also the log tag.
     */
    public static final String TAG = ">>>> job_demo_tag";

    @Override
    protected boolean isRequirementDeviceIdleMet() {
        MyLog.d(TAG, "isRequirementDeviceIdleMet: ");
        return super.isRequirementDeviceIdleMet();
    }

    @Override
    protected Result onRunJob(Params params) {
        MyLog.d(TAG, "onRunJob: ");
        Context context = getContext();

        // Checking first avoids starting the service again when it is already up.
        boolean isRunning = AppUtils.isMyServiceRunning(context, MessageService.class);

        if (!isRunning) {
            MyLog.e("isMyServiceRunning", "isMyServiceRunning started");
            AppUtils.startService(context, MessageService.class);
        } else {
            MyLog.e("isMyServiceRunning", "isMyServiceRunning running already");
        }

        // Returns SUCCESS in both cases, so the library treats the run as finished and does not
        // retry it.
        return Result.SUCCESS;
    }

    public static void scheduleJob() {
        // Setting the window start equal to the end gives a fixed delay in milliseconds.
        // setUpdateCurrent(true) on this first request replaces any pending request with the same
        // tag. The three below pass false, so they are added next to it instead of replacing it.
        new JobRequest.Builder(TAG)
                .setExecutionWindow(2_000L, 2_000L)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(true)
                .build()
                .schedule();

        new JobRequest.Builder(TAG)
                .setExecutionWindow(10_000L, 10_000L)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(false)
                .build()
                .schedule();

        new JobRequest.Builder(TAG)
                .setExecutionWindow(60_000L, 60_000L)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(false)
                .build()
                .schedule();

        new JobRequest.Builder(TAG)
                .setExecutionWindow(120_000L, 120_000L)
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setUpdateCurrent(false)
                .build()
                .schedule();
    }

    private static void cancelJob(int jobId) {
        // Cancels a single request by the id that the library assigned.
        JobManager.instance().cancel(jobId);
    }
}
