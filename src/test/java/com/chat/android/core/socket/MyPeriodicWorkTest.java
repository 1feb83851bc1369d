/*
 * Checks that a push makes MyFirebaseMessagingService enqueue work tagged Sync, and that running
 * that work as a MyPeriodicWork starts MessageService. The worker is built through the default
 * WorkerFactory from hand-made WorkerParameters, and doWork is called directly on the test thread.
 * The test therefore never waits for WorkManager's scheduler.
 */
package com.chat.android.core.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.chat.android.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

/**
 * The host initialises WorkManager (TestCoreController, as androidx.startup does on a device);
 * the "Sync" work the push service enqueues on a push is then run the way WorkManager runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPeriodicWorkTest {

    @Test
    public void pushEnqueuesThePeriodicSyncWorkThatStartsMessageService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager outlives a test in the same sandbox: count this push's request only.
        int before = WorkManager.getInstance(app).getWorkInfosByTag("Sync").get().size();
        // The data payload is an empty JSON object; only the enqueue is checked.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("data", "{}").build());
        // Forgets any service the push itself started, so the next started service can only come
        // from the worker.
        shadowOf(app).clearStartedServices();

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("Sync").get();
        assertEquals(before + 1, work.size());
        WorkInfo info = work.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        // WorkManager tags each request with its worker's class name, which ties the Sync request
        // to MyPeriodicWork.
        assertTrue(info.getTags().contains(MyPeriodicWork.class.getName()));

        // The parameters carry what WorkManager would pass: the request's id and tags, empty input
        // data and a single-thread background executor.
        WorkerParameters params = new WorkerParameters(info.getId(), Data.EMPTY, info.getTags(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(app, MyPeriodicWork.class.getName(), params);
        // A Success result together with the next started service shows that the work ran to
        // completion.
        assertTrue(((MyPeriodicWork) worker).doWork() instanceof ListenableWorker.Result.Success);
        assertEquals(MessageService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
