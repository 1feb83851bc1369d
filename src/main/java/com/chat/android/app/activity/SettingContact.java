/*
 * Lists the user's friends in a ScimboCASocket adapter and adds a search mode that swaps header
 * views and filters the adapter as the text changes. A swipe refresh reloads the list and
 * reapplies any query. A row tap reads the friend again and passes it to openChat. openChat opens
 * the chat directly unless the app-wide lock setting and the chat's own lock both read "1", in
 * which case ChatLockPwdDialog is shown with the stored password among its arguments.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.android.R;
import com.chat.android.app.adapter.RItemAdapter;
import com.chat.android.app.adapter.ScimboCASocket;
import com.chat.android.app.dialog.ChatLockPwdDialog;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ChatLockPojo;
import com.chat.android.core.model.FriendModel;
import com.chat.android.databinding.ContactsettingBinding;
import com.chat.android.utils.AppConstants;

import java.util.ArrayList;
import java.util.Collections;

/**
 * New chat: the user's friends from the contacts store, searchable by name. A tap opens that
 * friend's chat (asking for the chat's password first when it is locked); the FAB starts a group.
 */
public class SettingContact extends CoreActivity {

    private ContactsettingBinding binding;
    private ScimboCASocket adapter;
    /**
     * Replaced by a new list on each load rather than changed in place; clearing the search hands
     * this list back to the adapter.
     */
    private ArrayList<FriendModel> friends = new ArrayList<>();
    /**
     * The current user id, read once; it builds the conversation key and goes to the unlock dialog
     * as "from".
     */
    private String uniqueCurrentID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactsettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        uniqueCurrentID = SessionManager.getInstance(this).getCurrentUserID();
        binding.listContacts.setLayoutManager(new LinearLayoutManager(this));
        binding.etSearch.setVisibility(View.GONE);
        binding.backarrow.setVisibility(View.GONE);
        // Loaded before the listeners are set, so adapter is never null when the refresh or a tap
        // uses it.
        loadContactsFromDB();

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is cleared at once because the reload below runs straight on the main
            // thread.
            binding.swipeRefreshLayout.setRefreshing(false);
            loadContactsFromDB();
            // The reload builds a fresh, unfiltered adapter, so an active query has to be applied
            // to it again.
            if (binding.etSearch.getText().length() > 0)
                adapter.getFilter().filter(binding.etSearch.getText());
        });

        binding.listContacts.addOnItemTouchListener(new RItemAdapter(this, binding.listContacts, new RItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A searched row holds only some fields, so the friend is read again from the store.
                FriendModel friend = CoreController.getContactSqliteDBintstance(SettingContact.this).getFriendDetails(adapter.getItem(position).get_id());
                openChat(friend);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        binding.search.setOnClickListener(v -> {
            binding.search.setVisibility(View.GONE);
            binding.backarrowContactsetting.setVisibility(View.GONE);
            binding.selectcontact.setVisibility(View.GONE);
            binding.selectcontactmember.setVisibility(View.GONE);
            binding.backarrow.setVisibility(View.VISIBLE);
            binding.etSearch.setVisibility(View.VISIBLE);
            binding.etSearch.requestFocus();
            // Search mode hides the title, count, search icon and header back arrow and shows the
            // query field with its own back arrow, which the listener below reverses.
            showKeyboard();
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter == null)
                    return;
                // Non-empty text filters through the adapter's Filter; empty text restores the
                // full list with updateInfo instead of running the filter.
                if (s.length() > 0)
                    adapter.getFilter().filter(s);
                else
                    adapter.updateInfo(friends);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.backarrow.setOnClickListener(v -> {
            // Clearing the text fires onTextChanged with an empty string, which restores the full
            // list before the search views are hidden.
            binding.etSearch.getText().clear();
            binding.etSearch.setVisibility(View.GONE);
            binding.backarrow.setVisibility(View.GONE);
            binding.search.setVisibility(View.VISIBLE);
            binding.backarrowContactsetting.setVisibility(View.VISIBLE);
            binding.selectcontact.setVisibility(View.VISIBLE);
            binding.selectcontactmember.setVisibility(View.VISIBLE);
            hideKeyboard();
        });
        binding.backarrowContactsetting.setOnClickListener(v -> finish());
        binding.newGroup.setOnClickListener(v -> startActivity(new Intent(this, SelectPeopleForGroupChat.class)));
    }

    /** Friends (FRIENDS or DISABLED, as the Contacts tab lists them), by name. */
    private void loadContactsFromDB() {
        // A new list is built so the old adapter's data is not changed under it.
        friends = new ArrayList<>();
        for (FriendModel model : CoreController.getContactSqliteDBintstance(this).getSavedScimboContacts()) {
            String status = model.getRequestStatus();
            if (AppConstants.FriendStatus.FRIENDS.getValue().equals(status) || AppConstants.FriendStatus.DISABLED.getValue().equals(status))
                friends.add(model);
        }
        Collections.sort(friends, Getcontactname.nameAscComparator);
        adapter = new ScimboCASocket(this, friends);
        binding.listContacts.setAdapter(adapter);
        // The header count is the number of listed friends; 12 friends show "12 " followed by the
        // Contacts string.
        binding.selectcontactmember.setText(friends.size() + " " + getString(R.string.Contacts));
        binding.contactEmpty.setText(getString(R.string.no_contacts_available_for_chat));
        binding.contactEmpty.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
        binding.listContacts.setVisibility(friends.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void openChat(FriendModel friend) {
        UserInfoSession userInfoSession = new UserInfoSession(this);
        // The key is the current id, "-", and the friend id; "u1" and "u2" give "u1-u2", which
        // UserInfoSession maps to a conversation id.
        String convId = userInfoSession.getChatConvId(uniqueCurrentID + "-" + friend.get_id());
        ChatLockPojo lock = CoreController.getDBInstance(this).getChatLockData(userInfoSession.getReceiverIdByConvId(convId), "single");
        // The chat opens directly when the lock setting is not "1", when there is no lock record,
        // or when the lock's status is not "1"; the dialog appears only when all three indicate a
        // locked chat.
        if (!SessionManager.getInstance(this).getLockChatEnabled().equals("1") || lock == null || !"1".equals(lock.getStatus())) {
            new Getcontactname(this).navigateToChatviewPageforScimboModel(friend);
            return;
        }
        ChatLockPwdDialog dialog = new ChatLockPwdDialog();
        dialog.setTextLabel1(getString(R.string.enter_your_pwd_label));
        dialog.setEditTextdata(getString(R.string.hint_newPwd));
        dialog.setforgotpwdlabel(getString(R.string.forgotChatpwd));
        dialog.setHeader(getString(R.string.unlock_chat));
        dialog.setButtonText(getString(R.string.unlock));
        Bundle bundle = new Bundle();
        // The dialog receives the friend, conversation id, lock status, stored password, page,
        // chat type and current user as arguments.
        bundle.putSerializable("socketitems", friend);
        bundle.putString("convID", convId);
        bundle.putString("status", "1");
        bundle.putString("pwd", lock.getPassword());
        bundle.putString("page", "chatlist");
        bundle.putString("type", "single");
        bundle.putString("from", uniqueCurrentID);
        dialog.setArguments(bundle);
        // Shown through the fragment manager under the tag "chatunLock".
        dialog.show(getSupportFragmentManager(), "chatunLock");
    }
}
