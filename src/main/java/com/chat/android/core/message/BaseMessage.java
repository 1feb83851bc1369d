/*
 * Holds the state and JSON layout shared by every outgoing message type. That state is the sender,
 * the type code, and the receiver, group flag, secret flag and timestamp id of the message being
 * built. Ids follow one scheme: the conversation is "sender-receiver" or "sender-group-g", and the
 * full message id appends "-" and the timestamp id. Subclasses call these helpers to build the
 * sent object, the local row, the upload object and the final file message, then add their own
 * keys.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.SessionManager;
import com.chat.android.core.model.MessageItemChat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared part of the outgoing message builders. getMessageObject/getGroupMessageObject pick the
 * receiver and a new message id; createMessageItem then builds the local row for that same message,
 * so the two must be called on the same builder, in that order.
 */
abstract class BaseMessage {

    protected final Context context;
    protected final int type;
    protected final String from;
    /**
     * These four fields are set by newMessage and read back by createBaseMessageItem, so they
     * always describe the most recent message built. Building a second message before creating the
     * row for the first overwrites them.
     */
    protected String to;
    protected String id;
    protected boolean isGroup;
    protected boolean isSecretChat;

    BaseMessage(Context context, int type) {
        this.context = context;
        this.type = type;
        // from is read once at construction and keeps that user id for the builder's whole life.
        this.from = SessionManager.getInstance(context).getCurrentUserID();
    }

    private void newMessage(String to, boolean isGroup, boolean isSecretChat) {
        this.to = to;
        this.isGroup = isGroup;
        this.isSecretChat = isSecretChat;
        // The id is the current time in milliseconds, and the row also uses it as its timestamp
        // through setTS.
        this.id = String.valueOf(System.currentTimeMillis());
    }

    protected String getDocId() {
        // For user A and receiver B the conversation id is "A-B"; for group G it is "A-G-g".
        // Message ids append the timestamp, e.g. "A-B-1700000000000".
        if (isGroup) {
            return from + "-" + to + "-g";
        }
        return from + "-" + to;
    }

    /**
     * One-to-one message ("sc_message") with the common keys.
     */
    public Object getMessageObject(String to, String payload, boolean isSecretChat) {
        newMessage(to, false, isSecretChat);
        JSONObject object = new JSONObject();
        try {
            object.put("from", from);
            object.put("to", to);
            object.put("type", type);
            object.put("payload", payload);
            object.put("id", id);
            object.put("toDocId", getDocId() + "-" + id);
            object.put("secret_type", isSecretChat ? "yes" : "no");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Group message ("group" event, groupType 9) with the common keys.
     */
    public Object getGroupMessageObject(String groupId, String payload, String groupName) {
        newMessage(groupId, true, false);
        JSONObject object = new JSONObject();
        try {
            object.put("from", from);
            object.put("to", groupId);
            object.put("groupId", groupId);
            object.put("type", type);
            object.put("payload", payload);
            object.put("id", id);
            object.put("toDocId", getDocId() + "-" + id);
            object.put("groupType", "9");
            object.put("groupName", groupName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Local row for the message last built by getMessageObject/getGroupMessageObject.
     */
    protected MessageItemChat createBaseMessageItem(boolean isSelf, String payload, String status, String receiverUid, String receiverName) {
        // Without a prior getMessageObject call, a new one-to-one id is made for receiverUid, so
        // in that case the row is never a group or secret row.
        if (id == null) {
            newMessage(receiverUid, false, false);
        }
        MessageItemChat item = new MessageItemChat();
        item.setIsSelf(isSelf);
        item.setMessageId(getDocId() + "-" + id);
        item.setMessageType(String.valueOf(type));
        item.setTextMessage(payload);
        item.setDeliveryStatus(status);
        item.setReceiverID(receiverUid);
        // receiverName fills the sender name field and, for groups, the group name too.
        item.setSenderName(receiverName);
        item.setTS(id);
        item.setGroup(isGroup);
        item.setSecretChat(isSecretChat);
        item.setStarredStatus("0");
        if (isGroup) {
            item.setGroupName(receiverName);
        }
        item.setConvId(getDocId());
        item.set_id(id);
        return item;
    }

    /**
     * Final message object for a file whose upload finished. msgId is the full message id
     * ("me-to-ts" or "me-group-g-ts").
     */
    protected JSONObject getFileMessageObject(String msgId, String payload, int size, String serverPath, boolean isSecretChat) throws JSONException {
        // Splitting "A-B-1700000000000" gives "B" as to and "1700000000000" as id;
        // "A-G-g-1700000000000" gives "G" and the last piece. A msgId with no dash yields an empty
        // to and the whole string as id. This relies on user and group ids containing no dash of
        // their own.
        String[] ids = msgId.split("-");
        JSONObject object = new JSONObject();
        object.put("from", from);
        object.put("to", ids.length > 1 ? ids[1] : "");
        object.put("type", type);
        object.put("payload", payload == null ? "" : payload);
        object.put("id", ids[ids.length - 1]);
        object.put("toDocId", msgId);
        object.put("filesize", size);
        object.put("filename", serverPath);
        object.put("secret_type", isSecretChat ? "yes" : "no");
        return object;
    }

    protected JSONObject getGroupFileMessageObject(String msgId, String payload, int size, String serverPath, String groupName) throws JSONException {
        // Builds the one-to-one form and drops secret_type, so group file messages never carry it.
        // groupId copies the receiver that was taken from msgId.
        JSONObject object = getFileMessageObject(msgId, payload, size, serverPath, false);
        object.remove("secret_type");
        object.put("groupId", object.getString("to"));
        object.put("groupType", "9");
        object.put("groupName", groupName);
        return object;
    }

    /**
     * Object handed to FileUploadDownloadManager.uploadFile. The upload row is keyed by the full
     * message id, which is both "id" and "toDocId"; docId is the conversation.
     */
    protected JSONObject getUploadObject(String msgId, String docId, String fileName, String localPath, String receiverName,
                                         String payload, String chatType, boolean isSecretChat) throws JSONException {
        // docId "A-B" gives "B" as the receiver, and a group docId "A-G-g" gives "G".
        String[] ids = docId.split("-");
        JSONObject object = new JSONObject();
        object.put("err", 0);
        object.put("bufferAt", -1);
        object.put("from", from);
        object.put("to", ids.length > 1 ? ids[1] : "");
        object.put("id", msgId);
        object.put("toDocId", msgId);
        object.put("docId", docId);
        object.put("type", type);
        object.put("chat_type", chatType);
        object.put("secret_type", isSecretChat ? "yes" : "no");
        object.put("filename", fileName);
        object.put("ImageName", fileName);
        object.put("LocalPath", localPath);
        object.put("ReceiverName", receiverName);
        object.put("payload", payload == null ? "" : payload);
        return object;
    }
}
