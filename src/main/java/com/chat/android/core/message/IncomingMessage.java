/*
 * Converts JSON received from the server into local rows. loadCommon copies the keys shared by all
 * message types, then the single or group loader sets ownership, the partner and the message id.
 * Those ids use the "me-partner-id" or "me-group-g-id" scheme that the outgoing builders also use.
 * Call objects go through one loader whose only choice is which side is the opponent. A status
 * becomes a plain text row, and reply or partner names are looked up with Getcontactname.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.R;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.MessageObjectChat;
import com.chat.android.status.model.StatusModel;

import org.json.JSONObject;

/**
 * Turns messages and calls received from the server into local rows, reading the keys the
 * outgoing builders write.
 */
public class IncomingMessage {

    private final Context context;
    /**
     * The user id is read once at construction, and every isSelf decision and id built here
     * compares against it, ignoring case.
     */
    private final String currentUserId;

    public IncomingMessage(Context context) {
        this.context = context;
        this.currentUserId = SessionManager.getInstance(context).getCurrentUserID();
    }

    private void loadCommon(MessageItemChat item, JSONObject object) {
        // optString gives "" for a missing key, so a message without an id gets an empty id and,
        // lacking a timestamp, an empty time.
        String id = object.optString("id");
        item.set_id(id);
        item.setMessageType(object.optString("type"));
        String payload = object.optString("payload");
        item.setTextMessage(payload);
        // The payload fills both the text and the caption, whatever the message type.
        item.setCaption(payload);
        // Without a timestamp key the time falls back to the id, which the sending builder sets to
        // the send time in milliseconds.
        item.setTS(object.has("timestamp") ? object.optString("timestamp") : id);
        // ContactMsisdn takes priority over msisdn; with neither key the sender number stays
        // unset.
        if (object.has("ContactMsisdn")) {
            item.setSenderMsisdn(object.optString("ContactMsisdn"));
        } else if (object.has("msisdn")) {
            item.setSenderMsisdn(object.optString("msisdn"));
        }
        if (object.has("ContactName")) {
            item.setSenderName(object.optString("ContactName"));
        }
        // A missing isStar leaves the message unstarred as "0", the same value outgoing rows start
        // with.
        item.setStarredStatus(object.optString("isStar", "0"));
        // These optional keys default to null rather than "", so absent file, size, media or
        // contact data stays unset instead of empty.
        item.setChatFileServerPath(object.optString("filename", null));
        item.setFileSize(object.optString("filesize", null));
        item.setChatFileWidth(object.optString("width", null));
        item.setChatFileHeight(object.optString("height", null));
        item.setDuration(object.optString("duration", null));
        item.setThumbnailData(object.optString("thumbnail_data", null));
        // audio_type defaults to 0 when absent.
        item.setaudiotype(object.optInt("audio_type"));
        item.setCallType(object.optString("call_type", null));
        item.setContactScimboId(object.optString("contact_id", null));
        item.setContactName(object.optString("contact_name", null));
        item.setContactNumber(object.optString("contact_number", null));
        item.setDetailedContacts(object.optString("contact_details", null));
        JSONObject metaDetails = object.optJSONObject("metaDetails");
        // Link preview fields are set only when a metaDetails object is present, and missing keys
        // inside it become empty strings.
        if (metaDetails != null) {
            item.setWebLink(metaDetails.optString("url"));
            item.setWebLinkTitle(metaDetails.optString("title"));
            item.setWebLinkDesc(metaDetails.optString("description"));
            item.setWebLinkImgUrl(metaDetails.optString("image"));
            item.setWebLinkImgThumb(metaDetails.optString("thumbnail_data"));
        }
        // A reply quotes a message by its sender's id: this phone names the sender as it names people.
        if (object.has("replyMessage")) {
            String replyFrom = object.optString("replyFrom");
            item.setReplyMessage(object.optString("replyMessage"));
            item.setReplyType(object.optString("replyType"));
            item.setReplySenser(replyFrom.equalsIgnoreCase(currentUserId) ? context.getString(R.string.you)
                    : new Getcontactname(context).getSendername(replyFrom, null));
        }
        JSONObject messageObject = object.optJSONObject("messageObject");
        // A translation is attached only when messageObject carries translatedMessage; otherwise
        // no message object is set here.
        if (messageObject != null && messageObject.has("translatedMessage")) {
            MessageObjectChat messageObjectChat = new MessageObjectChat();
            messageObjectChat.setTranslatedMessage(messageObject.optString("translatedMessage"));
            item.setMessageObject(messageObjectChat);
        }
    }

    /**
     * One-to-one message. The row belongs to "me-partner", whichever side sent it, and is named
     * after the partner as the chat lists name it.
     */
    public MessageItemChat loadSingleMessage(JSONObject object) {
        MessageItemChat item = new MessageItemChat();
        loadCommon(item, object);
        String from = object.optString("from");
        String to = object.optString("to");
        // If this user sent the message the partner is "to", otherwise "from". For a message from
        // B to me, A, the row has isSelf false, receiver B and id "A-B-<id>", so each side files
        // the message under its own "me-partner" id.
        boolean isSelf = from.equalsIgnoreCase(currentUserId);
        String partner = isSelf ? to : from;
        String docId = currentUserId + "-" + partner;
        item.setIsSelf(isSelf);
        item.setReceiverID(partner);
        // A name taken from ContactName is kept; only when it is missing is the partner's name
        // looked up by id and number.
        if (item.getSenderName() == null)
            item.setSenderName(new Getcontactname(context).getSendername(partner, item.getSenderMsisdn()));
        // convId stays null when the key is absent.
        item.setConvId(object.optString("convId", null));
        item.setMessageId(docId + "-" + object.optString("id"));
        item.setSecretChat(object.optString("secret_type").equalsIgnoreCase("yes"));
        item.setGroup(false);
        return item;
    }

    /**
     * Group message. The row belongs to "me-group-g".
     */
    public MessageItemChat loadGroupMessage(JSONObject object) {
        MessageItemChat item = new MessageItemChat();
        loadCommon(item, object);
        String from = object.optString("from");
        // groupId falls back to "to"; outgoing group objects carry both keys with the same value.
        String groupId = object.has("groupId") ? object.optString("groupId") : object.optString("to");
        item.setIsSelf(from.equalsIgnoreCase(currentUserId));
        item.setGroupMsgFrom(from);
        item.setReceiverID(groupId);
        item.setGroupName(object.optString("groupName", null));
        item.setConvId(object.optString("convId", null));
        // With me A, group G and id 1700000000000 this gives "A-G-g-1700000000000", the form
        // createBaseMessageItem gives a sent group row.
        item.setMessageId(currentUserId + "-" + groupId + "-g-" + object.optString("id"));
        item.setGroup(true);
        return item;
    }

    /**
     * A text status forwarded as a chat message.
     */
    public MessageItemChat loadSingleStatusMessage(StatusModel statusModel) {
        MessageItemChat item = new MessageItemChat();
        // Only the type, text, id, time, sender and ownership are set, and the status's doc id is
        // used as the message id.
        item.setMessageType(String.valueOf(MessageFactory.text));
        item.setTextMessage(statusModel.getTextstatus_caption());
        item.setMessageId(statusModel.getDocId());
        item.setTS(String.valueOf(statusModel.getTimeUploaded()));
        item.setSenderName(statusModel.getName());
        item.setSenderMsisdn(statusModel.getMsisdn());
        item.setIsSelf(currentUserId.equalsIgnoreCase(statusModel.getUserId()));
        return item;
    }

    private CallItemChat loadCall(JSONObject object, boolean isOutgoing) {
        CallItemChat callItem = new CallItemChat();
        String from = object.optString("from");
        String to = object.optString("to");
        String id = object.optString("id");
        // For an outgoing call the opponent is "to", otherwise "from". The call id is
        // "me-opponent-id", e.g. "A-B-1700000000000".
        String opponentUserId = isOutgoing ? to : from;
        callItem.setId(id);
        callItem.setCallId(currentUserId + "-" + opponentUserId + "-" + id);
        callItem.setOpponentUserId(opponentUserId);
        callItem.setOpponentUserMsisdn(object.has("ContactMsisdn") ? object.optString("ContactMsisdn") : object.optString("msisdn"));
        callItem.setCallStatus(object.optString("call_status"));
        // The call type comes from the "type" key here, while message rows read "call_type".
        callItem.setCallType(object.optString("type"));
        callItem.setRecordId(object.optString("recordId"));
        callItem.setTS(object.has("timestamp") ? object.optString("timestamp") : id);
        return callItem;
    }

    /**
     * A call offered to this user; the caller is "from".
     */
    public CallItemChat loadIncomingCall(JSONObject object) {
        return loadCall(object, false);
    }

    /**
     * A call status object; the call is outgoing when this user is "from".
     */
    public CallItemChat loadfromOfflineCall(JSONObject object) {
        // Direction is decided by comparing "from" with this user, ignoring case; a match makes
        // the call outgoing and "to" the opponent.
        return loadCall(object, object.optString("from").equalsIgnoreCase(currentUserId));
    }

    /**
     * A call status object for a call this user placed.
     */
    public CallItemChat loadfromOfflineOutgoingCall(JSONObject object) {
        return loadCall(object, true);
    }
}
