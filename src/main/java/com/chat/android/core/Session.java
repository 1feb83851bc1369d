/*
 * Keeps per-device chat screen state in a private SharedPreferences file. Ids of archived chats,
 * archived groups and chats marked unread are kept as string sets under fixed keys and are changed
 * through read-copy-write helpers. Display and notification choices are kept as single strings
 * that fall back to a default when unset. clearData wipes everything in this file at once.
 */
package com.chat.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Session {

    private static final String PREF_NAME = "ScimboChatSession";
    private static final String KEY_ARCHIVE = "archive";
    private static final String KEY_ARCHIVE_GROUP = "archive_group";
    private static final String KEY_MARK = "mark_unread";
    private static final String KEY_BLOCKED_IDS = "blocked_ids";

    private final SharedPreferences pref;

    public Session(Context context) {
        // The application context is used, so the session keeps no reference to the activity or
        // service that created it; MODE_PRIVATE limits the file to this app.
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private Set<String> getSet(String key) {
        // Returns a copy because the set handed back by getStringSet must not be modified;
        // addToSet and removeFromSet change the copy and write it back. A missing key yields an
        // empty set.
        return new HashSet<>(pref.getStringSet(key, new HashSet<String>()));
    }

    /**
     * Adding an id that is already present leaves the stored set as it was, so each id counts once
     * in getarchivecount.
     */
    private void addToSet(String key, String value) {
        Set<String> set = getSet(key);
        set.add(value);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a following getarchive call already sees the id.
        pref.edit().putStringSet(key, set).apply();
    }

    /**
     * Removing an id that is not stored simply writes back the unchanged set.
     */
    private void removeFromSet(String key, String value) {
        Set<String> set = getSet(key);
        set.remove(value);
        pref.edit().putStringSet(key, set).apply();
    }

    public void putarchive(String id) {
        addToSet(KEY_ARCHIVE, id);
    }

    public boolean getarchive(String id) {
        return getSet(KEY_ARCHIVE).contains(id);
    }

    public void removearchive(String id) {
        removeFromSet(KEY_ARCHIVE, id);
    }

    public int getarchivecount() {
        return getSet(KEY_ARCHIVE).size();
    }

    public void putarchivegroup(String id) {
        addToSet(KEY_ARCHIVE_GROUP, id);
    }

    public boolean getarchivegroup(String id) {
        return getSet(KEY_ARCHIVE_GROUP).contains(id);
    }

    public void removearchivegroup(String id) {
        removeFromSet(KEY_ARCHIVE_GROUP, id);
    }

    public int getarchivecountgroup() {
        return getSet(KEY_ARCHIVE_GROUP).size();
    }

    public void putmark(String id) {
        addToSet(KEY_MARK, id);
    }

    public boolean getmark(String id) {
        return getSet(KEY_MARK).contains(id);
    }

    public void Removemark(String id) {
        removeFromSet(KEY_MARK, id);
    }

    /**
     * The list is built from a HashSet, so its order is not defined; it is empty when no blocked
     * ids are stored.
     */
    public List<String> getBlockedIds() {
        return new ArrayList<>(getSet(KEY_BLOCKED_IDS));
    }

    public void putgalleryPrefs(String value) {
        pref.edit().putString("gallery_prefs", value).apply();
    }

    public void putColor(String value) {
        pref.edit().putString("wallpaper_color", value).apply();
    }

    public String getgalleryPrefs() {
        return pref.getString("gallery_prefs", "");
    }

    public String getColor() {
        return pref.getString("wallpaper_color", "");
    }

    public void setFavContacts(String value) {
        pref.edit().putString("fav_contacts", value).apply();
    }

    /**
     * For the notification choices of NotificationSettings: vibrate_prefs and light_prefs_group.
     */
    public void putPrefs(String key, String value) {
        // The key is used exactly as given, so it must match the key a getter reads, for example
        // vibrate_prefs for getvibratePrefsName.
        pref.edit().putString(key, value).apply();
    }

    public String getvibratePrefsName() {
        // Returns "Default" until a value has been stored under vibrate_prefs.
        return pref.getString("vibrate_prefs", "Default");
    }

    public String getlightPrefsName() {
        return pref.getString("light_prefs", "White");
    }

    public String getlightPrefsNamegroup() {
        return pref.getString("light_prefs_group", "White");
    }

    public String gettextsize() {
        return pref.getString("text_size", "Medium");
    }

    public String gettoid() {
        return pref.getString("to_id", "");
    }

    /**
     * Clears only the ScimboChatSession file, including the archive, unread and blocked sets;
     * SessionManager's own file is left untouched.
     */
    public void clearData() {
        pref.edit().clear().apply();
    }
}
