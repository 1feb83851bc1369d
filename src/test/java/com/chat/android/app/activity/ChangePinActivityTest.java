/*
 * Changes the logged-in user's PIN through ChangePinActivity. The test logs Alice in through
 * ContactsTestSupport, types the same new PIN in both boxes, saves and accepts the confirmation
 * dialog. It then waits for the screen to finish and checks two things: the session holds the new
 * PIN, and support recorded a changeName event carrying that PIN with err "0". tearDown hands
 * cleanup back to support after each test.
 */
package com.chat.android.app.activity;

import static com.chat.android.app.activity.ContactsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.chat.android.R;
import com.chat.android.core.SessionManager;
import com.chat.android.core.socket.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Changing the PIN: confirm, changeName over the socket, the session takes the new PIN and the screen ends. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinActivityTest {

    private Application app;
    private final ContactsTestSupport support = new ContactsTestSupport();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        support.tearDown();
    }

    @Test
    public void newPinIsConfirmedSavedOnTheServerAndTheScreenEnds() throws Exception {
        StandInServer.User me = support.logIn(app, "Alice");
        // The new PIN must differ from the current one. If Alice already has "573921", the test
        // uses "573922".
        String pin = me.pinCode.equals("573921") ? "573922" : "573921";
        ChangePinActivity screen = Robolectric.buildActivity(ChangePinActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_create_pin_code)).setText(pin);
        ((EditText) screen.findViewById(R.id.et_confirm_pin_code)).setText(pin);
        screen.findViewById(R.id.btnSave).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(screen::isFinishing);
        assertEquals(pin, SessionManager.getInstance(app).getPinCodeOfCurrentUser());
        // support.find looks among recorded changeName payloads for one with this pinCode and err
        // "0", the success reply.
        assertTrue(support.find("changeName", o -> pin.equals(o.optString("pinCode")) && "0".equals(o.optString("err"))) != null);
    }
}
