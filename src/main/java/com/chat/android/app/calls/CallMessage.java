package com.chat.android.app.calls;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "sc_call_status" body. Status codes as the callers use them: 0 calling, 1 arrived,
 * 2 missed or offline, 3 answered, 5 rejected or cancelled, 6 ended.
 */
public class CallMessage {

    public static String arrivedCallId = "";
    public static boolean isAlreadyCallClick = false;

    public static JSONObject getCallStatusObject(String from, String to, String id, String docId, String recordId,
                                                 int callStatus, String callType) {
        JSONObject object = new JSONObject();
        try {
            object.put("from", from);
            object.put("to", to);
            object.put("id", id);
            object.put("toDocId", docId);
            object.put("recordId", recordId);
            object.put("call_status", callStatus);
            object.put("type", callType);
            object.put("timestamp", String.valueOf(System.currentTimeMillis()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
