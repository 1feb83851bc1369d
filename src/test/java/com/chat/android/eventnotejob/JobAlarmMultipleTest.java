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
import java.util.stream.Collectors;

/**
 * android-job finds DemoJobCreator through its AddReceiver; a scheduled JobAlarmMultiple or
 * JobAlarmSingle request is then run the way the library's job service runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobAlarmMultipleTest {

    @Test
    public void scheduledJobStartsMessageService() {
        runsLastRequestAndStartsMessageService(JobAlarmMultiple.TAG, JobAlarmMultiple::scheduleJob);
    }

    @Test
    public void singleJobTagMeetsTheCreatorAndStartsMessageService() {
        runsLastRequestAndStartsMessageService(com.chat.android.app.utils.JobAlarmSingle.TAG, com.chat.android.app.utils.JobAlarmSingle::scheduleJob);
    }

    private static void runsLastRequestAndStartsMessageService(String tag, Runnable schedule) {
        Application app = RuntimeEnvironment.getApplication();
        JobManager.create(app);
        schedule.run();

        Set<JobRequest> pending = JobManager.instance().getAllJobRequestsForTag(tag);
        assertEquals(Set.of(2_000L, 10_000L, 60_000L, 120_000L), pending.stream().map(JobRequest::getStartMs).collect(Collectors.toSet()));
        JobRequest request = pending.stream().filter(r -> r.getStartMs() == 120_000L).findFirst().get();

        JobProxy.Common common = new JobProxy.Common(app, new JobCat("test"), request.getJobId());
        JobRequest running = common.getPendingRequest(true, true);
        assertEquals(Job.Result.SUCCESS, common.executeJobRequest(running, null));
        assertEquals(MessageService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
