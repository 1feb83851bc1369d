package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ContactSettingsBinding;

/** Contacts (settings menu). A plain screen: no code of the app gives it a job. */
public class ContactSettings extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactSettingsBinding binding = ContactSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
