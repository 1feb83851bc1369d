package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.SettingsBinding;

public class ScimboSettings extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsBinding binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
