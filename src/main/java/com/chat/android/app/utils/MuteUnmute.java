/*
 * Builds a mute-status JSON request for one chat and posts it on the supplied EventBus as a
 * SendMessageEvent, so whichever subscriber sends socket events can emit it.
 */
package com.chat.android.app.utils;

import android.content.Context;

import com.chat.android.core.SessionManager;
import com.chat.android.core.model.SendMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MuteUnmute {

    private static final String TAG = "MuteUnmute";
    private static final String EVENT_MUTE = "sc_mute_chat";

    /**
     * The payload carries the current user as from, receiverId as to, chatType as type, status 0
     * and secretType as secret_type.
     */
    public static void performUnMute(Context context, EventBus eventBus, String receiverId, String chatType, String secretType) {
        try {
            JSONObject object = new JSONObject();
            object.put("from", SessionManager.getInstance(context).getCurrentUserID());
            object.put("to", receiverId);
            object.put("type", chatType);
            object.put("status", 0);
            object.put("secret_type", secretType);
            SendMessageEvent event = new SendMessageEvent();
            // The event name tells the subscriber which socket event to emit.
            event.setEventName(EVENT_MUTE);
            event.setMessageObject(object);
            eventBus.post(event);
        } catch (JSONException e) {
            MyLog.e(TAG, "performUnMute: ", e);
        }
    }
}
