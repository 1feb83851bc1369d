/*
 * Handles the inline reply typed into a message notification. It builds a group or one-to-one text
 * message addressed from the notification's "data" JSON, stores it through MessageDbController and
 * posts it as a SendMessageEvent on EventBus, then dismisses the notification. Intents that lack
 * the "more" request code or the "NotificationReply" result do nothing at all.
 */
package com.chat.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;

import com.chat.android.core.CoreController;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.message.TextMessage;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.NotificationUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the text typed into the message notification's reply field back to the chat it came
 * from ("data" is the notified payload), then clears the notification.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with a different or absent KEY_INTENT_MORE code return here, and the
        // notification stays up.
        if (intent.getIntExtra(NotificationUtil.KEY_INTENT_MORE, 0) != NotificationUtil.REQUEST_CODE_MORE) {
            return;
        }
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        // No result bundle, or no text under the reply key, returns before anything is stored or
        // cleared.
        if (results == null || results.getCharSequence("NotificationReply") == null) {
            return;
        }
        String reply = results.getCharSequence("NotificationReply").toString();
        try {
            // A malformed "data" payload throws JSONException, which skips the send; the
            // notification is still cleared below.
            JSONObject data = new JSONObject(intent.getStringExtra("data"));
            TextMessage message = (TextMessage) MessageFactory.getMessage(MessageFactory.text, context);
            MessageDbController db = CoreController.getDBInstance(context);
            SendMessageEvent event = new SendMessageEvent();
            // A "groupId" key marks a group notification. Otherwise the reply goes to the "from"
            // user, as a secret message when secret_type is "yes" in any letter case.
            if (data.has("groupId")) {
                String groupId = data.getString("groupId");
                String groupName = data.optString("groupName");
                event.setEventName("group");
                event.setMessageObject((JSONObject) message.getGroupMessageObject(groupId, reply, groupName));
                MessageItemChat item = message.createMessageItem(true, reply, "0", groupId, groupName);
                item.setGroupName(groupName);
                db.updateChatMessage(item, "group");
            } else {
                String to = data.getString("from");
                boolean isSecret = "yes".equalsIgnoreCase(data.optString("secret_type"));
                event.setEventName("sc_message");
                event.setMessageObject((JSONObject) message.getMessageObject(to, reply, isSecret));
                MessageItemChat item = message.createMessageItem(true, reply, "0", to, data.optString("ContactName"));
                // The sender number comes from ContactMsisdn when that key exists, and from msisdn
                // otherwise.
                item.setSenderMsisdn(data.has("ContactMsisdn") ? data.optString("ContactMsisdn") : data.optString("msisdn"));
                // The stored chat kind follows the secret flag, so the reply joins the same kind
                // of conversation the notification came from.
                db.updateChatMessage(item, isSecret ? "secret" : "single");
            }
            EventBus.getDefault().post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Notification id 1 is cancelled and NotificationUtil's held data is reset whether the
        // send succeeded or failed on bad JSON.
        NotificationManagerCompat.from(context).cancel(1);
        NotificationUtil.clearNotificationData();
    }
}
