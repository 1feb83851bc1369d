/*
 * Lists starred messages in a RecyclerView and opens a chat when a row is tapped. onCreate only
 * inflates the layout and sets the layout manager. onResume queries the database and builds a
 * fresh StarredMessageAdapter every time, so the list and the empty hint reflect any starring
 * changes made while the screen was hidden. A tap splits the message id and passes its parts to
 * ChatPageActivity as extras.
 */
package com.chat.android.app.activity;

import android.content.Intent;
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
 * The starred messages of every chat, oldest first; the hint shows when there are none. A row
 * opens its chat at that message.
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
        // Re-queried on every resume rather than once in onCreate; an empty list is still handed
        // to the adapter.
        ArrayList<MessageItemChat> starred = CoreController.getDBInstance(this).selectStarredMessages();
        final StarredMessageAdapter adapter = new StarredMessageAdapter(this, starred, getSupportFragmentManager());
        adapter.setItemClickListener(new StarredMessageAdapter.ChatMessageItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // As the chat list opens a starred message: its chat ("me-partner[-g]-ts"), at that message.
                MessageItemChat item = adapter.getItem(position);
                // Example: id "u1-u2-g-170" splits into four parts, giving documentId "u2" and
                // msgid "170"; without the "g" part the same indexes still pick the partner and
                // the last part.
                String[] ids = item.getMessageId().split("-");
                Intent chat = new Intent(StarredItemList.this, ChatPageActivity.class);
                chat.putExtra("documentId", ids[1]);
                chat.putExtra("Username", item.isGroup() ? item.getGroupName() : item.getSenderName());
                chat.putExtra("msisdn", item.getSenderMsisdn());
                chat.putExtra("msgid", ids[ids.length - 1]);
                chat.putExtra("starred", item.getMessageId());
                startActivity(chat);
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        binding.rvstarred.setAdapter(adapter);
        binding.tvTapStarred.setVisibility(starred.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
