package com.chat.android.status.controller;

import android.app.Activity;
import android.content.Context;

import com.chat.android.app.utils.MyLog;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.SendMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Status requests to the server. Each goes out as a SendMessageEvent on the EventBus; the replies
 * come back as ReceviceMessageEvent under the same event name.
 */
public class StatusSocketEvents {

    private static final String TAG = "StatusSocketEvents";

    public static final String EVENT_STATUS = "sc_media_status";
    public static final String EVENT_STATUS_ACK = "sc_media_status_ack";
    public static final String EVENT_STATUS_FETCH_ALL = "sc_get_media_status";
    public static final String EVENT_STATUS_MUTE = "sc_mute_status";
    public static final String EVENT_STATUS_DELETE = "sc_remove_media_status";
    public static final String EVENT_STATUS_PRIVACY = "sc_status_privacy";

    /**
     * Asks for every status visible to the current user. The reply is handled by
     * StatusUtil.afterFetchAllResponse.
     */
    public static void fetchAllStatus(Activity activity) {
        try {
            JSONObject object = new JSONObject();
            object.put("from", SessionManager.getInstance(activity).getCurrentUserID());
            send(EVENT_STATUS_FETCH_ALL, object);
        } catch (JSONException e) {
            MyLog.e(TAG, "fetchAllStatus: ", e);
        }
    }

    /**
     * Acknowledges another user's status: "2" when it is received, "3" when it is viewed.
     */
    public static void sendAckToServer(Context context, String statusUserId, String docId, String statusId, String ackStatus) {
        try {
            JSONObject object = new JSONObject();
            object.put("from", SessionManager.getInstance(context).getCurrentUserID());
            object.put("to", statusUserId);
            object.put("doc_id", docId);
            object.put("id", statusId);
            object.put("status", ackStatus);
            send(EVENT_STATUS_ACK, object);
        } catch (JSONException e) {
            MyLog.e(TAG, "sendAckToServer: ", e);
        }
    }

    /**
     * Sends the privacy type with its contact ids and keeps both locally, the ids as the joined
     * string, so the privacy screens can show the current choice.
     */
    public static void setStatusPrivacy(Context context, String type, List<String> userIds, String joinedIds) {
        try {
            JSONObject object = new JSONObject();
            object.put("from", SessionManager.getInstance(context).getCurrentUserID());
            object.put("type", type);
            object.put("user_ids", userIds == null ? new JSONArray() : new JSONArray(userIds));
            send(EVENT_STATUS_PRIVACY, object);
            SharedPrefUtil.setPrivacyType(type);
            SharedPrefUtil.setSelectedContactIds(joinedIds);
        } catch (JSONException e) {
            MyLog.e(TAG, "setStatusPrivacy: ", e);
        }
    }

    /**
     * status is "1" to mute the user's statuses and "0" to unmute them.
     */
    public static void muteStatus(Context context, String statusUserId, String status) {
        try {
            JSONObject object = new JSONObject();
            object.put("from", SessionManager.getInstance(context).getCurrentUserID());
            object.put("to", statusUserId);
            object.put("status", status);
            send(EVENT_STATUS_MUTE, object);
        } catch (JSONException e) {
            MyLog.e(TAG, "muteStatus: ", e);
        }
    }

    public static void deleteStatus(Context context, String docId, String statusId, String recordId) {
        try {
            JSONObject object = new JSONObject();
            object.put("from", SessionManager.getInstance(context).getCurrentUserID());
            object.put("doc_id", docId);
            object.put("id", statusId);
            if (recordId != null) {
                object.put("recordId", recordId);
            }
            send(EVENT_STATUS_DELETE, object);
        } catch (JSONException e) {
            MyLog.e(TAG, "deleteStatus: ", e);
        }
    }

    /**
     * Posts a text status, which has no file to upload.
     */
    public static void sendTextStatus(JSONObject textStatusObject) {
        send(EVENT_STATUS, textStatusObject);
    }

    private static void send(String eventName, JSONObject object) {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName(eventName);
        event.setMessageObject(object);
        EventBus.getDefault().post(event);
    }
}
