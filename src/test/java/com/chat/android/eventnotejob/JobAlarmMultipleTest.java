package com.chat.android.eventnotejob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.chat.android.core.socket.MessageService;
import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

/**
 * android-job finds DemoJobCreator through its AddReceiver; a scheduled JobAlarmMultiple request
 * is then run the way the library's job service runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobAlarmMultipleTest {

    @Test
    public void scheduledJobStartsMessageService() {
        Application app = RuntimeEnvironment.getApplication();
        JobManager.create(app);
        JobAlarmMultiple.scheduleJob();

        Set<JobRequest> pending = JobManager.instance().getAllJobRequestsForTag(JobAlarmMultiple.TAG);
        assertEquals(1, pending.size());
        JobRequest request = pending.iterator().next();
        assertEquals(120_000L, request.getStartMs());

        JobProxy.Common common = new JobProxy.Common(app, new JobCat("test"), request.getJobId());
        JobRequest running = common.getPendingRequest(true, true);
        assertEquals(Job.Result.SUCCESS, common.executeJobRequest(running, null));
        assertEquals(MessageService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
