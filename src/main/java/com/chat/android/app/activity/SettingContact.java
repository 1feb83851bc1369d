package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ContactsettingBinding;

public class SettingContact extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactsettingBinding binding = ContactsettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
