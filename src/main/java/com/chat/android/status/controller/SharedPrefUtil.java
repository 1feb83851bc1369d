package com.chat.android.status.controller;

import android.content.Context;
import android.content.SharedPreferences;

import com.chat.android.core.CoreController;

/**
 * Status preferences, kept in the application context so callers need no Context.
 */
public class SharedPrefUtil {

    private static final String PREF_NAME = "status_pref";
    private static final String KEY_STATUS_RUNNING = "status_running";
    private static final String KEY_FETCH_ALL_COMPLETED = "fetch_all_completed";
    private static final String KEY_PRIVACY_TYPE = "privacy_type";
    private static final String KEY_SELECTED_CONTACT_IDS = "selected_contact_ids";
    private static final String DEFAULT_PRIVACY_TYPE = "my_contacts";

    private static SharedPreferences getPref() {
        return CoreController.mcontext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setStatusRunning(boolean isRunning) {
        getPref().edit().putBoolean(KEY_STATUS_RUNNING, isRunning).apply();
    }

    public static boolean isStatusRunning() {
        return getPref().getBoolean(KEY_STATUS_RUNNING, false);
    }

    public static void setFetchAllCompleted(boolean isCompleted) {
        getPref().edit().putBoolean(KEY_FETCH_ALL_COMPLETED, isCompleted).apply();
    }

    public static boolean isFetchAllCompleted() {
        return getPref().getBoolean(KEY_FETCH_ALL_COMPLETED, false);
    }

    public static void setPrivacyType(String type) {
        getPref().edit().putString(KEY_PRIVACY_TYPE, type).apply();
    }

    public static String getPrivacyType() {
        return getPref().getString(KEY_PRIVACY_TYPE, DEFAULT_PRIVACY_TYPE);
    }

    public static void setSelectedContactIds(String ids) {
        getPref().edit().putString(KEY_SELECTED_CONTACT_IDS, ids).apply();
    }

    public static String getSelectedContactIds() {
        return getPref().getString(KEY_SELECTED_CONTACT_IDS, "");
    }
}
