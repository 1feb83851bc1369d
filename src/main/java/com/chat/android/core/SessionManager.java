/*
 * Holds the signed-in user's account data in a private SharedPreferences file: ids, phone and
 * country codes, tokens and keys, backup settings, feature flags and timestamps. One cached
 * instance is shared through getInstance, and every setter stages its value on a single shared
 * Editor and applies it immediately. setCurrentUserID moves the old id to the previous-login key
 * before storing the new one. clearSharedPrefs wipes the file but keeps that last user id.
 * logoutUser clears the file this way and then restarts the app at the loader activity in a fresh
 * task.
 */
package com.chat.android.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.chat.android.app.activity.IntialLoaderActivityScimbo;

public class SessionManager {

    private static final String PREF_NAME = "ScimboSession";
    private static final String KEY_PREV_LOGIN_USER_ID = "prev_login_user_id";
    private static final String KEY_EMAIL = "email";

    /**
     * Shared instance, created and replaced only inside the synchronized getInstance.
     */
    private static SessionManager instance;

    private final Context context;
    private final SharedPreferences pref;
    /**
     * A single Editor serves every setter, so a value staged without apply, such as the previous
     * user id in setCurrentUserID, is committed by the next apply on this editor.
     */
    private final SharedPreferences.Editor editor;

    private SessionManager(Context context) {
        // Keeping the application context means the long-lived instance does not hold an activity
        // in memory.
        this.context = context.getApplicationContext();
        pref = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public static synchronized SessionManager getInstance(Context context) {
        // A new instance is made only on first use or when a different application context is
        // passed; within one process the application context is normally the same, so one instance
        // is reused.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SessionManager(context);
        }
        return instance;
    }

    public void setCurrentUserID(String value) {
        // Example: current id "A" and value "B" give prev_login_user_id "A" and current_user_id
        // "B", both written by the single apply below. When no user is stored yet, the previous id
        // keeps whatever it already held.
        String current = getCurrentUserID();
        if (!current.equals("")) {
            editor.putString(KEY_PREV_LOGIN_USER_ID, current);
        }
        editor.putString("current_user_id", value).apply();
    }

    public String getPrevLoginUserId() {
        // Returns "" when no previous login has been recorded.
        return pref.getString(KEY_PREV_LOGIN_USER_ID, "");
    }

    public String getCurrentUserID() {
        // Returns "" when no user is signed in, which setCurrentUserID and clearSharedPrefs use as
        // the not-signed-in test.
        return pref.getString("current_user_id", "");
    }

    public void setPhoneNumberOfCurrentUser(String value) {
        editor.putString("phone_number", value).apply();
    }

    public String getPhoneNumberOfCurrentUser() {
        return pref.getString("phone_number", "");
    }

    public void setUserPinCode(String value) {
        editor.putString("pin_code", value).apply();
    }

    public String getPinCodeOfCurrentUser() {
        return pref.getString("pin_code", "");
    }

    public void setnameOfCurrentUser(String value) {
        editor.putString("user_name", value).apply();
    }

    public String getnameOfCurrentUser() {
        return pref.getString("user_name", "");
    }

    public void setUserSecurityToken(String value) {
        editor.putString("securitytoken", value).apply();
    }

    public String getSecurityToken() {
        return pref.getString("securitytoken", "");
    }

    public void setUserSecurityTokenHash(String value) {
        editor.putString("securitytoken_hash", value).apply();
    }

    public void setPublicEncryptionKey(String value) {
        editor.putString("public_key", value).apply();
    }

    public String getPublicEncryptionKey() {
        return pref.getString("public_key", "");
    }

    public void setPrivateEncryptionKey(String value) {
        editor.putString("private_key", value).apply();
    }

    public void setTwilioMode(String value) {
        editor.putString("twilio_mode", value).apply();
    }

    public String getTwilioMode() {
        return pref.getString("twilio_mode", "");
    }

    public void setUserCountryCode(String value) {
        editor.putString("user_country_code", value).apply();
    }

    public String getUserCountryCode() {
        return pref.getString("user_country_code", "");
    }

    public void setUserMobileNoWithoutCountryCode(String value) {
        editor.putString("mobile_no_without_code", value).apply();
    }

    public String getUserMobileNoWithoutCountryCode() {
        return pref.getString("mobile_no_without_code", "");
    }

    public void setCountryCodeOfCurrentUser(String value) {
        editor.putString("country_code", value).apply();
    }

    public String getCountryCodeOfCurrentUser() {
        return pref.getString("country_code", "");
    }

    public void setLockChatEnabled(String value) {
        editor.putString("lock_chat_enabled", value).apply();
    }

    public String getLockChatEnabled() {
        return pref.getString("lock_chat_enabled", "");
    }

    public void setSecretChatEnabled(String value) {
        editor.putString("secret_chat_enabled", value).apply();
    }

    public String getSecretChatEnabled() {
        return pref.getString("secret_chat_enabled", "");
    }

    public void setContactUsEMailId(String value) {
        editor.putString("contact_us_email", value).apply();
    }

    public String getContactUsEMailId() {
        return pref.getString("contact_us_email", "");
    }

    public void setLoginOTP(String value) {
        editor.putString("login_otp", value).apply();
    }

    public void setLoginEmailOTP(String value) {
        editor.putString("login_email_otp", value).apply();
    }

    public String getLoginEmailOTP() {
        return pref.getString("login_email_otp", "");
    }

    public void setLoginCount(String value) {
        editor.putString("login_count", value).apply();
    }

    public String getLoginCount() {
        return pref.getString("login_count", "");
    }

    public void setUserProfilePic(String value) {
        editor.putString("user_profile_pic", value).apply();
    }

    public String getUserProfilePic() {
        return pref.getString("user_profile_pic", "");
    }

    public void setcurrentUserstatus(String value) {
        editor.putString("user_status", value).apply();
    }

    public String getcurrentUserstatus() {
        return pref.getString("user_status", "");
    }

    public void setCashPlusToken(String value) {
        editor.putString("cashplus_token", value).apply();
    }

    public void setBackUpMailAccount(String value) {
        editor.putString("backup_mail_account", value).apply();
    }

    public String getBackMailAccount() {
        return pref.getString("backup_mail_account", "");
    }

    public void setBackUpDuration(String value) {
        editor.putString("backup_duration", value).apply();
    }

    public String getBackUpDuration() {
        return pref.getString("backup_duration", "");
    }

    public void setBackUpOver(String value) {
        editor.putString("backup_over", value).apply();
    }

    public String getBackUpOver() {
        return pref.getString("backup_over", "");
    }

    public void setBackUpDriveFileId(String value) {
        editor.putString("backup_drive_file_id", value).apply();
    }

    public void setBackUpDriveFileName(String value) {
        editor.putString("backup_drive_file_name", value).apply();
    }

    public void Islogedin(boolean value) {
        // Stored under key login and read back by getlogin, which returns false until this has
        // been called with true.
        editor.putBoolean("login", value).apply();
    }

    public boolean getlogin() {
        return pref.getBoolean("login", false);
    }

    public void IsprofileUpdate(boolean value) {
        editor.putBoolean("profile_updated", value).apply();
    }

    public boolean getIsprofileUpdate() {
        return pref.getBoolean("profile_updated", false);
    }

    public void IsBackupRestored(boolean value) {
        editor.putBoolean("backup_restored", value).apply();
    }

    public boolean getBackupRestored() {
        return pref.getBoolean("backup_restored", false);
    }

    public void IsnumberVerified(boolean value) {
        editor.putBoolean("number_verified", value).apply();
    }

    public void setIsEncryptionEnabled(boolean value) {
        editor.putBoolean("encryption_enabled", value).apply();
    }

    public boolean isEncryptionEnabled() {
        return pref.getBoolean("encryption_enabled", false);
    }

    public void setIsScreenActivated(boolean value) {
        editor.putBoolean("screen_activated", value).apply();
    }

    public boolean isScreenActivated() {
        return pref.getBoolean("screen_activated", false);
    }

    public void setIsDeviceLocked(boolean value) {
        editor.putBoolean("device_locked", value).apply();
    }

    public boolean isDeviceLocked() {
        return pref.getBoolean("device_locked", false);
    }

    public void setDeviceLock(boolean value) {
        editor.putBoolean("device_lock_enabled", value).apply();
    }

    public boolean isDeviceLockEnabled() {
        return pref.getBoolean("device_lock_enabled", false);
    }

    public boolean isLoginKeySent() {
        return pref.getBoolean("login_key_sent", false);
    }

    public boolean isValidDevice() {
        return pref.getBoolean("valid_device", false);
    }

    public boolean getCashplusVerified() {
        return pref.getBoolean("cashplus_verified", false);
    }

    public void setCashplusVerified(boolean value) {
        editor.putBoolean("cashplus_verified", value).apply();
    }

    public void setContactSavedRevision(long value) {
        editor.putLong("contact_saved_revision", value).apply();
    }

    public long getContactSavedRevision() {
        // Returns 0 when no revision has been saved.
        return pref.getLong("contact_saved_revision", 0);
    }

    public void setAccountSyncStartTS(long value) {
        editor.putLong("account_sync_start_ts", value).apply();
    }

    public long getAccountSyncStartTS() {
        return pref.getLong("account_sync_start_ts", 0);
    }

    public long getAccountSyncCompletedTS() {
        // Returns 0 when no completion time is stored.
        return pref.getLong("account_sync_completed_ts", 0);
    }

    public void setBackUpSize(long value) {
        editor.putLong("backup_size", value).apply();
    }

    public long getBackUpSize() {
        return pref.getLong("backup_size", 0);
    }

    public void setBackUpTS(long value) {
        editor.putLong("backup_ts", value).apply();
    }

    public long getBackUpTS() {
        return pref.getLong("backup_ts", 0);
    }

    public long getServerTS() {
        // Returns 0 when no server time is stored.
        return pref.getLong("server_ts", 0);
    }

    public String getCashPlusToken() {
        return pref.getString("cashplus_token", "");
    }

    public void setCashplusUserName(String value) {
        editor.putString("cashplus_user_name", value).apply();
    }

    public void setCashplusUserPhoneNumber(String value) {
        editor.putString("cashplus_user_phone", value).apply();
    }

    public String getCashplusUserPhoneNumber() {
        // Unlike the other string getters, this one returns null rather than "" when nothing is
        // stored, so callers must check for null.
        return pref.getString("cashplus_user_phone", null);
    }

    public void setEmail(String value) {
        // setEmail and setEmailCurrentUser both write the same email key, and getnameOfEmail and
        // getEmailofCurrentUser both read it, so either pair can be used interchangeably.
        editor.putString(KEY_EMAIL, value).apply();
    }

    public void setEmailCurrentUser(String value) {
        editor.putString(KEY_EMAIL, value).apply();
    }

    public String getnameOfEmail() {
        return pref.getString(KEY_EMAIL, "");
    }

    public String getEmailofCurrentUser() {
        return pref.getString(KEY_EMAIL, "");
    }

    public void setZainUser(int value) {
        editor.putInt("zain_user", value).apply();
    }

    public int getZainUser() {
        // Returns 0 when the flag has never been set.
        return pref.getInt("zain_user", 0);
    }

    public void setContactSyncFinished() {
        // This only ever sets the flag to true; it goes back to false only when clearSharedPrefs
        // wipes the file.
        editor.putBoolean("contact_sync_finished", true).apply();
    }

    public boolean isContactSyncFinished() {
        return pref.getBoolean("contact_sync_finished", false);
    }

    public void setBackUpServiceStartedAt() {
        // Stores the current wall-clock time in milliseconds; a getter result of 0 means the
        // service start has never been recorded.
        editor.putLong("backup_service_started_at", System.currentTimeMillis()).apply();
    }

    public long getBackUpServiceStartedAt() {
        return pref.getLong("backup_service_started_at", 0);
    }

    public String getLoginKey() {
        // The key is created lazily. On the first call, and again after a clear, it becomes the
        // current millisecond count as decimal text and is saved, so later calls return that same
        // value.
        String loginKey = pref.getString("login_key", "");
        if (loginKey.equals("")) {
            loginKey = String.valueOf(System.currentTimeMillis());
            editor.putString("login_key", loginKey).apply();
        }
        return loginKey;
    }

    public void clearSharedPrefs() {
        // The id to keep is the signed-in user's id, or, when no one is signed in, the previous id
        // that is already stored; it is "" when neither exists.
        String prevUserId = getCurrentUserID();
        if (prevUserId.equals("")) {
            prevUserId = getPrevLoginUserId();
        }
        // SharedPreferences applies clear before any puts staged on the same editor, so the
        // previous user id put next survives the wipe.
        editor.clear();
        editor.putString(KEY_PREV_LOGIN_USER_ID, prevUserId);
        editor.apply();
    }

    public void logoutUser(boolean isFromServer) {
        // The file must be cleared before the loader activity starts, so that the activity reads
        // the signed-out state.
        clearSharedPrefs();
        Intent intent = new Intent(context, IntialLoaderActivityScimbo.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the stored context is the application
        // context, not an activity; CLEAR_TASK removes the existing activities, so Back cannot
        // return to signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
