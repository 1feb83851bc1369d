/*
 * Handles the buttons and taps on an incoming-call notification. onReceive reads the call details
 * from the intent extras and, when an ActionType is present, hands them to performClickAction.
 * Answering opens IncomingCallActivity, CANCEL_CALL goes through rejectCall (local database,
 * server, then a call-status event), and any other action only tears the notification down. For
 * every action, onReceive then dismisses the notification and stops CallNotificationService. The
 * private helpers read mContext, which each broadcast overwrites.
 */
package com.chat.android.core.service;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.chat.android.app.calls.CallMessage;
import com.chat.android.app.calls.IncomingCallActivity;
import com.chat.android.app.utils.ConnectivityInfo;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.fcm.NotificationUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CallNotificationActionReceiver extends BroadcastReceiver {

    private static final String TAG = "CallNotificationActionReceiver";
    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.mContext = context;

        // Without extras there is no call to act on, so the broadcast is ignored and nothing is
        // dismissed or stopped.
        if (null != intent && null != intent.getExtras()) {

            Bundle bundle = intent.getExtras();
            String action = intent.getStringExtra("ActionType");


            Bundle mBunde = intent.getExtras();
            String initiator = mBunde.getString("inititator");
            String call_type = mBunde.getString("call_type");
            String DocId = mBunde.getString("DocId");
            String fromUserId = mBunde.getString("FromUserId");
            String toUserId = mBunde.getString("ToUserId");
            String FromUserMsisdn = mBunde.getString("FromUserMsisdn");
            String RoomId = mBunde.getString("RoomId");
            String recordId = mBunde.getString("recordId");
            boolean isVideo = mBunde.getBoolean("CallType");
            String CallTimeStamp = mBunde.getString("CallTimeStamp");


            // An empty or missing ActionType skips dispatch but still falls through to the
            // dismissal below.
            if (null != action && !action.equalsIgnoreCase("")) {

                performClickAction(context, action, DocId, fromUserId, toUserId, FromUserMsisdn, RoomId, recordId, isVideo, CallTimeStamp);


            }

            // On API 31 and later the notification is cancelled by the id derived from recordId,
            // the same id CallNotificationService passed to startForeground. Older versions
            // instead broadcast ACTION_CLOSE_SYSTEM_DIALOGS to collapse the notification shade.
            if (Build.VERSION.SDK_INT >= 31) {

                int notificationID = NotificationUtils.getNotificationID(recordId);
                NotificationManagerCompat.from(mContext).cancel(notificationID);

            } else {

                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

            }

            // Stopping the foreground service ends the call alert it posted, and this runs for
            // every action, answering included.
            context.stopService(new Intent(context, CallNotificationService.class));
        }
    }

    /**
     * Actions are compared case-insensitively. Any action other than the three named ones repeats
     * the stop-and-dismiss that onReceive also does afterwards.
     */
    private void performClickAction(Context context, String action, String docId, String fromUserId,
                                    String toUserId, String fromUserMsisdn, String RoomId, String recordId, boolean isVideo, String CallTimeStamp) {

        if (action.equalsIgnoreCase("RECEIVE_CALL") ||
                action.equalsIgnoreCase("DIALOG_CALL")) {

            // The action is set both as the intent action and as the ActionType extra, next to the
            // same call details the notification carried.
            Intent IncomingIntent = new Intent();
            IncomingIntent.setClass(CoreController.mcontext, IncomingCallActivity.class);

            IncomingIntent.putExtra("DocId", docId);
            IncomingIntent.putExtra("FromUserId", fromUserId);
            IncomingIntent.putExtra("ToUserId", toUserId);
            IncomingIntent.putExtra("FromUserMsisdn", fromUserMsisdn);
            IncomingIntent.putExtra("RoomId", RoomId);
            IncomingIntent.putExtra("recordId", recordId);
            IncomingIntent.putExtra("CallType", isVideo);
            IncomingIntent.putExtra("CallTimeStamp", CallTimeStamp);
            IncomingIntent.setAction(action);
            IncomingIntent.putExtra("ActionType", action);

            IncomingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(IncomingIntent);

        } else if (action.equalsIgnoreCase("CANCEL_CALL")) {
            rejectCall(docId, toUserId, fromUserId, recordId, RoomId, isVideo);
        } else {


            context.stopService(new Intent(context, CallNotificationService.class));

            if (Build.VERSION.SDK_INT >= 31) {

                int notificationID = NotificationUtils.getNotificationID(recordId);
                NotificationManagerCompat.from(mContext).cancel(notificationID);

            } else {

                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

            }


        }

    }

    /**
     * Records the status locally with a zero duration, asks the server to cancel the room, then
     * posts the status object as an sc_call_status event. docId needs at least three
     * dash-separated parts or values[2] throws. For example, docId "a-b-c" with toUserId "u2" and
     * fromUserId "u1" gives CallRoomId "u2-u1-c".
     */
    private void rejectCall(String docId, String toUserId, String fromUserId, String recordId, String RoomId, boolean isVideo) {


        String myID = SessionManager.getInstance(CoreController.mcontext).getCurrentUserID();
        String[] values = docId.split("-");
        String CallRoomId = toUserId + "-" + fromUserId + "-" + values[2];
        int status;

        // 2 when offline, 5 when the call is rejected online
        if (!ConnectivityInfo.isInternetConnected(CoreController.mcontext))
            status = 2;
        else
            status = 5;

        // The call type is sent as the string "1" for video and "0" for voice, and the object
        // reuses the third docId part.
        JSONObject msgObj = CallMessage.getCallStatusObject(myID, fromUserId, values[2], CallRoomId, recordId, status, isVideo ? "" + "1" : "" + "0");

        // The rejected call is stored with duration "00:00" under the same status that goes to the
        // server.
        CoreController.getDBInstance(CoreController.mcontext).updateCallStatus(docId, status, "00:00");

        ApiCalls.getInstance(mContext).cancelCallFromNotification(mContext, RoomId, fromUserId);

        SendMessageEvent messageEvent = new SendMessageEvent();
        messageEvent.setEventName("sc_call_status");
        messageEvent.setMessageObject(msgObj);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * True only when storage read and write, camera and audio permissions are all granted. The
     * checks run left to right and stop at the first missing one.
     */
    private Boolean checkAppPermissions() {
        return (hasReadPermissions() && hasWritePermissions() && hasCameraPermissions() && hasAudioPermissions());
    }

    private boolean hasAudioPermissions() {
        return (ContextCompat.checkSelfPermission(CoreController.mcontext,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(CoreController.mcontext,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(CoreController.mcontext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasCameraPermissions() {
        return (ContextCompat.checkSelfPermission(CoreController.mcontext,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }


}
