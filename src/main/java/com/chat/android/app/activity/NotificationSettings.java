/*
 * Lets the user pick a vibration pattern and a group notification light colour from fixed lists,
 * storing the chosen label in the Session preferences. onCreate shows the stored labels in two
 * text views. Tapping either row opens a single-choice dialog through choose, which writes the
 * pick under that row's preference key and puts it in the same text view.
 */
package com.chat.android.app.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.Session;
import com.chat.android.databinding.ActivityNotificationsBinding;

import java.util.Arrays;

/**
 * The vibration and the group notification light that NotificationUtil reads from the Session.
 */
public class NotificationSettings extends CoreActivity {

    /**
     * The display strings are also the stored values: choose saves values[which] as is and
     * preselects by matching the shown text against these arrays.
     */
    private static final String[] VIBRATE = {"Default", "Off", "Short", "Long"};
    private static final String[] LIGHTS = {"None", "White", "Red", "Yellow", "Green", "Cyan", "Blue", "Purple"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationsBinding binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Session session = new Session(this);
        binding.vibrate2.setText(session.getvibratePrefsName());
        binding.groupLight2.setText(session.getlightPrefsNamegroup());
        binding.notificationVibrate.setOnClickListener(v -> choose(R.string.notification_vibrate, VIBRATE, binding.vibrate2, "vibrate_prefs"));
        binding.grouplight.setOnClickListener(v -> choose(R.string.notification_group_light, LIGHTS, binding.groupLight2, "light_prefs_group"));
    }

    private void choose(int title, String[] values, TextView shown, String key) {
        // indexOf gives -1 when the shown text matches no entry, for example a stored label
        // outside this list, and a checked index of -1 opens the dialog with nothing selected.
        int checked = Arrays.asList(values).indexOf(shown.getText().toString());
        new AlertDialog.Builder(this).setTitle(title).setSingleChoiceItems(values, checked, (dialog, which) -> {
            // The preference is written before the label changes, so the text view always shows a
            // value that has already been saved.
            new Session(this).putPrefs(key, values[which]);
            shown.setText(values[which]);
            dialog.dismiss();
        }).show();
    }
}
