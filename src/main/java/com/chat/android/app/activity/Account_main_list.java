package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityAccountmainBinding;

public class Account_main_list extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountmainBinding binding = ActivityAccountmainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
