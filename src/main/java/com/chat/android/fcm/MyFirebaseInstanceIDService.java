/*
 * Reacts to Firebase token refreshes by fetching the current token and saving it in two preference
 * files: "ah_firebase" and a file named after TAG. It then publishes the token through the static
 * token field and through a local "registrationComplete" broadcast that carries a "token" extra.
 * storeToken and getFCMToken share the TAG file and the AppConfig.REG_ID key, so getFCMToken
 * returns whichever token this service or FcmRegistrationJobIntentService wrote there last.
 */
package com.chat.android.fcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chat.android.app.utils.MyLog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Maintains the Firebase instance token.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseInstanceIDService";
    /**
     * Process-wide copy of the latest token, overwritten by both this service and
     * FcmRegistrationJobIntentService.
     */
    public static String token;

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Saving reg id to shared preferences
        storeRegIdInPref(refreshedToken);

        sendRegistrationToServer(refreshedToken);

        token = refreshedToken;
        storeToken(this, refreshedToken);

        // Notify UI that registration has completed
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", refreshedToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void sendRegistrationToServer(String token) {
        MyLog.e(TAG, "sendRegistrationToServer: " + token);
    }

    private void storeRegIdInPref(String token) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                "ah_firebase", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", token);
        // commit writes synchronously, unlike the apply used in storeToken.
        editor.commit();
    }

    static void storeToken(Context mcontext, String refreshedToken) {
        SharedPreferences sharedPref = mcontext.getSharedPreferences(
                TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(AppConfig.REG_ID, refreshedToken);
        editor.apply();
    }

    public static String getFCMToken(Context activity) {
        SharedPreferences sharedPref = activity.getSharedPreferences(
                TAG, Context.MODE_PRIVATE);
        // Returns an empty string when no token has been stored yet.
        return sharedPref.getString(AppConfig.REG_ID, "");
    }
}
