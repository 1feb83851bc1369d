/*
 * Caches group details per chat id in a private preferences file, stored as JSON with Gson and
 * read back into GroupInfoPojo.
 */
package com.chat.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.chat.android.core.model.GroupInfoPojo;
import com.google.gson.Gson;

public class GroupInfoSession {

    private static final String PREF_NAME = "GroupInfoSession";

    private final SharedPreferences pref;

    public GroupInfoSession(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean hasGroupInfo(String docId) {
        // True whenever any value is stored under this id.
        return pref.contains(docId);
    }

    public GroupInfoPojo getGroupInfo(String docId) {
        // An id that was never saved returns null instead of an empty object.
        String data = pref.getString(docId, null);
        if (data == null) {
            return null;
        }
        return new Gson().fromJson(data, GroupInfoPojo.class);
    }

    public void updateGroupInfo(String docId, GroupInfoPojo groupInfo) {
        // Replaces the whole stored object; fields are not merged with the old value.
        pref.edit().putString(docId, new Gson().toJson(groupInfo)).apply();
    }
}
