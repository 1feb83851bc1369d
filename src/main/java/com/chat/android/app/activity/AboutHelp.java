/*
 * Builds the help screen as a one-row list whose only entry, the contact-us label, opens the
 * contact form through ActivityLauncher.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.chat.android.R;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.AboutHelpBinding;

/**
 * Help: its one row opens the contact form (ActivityLauncher.launchAbout_contactus takes this screen).
 */
public class AboutHelp extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutHelpBinding binding = AboutHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The platform's simple list row layout shows a single string. With one row, every click
        // position leads to the same screen.
        binding.listViewHelp.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{getString(R.string.contact_us)}));
        binding.listViewHelp.setOnItemClickListener((parent, view, position, id) -> ActivityLauncher.launchAbout_contactus(this));
    }
}
