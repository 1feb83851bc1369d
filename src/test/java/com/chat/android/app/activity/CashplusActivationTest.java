/*
 * Drives Cashplus activation through Robolectric screens: the PIN screen, then the password
 * screen, then the profile screen, then the home activity with its payment tab. At each step the
 * test clicks save, waits through RemitAccount.await until the application records a started
 * activity, and builds the next screen from that intent. setUp gives every test a phone from
 * RemitAccount.newPhone and stores it in SessionManager as the current user's number. The other
 * tests check refusals: a three-digit PIN, a wrong PIN, an empty profile field and two passwords
 * that differ.
 */
package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.core.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 6: Cashplus activation (CashplusPinActivity → CashpluPasswordActivity → CashplusUpdateProfile → verified payment tab). */
@RunWith(RobolectricTestRunner.class)
public class CashplusActivationTest {
    private Application app;
    private String phone;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test reuses this phone for RemitAccount.register and RemitAccount.login, so the
        // account and the session agree on one number.
        phone = RemitAccount.newPhone();
        SessionManager.getInstance(app).setPhoneNumberOfCurrentUser(phone);
    }

    private CashplusPinActivity enterPin(String pin) {
        // setup() runs the whole start lifecycle before the PIN is typed. The helper never clicks
        // save, so each caller decides whether to press it.
        CashplusPinActivity activity = Robolectric.buildActivity(CashplusPinActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_create_pin_code)).setText(pin);
        return activity;
    }

    @Test
    public void pinNewPasswordAndProfileVerifyTheAccount() throws Exception {
        CashplusPinActivity pinScreen = enterPin(RemitAccount.register(phone));
        pinScreen.findViewById(R.id.btnSave).performClick();
        // peekNextStartedActivity only looks and does not consume, so the wait cannot swallow the
        // intent. getNextStartedActivity below then takes it, and the next wait can only succeed
        // on a later start.
        RemitAccount.await("password screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CashpluPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(32, next.getStringExtra("Password").length());

        // Building the activity from next hands the 32-character Password extra to the password
        // screen.
        CashpluPasswordActivity passwordScreen = Robolectric.buildActivity(CashpluPasswordActivity.class, next).setup().get();
        ((EditText) passwordScreen.findViewById(R.id.password_)).setText("n3wPass");
        ((EditText) passwordScreen.findViewById(R.id.confirm_password)).setText("n3wPass");
        passwordScreen.findViewById(R.id.btn_account_save).performClick();

        RemitAccount.await("profile screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(CashplusUpdateProfile.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // After save, the session's Cashplus token has the same 32-character length as the
        // Password extra checked earlier.
        assertEquals(32, SessionManager.getInstance(app).getCashPlusToken().length());
        RemitAccount.login(phone, "n3wPass");

        // The helper leaves rbNo unchecked, and the later test shows that saving in that state is
        // refused. Checking rbNo below is what lets this save go through.
        CashplusUpdateProfile profileScreen = profileScreen();
        profileScreen.findViewById(R.id.uploadportrait).performClick();
        File portrait = File.createTempFile("portrait", ".jpg");
        Files.write(portrait.toPath(), new byte[]{1, 2, 3});
        // The upload click started an activity from the profile screen. Feeding that same intent
        // back with RESULT_OK and a file Uri plays the picker returning a three-byte file, and
        // portraitMark should become visible.
        shadowOf(profileScreen).receiveResult(shadowOf(profileScreen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(portrait)));
        assertEquals(View.VISIBLE, profileScreen.findViewById(R.id.portraitMark).getVisibility());
        ((RadioButton) profileScreen.findViewById(R.id.rbNo)).setChecked(true);
        profileScreen.findViewById(R.id.btn_account_save).performClick();

        RemitAccount.await("payment tab", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(NewHomeScreenActivty.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("OpenPaymentTab", false));
        assertTrue(profileScreen.isFinishing());
        // PaymentTabTest.paymentTab() supplies the tab view, from which the verified image and the
        // title text are read.
        View tab = PaymentTabTest.paymentTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.verifiedimg).getVisibility());
        assertEquals(app.getString(R.string.account_is_verified), ((TextView) tab.findViewById(R.id.tvTitleAccount)).getText().toString());
    }

    /** The profile screen with every field but the expiry date filled in. */
    private CashplusUpdateProfile profileScreen() {
        CashplusUpdateProfile screen = Robolectric.buildActivity(CashplusUpdateProfile.class).setup().get();
        int[] fields = {R.id.f_name, R.id.l_name, R.id.dob, R.id.nationality, R.id.spinnerOccupation, R.id.spinnerCountry,
                R.id.city, R.id.address, R.id.spinnerIdentity, R.id.serial_number, R.id.issueplace, R.id.issuedate};
        // "x" + field gives every id its own non-empty text, so no field counts as empty.
        for (int field : fields)
            ((EditText) screen.findViewById(field)).setText("x" + field);
        ((RadioButton) screen.findViewById(R.id.rbGenderFemale)).setChecked(true);
        return screen;
    }

    @Test
    public void profileWithAnEmptyFieldIsRefusedAndTheServersRefusalIsShown() throws Exception {
        CashplusUpdateProfile screen = profileScreen();
        screen.findViewById(R.id.btn_account_save).performClick();
        // The toast is read straight after the click, with no wait. The empty-field refusal
        // therefore happens on the click itself, and no dialog has been shown by then.
        assertEquals(app.getString(R.string.field_must_not_be_empty), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((RadioButton) screen.findViewById(R.id.rbNo)).setChecked(true);
        screen.findViewById(R.id.btn_account_save).performClick();
        // This test never calls RemitAccount.login, so the request goes out and the test waits for
        // the server's refusal text. After that the screen stays open and the session's verified
        // flag stays false.
        RemitAccount.await("refusal", () -> "Invalid or expired token".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertFalse(SessionManager.getInstance(app).getCashplusVerified());
    }

    @Test
    public void confirmNeedsFourDigitsAndAWrongPinSendsTheUserBack() throws Exception {
        String pin = RemitAccount.register(phone);
        // Three digits of the registered PIN must leave save disabled.
        CashplusPinActivity activity = enterPin(pin.substring(0, 3));
        assertFalse(activity.findViewById(R.id.btnSave).isEnabled());

        ((EditText) activity.findViewById(R.id.et_create_pin_code)).setText(pin.equals("1000") ? "1001" : "1000");
        assertTrue(activity.findViewById(R.id.btnSave).isEnabled());
        activity.findViewById(R.id.btnSave).performClick();
        // The label reads "toast", but the condition waits for the screen to finish, which a wrong
        // PIN causes.
        RemitAccount.await("toast", () -> activity.isFinishing());
        assertEquals("Verification failed, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentPasswordsAreRefusedBeforeAnyRequest() {
        // An empty Password extra is enough here, because the mismatch must be refused before any
        // request uses it.
        Intent intent = new Intent(app, CashpluPasswordActivity.class).putExtra("Password", "");
        CashpluPasswordActivity activity = Robolectric.buildActivity(CashpluPasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.password_)).setText("one");
        ((EditText) activity.findViewById(R.id.confirm_password)).setText("two");
        activity.findViewById(R.id.btn_account_save).performClick();
        // The toast is asserted with no wait, so the mismatch is caught on the click itself.
        assertEquals(app.getString(R.string.password_does_not_match), ShadowToast.getTextOfLatestToast());
    }
}
