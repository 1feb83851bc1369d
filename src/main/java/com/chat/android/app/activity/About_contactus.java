package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.AboutContactusBinding;

public class About_contactus extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutContactusBinding binding = AboutContactusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
