package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivitySystemStatusBinding;

public class Systemstatus extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySystemStatusBinding binding = ActivitySystemStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
