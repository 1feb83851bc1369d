package com.chat.android.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.chat.android.R;
import com.chat.android.app.activity.IntialLoaderActivityScimbo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShortcutBadgeManager {

    private static final String PREF_NAME = "ShortcutBadgeManager";
    private static final String BADGE_PREFIX = "badge_";

    private final SharedPreferences pref;

    public ShortcutBadgeManager(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private Set<String> getMessageIds(String convId) {
        return new HashSet<>(pref.getStringSet(BADGE_PREFIX + convId, new HashSet<String>()));
    }

    public void putMessageCount(String convId, String msgId) {
        Set<String> ids = getMessageIds(convId);
        ids.add(msgId);
        pref.edit().putStringSet(BADGE_PREFIX + convId, ids).apply();
    }

    public void removeMessageCount(String convId, String msgId) {
        pref.edit().remove(BADGE_PREFIX + convId).apply();
    }

    public int getSingleBadgeCount(String convId) {
        return getMessageIds(convId).size();
    }

    public int getTotalCount() {
        int total = 0;
        for (Map.Entry<String, ?> entry : pref.getAll().entrySet()) {
            if (entry.getKey().startsWith(BADGE_PREFIX) && entry.getValue() instanceof Set) {
                total += ((Set<?>) entry.getValue()).size();
            }
        }
        return total;
    }

    public void clearBadgeCount() {
        SharedPreferences.Editor editor = pref.edit();
        for (String key : pref.getAll().keySet()) {
            if (key.startsWith(BADGE_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    public void setContactLastRefreshTime(long time) {
        pref.edit().putLong("contact_last_refresh_time", time).apply();
    }

    public void setfirsttimecontactSyncCompleted(boolean completed) {
        pref.edit().putBoolean("first_time_contact_sync_completed", completed).apply();
    }

    public boolean getfirstTimecontactSyncCompleted() {
        return pref.getBoolean("first_time_contact_sync_completed", false);
    }

    public static void addChatShortcut(Context context, boolean isGroup, String docId, String name, String icon, String mobileNo, Bitmap bitmap) {
        if (context == null || !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return;
        }
        Intent intent = new Intent(context, IntialLoaderActivityScimbo.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("docId", docId);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("msisdn", mobileNo);
        intent.putExtra("icon", icon);
        IconCompat iconCompat = bitmap != null ? IconCompat.createWithBitmap(bitmap)
                : IconCompat.createWithResource(context, R.mipmap.ic_launcher);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, docId)
                .setShortLabel(name == null || name.isEmpty() ? docId : name)
                .setIcon(iconCompat)
                .setIntent(intent)
                .build();
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
