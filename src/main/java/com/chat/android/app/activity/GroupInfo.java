/*
 * Asks the server for a group's details through EventBus and rebuilds the member list from the
 * getGroupDetails reply. A later successful group event for the same group triggers a fresh
 * request. The public methods footerinit, groupmemberinit and Addmemeber set up views handed in
 * from outside, reading the shared fields members, isLive and isAdmin. The live flag starts from
 * locally stored group info and is replaced by the server's value once details arrive. A static
 * instance lets dismissInfo close the open screen.
 */
package com.chat.android.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.android.R;
import com.chat.android.app.adapter.GroupInfoAdapter;
import com.chat.android.app.adapter.RItemAdapter;
import com.chat.android.app.adapter.ScimboCASocket;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.GroupInfoSession;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.GroupInfoPojo;
import com.chat.android.core.model.GroupMembersPojo;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.databinding.ActivityAddMemberGroupBinding;
import com.chat.android.databinding.ActivityGroupInfoBinding;
import com.chat.android.utils.AppConstants;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's members as the server lists them (getGroupDetails), with the admin adding members and
 * members leaving; a group the user has left can be deleted here.
 */
public class GroupInfo extends CoreActivity {

    private static final String TAG = "GroupInfo";
    /**
     * The most recently created screen, read by dismissInfo.
     */
    private static GroupInfo instance;

    private String groupId;
    private String groupName;
    private String userAvatar;
    private String currentUserId;
    /**
     * Filled by loadMembers and handed to the adapter as this same list object.
     */
    private final List<GroupMembersPojo> members = new ArrayList<>();
    private GroupInfoAdapter adapter;
    private boolean isLive;
    private boolean isAdmin;
    private Dialog addMemberDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGroupInfoBinding binding = ActivityGroupInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        groupId = getIntent().getStringExtra("GroupId");
        groupName = getIntent().getStringExtra("GroupName");
        userAvatar = getIntent().getStringExtra("UserAvatar");
        binding.collapsingToolbar.setTitle(groupName);
        AppUtils.loadImage(this, AppUtils.getValidGroupPath(userAvatar), binding.ivGroupDp, 0, R.drawable.ic_placeholder_black);
        currentUserId = SessionManager.getInstance(this).getCurrentUserID();
        // Key form is userId-groupId-g, the same key the delete button uses for the local chat.
        GroupInfoPojo info = new GroupInfoSession(this).getGroupInfo(currentUserId + "-" + groupId + "-g");
        // With no stored info the group counts as not live until a server reply sets isLive.
        isLive = info != null && info.isLiveGroup();
        adapter = new GroupInfoAdapter(this, this, members, getSupportFragmentManager(), new RItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openChat(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.headerView.rvGroupMembers.setLayoutManager(new LinearLayoutManager(this));
        binding.headerView.rvGroupMembers.setAdapter(adapter);
        binding.headerView.tvAddMember.setVisibility(View.GONE);
        // Registered before the request is posted so its reply has a subscriber.
        EventBus.getDefault().register(this);
        requestDetails();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreate has already registered before the first onStart, and EventBus rejects a second
        // registration of one subscriber, hence the check. After an onStop this registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Replies posted while the screen is stopped are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // A newer GroupInfo may have replaced instance; clearing it then would stop dismissInfo
        // from closing that one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static void dismissInfo() {
        if (instance != null) {
            instance.finish();
        }
    }

    private void requestDetails() {
        // Sends {from, convId}; with no groupType the extra group fields are left out.
        send("getGroupDetails", "convId", groupId, null);
    }

    private void send(String eventName, String key, String value, String groupType) {
        try {
            JSONObject object = new JSONObject();
            object.put("from", currentUserId);
            object.put(key, value);
            // A group action also carries groupId and an id made from the current time in
            // milliseconds.
            if (groupType != null) {
                object.put("groupType", groupType);
                object.put("groupId", groupId);
                object.put("id", String.valueOf(System.currentTimeMillis()));
            }
            SendMessageEvent event = new SendMessageEvent();
            event.setEventName(eventName);
            event.setMessageObject(object);
            EventBus.getDefault().post(event);
        } catch (JSONException e) {
            MyLog.e(TAG, eventName, e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        // Empty payloads are ignored; otherwise only the first element is read.
        if (event.getObjectsArray().length == 0)
            return;
        try {
            JSONObject object = new JSONObject(event.getObjectsArray()[0].toString());
            // Only a reply with err "0" whose convId is this group rebuilds the list; replies for
            // other groups are skipped.
            if (event.getEventName().equals("getGroupDetails") && groupId.equals(object.optString("convId")) && "0".equals(object.optString("err"))) {
                loadMembers(object);
            } else if (event.getEventName().equals("group") && groupId.equals(object.optString("groupId")) && "0".equals(object.optString("err"))
                    && !"9".equals(object.optString("groupType"))) {
                // Any other successful group event for this group, except groupType "9", is
                // answered by fetching the details again.
                requestDetails();
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "onMessageEvent", e);
        }
    }

    private void loadMembers(JSONObject object) throws JSONException {
        // Server values replace the stored live flag. Admin rights hold when the admin id equals
        // the current user.
        isLive = "1".equals(object.optString("isLive"));
        isAdmin = currentUserId.equals(object.optString("admin"));
        // Rebuilt from scratch on each reply, so members removed on the server vanish here.
        members.clear();
        JSONArray list = object.getJSONArray("members");
        for (int i = 0; i < list.length(); i++) {
            JSONObject user = list.getJSONObject(i);
            GroupMembersPojo member = new GroupMembersPojo();
            String userId = user.optString("id");
            member.setUserId(userId);
            member.setName(user.optString("Name"));
            member.setMsisdn(user.optString("msisdn"));
            member.setStatus(user.optString("Status"));
            member.setUserDp(user.optString("avatar"));
            member.setIsAdminUser(user.optString("isAdmin"));
            member.setIsPending(user.optString("isPending"));
            // The current user shows as the "you" string. Others take the first name saved in the
            // local contact store, which may be null or empty.
            String contactName = currentUserId.equals(userId) ? getString(R.string.you)
                    : CoreController.getContactSqliteDBintstance(this).getSingleData(userId, "FirstName");
            member.setContactName(contactName);
            // The server's name is kept as the original name only for other users who have a saved
            // contact name.
            if (contactName != null && !contactName.isEmpty() && !currentUserId.equals(userId))
                member.setUserOriginalName(user.optString("Name"));
            members.add(member);
        }
        adapter.updateList(members);
        adapter.notifyDataSetChanged();
    }

    private void openChat(int position) {
        // Adapter positions run one ahead of this list, so position 1 opens members[0].
        GroupMembersPojo member = members.get(position - 1);
        Intent chat = new Intent(this, ChatPageActivity.class);
        chat.putExtra("documentId", member.getUserId());
        // Falls back to the server name when no contact name is saved.
        chat.putExtra("Username", member.getContactName() != null ? member.getContactName() : member.getName());
        chat.putExtra("msisdn", member.getMsisdn());
        startActivity(chat);
    }

    public void media(LinearLayout mediaLayout, RelativeLayout mediaHeader, TextView mediaCount) {
    }

    public void mutecheckbox(SwitchButton swMute, TextView mute) {
    }

    public void footerinit(Button btnDeleteGroup, Button btnExitGroup) {
        // Exit is shown only for a live group; delete only for one that is not live.
        btnExitGroup.setVisibility(isLive ? View.VISIBLE : View.GONE);
        btnDeleteGroup.setVisibility(isLive ? View.GONE : View.VISIBLE);
        btnExitGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAlertDialog dialog = new CustomAlertDialog();
                dialog.setMessage(getString(R.string.exit_group_confirm, groupName));
                dialog.setPositiveButtonText(getString(R.string.exit));
                dialog.setNegativeButtonText(getString(R.string.cancel));
                dialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        ChatListFragment.performGroupExit(groupId);
                    }

                    @Override
                    public void onNegativeButtonClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(), "ExitGroup");
            }
        });
        btnDeleteGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server to delete the conversation, removes the local chat under the
                // userId-groupId-g key and closes the screen without waiting for a reply.
                send("sc_delete_chat", "convId", groupId, null);
                CoreController.getDBInstance(GroupInfo.this).deleteChat(currentUserId + "-" + groupId + "-g", "group");
                finish();
            }
        });
    }

    public void groupmemberinit(TextView tvParticipantTitle, TextView groupEmpty, TextView tvMembersCount, TextView tvAddMember, LinearLayout mediaLayout) {
        // Uses members and the flags as they are at the time of the call.
        tvMembersCount.setText(getString(R.string.participants_count, members.size()));
        groupEmpty.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
        tvAddMember.setText(R.string.add_participant);
        // Only the admin of a live group may add participants.
        tvAddMember.setVisibility(isLive && isAdmin ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists the friends not yet in the group; tapping one asks the server to add them.
     */
    public void Addmemeber() {
        final List<FriendModel> candidates = new ArrayList<>();
        List<String> memberIds = new ArrayList<>();
        for (GroupMembersPojo member : members)
            memberIds.add(member.getUserId());
        for (FriendModel friend : CoreController.getContactSqliteDBintstance(this).getSavedFriendModels()) {
            // Only contacts with the FRIENDS request status qualify; anyone whose id is already
            // among the members is skipped.
            if (AppConstants.FriendStatus.FRIENDS.getValue().equals(friend.getRequestStatus()) && !memberIds.contains(friend.get_id()))
                candidates.add(friend);
        }
        final ActivityAddMemberGroupBinding addMember = ActivityAddMemberGroupBinding.inflate(getLayoutInflater());
        addMember.addParticipantHeadertext.setText(R.string.add_participant);
        addMember.tvNoContacts.setVisibility(candidates.isEmpty() ? View.VISIBLE : View.GONE);
        addMember.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        final ScimboCASocket candidatesAdapter = new ScimboCASocket(this, candidates);
        candidatesAdapter.setChatListItemClickListener(new ScimboCASocket.ChatListItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                // Sends a group action of type "10" with the friend as newMember. The member list
                // refreshes when a successful group event for this group comes back.
                send("group", "newMember", candidatesAdapter.getItem(position).get_id(), "10");
                addMemberDialog.dismiss();
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        addMember.rvContacts.setAdapter(candidatesAdapter);
        // A new full-screen dialog is built on each call and kept in the field so the row click
        // and the back button can dismiss it.
        addMemberDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
        addMemberDialog.setContentView(addMember.getRoot());
        addMember.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMemberDialog.dismiss();
            }
        });
        addMemberDialog.show();
    }
}
