package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.SecretChatlistBinding;

public class SecretChatList extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecretChatlistBinding binding = SecretChatlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
