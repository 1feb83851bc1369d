/*
 * Dispatches on the socket event name after parsing the first argument as JSON, and writes to the
 * call log through MessageDbController. An offer is stored before the ringing screen is
 * considered, so it is logged even while a call screen is open. The arrived status is sent by
 * posting a SendMessageEvent, not by emitting directly. Every branch first checks that the current
 * user is the addressee or, for the server answer, the sender.
 */
package com.chat.android.core.socket;

import android.content.Context;
import android.content.Intent;

import com.chat.android.app.calls.CallMessage;
import com.chat.android.app.calls.CallsActivity;
import com.chat.android.app.calls.IncomingCallActivity;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.IncomingMessage;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.model.SendMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The call side of the socket: a call offered to this user is logged and rings in
 * IncomingCallActivity (the caller is told it arrived, status 1), a call this user placed is logged
 * once the server answers, and a status from the other side reaches the call log. Runs before the
 * event is posted.
 */
public class CallEventStore {

    private static final String TAG = "CallEventStore";

    public static void onEvent(Context context, String eventName, Object[] args) {
        // No argument, or a null first argument, leaves the event unhandled.
        if (args.length == 0 || args[0] == null)
            return;
        String me = SessionManager.getInstance(context).getCurrentUserID();
        MessageDbController db = CoreController.getDBInstance(context);
        try {
            JSONObject object = new JSONObject(args[0].toString());
            switch (eventName) {
                case "sc_call": {
                    // Handles only a new offer to this user: call_status 0 and no reconnecting
                    // key, so repeats during reconnection are ignored.
                    if (!me.equalsIgnoreCase(object.optString("to")) || !"0".equals(object.optString("call_status")) || object.has("reconnecting"))
                        return;
                    CallItemChat callItem = new IncomingMessage(context).loadIncomingCall(object);
                    db.updateCallLogs(callItem);
                    // While either call screen is open, the offer stays logged, but no second
                    // screen starts and no arrived status is sent.
                    if (CallsActivity.isStarted || IncomingCallActivity.isStarted)
                        return;
                    Intent callIntent = new Intent(context, IncomingCallActivity.class);
                    callIntent.putExtra("DocId", callItem.getCallId());
                    callIntent.putExtra("FromUserId", callItem.getOpponentUserId());
                    callIntent.putExtra("ToUserId", me);
                    callIntent.putExtra("FromUserMsisdn", callItem.getOpponentUserMsisdn());
                    callIntent.putExtra("RoomId", object.optString("roomid"));
                    callIntent.putExtra("recordId", callItem.getRecordId());
                    // Passed as a boolean that is true only when the call type is "1".
                    callIntent.putExtra("CallType", "1".equals(callItem.getCallType()));
                    callIntent.putExtra("CallTimeStamp", object.optString("timestamp"));
                    // Starting an activity from a context that is not an activity requires a new
                    // task.
                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(callIntent);

                    SendMessageEvent arrived = new SendMessageEvent();
                    arrived.setEventName("sc_call_status");
                    arrived.setMessageObject(CallMessage.getCallStatusObject(me, callItem.getOpponentUserId(), callItem.getId(),
                            callItem.getCallId(), callItem.getRecordId(), 1, callItem.getCallType()));
                    EventBus.getDefault().post(arrived);
                    break;
                }
                case "sc_call_response": {
                    JSONObject data = object.optJSONObject("data");
                    // Logs only the server's answer to a call this user placed, and not when
                    // call_connect is "2".
                    if (data == null || !me.equalsIgnoreCase(data.optString("from")) || "2".equals(data.optString("call_connect")))
                        return;
                    // Forces call_status to 0 before the item is loaded into the log.
                    data.put("call_status", "0");
                    db.updateCallLogs(new IncomingMessage(context).loadfromOfflineOutgoingCall(data));
                    break;
                }
                case "sc_call_status":
                case "disconnect_call": {
                    if (!me.equalsIgnoreCase(object.optString("to")))
                        return;
                    // Rebuilds the stored call id as me-from-id; e.g. me u1, from u2, id 5 gives
                    // u1-u2-5.
                    String callId = me + "-" + object.optString("from") + "-" + object.optString("id");
                    CallItemChat callItem = db.getCallStatus(callId);
                    // Status 1 (arrived) is not written, an unknown call id is skipped, and the
                    // stored duration is kept.
                    if (callItem != null && !"1".equals(object.optString("call_status")))
                        db.updateCallStatus(callId, object.getInt("call_status"), callItem.getCallDuration());
                    break;
                }
            }
        } catch (JSONException e) {
            // A malformed payload or a non-integer call_status is logged under the event name;
            // steps already taken are not undone.
            MyLog.e(TAG, eventName, e);
        }
    }
}
