/*
 * Runs the receiving side of a call. It reads the call details from the launching intent, then
 * either acts on a notification action straight away or shows the caller and plays the default
 * ringtone until the user picks a button. Answering and rejecting both silence the ringer, drop
 * the call notification and its service, and post an "sc_call_status" event on EventBus. Answering
 * then hands the same call details, plus a fixed set of WebRTC settings, to CallsActivity. While
 * the screen is shown it listens on EventBus and closes itself when the caller hangs up or a
 * matching end status arrives.
 */
package com.chat.android.app.calls;

import android.app.Activity;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

import com.chat.android.R;
import com.chat.android.app.model.RejectCallBroadCast;
import com.chat.android.app.utils.ConnectivityInfo;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.service.CallNotificationService;
import com.chat.android.databinding.ActivityIncomingCallBinding;
import com.chat.android.fcm.NotificationUtils;

import org.appspot.apprtc.WebrtcConstants;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rings for an incoming call and shows the caller with answer and reject. The notification
 * actions arrive as "ActionType": RECEIVE_CALL answers at once, CANCEL_CALL rejects at once,
 * DIALOG_CALL (or none) shows the screen.
 */
public class IncomingCallActivity extends Activity {

    /**
     * Static, so it is shared by every instance: true from onCreate until onDestroy, including the
     * short life of the early answer and reject paths.
     */
    public static boolean isStarted = false;

    private ActivityIncomingCallBinding binding;
    /**
     * Stays null on the answer and reject action paths, because they return before the ringtone is
     * created; stopRinging checks for that.
     */
    private Ringtone ringtone;

    /**
     * All filled from intent extras in onCreate; docId must hold at least three dash-separated
     * parts for getTimeStampId to work.
     */
    private String docId, fromUserId, toUserId, fromUserMsisdn, roomId, recordId, callTimeStamp;
    private boolean isVideoCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStarted = true;
        // On API 27 and later the activity methods replace the window flags; either way the screen
        // can appear over the lock screen and switch the display on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        binding = ActivityIncomingCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        docId = intent.getStringExtra("DocId");
        fromUserId = intent.getStringExtra("FromUserId");
        toUserId = intent.getStringExtra("ToUserId");
        fromUserMsisdn = intent.getStringExtra("FromUserMsisdn");
        roomId = intent.getStringExtra("RoomId");
        recordId = intent.getStringExtra("recordId");
        isVideoCall = intent.getBooleanExtra("CallType", false);
        callTimeStamp = intent.getStringExtra("CallTimeStamp");

        // The "ActionType" extra wins; the intent's own action is only a fallback when that extra
        // is absent.
        String action = intent.getStringExtra("ActionType");
        if (action == null) {
            action = intent.getAction();
        }
        // These two paths return before EventBus registration and before the ringtone, so the
        // screen never rings; onDestroy's isRegistered check covers the missing registration.
        if ("RECEIVE_CALL".equalsIgnoreCase(action)) {
            answerCall();
            return;
        } else if ("CANCEL_CALL".equalsIgnoreCase(action)) {
            rejectCall();
            return;
        }

        Getcontactname getcontactname = new Getcontactname(this);
        binding.tvName.setText(getcontactname.getSendername(fromUserId, fromUserMsisdn));
        // The label joins the incoming string, the video or audio string chosen by the CallType
        // extra, and the call string, separated by spaces.
        String callName = getString(isVideoCall ? R.string.video : R.string.audio);
        binding.tvCallLbl.setText(getString(R.string.incoming) + " " + callName + " " + getString(R.string.call));
        getcontactname.configProfilepic(binding.ivProfilePic, fromUserId, false, false, R.drawable.ic_placeholder_black);

        binding.ibAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerCall();
            }
        });
        binding.ibReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rejectCall();
            }
        });

        // Registered only on the ringing path, so hang-up broadcasts and status events can close
        // the screen while it rings.
        EventBus.getDefault().register(this);
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        ringtone = RingtoneManager.getRingtone(this, ringtoneUri);
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * The doc id is "me-caller-ts"; the status objects carry ts as the call id.
     */
    private String getTimeStampId() {
        // For a doc id like "u1-u2-123", split gives three parts and index 2 yields "123"; with
        // fewer than three parts this throws ArrayIndexOutOfBoundsException.
        return docId.split("-")[2];
    }

    /**
     * Cancels the notification whose id NotificationUtils derives from recordId, then stops
     * CallNotificationService.
     */
    private void clearCallNotification() {
        NotificationManagerCompat.from(this).cancel(NotificationUtils.getNotificationID(recordId));
        stopService(new Intent(this, CallNotificationService.class));
    }

    private void answerCall() {
        stopRinging();
        clearCallNotification();
        String myId = SessionManager.getInstance(this).getCurrentUserID();
        // Status 3 marks the call answered and is addressed to fromUserId, with the timestamp part
        // of docId as the call id and "1" for video or "0" for audio.
        JSONObject status = CallMessage.getCallStatusObject(myId, fromUserId, getTimeStampId(), docId, recordId, 3,
                isVideoCall ? "1" : "0");
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("sc_call_status");
        event.setMessageObject(status);
        EventBus.getDefault().post(event);

        // The room URL starts as the default string resource and is replaced by
        // WebrtcConstants.OWN_TURN_SERVER when isTurnServerEnabled is set.
        String roomUrl = getString(R.string.pref_room_server_url_default);
        if (WebrtcConstants.isTurnServerEnabled) {
            roomUrl = WebrtcConstants.OWN_TURN_SERVER;
        }
        Intent intent = new Intent(this, CallsActivity.class);
        intent.setData(Uri.parse(roomUrl));
        // false marks the incoming side, and EXTRA_NAVIGATE_FROM names this class as the opener;
        // the remaining extras are fixed WebRTC options, with 0 or -1 left for the bitrate, fps,
        // runtime, retransmit and id values.
        intent.putExtra(CallsActivity.EXTRA_IS_OUTGOING_CALL, false);
        intent.putExtra(CallsActivity.EXTRA_DOC_ID, docId);
        intent.putExtra(CallsActivity.EXTRA_FROM_USER_ID, fromUserId);
        intent.putExtra(CallsActivity.EXTRA_TO_USER_ID, toUserId);
        intent.putExtra(CallsActivity.EXTRA_CALL_CONNECT_STATUS, "0");
        intent.putExtra(CallsActivity.EXTRA_CALL_TIME_STAMP, callTimeStamp);
        intent.putExtra(CallsActivity.EXTRA_USER_MSISDN, fromUserMsisdn);
        intent.putExtra(CallsActivity.EXTRA_VIDEO_CALL, isVideoCall);
        intent.putExtra(CallsActivity.EXTRA_ROOMID, roomId);
        intent.putExtra(CallsActivity.EXTRA_NAVIGATE_FROM, IncomingCallActivity.class.getSimpleName());
        intent.putExtra(CallsActivity.EXTRA_LOOPBACK, false);
        intent.putExtra(CallsActivity.EXTRA_SCREENCAPTURE, false);
        intent.putExtra(CallsActivity.EXTRA_CAMERA2, true);
        intent.putExtra(CallsActivity.EXTRA_VIDEO_FPS, 0);
        intent.putExtra(CallsActivity.EXTRA_VIDEO_CAPTUREQUALITYSLIDER_ENABLED, false);
        intent.putExtra(CallsActivity.EXTRA_VIDEO_BITRATE, 0);
        intent.putExtra(CallsActivity.EXTRA_VIDEOCODEC, getString(R.string.pref_videocodec_default));
        intent.putExtra(CallsActivity.EXTRA_HWCODEC_ENABLED, false);
        intent.putExtra(CallsActivity.EXTRA_CAPTURETOTEXTURE_ENABLED, true);
        intent.putExtra(CallsActivity.EXTRA_FLEXFEC_ENABLED, false);
        intent.putExtra(CallsActivity.EXTRA_NOAUDIOPROCESSING_ENABLED, false);
        intent.putExtra(CallsActivity.EXTRA_AECDUMP_ENABLED, false);
        intent.putExtra(CallsActivity.EXTRA_OPENSLES_ENABLED, false);
        intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_AEC, false);
        intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_AGC, false);
        intent.putExtra(CallsActivity.EXTRA_DISABLE_BUILT_IN_NS, false);
        intent.putExtra(CallsActivity.EXTRA_ENABLE_LEVEL_CONTROL, false);
        intent.putExtra(CallsActivity.EXTRA_AUDIO_BITRATE, 0);
        intent.putExtra(CallsActivity.EXTRA_AUDIOCODEC, getString(R.string.pref_audiocodec_default));
        intent.putExtra(CallsActivity.EXTRA_DISPLAY_HUD, false);
        intent.putExtra(CallsActivity.EXTRA_TRACING, false);
        intent.putExtra(CallsActivity.EXTRA_CMDLINE, false);
        intent.putExtra(CallsActivity.EXTRA_RUNTIME, 0);
        intent.putExtra(CallsActivity.EXTRA_DATA_CHANNEL_ENABLED, true);
        intent.putExtra(CallsActivity.EXTRA_ORDERED, true);
        intent.putExtra(CallsActivity.EXTRA_MAX_RETRANSMITS_MS, -1);
        intent.putExtra(CallsActivity.EXTRA_MAX_RETRANSMITS, -1);
        intent.putExtra(CallsActivity.EXTRA_PROTOCOL, getString(R.string.pref_data_protocol_default));
        intent.putExtra(CallsActivity.EXTRA_NEGOTIATED, false);
        intent.putExtra(CallsActivity.EXTRA_ID, -1);
        startActivity(intent);
        // Finishing removes the ringing screen from the back stack once the call screen starts.
        finish();
    }

    /**
     * Same steps as the notification's reject: status 2 when offline, 5 otherwise.
     */
    private void rejectCall() {
        stopRinging();
        clearCallNotification();
        String myId = SessionManager.getInstance(this).getCurrentUserID();
        // Computed once so the same call id goes into both callRoomId and the status object.
        String timeStampId = getTimeStampId();
        // Here toUserId comes first: toUserId "B", fromUserId "A" and timestamp "123" give
        // "B-A-123".
        String callRoomId = toUserId + "-" + fromUserId + "-" + timeStampId;
        int status = ConnectivityInfo.isInternetConnected(this) ? 5 : 2;
        JSONObject msgObj = CallMessage.getCallStatusObject(myId, fromUserId, timeStampId, callRoomId, recordId, status,
                isVideoCall ? "1" : "0");
        // The local call record gets the same status, with a zero duration of "00:00".
        CoreController.getDBInstance(this).updateCallStatus(docId, status, "00:00");
        // The reject is reported twice: through ApiCalls for the room and caller, and as the
        // sc_call_status event posted below.
        ApiCalls.getInstance(this).cancelCallFromNotification(this, roomId, fromUserId);

        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("sc_call_status");
        event.setMessageObject(msgObj);
        EventBus.getDefault().post(event);
        finish();
    }

    private void stopRinging() {
        // The isPlaying check makes a repeat call a no-op, so several paths can stop the ringer in
        // turn, for example a button click followed by onDestroy.
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    /**
     * The caller hung up before the call was answered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRejectBroadcast(RejectCallBroadCast rejectCallBroadCast) {
        stopRinging();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        if ("sc_call_status".equals(event.getEventName())) {
            try {
                // Only the first element of the event's object array is read, as JSON text; a
                // parse failure is just logged and the screen keeps ringing.
                JSONObject object = new JSONObject(event.getObjectsArray()[0].toString());
                String status = object.optString("call_status");
                // Closes only on this caller's statuses 2, 5 or 6 (missed or offline, rejected or
                // cancelled, ended), with the sender compared case-insensitively; other statuses
                // such as 1 or 3, or events from another user, leave the screen ringing.
                if (object.optString("from").equalsIgnoreCase(fromUserId)
                        && (status.equals("2") || status.equals("5") || status.equals("6"))) {
                    stopRinging();
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        stopRinging();
        // The early answer and reject paths never register, so unregistering is guarded.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isStarted = false;
        super.onDestroy();
    }
}
