package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityRenewSubscriptionBinding;

public class RenewSubscriptionActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRenewSubscriptionBinding binding = ActivityRenewSubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
