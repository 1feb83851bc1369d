/*
 * Keeps two lookups in one private preferences file: a conversation id per chat id, and a receiver
 * id per conversation id. Keys are prefixed so the two maps share the file without colliding.
 */
package com.chat.android.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserInfoSession {

    private static final String PREF_NAME = "UserInfoSession";
    private static final String CONV_ID_PREFIX = "conv_id_";
    private static final String RECEIVER_ID_PREFIX = "receiver_id_";

    private final SharedPreferences pref;

    public UserInfoSession(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes both directions in one edit, so a saved conversation id can always be mapped back to
     * its receiver.
     */
    public void updateChatConvId(String docId, String receiverId, String convId) {
        pref.edit()
                .putString(CONV_ID_PREFIX + docId, convId)
                .putString(RECEIVER_ID_PREFIX + convId, receiverId)
                .apply();
    }

    public boolean hasChatConvId(String docId) {
        // Tells a stored value apart from a missing one, which the getters below both return as
        // "".
        return pref.contains(CONV_ID_PREFIX + docId);
    }

    public String getChatConvId(String docId) {
        return pref.getString(CONV_ID_PREFIX + docId, "");
    }

    public String getReceiverIdByConvId(String convId) {
        // Looks up the reverse entry written by updateChatConvId; unknown ids give "".
        return pref.getString(RECEIVER_ID_PREFIX + convId, "");
    }

    public void clearData() {
        // Removes both maps at once.
        pref.edit().clear().apply();
    }
}
