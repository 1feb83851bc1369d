package com.chat.android.fcm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * FCM's part is calling onNewToken; JobScheduler's part is handing the enqueued work to the job
 * service (Robolectric's scheduler keeps the job but not its work item, so the test hands it on).
 */
@RunWith(RobolectricTestRunner.class)
public class FcmRegistrationJobIntentServiceTest {

    @Test
    public void newTokenIsEnqueuedAndStoredWhereLoginReadsIt() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-2");

        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(FcmRegistrationJobIntentService.JOB_ID);
        assertEquals(FcmRegistrationJobIntentService.class.getName(), job.getService().getClassName());
        Robolectric.buildService(FcmRegistrationJobIntentService.class).create().get()
                .onHandleWork(new Intent().putExtra("token", "token-2"));

        assertEquals("token-2", MyFirebaseInstanceIDService.getFCMToken(app));
        assertEquals("token-2", MyFirebaseInstanceIDService.token);
    }
}
