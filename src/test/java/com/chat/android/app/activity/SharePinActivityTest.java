/*
 * Saves a PIN in SessionManager, opens SharePinActivity and checks that it shows the PIN. It also
 * checks that the share button starts a system chooser wrapping an ACTION_SEND whose text contains
 * the PIN.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.core.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sharing the own PIN through the system chooser. */
@RunWith(RobolectricTestRunner.class)
public class SharePinActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void sharingThePinOpensTheChooserWithThePin() {
        // The PIN is saved before the screen is built, because the screen shows the value it finds
        // at creation.
        SessionManager.getInstance(app).setUserPinCode("482916");
        SharePinActivity screen = Robolectric.buildActivity(SharePinActivity.class).setup().get();
        assertEquals("482916", ((TextView) screen.findViewById(R.id.tv_pin_code)).getText().toString());
        screen.findViewById(R.id.btn_share_pin).performClick();

        // The chooser is the started intent, and the real share intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Checks only that the PIN appears after a space and before a period, not the full wording
        // around it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(" 482916."));
    }
}
