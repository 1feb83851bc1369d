/*
 * Lists secret chats read from the chat database and opens SecretChatViewActivity for a tapped
 * row. The list is read again and a new adapter is built on every onResume, so chats started or
 * changed elsewhere appear when the user comes back. A long press does nothing.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.android.app.adapter.SecretChatListAdapter;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.databinding.SecretChatlistBinding;

import java.util.ArrayList;

/**
 * The secret conversations, newest first; a row opens that conversation.
 */
public class SecretChatList extends CoreActivity {

    private SecretChatlistBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecretChatlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the layout manager is set here; the adapter is attached in onResume, after the data
        // is read.
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // "secret" selects which chat list is read; rows keep the order the database returns.
        final ArrayList<MessageItemChat> chats = CoreController.getDBInstance(this).selectChatList("secret");
        final SecretChatListAdapter adapter = new SecretChatListAdapter(this, chats);
        adapter.setChatListItemClickListener(new SecretChatListAdapter.ChatListItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row is taken from this onResume's adapter, so the position and the data
                // always belong to the same list.
                MessageItemChat chat = adapter.getItem(position);
                Intent intent = new Intent(SecretChatList.this, SecretChatViewActivity.class);
                // receiverUid and documentId both carry the receiver id; SecretChatViewActivity
                // builds its conversation id from documentId when it is non-empty, else from
                // receiverUid.
                intent.putExtra("receiverUid", chat.getReceiverID());
                intent.putExtra("documentId", chat.getReceiverID());
                intent.putExtra("receiverName", chat.getSenderName());
                intent.putExtra("Username", chat.getSenderName());
                intent.putExtra("msisdn", chat.getSenderMsisdn());
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.rv.setAdapter(adapter);
    }
}
