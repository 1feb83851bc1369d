package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityCashplusUpdateProfileBinding;

public class CashplusUpdateProfile extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCashplusUpdateProfileBinding binding = ActivityCashplusUpdateProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
