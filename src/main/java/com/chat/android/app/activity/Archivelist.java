/*
 * Lists archived conversations. On every resume it rebuilds the list from the database's single
 * and group chat lists, keeping those whose archive flag is set in Session, and names each one
 * from contacts or stored group info. It then sorts newest first and refreshes the adapter. The
 * inner adapter binds straight from the activity's list, and a row tap opens ChatPageActivity with
 * that conversation's ids.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.GroupInfoSession;
import com.chat.android.app.utils.TimeStampUtils;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.GroupInfoPojo;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.databinding.ArchivelistBinding;
import com.chat.android.databinding.ArchivelistrowBinding;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The chats archived from the chat list, newest first; a tap opens the chat.
 */
public class Archivelist extends CoreActivity {

    /**
     * Refilled by loadArchivedChats and read by the adapter. Both run on the main thread here, so
     * the adapter never sees a half-built list.
     */
    private final ArrayList<MessageItemChat> archivedChats = new ArrayList<>();
    private ArchivelistBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ArchivelistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backarrowArchive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.archiveListRCYLR.setLayoutManager(new LinearLayoutManager(this));
        binding.archiveListRCYLR.setAdapter(new ArchiveAdapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not once, means chats archived or unarchived elsewhere show
        // up when the user returns here.
        loadArchivedChats();
    }

    private void loadArchivedChats() {
        String currentUserId = SessionManager.getInstance(this).getCurrentUserID();
        MessageDbController db = CoreController.getDBInstance(this);
        Session session = new Session(this);
        Getcontactname getcontactname = new Getcontactname(this);
        GroupInfoSession groupInfoSession = new GroupInfoSession(this);
        // Cleared first so that a reload does not duplicate rows.
        archivedChats.clear();
        for (MessageItemChat item : db.selectChatList("single")) {
            // Single chats are flagged under "<user>-<receiver>", for example "u1-u2". Rows
            // without a receiver id are skipped rather than looked up under a "null" key.
            if (item.getReceiverID() != null && session.getarchive(currentUserId + "-" + item.getReceiverID())) {
                item.setSenderName(getcontactname.getSendername(item.getReceiverID(), item.getSenderMsisdn()));
                archivedChats.add(item);
            }
        }
        for (MessageItemChat item : db.selectChatList("group")) {
            // Groups are flagged under "<user>-<group>-g", the same key GroupInfoSession stores
            // group info under. For example, user "u1" and group "g7" give "u1-g7-g".
            String groupKey = currentUserId + "-" + item.getReceiverID() + "-g";
            if (session.getarchivegroup(groupKey)) {
                GroupInfoPojo info = groupInfoSession.getGroupInfo(groupKey);
                // Without stored group info, the row keeps the name the database gave it.
                if (info != null)
                    item.setSenderName(info.getGroupName());
                archivedChats.add(item);
            }
        }
        // ChatPageActivity sorts with MsgTsComparator to show oldest first, so reversing it puts
        // the most recent chat on top.
        Collections.sort(archivedChats, Collections.reverseOrder(new MsgTsComparator()));
        binding.archiveListRCYLR.getAdapter().notifyDataSetChanged();
    }

    private void openChat(MessageItemChat item) {
        Intent intent = new Intent(this, ChatPageActivity.class);
        // The id goes out under both documentId and friendId, and the name under both receiverName
        // and Username. ChatPageActivity prefers documentId and Username and falls back to the
        // others.
        intent.putExtra("receiverUid", item.getNumberInDevice());
        intent.putExtra("receiverName", item.getSenderName());
        intent.putExtra("Username", item.getSenderName());
        intent.putExtra("documentId", item.getReceiverID());
        intent.putExtra("friendId", item.getReceiverID());
        intent.putExtra("Image", item.getAvatarImageUrl());
        intent.putExtra("msisdn", item.getSenderMsisdn());
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    private class ArchiveAdapter extends RecyclerView.Adapter<ArchiveAdapter.RowHolder> {

        class RowHolder extends RecyclerView.ViewHolder {
            final ArchivelistrowBinding row;

            RowHolder(ArchivelistrowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(ArchivelistrowBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            final MessageItemChat item = archivedChats.get(position);
            holder.row.storeName.setText(item.getSenderName());
            holder.row.newMessage.setText(item.getTextMessage());
            holder.row.newMessageDate.setText(TimeStampUtils.get12HrTimeFormat(Archivelist.this, item.getTS()));
            // Archived rows show no unread count. It is hidden on every bind so that a recycled
            // row never keeps an old count.
            holder.row.newMessageCount.setVisibility(View.GONE);
            holder.row.chatlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChat(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return archivedChats.size();
        }
    }
}
