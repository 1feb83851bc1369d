package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ChangeNumberSubBinding;

/** Change number (Account_main_list's row). A plain screen: no code of the app gives it a job; its back arrow closes it. */
public class ChangeNumber_sub extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeNumberSubBinding binding = ChangeNumberSubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backarrowChangenumber.setOnClickListener(v -> finish());
    }
}
