/*
 * Foreground service that posts the incoming-call notification. onStartCommand copies the call
 * details from the start intent, asks NotificationUtils to build the notification and promotes
 * itself to the foreground under an id derived from recordId. CallNotificationActionReceiver later
 * cancels that id and stops this service.
 */
package com.chat.android.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.chat.android.R;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.fcm.NotificationUtils;

public class CallNotificationService extends Service {
    private static final String TAG = "CallNotificationService";
    /**
     * Channel ids and names are built from the app name when the service object is constructed, so
     * CoreController.mcontext must already be set by then.
     */
    private String CHANNEL_ID = CoreController.mcontext.getString(R.string.app_name) + "CallChannel";
    private String CHANNEL_ID2 = CoreController.mcontext.getString(R.string.app_name) + "CallChannel2";
    private String CHANNEL_NAME = CoreController.mcontext.getString(R.string.app_name) + "Call Channel";
    private String CHANNEL_NAME2 = CoreController.mcontext.getString(R.string.app_name) + "Call Channel2";
    private boolean notifySoundEnabled = true;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        String initiator = "";
        String call_type = "";
        String DocId = "";
        String fromUserId = "";
        String toUserId = "";
        String FromUserMsisdn = "";
        String RoomId = "";
        String recordId = "";
        String CallTimeStamp = "";
        // These defaults apply only when the service starts without extras. A key missing from
        // present extras yields null instead, and CallType yields false.
        boolean isVideo = false;
// getting Intent params.
        if (null != intent && null != intent.getExtras()) {

            Bundle mBunde = intent.getExtras();
            initiator = mBunde.getString("inititator");
            call_type = mBunde.getString("call_type");
            DocId = mBunde.getString("DocId");
            fromUserId = mBunde.getString("FromUserId");
            toUserId = mBunde.getString("ToUserId");
            FromUserMsisdn = mBunde.getString("FromUserMsisdn");
            RoomId = mBunde.getString("RoomId");
            recordId = mBunde.getString("recordId");
            isVideo = mBunde.getBoolean("CallType");
            CallTimeStamp = mBunde.getString("CallTimeStamp");


        }

        MyLog.d("Initiate notification from CallNotification service ");
        NotificationCompat.Builder builder = null;

        // The id is computed from recordId, so the receiver's cancel can match it by the same
        // derivation.
        int notificationID = NotificationUtils.getNotificationID(recordId);

        builder = NotificationUtils.generateNotificationBuilder(
                CallNotificationService.this,
                DocId,
                call_type,
                initiator,
                fromUserId,
                toUserId,
                FromUserMsisdn,
                RoomId,
                recordId, isVideo, CallTimeStamp);


        // With a null builder startForeground is never called, so no notification is shown for
        // this start.
        if (null != builder) {
            startForeground(notificationID, builder.build());
        }

        // The system does not restart the service after killing it, so no notification is
        // rebuilt without call data.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
