/*
 * Builds the JSON body of a message acknowledgement. The sender comes from the session's current
 * user and every other value comes from the arguments. Each call returns a new object, and the
 * object is returned even if a put fails.
 */
package com.chat.android.core.message;

import android.content.Context;

import com.chat.android.core.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of "sc_message_ack": status "2" delivered, "3" read.
 */
public class MessageAck {

    private final Context context;

    public MessageAck(Context context) {
        this.context = context;
    }

    /**
     * The single msgId string is stored under the plural key msgIds, and the boolean secret flag
     * is written as the text yes or no.
     */
    public Object getMessageObject(String to, String docId, String status, String msgId, boolean isSecretChat,
                                   String convId) {
        JSONObject object = new JSONObject();
        try {
            object.put("from", SessionManager.getInstance(context).getCurrentUserID());
            object.put("to", to);
            object.put("doc_id", docId);
            object.put("msgIds", msgId);
            object.put("status", status);
            object.put("secret_type", isSecretChat ? "yes" : "no");
            object.put("convId", convId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
