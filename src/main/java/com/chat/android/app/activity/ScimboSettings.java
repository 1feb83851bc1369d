/*
 * Builds the settings list from two parallel arrays of title ids and icons, wraps each pair in a
 * ScimboSettingsModel, and maps a tapped row back to its title id to pick the screen to launch.
 * Row position indexes straight into TITLES, so the list order and the switch keys stay in step.
 * R.string.sound has no case in open, so tapping that row launches nothing from here.
 */
package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.R;
import com.chat.android.app.adapter.UltimateSettingAdapter;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.model.ScimboSettingsModel;
import com.chat.android.databinding.SettingsBinding;

import java.util.ArrayList;

/**
 * The settings menu of the chat list: one UltimateSettingAdapter row per settings screen, each
 * opened through its ActivityLauncher method. The sound row is the adapter's SOUNDS checkbox.
 */
public class ScimboSettings extends CoreActivity {

    /**
     * TITLES and ICONS are parallel: entry i of each makes row i, so both must keep the same
     * length and order. An ICONS shorter than TITLES would throw ArrayIndexOutOfBoundsException in
     * the loop below.
     */
    private static final int[] TITLES = {R.string.account, R.string.settings_chats, R.string.settings_chat_backup,
            R.string.settings_chat_history, R.string.settings_notifications, R.string.sound, R.string.contacts,
            R.string.settings_help, R.string.settings_about, R.string.settings_system_status};
    private static final int[] ICONS = {R.drawable.ic_settings_account, R.drawable.ic_settings_chats,
            R.drawable.ic_settings_chat_backup, R.drawable.ic_settings_chat_history, R.drawable.ic_settings_notifications,
            R.drawable.ic_settings_sound, R.drawable.ic_settings_contacts, R.drawable.ic_settings_help,
            R.drawable.ic_settings_about, R.drawable.ic_settings_system_status};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsBinding binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backnavigate.setOnClickListener(v -> finish());
        ArrayList<ScimboSettingsModel> rows = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++)
            rows.add(new ScimboSettingsModel(getString(TITLES[i]), ICONS[i]));
        binding.listViewSettings.setAdapter(new UltimateSettingAdapter(this, rows));
        // The position equals the array index because rows were added in TITLES order. The title
        // id, not the position, chooses the target, so reordering both arrays together needs no
        // change in open.
        binding.listViewSettings.setOnItemClickListener((parent, view, position, id) -> open(TITLES[position]));
    }

    /**
     * Titles without a case, here R.string.sound, fall through the switch and open nothing.
     */
    private void open(int title) {
        switch (title) {
            case R.string.account:
                ActivityLauncher.launchAccount(this);
                break;
            case R.string.settings_chats:
                ActivityLauncher.launchChatSettings(this);
                break;
            case R.string.settings_chat_backup:
                ActivityLauncher.launchChatBackup(this);
                break;
            case R.string.settings_chat_history:
                ActivityLauncher.launchChatHistory(this);
                break;
            case R.string.settings_notifications:
                ActivityLauncher.launchNotification(this);
                break;
            case R.string.contacts:
                ActivityLauncher.launchContactSettings(this);
                break;
            case R.string.settings_help:
                ActivityLauncher.launchAbouthelp(this);
                break;
            case R.string.settings_about:
                ActivityLauncher.launchAboutnew(this);
                break;
            case R.string.settings_system_status:
                ActivityLauncher.launchSystemstatus(this);
                break;
        }
    }
}
