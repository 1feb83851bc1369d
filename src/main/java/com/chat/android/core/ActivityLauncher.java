/*
 * Static navigation helpers: each method builds an explicit Intent from the calling activity to
 * one target screen and starts it, so callers never build those Intents themselves. The class
 * keeps no state beyond its log tag, and the methods do not depend on each other. Some methods
 * also finish the caller, removing it from the back stack so Back cannot return to it. Two use
 * startActivityForResult, so the chosen screen's result reaches the caller's onActivityResult.
 * Extras are passed under fixed string keys, and the target screens must read them under the same
 * names.
 */
package com.chat.android.core;

import android.app.Activity;
import android.content.Intent;

import com.chat.android.app.activity.AboutHelp;
import com.chat.android.app.activity.About_contactus;
import com.chat.android.app.activity.Account_main_list;
import com.chat.android.app.activity.BuySubscription;
import com.chat.android.app.activity.CashpluPasswordActivity;
import com.chat.android.app.activity.CashplusPinActivity;
import com.chat.android.app.activity.CashplusUpdateProfile;
import com.chat.android.app.activity.ChangeNumber_sub;
import com.chat.android.app.activity.ChangePinActivity;
import com.chat.android.app.activity.ChatBackUpRestoreActivity;
import com.chat.android.app.activity.ChatHistory;
import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.activity.ChatSettingsActivity;
import com.chat.android.app.activity.ChatWallpaperActivity;
import com.chat.android.app.activity.Chatbackup;
import com.chat.android.app.activity.ChooseCountryScreen;
import com.chat.android.app.activity.ContactSettings;
import com.chat.android.app.activity.LanguageActivity;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.app.activity.NewgroupListActivity;
import com.chat.android.app.activity.NotificationSettings;
import com.chat.android.app.activity.PaymentContactList;
import com.chat.android.app.activity.PhoneInputScreen;
import com.chat.android.app.activity.RenewSubscriptionActivity;
import com.chat.android.app.activity.ScimboNewPageAbout;
import com.chat.android.app.activity.ScimboProfileInfoScreen;
import com.chat.android.app.activity.ScimboProfileScreen;
import com.chat.android.app.activity.ScimboSettings;
import com.chat.android.app.activity.ScimboSmsVScreen;
import com.chat.android.app.activity.SendPaymentActivity;
import com.chat.android.app.activity.SettingContact;
import com.chat.android.app.activity.SharePinActivity;
import com.chat.android.app.activity.Status;
import com.chat.android.app.activity.Systemstatus;
import com.chat.android.app.activity.UserProfile;
import com.chat.android.app.activity.VerifyPhoneScreen;
import com.chat.android.app.activity.WelcomeScreen;
import com.chat.android.app.utils.MyLog;

public class ActivityLauncher {
    private static final String TAG = "ActivityLauncher";

    /**
     * Finishes the caller after starting, so the verification screen replaces it and Back leaves
     * instead of returning to it.
     */
    public static void launchVerifyPhoneScreen(Activity act) {
        act.startActivity(new Intent(act, VerifyPhoneScreen.class));
        act.finish();
    }

    /**
     * Leaves the caller running underneath, so Back from the account list returns to it; the plain
     * launchers below that do not call finish behave the same way.
     */
    public static void launchAccount(Activity act) {
        act.startActivity(new Intent(act, Account_main_list.class));
    }

    public static void launchChangenumber2(Activity act) {
        act.startActivity(new Intent(act, ChangeNumber_sub.class));
    }

    public static void launchChatSettings(Activity act) {
        act.startActivity(new Intent(act, ChatSettingsActivity.class));
    }

    public static void launchChatHistory(Activity act) {
        act.startActivity(new Intent(act, ChatHistory.class));
    }

    public static void launchSystemstatus(Activity act) {
        act.startActivity(new Intent(act, Systemstatus.class));
    }

    public static void launchAboutnew(Activity act) {
        act.startActivity(new Intent(act, ScimboNewPageAbout.class));
    }

    public static void launchSettingContactScreen(Activity act) {
        act.startActivity(new Intent(act, SettingContact.class));
    }

    public static void launchPaymentContactScreen(Activity act) {
        act.startActivity(new Intent(act, PaymentContactList.class));
    }

    public static void launchGroupInvitationPage(Activity act) {
        act.startActivity(new Intent(act, NewgroupListActivity.class));
    }

    public static void launchAbouthelp(Activity act) {
        act.startActivity(new Intent(act, AboutHelp.class));
    }

    /**
     * The user ID goes under the key msisdn only when it is non-null; with null the profile screen
     * starts without that extra. The caller is finished after the start.
     */
    public static void launchProfileInfoScreen(Activity activity, String userID) {
        Intent intent = new Intent(activity, ScimboProfileInfoScreen.class);
        if (userID != null) {
            intent.putExtra("msisdn", userID);
        }
        activity.startActivity(intent);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.finish();

    }

    /**
     * Starts the phone input screen for a result with request code 9, so the caller's
     * onActivityResult must test for 9 to pick up the returned data.
     */
    public static void launchPhonenumberInputScreen(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PhoneInputScreen.class), 9);
    }

    /**
     * CLEAR_TOP with NEW_TASK brings the backup/restore screen up with any activities above an
     * existing instance cleared, and finishing the caller keeps it off the back stack.
     */
    public static void launchBackUpRestoreScreen(Activity act) {
        Intent goBackUpRestore = new Intent(act, ChatBackUpRestoreActivity.class);
        goBackUpRestore.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(goBackUpRestore);
        act.finish();
    }

    public static void launchProfileScreen(Activity activity) {
        activity.startActivity(new Intent(activity, ScimboProfileScreen.class));
    }

    public static void launchStatusScreen(Activity activity) {
        activity.startActivity(new Intent(activity, Status.class));
    }

    public static void launchSettingScreen(Activity activity) {
        activity.startActivity(new Intent(activity, ScimboSettings.class));
    }

    /**
     * Logs the launch, then finishes the caller so the home screen replaces it.
     */
    public static void launchHomeScreen(Activity activity) {
        MyLog.d(TAG, "performance launchHomeScreen: ");
        activity.startActivity(new Intent(activity, NewHomeScreenActivty.class));
        activity.finish();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing home screen in the task instead
     * of stacking another copy on top. The boolean extra OpenPaymentTab is set to true for the
     * home screen to read, and the caller is finished.
     */
    public static void launchHomeScreenPaymentTab(Activity activity) {
        Intent intent = new Intent(activity, NewHomeScreenActivty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OpenPaymentTab", true);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The request code comes from the caller and returns unchanged in its onActivityResult, which
     * lets one caller tell this picker apart from its other requests.
     */
    public static void launchChooseCountryScreen(Activity activity, int result) {
        activity.startActivityForResult(new Intent(activity, ChooseCountryScreen.class), result);
    }

    /**
     * Finishes the caller so the welcome screen replaces it.
     */
    public static void launchWelcomeScreen(Activity activity) {
        activity.startActivity(new Intent(activity, WelcomeScreen.class));
        activity.finish();
    }

    /**
     * Finishes the caller so the chat page replaces it.
     */
    public static void launchChatViewScreen(Activity activity) {
        activity.startActivity(new Intent(activity, ChatPageActivity.class));
        activity.finish();
    }

    public static void launchNotification(Activity act) {
        act.startActivity(new Intent(act, NotificationSettings.class));
    }

    public static void launchChangePin(Activity act) {
        act.startActivity(new Intent(act, ChangePinActivity.class));
    }

    public static void launchSharePin(Activity act) {
        act.startActivity(new Intent(act, SharePinActivity.class));
    }

    public static void launchContactSettings(Activity act) {
        act.startActivity(new Intent(act, ContactSettings.class));
    }

    public static void launchChatBackup(Activity act) {
        act.startActivity(new Intent(act, Chatbackup.class));
    }

    public static void launchUserProfile(Activity act) {
        act.startActivity(new Intent(act, UserProfile.class));
    }

    public static void launchChatWallpaper(Activity act) {
        act.startActivity(new Intent(act, ChatWallpaperActivity.class));
    }

    public static void launchPinActivity(Activity act) {
        act.startActivity(new Intent(act, CashplusPinActivity.class));
    }

    /**
     * A non-null Msisdntext goes under the key Password, so the receiving screen must read it
     * under that name; a null value leaves the extra out.
     */
    public static void launchCashplusPasswordActivity(Activity act, String Msisdntext) {
        Intent cashPassord = new Intent(act, CashpluPasswordActivity.class);
        if (Msisdntext != null) {
            cashPassord.putExtra("Password", Msisdntext);
        }
        act.startActivity(cashPassord);
    }

    public static void launchCashplusUpdateprofile(Activity act) {
        act.startActivity(new Intent(act, CashplusUpdateProfile.class));
    }

    public static void launchSendPayment(Activity act) {
        act.startActivity(new Intent(act, SendPaymentActivity.class));
    }

    /**
     * Each text argument is added only when non-null, so the receiving screen must expect msisdn,
     * code, Phone or otp to be absent. FromVerifyPage is set to true only when the caller is a
     * VerifyPhoneScreen, decided by the caller's type rather than by a parameter. Fromemail and
     * gcmid are added every time, gcmid even when registerFCmID is null. The caller is not
     * finished.
     */
    public static void launchSMSVerificationScreen(Activity activity, String msisdnText, String code, String phonenumberText, String otpText, String registerFCmID, boolean isFromUserReg) {
        Intent goSMSVerification = new Intent(activity, ScimboSmsVScreen.class);
        if (msisdnText != null) {
            goSMSVerification.putExtra("msisdn", msisdnText);
        }
        if (code != null) {
            goSMSVerification.putExtra("code", code + "");
        }
        if (phonenumberText != null) {
            goSMSVerification.putExtra("Phone", phonenumberText);
        }
        if (otpText != null) {
            goSMSVerification.putExtra("otp", otpText);
        }
        if (activity instanceof VerifyPhoneScreen) {
            goSMSVerification.putExtra("FromVerifyPage", true);
        }
        goSMSVerification.putExtra("Fromemail", isFromUserReg);
        goSMSVerification.putExtra("gcmid", registerFCmID);
        activity.startActivity(goSMSVerification);
    }

    /**
     * Typed to AboutHelp rather than Activity, so only that screen can call it.
     */
    public static void launchAbout_contactus(AboutHelp act) {
        act.startActivity(new Intent(act, About_contactus.class));
    }

    /**
     * Finishes the caller so the language screen replaces it.
     */
    public static void launchLanguage(Activity activity) {
        activity.startActivity(new Intent(activity, LanguageActivity.class));
        activity.finish();
    }

    /**
     * Finishes the caller so the renewal screen replaces it.
     */
    public static void launchRenewSubscription(Activity activity) {
        activity.startActivity(new Intent(activity, RenewSubscriptionActivity.class));
        activity.finish();
    }

    /**
     * renewSub carries isrenew unchanged, and the caller is finished after the start, as in
     * launchRenewSubscription.
     */
    public static void launchBuySubscription(Activity activity, boolean isrenew) {
        Intent intent = new Intent(activity, BuySubscription.class);
        intent.putExtra("renewSub", isrenew);
        activity.startActivity(intent);
        activity.finish();
    }
}
