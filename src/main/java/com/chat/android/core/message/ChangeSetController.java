/*
 * Reports the app's activity status by posting an "sc_change_status" SendMessageEvent on the
 * default EventBus. The event carries the current user id and the given status, and sending is
 * left to whichever subscriber handles that event.
 */
package com.chat.android.core.message;

import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.SendMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the server whether the app is in use: "1" when a screen is active, "0" when not.
 */
public class ChangeSetController {

    public static void setChangeStatus(String status) {
        JSONObject object = new JSONObject();
        try {
            // The user id is read through the static CoreController.mcontext rather than through a
            // passed-in context.
            object.put("from", SessionManager.getInstance(CoreController.mcontext).getCurrentUserID());
            object.put("status", status);
        } catch (JSONException e) {
            // On a JSON failure the event is still posted, with whatever keys were put before the
            // failure.
            e.printStackTrace();
        }
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("sc_change_status");
        event.setMessageObject(object);
        EventBus.getDefault().post(event);
    }
}
