/*
 * Builds the group chats shown to the user as FriendModel entries. It combines the stored group
 * chat rows with per-group info from GroupInfoSession and member phone numbers from the contact
 * database. For each chat it reads the group info under the current user's key. It skips receivers
 * on the blocked list and groups without a name, builds a member list as the status text, and
 * keeps only groups whose info reports a live group.
 */
package com.chat.android.app.utils;

import android.app.Activity;
import android.util.Log;

import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.GroupInfoPojo;
import com.chat.android.core.model.MessageItemChat;

import java.util.ArrayList;
import java.util.List;

public class ChatListUtil {
    private static final String TAG = "ChatListUtil";

    public static ArrayList<FriendModel> getGroupList(Activity context) {
        ArrayList<FriendModel> friendModelArrayList = new ArrayList<>();
        MessageDbController db = CoreController.getDBInstance(context);
        SessionManager sessionManager = SessionManager.getInstance(context);
        Session session = new Session(context);
        String currentUserId = sessionManager.getCurrentUserID();
        GroupInfoSession groupInfoSession = new GroupInfoSession(context);
        ContactDB_Sqlite contactDB_sqlite=CoreController.getContactSqliteDBintstance(context);
        Getcontactname getcontactname = new Getcontactname(context);
        ArrayList<MessageItemChat> chatList = db.selectChatList("group");
        List<String> blockedIds = session.getBlockedIds();
        for (MessageItemChat item : chatList) {
            // A failure on one chat is logged and the remaining chats are still processed
            try {
                // The key has the form currentUserId-receiverId-g; for example, user "u1" and
                // receiver "g9" give "u1-g9-g".
                GroupInfoPojo groupInfo = groupInfoSession.getGroupInfo(currentUserId + "-" + item.getReceiverID() + "-g");
                // Blocked filtering runs only when the list is non-empty. Apart from this check,
                // the two branches differ only in the type they set.
                if (blockedIds != null && blockedIds.size() != 0) {
                    if (blockedIds.contains(item.getReceiverID())) continue;
                    if (groupInfo.getGroupName() != null) {

                        FriendModel friendModel = new FriendModel();
                        // Only the part of the receiver id before the first "-" becomes the id;
                        // "g9-x" gives "g9".
                        friendModel.set_id(item.getReceiverID().split("-")[0]);
                        // This branch copies the group event type; the other branch sets an empty
                        // type.
                        friendModel.setType(item.getGroupEventType());
                        friendModel.setGroup(true);

                        friendModel.setAvatarImageUrl(groupInfo.getAvatarPath());
                        friendModel.setFirstName(groupInfo.getGroupName());
                        // The sender is the message id prefix before the first "-"; "u1-g9-123"
                        // gives "u1".
                        String senderId = item.getMessageId().split("-")[0];

                        StringBuilder adminName = new StringBuilder();

                        // This second key uses the sender id instead of the current user. When it
                        // exists, its record replaces groupInfo, so the live check below uses that
                        // record.
                        String key = senderId + "-" + item.getReceiverID() + "-g";
                        if (groupInfoSession.hasGroupInfo(key)) {

                            groupInfo = groupInfoSession.getGroupInfo(key);
                            adminName = new StringBuilder();
                            if (groupInfo != null && groupInfo.getGroupMembers() != null) {
                                // Members are comma-separated. With sender "u1" and members
                                // "u1,u2,u3", the status reads "You, name2, name3".
                                String[] group_member = groupInfo.getGroupMembers().split(",");
                                for (int i = 0; i < group_member.length; i++) {
                                    if (!group_member[i].equalsIgnoreCase(senderId)) {
                                        String msisdn = contactDB_sqlite.getSingleData(group_member[i], "Msisdn");
                                        // A member with no stored phone number is not named.
                                        if (msisdn != null) {
                                            adminName.append(getcontactname.getSendername(group_member[i], msisdn));
                                            if (group_member.length - 1 != i) {
                                                adminName.append(", ");
                                            }
                                        }
                                    } else {

                                        adminName.append("You");
                                        if (group_member.length - 1 != i) {
                                            adminName.append(", ");
                                        }

                                    }
                                }

                            }

                        }


                        // The status stays empty when no info exists under the sender key.
                        friendModel.setStatus(String.valueOf(adminName));
                        if (groupInfo != null) {
                            // Groups that are not live are dropped, even though their entry was
                            // built.
                            if (groupInfo.isLiveGroup()) {
                                friendModelArrayList.add(friendModel);
                            }
                        }
                    }
                } else {
                    // Same steps as the blocked branch, without the blocked-id check.
                    if (groupInfo.getGroupName() != null) {
                        FriendModel friendModel = new FriendModel();
                        friendModel.set_id(item.getReceiverID().split("-")[0]);
                        friendModel.setType("");

                        friendModel.setAvatarImageUrl(groupInfo.getAvatarPath());
                        friendModel.setFirstName(groupInfo.getGroupName());
                        friendModel.setGroup(true);

                        String senderId = item.getMessageId().split("-")[0];

                        StringBuilder adminName = new StringBuilder();

                        String key = senderId + "-" + item.getReceiverID() + "-g";
                        if (groupInfoSession.hasGroupInfo(key)) {

                            groupInfo = groupInfoSession.getGroupInfo(key);
                            adminName = new StringBuilder();
                            if (groupInfo != null && groupInfo.getGroupMembers() != null) {
                                String[] group_member = groupInfo.getGroupMembers().split(",");
                                for (int i = 0; i < group_member.length; i++) {
                                    if (!group_member[i].equalsIgnoreCase(senderId)) {
                                        String msisdn = contactDB_sqlite.getSingleData(group_member[i], "Msisdn");
                                        if (msisdn != null) {
                                            adminName.append(getcontactname.getSendername(group_member[i], msisdn));
                                            if (group_member.length - 1 != i) {
                                                adminName.append(", ");
                                            }
                                        }
                                    } else {

                                        adminName.append("You");
                                        if (group_member.length - 1 != i) {
                                            adminName.append(", ");
                                        }

                                    }
                                }

                            }

                        }

                        friendModel.setStatus(String.valueOf(adminName));
                        if (groupInfo != null) {
                            if (groupInfo.isLiveGroup()) {
                                friendModelArrayList.add(friendModel);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "getGroupList: ", e);

            }
        }
        // Entries keep the order returned by selectChatList.
        return friendModelArrayList;
    }
}
