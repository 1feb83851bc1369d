package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ChatHistoryBinding;

public class ChatHistory extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatHistoryBinding binding = ChatHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
