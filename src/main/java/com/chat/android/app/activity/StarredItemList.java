package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.StarredListviewBinding;

public class StarredItemList extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StarredListviewBinding binding = StarredListviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
