/*
 * Checks that the continue button on WelcomeScreen starts the home activity, reading the started
 * intent from the activity's shadow.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.chat.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The welcome screen leads to the chats (home). */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    @Test
    public void continueOpensHome() {
        // setup runs create, start and resume, so the click listener is attached before the click.
        WelcomeScreen screen = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        screen.findViewById(R.id.continueToChats).performClick();
        assertEquals(NewHomeScreenActivty.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
