package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityChatWallpaperBinding;

public class ChatWallpaperActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatWallpaperBinding binding = ActivityChatWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
