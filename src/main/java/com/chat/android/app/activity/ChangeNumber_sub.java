package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ChangeNumberSubBinding;

public class ChangeNumber_sub extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeNumberSubBinding binding = ChangeNumberSubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
