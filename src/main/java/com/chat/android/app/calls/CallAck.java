/*
 * Builds the JSON body of a call acknowledgement: the sender comes from the session's current
 * user, the rest from the arguments.
 */
package com.chat.android.app.calls;

import android.content.Context;

import com.chat.android.core.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of "sc_call_ack": status "2" tells the caller the call reached this device.
 */
public class CallAck {

    private final Context context;

    public CallAck(Context context) {
        this.context = context;
    }

    public Object getMessageObject(String to, String docId, String status, String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("from", SessionManager.getInstance(context).getCurrentUserID());
            object.put("to", to);
            object.put("doc_id", docId);
            object.put("status", status);
            object.put("id", id);
        } catch (JSONException e) {
            // A failed put is only printed, and the object built so far is still returned.
            e.printStackTrace();
        }
        return object;
    }
}
