/*
 * Maps job tags to jobs for the job library: JobAlarmSingle.TAG and JobAlarmMultiple.TAG each
 * yield a fresh job instance, and AddReceiver registers this creator with the JobManager it is
 * handed.
 */
package com.chat.android.eventnotejob;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chat.android.app.utils.JobAlarmSingle;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;

public class DemoJobCreator implements JobCreator {

    @Override
    public Job create(@NonNull String tag) {
        switch (tag) {
            case JobAlarmSingle.TAG:
                return new JobAlarmSingle();
            case JobAlarmMultiple.TAG:
                return new JobAlarmMultiple();
            default:
                // A null result means this creator has no job for the tag.
                return null;
        }
    }

    public static final class AddReceiver extends AddJobCreatorReceiver {

        @Override
        protected void addJobCreator(@NonNull Context context, @NonNull JobManager manager) {
            manager.addJobCreator(new DemoJobCreator());
        }
    }
}
