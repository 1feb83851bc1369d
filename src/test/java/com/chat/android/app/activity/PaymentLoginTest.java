/*
 * Drives the payee's remittance login screen under Robolectric against a fresh remittance account
 * that is created over HTTP before each test. setUp stores that account's phone as the current
 * user's number, and the login screen logs in with it. logIn builds the activity with the payee's
 * name and number as extras, types a password and taps save. Each test then polls the main looper
 * until the login reply has either started the next screen or shown a toast.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.chat.android.R;
import com.chat.android.core.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the payee's remittance login (SendPaymentLoginActivity → /api3/Agents/Login). */
@RunWith(RobolectricTestRunner.class)
public class PaymentLoginTest {
    private Application app;
    private RemitAccount account;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test creates its own account with a random phone number, so the tests and repeated
        // runs don't share server state.
        account = RemitAccount.create("s3cret");
        SessionManager.getInstance(app).setPhoneNumberOfCurrentUser(account.phone);
    }

    private SendPaymentLoginActivity logIn(String password) throws Exception {
        Intent intent = new Intent(app, SendPaymentLoginActivity.class)
                .putExtra("Username", "Bob").putExtra("msisdn", "+919876543210");
        SendPaymentLoginActivity activity = Robolectric.buildActivity(SendPaymentLoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.password_)).setText(password);
        activity.findViewById(R.id.btn_account_save).performClick();
        return activity;
    }

    @Test
    public void passwordLogsInAndOpensTheWizardForThePayee() throws Exception {
        SendPaymentLoginActivity activity = logIn("s3cret");
        // The login reply arrives on another thread, so the main looper is idled until an intent
        // appears; peek leaves that intent for the assertion below to take.
        RemitAccount.await("wizard", () -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(SendPaymentActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SessionManager session = SessionManager.getInstance(app);
        // A successful login stores a 32-character token, and the msisdn extra becomes the stored
        // payee number.
        assertEquals(32, session.getCashPlusToken().length());
        assertEquals("+919876543210", session.getCashplusUserPhoneNumber());
    }

    @Test
    public void wrongPasswordShowsTheServersReason() throws Exception {
        logIn("wrong");
        RemitAccount.await("toast", () -> ShadowToast.getLatestToast() != null);

        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        // A refused login must show the server's message and start no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
