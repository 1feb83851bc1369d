package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.AboutHelpBinding;

public class AboutHelp extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutHelpBinding binding = AboutHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
