/*
 * Parses the first argument of a socket event as JSON and, by event name, writes to the message
 * database, the conversation-id session, the launcher badge or the contact database. Every branch
 * first checks that the current user is the receiver (sc_message) or the sender (all other
 * events), so events about other users change nothing. Any exception, such as a parse error or a
 * missing required key, is logged and the event stays unstored, while the caller still posts it.
 */
package com.chat.android.core.socket;

import android.content.Context;

import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.message.IncomingMessage;
import com.chat.android.core.model.MessageItemChat;

import org.json.JSONObject;

/**
 * Keeps what the chat list and the chat page read in step with the socket: received single and
 * secret messages, conversation ids, the status of sent messages, unread counts and mute settings.
 * Runs before the event is posted.
 */
public class ChatEventStore {

    private static final String TAG = "ChatEventStore";

    public static void onEvent(Context context, String eventName, Object[] args) {
        if (args.length == 0 || args[0] == null)
            return;
        String me = SessionManager.getInstance(context).getCurrentUserID();
        UserInfoSession userInfoSession = new UserInfoSession(context);
        try {
            // Parsing the text of args[0] accepts both a JSON string and a JSONObject, whose
            // toString gives its JSON text.
            JSONObject object = new JSONObject(args[0].toString());
            switch (eventName) {
                case "sc_message": {
                    boolean secret = "yes".equalsIgnoreCase(object.optString("secret_type"));
                    // Only a secret_type of yes or no (in any case) counts; a missing key gives an
                    // empty string, so that message is skipped, as is any message not sent to this
                    // user.
                    if (!(secret || "no".equalsIgnoreCase(object.optString("secret_type"))) || !me.equals(object.optString("to")))
                        return;
                    String partner = object.optString("from");
                    String convId = object.optString("convId");
                    MessageItemChat item = new IncomingMessage(context).loadSingleMessage(object);
                    // A message id already in the database is neither stored again nor counted
                    // twice on the badge.
                    if (CoreController.getDBInstance(context).getParticularMessage(item.getMessageId()) != null)
                        return;
                    // Both incognito keys are read with getString, which throws when a key is
                    // missing, so such a secret message is dropped by the catch below and gets no
                    // conversation id or badge count.
                    if (secret) {
                        // As in MyFirebaseMessagingService.loadMessage: the server's incognito keys
                        // give the conversation's timer and who set it.
                        item.setSecretTimer(object.getString("incognito_timer"));
                        item.setSecretTimeCreatedBy(object.getString("incognito_user"));
                        CoreController.getDBInstance(context).updateChatMessage(item, "secret");
                        break;
                    }
                    CoreController.getDBInstance(context).updateChatMessage(item, "single");
                    // The session key is user-partner: u1 and u2 give u1-u2.
                    userInfoSession.updateChatConvId(me + "-" + partner, partner, convId);
                    // The badge counts the message unless the chat page is open on this same
                    // partner.
                    if (!(ChatPageActivity.Companion.isChatPage() && partner.equals(ChatPageActivity.Companion.getFriendId())))
                        new ShortcutBadgeManager(context).putMessageCount(convId, item.getMessageId());
                    break;
                }
                case "sc_message_response": {
                    JSONObject data = object.optJSONObject("data");
                    // err defaults to 1, so a reply without err, without a data object or sent by
                    // another user stores nothing.
                    if (object.optInt("err", 1) != 0 || data == null || !me.equals(data.optString("from")))
                        break;
                    // With me u1, data.to u2 and data.id 40, the row updated below is u1-u2-40 in
                    // conversation u1-u2; a convId is saved only when the server sends one.
                    String convId = me + "-" + data.optString("to");
                    if (data.has("convId"))
                        userInfoSession.updateChatConvId(convId, data.optString("to"), data.optString("convId"));
                    // The server has the message: it is sent ("1").
                    CoreController.getDBInstance(context).updateChatMessage(convId, convId + "-" + data.optString("id"), "1", data.optString("timestamp"), false);
                    break;
                }
                case "sc_message_ack":
                    // As MyFirebaseMessagingService.loadMessageAckMessage: the status ("2" delivered,
                    // "3" read) of a message this user sent; doc_id is "from-to-id".
                    if (me.equals(object.optString("from"))) {
                        String convId = me + "-" + object.optString("to");
                        // The message id is the last dash-separated piece of doc_id, so u1-u2-40
                        // gives 40 and the row u1-u2-40.
                        String[] ids = object.optString("doc_id").split("-");
                        CoreController.getDBInstance(context).updateChatMessage(convId, convId + "-" + ids[ids.length - 1],
                                object.optString("status"), object.optString("currenttime"), false);
                    }
                    break;
                case "sc_to_conv_settings":
                    if (me.equals(object.optString("from")) && object.has("convId"))
                        userInfoSession.updateChatConvId(me + "-" + object.optString("to"), object.optString("to"), object.optString("convId"));
                    break;
                case "sc_mute_chat":
                    // Stored only for this user's own change with a convId present; secret_type
                    // yes marks the mute of the secret chat.
                    if (me.equals(object.optString("from")) && object.has("convId"))
                        CoreController.getContactSqliteDBintstance(context).updateMuteStatus(me, object.optString("to"),
                                object.optString("convId"), object.optInt("status"), object.optString("option"),
                                object.optString("notify_status"), "yes".equalsIgnoreCase(object.optString("secret_type")));
                    break;
            }
        } catch (Exception e) {
            MyLog.e(TAG, eventName, e);
        }
    }
}
