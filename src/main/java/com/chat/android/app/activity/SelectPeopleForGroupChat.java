/*
 * Lets the user pick friends whose request status is FRIENDS from a name-sorted, searchable
 * checklist, then swaps the content view to a naming step. Three lists work together: friends
 * holds every candidate, shown is the filtered subset the adapter draws, and selected keeps picks
 * across searches. createGroup posts a "group" request on the EventBus under a time-based id.
 * onMessageEvent, registered between onStart and onStop, accepts only the reply carrying that id
 * and this user as sender.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.databinding.GroupItemSelectedBinding;
import com.chat.android.databinding.GroupcreationBinding;
import com.chat.android.databinding.SelectGroupBinding;
import com.chat.android.utils.AppConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * New group: pick friends, then name the group. The server's "group" answer (groupType 1) to this
 * request opens the new group's chat.
 */
public class SelectPeopleForGroupChat extends CoreActivity {

    private static final String TAG = "SelectPeopleForGroup";

    /**
     * Every eligible friend, filled once in onCreate; each search is rebuilt from this list.
     */
    private final List<FriendModel> friends = new ArrayList<>();
    /**
     * The adapter's data: starts equal to friends and is rebuilt on every text change.
     */
    private final List<FriendModel> shown = new ArrayList<>();
    /**
     * Search only rebuilds shown, so picks persist while filtering. Row taps toggle entries with
     * remove and add, which rely on FriendModel's equals.
     */
    private final List<FriendModel> selected = new ArrayList<>();
    private SelectGroupBinding binding;
    private GroupcreationBinding creation;
    /**
     * Null until a request is sent, so onMessageEvent ignores every "group" event before then.
     */
    private String requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        for (FriendModel friend : CoreController.getContactSqliteDBintstance(this).getSavedFriendModels()) {
            if (AppConstants.FriendStatus.FRIENDS.getValue().equals(friend.getRequestStatus()))
                friends.add(friend);
        }
        Collections.sort(friends, Getcontactname.nameAscComparator);
        shown.addAll(friends);
        // The empty view follows the full list only; a search with no matches shows an empty list
        // without it.
        binding.contactEmptySelectgroup.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
        binding.listContactsgroup.setLayoutManager(new LinearLayoutManager(this));
        binding.listContactsgroup.setAdapter(new MemberAdapter());
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.clear();
                for (FriendModel friend : friends) {
                    // Case-insensitive substring match on the first name only. An empty query
                    // matches every non-null name, so clearing the search brings back all friends
                    // except those with a null first name.
                    if (friend.getFirstName() != null && friend.getFirstName().toLowerCase().contains(s.toString().toLowerCase()))
                        shown.add(friend);
                }
                binding.listContactsgroup.getAdapter().notifyDataSetChanged();
            }
        });
        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The naming step is reached only with at least one member picked; otherwise a
                // toast asks for members.
                if (selected.isEmpty())
                    showToast(SelectPeopleForGroupChat.this, R.string.select_group_members);
                else
                    showNameStep();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while the activity is stopped are not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    private void showNameStep() {
        creation = GroupcreationBinding.inflate(getLayoutInflater());
        // Only the content view is swapped; the picker's binding and its views stay alive, so
        // going back with setContentView restores the list with its selections and search text.
        setContentView(creation.getRoot());
        // The label shows the selection size; with three picks, selected_count is formatted with
        // 3.
        creation.count.setText(getString(R.string.selected_count, selected.size()));
        creation.backarrowGrouphead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setContentView(binding.getRoot());
            }
        });
        creation.btnCreateGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createGroup();
            }
        });
    }

    private void createGroup() {
        String name = creation.groupname.getText().toString().trim();
        if (name.isEmpty()) {
            creation.groupname.setError(getString(R.string.enter_group_name));
            return;
        }
        List<String> memberIds = new ArrayList<>();
        for (FriendModel friend : selected)
            memberIds.add(friend.get_id());
        // The current time in milliseconds serves as this request's id; the reply must echo it in
        // "id".
        requestId = String.valueOf(System.currentTimeMillis());
        try {
            JSONObject object = new JSONObject();
            object.put("groupType", "1");
            object.put("from", SessionManager.getInstance(this).getCurrentUserID());
            object.put("groupName", name);
            // Member ids are sent as one comma-joined string; ids "a" and "b" give "a,b".
            object.put("groupMembers", TextUtils.join(",", memberIds));
            object.put("avatar", "");
            object.put("id", requestId);
            SendMessageEvent event = new SendMessageEvent();
            event.setEventName("group");
            event.setMessageObject(object);
            EventBus.getDefault().post(event);
            // The button is disabled only after the post succeeds, to block a second request; an
            // error reply enables it again.
            creation.btnCreateGroup.setEnabled(false);
        } catch (JSONException e) {
            MyLog.e(TAG, "createGroup", e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        // Ignored: events before any request, events not named "group", and events with no
        // payload.
        if (requestId == null || !event.getEventName().equals("group") || event.getObjectsArray().length == 0)
            return;
        try {
            JSONObject object = new JSONObject(event.getObjectsArray()[0].toString());
            // Only replies whose groupType is "1", the value sent in createGroup, are handled.
            if (!"1".equals(object.optString("groupType")))
                return;
            // Any err other than "0", including a missing one that optString turns into "", counts
            // as failure: the button is re-enabled and the server's msg shown.
            if (!"0".equals(object.optString("err"))) {
                creation.btnCreateGroup.setEnabled(true);
                showToast(this, object.optString("msg"));
            } else if (requestId.equals(object.optString("id")) && SessionManager.getInstance(this).getCurrentUserID().equals(object.optString("from"))) {
                Intent chat = new Intent(this, ChatPageActivity.class);
                chat.putExtra("documentId", object.optString("groupId"));
                chat.putExtra("Username", object.optString("groupName"));
                startActivity(chat);
                // Finishing removes the picker, so leaving the new chat does not return to it.
                finish();
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "onMessageEvent", e);
        }
    }

    private class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final GroupItemSelectedBinding row;

            Holder(GroupItemSelectedBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GroupItemSelectedBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows index into shown, the filtered list, not into friends.
            final FriendModel friend = shown.get(position);
            holder.row.userNameContacts.setText(friend.getFirstName());
            holder.row.statusContacts.setText(friend.getMsisdn());
            // The checkbox does not take clicks itself, so a tap reaches the row listener, which
            // owns the selection; the box only mirrors selected.
            holder.row.selectedmember.setClickable(false);
            holder.row.selectedmember.setChecked(selected.contains(friend));
            new Getcontactname(SelectPeopleForGroupChat.this).configProfilepic(holder.row.userPhotoContacts, friend.get_id(), true, false, R.drawable.ic_placeholder_black);
            holder.row.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the friend is absent, so one call toggles the
                    // pick: present means removed, absent means added.
                    if (!selected.remove(friend))
                        selected.add(friend);
                    // This updates the count in the picker header, which belongs to binding rather
                    // than to the row.
                    binding.selectcontactmember.setText(getString(R.string.selected_count, selected.size()));
                    // A full refresh redraws the tapped row's checkbox from selected.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
