package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.StatusBinding;

public class Status extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBinding binding = StatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
