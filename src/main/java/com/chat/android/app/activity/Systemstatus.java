package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivitySystemStatusBinding;

/** System status (settings menu). A plain screen: no code of the app gives it a job; its back arrow closes it. */
public class Systemstatus extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySystemStatusBinding binding = ActivitySystemStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backarrowSystemStatus.setOnClickListener(v -> finish());
    }
}
