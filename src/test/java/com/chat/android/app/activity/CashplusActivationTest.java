package com.chat.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

/** Job 6: Cashplus activation (CashplusPinActivity → CashpluPasswordActivity → CashplusUpdateProfile). */
@RunWith(RobolectricTestRunner.class)
public class CashplusActivationTest {
    private Application app;
    private String phone;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        phone = RemitAccount.newPhone();
        SessionManager.getInstance(app).setPhoneNumberOfCurrentUser(phone);
    }

    private CashplusPinActivity enterPin(String pin) {
        CashplusPinActivity activity = Robolectric.buildActivity(CashplusPinActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_create_pin_code)).setText(pin);
        return activity;
    }

    @Test
    public void pinThenNewPasswordActivatesTheAccount() throws Exception {
        CashplusPinActivity pinScreen = enterPin(RemitAccount.register(phone));
        pinScreen.findViewById(R.id.btnSave).performClick();
        RemitAccount.await("password screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CashpluPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(32, next.getStringExtra("Password").length());

        CashpluPasswordActivity passwordScreen = Robolectric.buildActivity(CashpluPasswordActivity.class, next).setup().get();
        ((EditText) passwordScreen.findViewById(R.id.password_)).setText("n3wPass");
        ((EditText) passwordScreen.findViewById(R.id.confirm_password)).setText("n3wPass");
        passwordScreen.findViewById(R.id.btn_account_save).performClick();

        RemitAccount.await("profile screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(CashplusUpdateProfile.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(32, SessionManager.getInstance(app).getCashPlusToken().length());
        RemitAccount.login(phone, "n3wPass");
    }

    @Test
    public void confirmNeedsFourDigitsAndAWrongPinSendsTheUserBack() throws Exception {
        String pin = RemitAccount.register(phone);
        CashplusPinActivity activity = enterPin(pin.substring(0, 3));
        assertFalse(activity.findViewById(R.id.btnSave).isEnabled());

        ((EditText) activity.findViewById(R.id.et_create_pin_code)).setText(pin.equals("1000") ? "1001" : "1000");
        assertTrue(activity.findViewById(R.id.btnSave).isEnabled());
        activity.findViewById(R.id.btnSave).performClick();
        RemitAccount.await("toast", () -> activity.isFinishing());
        assertEquals("Verification failed, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentPasswordsAreRefusedBeforeAnyRequest() {
        Intent intent = new Intent(app, CashpluPasswordActivity.class).putExtra("Password", "");
        CashpluPasswordActivity activity = Robolectric.buildActivity(CashpluPasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.password_)).setText("one");
        ((EditText) activity.findViewById(R.id.confirm_password)).setText("two");
        activity.findViewById(R.id.btn_account_save).performClick();
        assertEquals(app.getString(R.string.password_does_not_match), ShadowToast.getTextOfLatestToast());
    }
}
