/*
 * Launches the loader activity under Robolectric, moves the main looper past its start delay, and
 * checks which screen it opens for a given stored state. Both tests go through startAndWait, which
 * also requires that the loader has finished itself. The second test writes the language
 * preference and both session flags before calling it, so they are in place when the activity is
 * built.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.chat.android.core.SessionManager;
import com.chat.android.core.socket.MessageService;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.StorageUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** The start job: the launcher routes by the stored state after its splash time. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds the activity through create, start and resume, then idles three seconds of main
     * looper time so delayed startup work runs. It returns the first activity intent the
     * application recorded, which is null if nothing was started.
     */
    private Intent startAndWait() {
        ActivityController<IntialLoaderActivityScimbo> controller =
                Robolectric.buildActivity(IntialLoaderActivityScimbo.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertTrue(controller.get().isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensTheLanguageScreen() {
        // No preferences are written and Robolectric gives each test a fresh application, so this
        // is the empty-state path.
        assertEquals(LanguageActivity.class.getName(), startAndWait().getComponent().getClassName());
    }

    @Test
    public void loggedInUserWithProfileOpensHomeAndStartsMessageService() {
        // Marks the language as chosen and sets both session flags, so the launch takes the home
        // path instead of the language screen.
        StorageUtility.saveDataInPreferences(app, AppConstants.SPKeys.LANGUAGE.getValue(), true);
        SessionManager session = SessionManager.getInstance(app);
        session.Islogedin(true);
        session.IsprofileUpdate(true);

        assertEquals(NewHomeScreenActivty.class.getName(), startAndWait().getComponent().getClassName());
        // Started services sit in a queue separate from activities, so the service is read from
        // that queue after the home check.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MessageService.class.getName(), service.getComponent().getClassName());
    }
}
