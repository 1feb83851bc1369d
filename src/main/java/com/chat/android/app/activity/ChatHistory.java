package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ChatHistoryBinding;

/** Chat history (settings menu). A plain screen: no code of the app gives it a job; its back arrow closes it. */
public class ChatHistory extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChatHistoryBinding binding = ChatHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.chathistoryBack.setOnClickListener(v -> finish());
    }
}
