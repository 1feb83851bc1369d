package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.android.app.adapter.StarredMessageAdapter;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.databinding.StarredListviewBinding;

import java.util.ArrayList;

/**
 * The starred messages of every chat, oldest first; the hint shows when there are none.
 */
public class StarredItemList extends CoreActivity {

    private StarredListviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StarredListviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvstarred.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<MessageItemChat> starred = CoreController.getDBInstance(this).selectStarredMessages();
        binding.rvstarred.setAdapter(new StarredMessageAdapter(this, starred, getSupportFragmentManager()));
        binding.tvTapStarred.setVisibility(starred.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
