/*
 * Inflates the about layout through view binding and fills a single text view in code; every other
 * part of the screen comes from the layout.
 */
package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.app.utils.Getcontactname;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityAboutBinding;

/**
 * About: shows the app's version (Getcontactname.getAppVersion).
 */
public class ScimboNewPageAbout extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvVersion.setText(Getcontactname.getAppVersion(this));
    }
}
