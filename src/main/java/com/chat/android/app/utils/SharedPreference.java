/*
 * Single shared helper for reading and writing string and boolean values in one named preferences
 * file.
 */
package com.chat.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {

    // SessionManager's file: both store the security token under "securitytoken".
    private static final String PREFS_NAME = "ScimboSession";

    private static SharedPreference instance;

    /**
     * The instance holds no Context; each call takes one, so it never keeps an Activity alive.
     */
    public static synchronized SharedPreference getInstance() {
        if (instance == null) {
            instance = new SharedPreference();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void save(Context context, String key, String value) {
        // apply() saves in the background; reads made right after still see the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public String getValue(Context context, String key) {
        // Null when the key has never been saved.
        return getPreferences(context).getString(key, null);
    }

    public void saveBool(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public boolean getBool(Context context, String key) {
        // False when the key has never been saved.
        return getPreferences(context).getBoolean(key, false);
    }
}
