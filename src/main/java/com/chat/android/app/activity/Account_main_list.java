package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityAccountmainBinding;

/** Account settings: its row opens the change-number screen (the one account screen in the code). */
public class Account_main_list extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountmainBinding binding = ActivityAccountmainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backarrowAccount.setOnClickListener(v -> finish());
        binding.accountR1.setOnClickListener(v -> ActivityLauncher.launchChangenumber2(this));
    }
}
