/*
 * Handles the group and getGroupDetails socket events one group at a time, keyed by a document id
 * of the form user-group-g. It reads the stored group info before changing anything, so it can
 * tell a first store from an update and whether a leaving member had been one. saveInfo replaces
 * the info, storeEvent writes an info row whose text uses display names, and storeMessage stores
 * an incoming group message and counts it on the badge. A failure is logged and the rest of the
 * event is dropped.
 */
package com.chat.android.core.socket;

import android.content.Context;

import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.model.FirstTimeGroupRefreshed;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.GroupInfoSession;
import com.chat.android.app.utils.GroupMessageUtil;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.IncomingMessage;
import com.chat.android.core.model.GroupInfoPojo;
import com.chat.android.core.model.MessageItemChat;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Keeps what the chat list, the chat page and the group info screen read of groups in step with the
 * socket: the group's info (GroupInfoSession), received group messages, and a row for each group
 * event (created, member added, member left). The "group" event's groupType tells them apart: 1
 * created, 10 member added, 8 member left, 9 message. Runs before the event is posted; a group stored
 * for the first time posts FirstTimeGroupRefreshed.
 */
public class GroupEventStore {

    private static final String TAG = "GroupEventStore";
    /**
     * Message type of a group event row; its text comes from GroupMessageUtil.
     */
    private static final String TYPE_GROUP_EVENT = "52";

    public static void onEvent(Context context, String eventName, Object[] args) {
        if (args.length == 0 || args[0] == null || !(eventName.equals("group") || eventName.equals("getGroupDetails")))
            return;
        try {
            JSONObject object = new JSONObject(args[0].toString());
            // err is read as text, so a numeric 0 also passes; a missing err gives an empty string
            // and the event is ignored.
            if (!"0".equals(object.optString("err")))
                return;
            String me = SessionManager.getInstance(context).getCurrentUserID();
            String groupId = object.optString("groupId");
            // User u1 and group g7 give u1-g7-g.
            String docId = me + "-" + groupId + "-g";
            GroupInfoSession groupInfoSession = new GroupInfoSession(context);
            // Read before any write: case 8 and the first-store check below need the state from
            // before this event.
            GroupInfoPojo before = groupInfoSession.getGroupInfo(docId);
            // Details only refresh the info; they add no event row.
            if (eventName.equals("getGroupDetails")) {
                saveInfo(groupInfoSession, docId, object, me);
            } else {
                String from = object.optString("from");
                // Any other groupType changes nothing.
                switch (object.optString("groupType")) {
                    case "1":
                        saveInfo(groupInfoSession, docId, object, me);
                        // The row's event codes (6 created, 7 member added, 12 member left) are
                        // passed to GroupMessageUtil to build its text.
                        storeEvent(context, docId, object, "6", from, "");
                        break;
                    case "10":
                        saveInfo(groupInfoSession, docId, object, me);
                        storeEvent(context, docId, object, "7", from, object.optString("createdTo"));
                        break;
                    case "8":
                        // The info is saved first, but the membership check uses the snapshot
                        // taken before, where the leaver can still be found.
                        saveInfo(groupInfoSession, docId, object, me);
                        // A pending member declining was never in the group.
                        if (before != null && before.getGroupMembers() != null && Arrays.asList(before.getGroupMembers().split(",")).contains(from))
                            storeEvent(context, docId, object, "12", from, "");
                        break;
                    case "9":
                        storeMessage(context, object, me, groupId);
                        break;
                }
            }
            // Posted only when no info existed before this event and some exists now, so an update
            // of an already known group never posts it.
            if (before == null && groupInfoSession.hasGroupInfo(docId))
                EventBus.getDefault().post(new FirstTimeGroupRefreshed());
        } catch (Exception e) {
            MyLog.e(TAG, eventName, e);
        }
    }

    /**
     * The group is live while the user is among its members.
     */
    private static void saveInfo(GroupInfoSession groupInfoSession, String docId, JSONObject object, String me) {
        // The whole info is replaced by this event's values; a key missing from the event becomes
        // an empty string.
        GroupInfoPojo info = new GroupInfoPojo();
        info.setGroupName(object.optString("groupName"));
        info.setAvatarPath(object.optString("avatar"));
        info.setGroupMembers(object.optString("groupMembers"));
        // groupMembers is comma-separated and must hold the user id exactly: u1,u2 with me u1 is
        // live, u11,u2 is not.
        info.setLiveGroup(Arrays.asList(info.getGroupMembers().split(",")).contains(me));
        groupInfoSession.updateGroupInfo(docId, info);
    }

    private static void storeEvent(Context context, String docId, JSONObject object, String eventType, String by, String to) {
        String me = SessionManager.getInstance(context).getCurrentUserID();
        MessageItemChat item = new MessageItemChat();
        // The row id is the document id plus the event id, e.g. u1-g7-g-15.
        item.setMessageId(docId + "-" + object.optString("id"));
        item.setReceiverID(object.optString("groupId"));
        item.setMessageType(TYPE_GROUP_EVENT);
        item.setGroupEventType(eventType);
        item.setCreatedByUserId(by);
        item.setCreatedToUserId(to);
        item.setGroupName(object.optString("groupName"));
        item.setIsInfoMsg(true);
        item.setIsSelf(me.equals(by));
        item.setTS(object.optString("timestamp"));
        item.setGroup(true);
        // Names are resolved now, so the stored text keeps the names known at this moment.
        item.setTextMessage(GroupMessageUtil.getGroupEventMsg(item, context, me, nameOf(context, by), nameOf(context, to)));
        CoreController.getDBInstance(context).updateChatMessage(item, "group");
    }

    private static void storeMessage(Context context, JSONObject object, String me, String groupId) {
        String from = object.optString("from");
        if (from.equals(me))
            return;
        MessageItemChat item = new IncomingMessage(context).loadGroupMessage(object);
        MessageDbController db = CoreController.getDBInstance(context);
        // An already stored message id is neither stored nor counted again.
        if (db.getParticularMessage(item.getMessageId()) != null)
            return;
        String name = nameOf(context, from);
        // When nameOf gives nothing, the sender number carried by the message is shown.
        item.setSenderName(name == null ? item.getSenderMsisdn() : name);
        db.updateChatMessage(item, "group");
        // Counted on the badge unless the chat page is open on this group.
        if (!(ChatPageActivity.Companion.isChatPage() && groupId.equals(ChatPageActivity.Companion.getFriendId())))
            new ShortcutBadgeManager(context).putMessageCount(groupId, item.getMessageId());
    }

    /**
     * The contact's name, else the number stored for the user.
     */
    private static String nameOf(Context context, String userId) {
        String msisdn = CoreController.getContactSqliteDBintstance(context).getSingleData(userId, "Msisdn");
        String name = new Getcontactname(context).getSendername(userId, msisdn);
        // An empty or null contact name falls back to the stored number.
        return name == null || name.isEmpty() ? msisdn : name;
    }
}
