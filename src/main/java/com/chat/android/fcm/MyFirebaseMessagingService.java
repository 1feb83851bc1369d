/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the chat app, turning them into
 * local notifications, call screens, launcher badge counts and database updates. onMessageReceived
 * rebuilds its helper objects, starts MessageService, schedules periodic sync work, parses the
 * nested "data" JSON and then dispatches on "message_type" on the main thread. A SocketManager
 * callback routes socket events to loadMessage, group handling, acknowledgement handling and key
 * fetching. Those paths share instance state with the push path: the messageIds de-duplication
 * list, the singletchat_boolean and secretchat flags set by the last push, and the helpers
 * assigned in onMessageReceived.
 */
package com.chat.android.fcm;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.chat.android.R;
import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.app.calls.CallAck;
import com.chat.android.app.calls.CallMessage;
import com.chat.android.app.calls.CallsActivity;
import com.chat.android.app.calls.IncomingCallActivity;
import com.chat.android.app.model.GroupInviteBraodCast;
import com.chat.android.app.model.RejectCallBroadCast;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.AutoDownLoadUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.message.IncomingMessage;
import com.chat.android.core.message.MessageAck;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.message.MesssageObjectReceiver;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.model.ChatLockPojo;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.MuteStatusPojo;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.service.CallNotificationService;
import com.chat.android.core.service.ContactsSync;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.MyPeriodicWork;
import com.chat.android.core.socket.NotificationUtil;
import com.chat.android.core.socket.SocketManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods reached through callBack read mContext, incomingMsg, session, userInfoSession and
 * sessionManager, which are only assigned in onMessageReceived, so a push must have been handled
 * by this instance before those paths dereference them.
 */
@SuppressWarnings("StaticFieldLeak")
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Replaced by a new NotificationUtils each time one of the showNotificationMessage helpers
     * runs; it holds no state between calls.
     */
    private NotificationUtils notificationUtils;
    private UserInfoSession userInfoSession;

    private IncomingMessage incomingMsg;
    /**
     * Message ids already handled by loadMessage or storeGroupMsgInDataBase; a repeated id makes
     * either method return before notifying or storing. Ids are only added here, so the list grows
     * for the life of the service instance.
     */
    public LinkedList<String> messageIds = new LinkedList<String>();
    /**
     * Current user id captured at the start of each push; group-invite approval and createUser
     * read it, so it reflects whoever was logged in when the last push arrived.
     */
    private String mCurrentUserId;
    private Session session;
    private MesssageObjectReceiver objectReceiver;
    private SessionManager sessionManager;
    Getcontactname getcontactname;
    private Context mContext;

    /**
     * Static, so the count survives across service instances for the life of the process;
     * showMissedCallNotification increments it before building the text, and nothing in this class
     * resets it.
     */
    public static int missedCallCount;
    /**
     * Caller id of the first missed call in the current count; the sender name is appended to the
     * missed-call text only while later calls come from this same id.
     */
    public static String lastMissedCallId = "";
    public static ArrayList<HashMap<String, Boolean>> chat = new ArrayList<>();
    /**
     * Created lazily on the main looper the first time an incoming-call broadcast is delayed, then
     * reused by this instance.
     */
    private Handler incomCallBroadcastHandler;

    /**
     * Android creates services through a public no-argument constructor, so all setup happens in
     * onMessageReceived instead.
     */
    public MyFirebaseMessagingService() {
    }

    /**
     * FCM hands a new token here; FcmRegistrationJobIntentService stores it where the login reads it.
     */
    @Override
    public void onNewToken(String token) {
        // The token travels to the job service as the "token" extra; enqueueWork runs the work off
        // this callback, which keeps onNewToken short.
        FcmRegistrationJobIntentService.enqueueWork(this, new Intent().putExtra("token", token));
    }

    /**
     * Handles incoming FCM messages.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Runs on a background thread owned by Firebase; the type-specific work below is posted to
        // the main looper, so it completes after this method has returned.
        MyLog.d("Taha+++", "onMessageReceived: Firebase" + remoteMessage.toString());
        mContext = this;
        // Resource flag that gates the "group_invite" branch; when false, invites are ignored
        // here.
        boolean isRaad = getResources().getBoolean(R.bool.is_raad);
        sessionManager = SessionManager.getInstance(this);
        incomingMsg = new IncomingMessage(MyFirebaseMessagingService.this);
        session = new Session(MyFirebaseMessagingService.this);
        userInfoSession = new UserInfoSession(MyFirebaseMessagingService.this);
        getcontactname = new Getcontactname(this);
        // Both fields get the same value; uniqueCurrentID is re-read in several later methods
        // because socket events can arrive without a fresh push.
        mCurrentUserId = uniqueCurrentID = SessionManager.getInstance(MyFirebaseMessagingService.this).getCurrentUserID();
        // NotificationUtil must be initialised with a context before any of the
        // CustomshowNotification calls below use it.
        NotificationUtil.getInstance().init(this);

        // handle notification
        if (remoteMessage.getNotification() != null) {
            // The notification part and the data part are handled independently, so a message
            // carrying both runs both paths.
            handleNotification(remoteMessage.getNotification().getBody());
        }
        if (remoteMessage.getData().size() > 0) {
            try {
                // Services start before any parsing, so even a payload that fails to parse below
                // still gets MessageService started and sync work scheduled.
                startBackgroundServices();

                // The data map's text is parsed as JSON and its "data" entry must itself be a JSON
                // object; if it is missing or malformed, the exception lands in the outer catch
                // and no dispatch happens.
                JSONObject data_object = (new JSONObject(remoteMessage.getData().toString())).getJSONObject("data");

                MyLog.d("Taha+++", "onMessageReceived: data_object = " + data_object.toString());
                // A silent push is forwarded whole over EventBus as a RejectCallBroadCast and ends
                // processing: no badge, no notification and no type dispatch. The comparison with
                // "true" is case-sensitive.
                if (data_object.has("is_silent")) {
                    String isSilent = data_object.getString("is_silent");
                    MyLog.d("Taha+++", "onMessageReceived: isSilent = " + isSilent);
                    if (isSilent.equals("true")) {
                        EventBus.getDefault().post(new RejectCallBroadCast(data_object.toString()));
                        return;
                    }

                }

                // Defaults to empty so that a payload without "message_type" matches no branch in
                // the dispatcher below.
                String chat_type = "";

                if (data_object.has("message_type")) {
                    chat_type = data_object.getString("message_type");
                }
                MyLog.d("Taha+++", "onMessageReceived: chatType = " + chat_type);
                if (chat_type.equalsIgnoreCase("audio_call")) {
                    // getString throws if "roomid" or "recordId" is absent, which aborts the whole
                    // push through the outer catch, including the call UI posted later.
                    String room_id = data_object.getString("roomid");
                    String record_id = data_object.getString("recordId");
                    ApiCalls.getInstance(mContext).updateCallStatus(mContext, room_id);
                }

                // optString yields an empty string when "secret_type" is absent, so the flag is
                // false unless the field equals "yes" in any letter case; it is handed to the chat
                // notifications below.
                boolean finalIsSecretMsg = data_object.optString("secret_type").equalsIgnoreCase("yes");

                String secretMessage = "";
                if (data_object.has("secret_type")) {
                    secretMessage = data_object.optString("secret_type");
                }

                // The same "secret_type" field feeds a second flag, which is true only for the
                // value "1"; secretchat is what callBack later passes to loadMessage and what the
                // mute lookup uses.
                secretchat = secretMessage.equalsIgnoreCase("1");

                String lockStatus = "";
                String docId = "";
                // Failures while reading mute and lock state are logged and swallowed, so the
                // dispatch below still runs.
                try {
                    ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(this);

                    String senderId = null;
                    // A direct conversation id takes precedence over a group id when both are
                    // present.
                    if (data_object.has("convId")) {
                        senderId = data_object.getString("convId");
                    } else if (data_object.has("groupId")) {
                        senderId = data_object.getString("groupId");
                    }

                    if (senderId != null) {
                        MuteStatusPojo muteStatus = contactDB_sqlite.getMuteStatus(uniqueCurrentID, null, senderId, secretchat);
                        if (muteStatus != null && muteStatus.getMuteStatus().equals("1")) {
                            // Check if mute expiration has passed
                            long currentTime = new Date().getTime();
                            // A mute only counts until its expiry timestamp; with expireTs 1000
                            // and a current time of 900, isMuted becomes true, and at 1001 it
                            // becomes false.
                            if (currentTime <= muteStatus.getExpireTs()) {
                                isMuted = true;
                            } else {
                                isMuted = false;
                            }
                        }
                    }

                    // Lock details are looked up for every "doc_id", but the status is only taken
                    // when the app-wide chat-lock setting is "1"; otherwise lockStatus stays
                    // empty.
                    if (data_object.has("doc_id")) {
                        docId = data_object.getString("doc_id");
                        ChatLockPojo chatLockPojo = getChatLockdetailfromDB(docId, chat_type);

                        if (sessionManager.getLockChatEnabled().equals("1")) {
                            if (chatLockPojo != null) {
                                lockStatus = chatLockPojo.getStatus();
                                String password = chatLockPojo.getPassword();
                            }
                        }
                    }

                    if (!isMuted && sessionManager.getlogin() && lockStatus != null && !lockStatus.equals("1")) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MyLog.d("Taha+++", "onMessageReceived:  Handler aboveee ");
                // The anonymous Runnable below can only capture effectively final locals, so
                // chat_type is copied here.
                String finalChat_type = chat_type;
                // Type handling runs on the main thread and captures data_object and
                // remoteMessage; a JSONException inside it only affects the branch that threw.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        MyLog.d("Taha+++", "onMessageReceived:  Handler ");
                        try {


                            if (finalChat_type.equalsIgnoreCase("single_message")) {

                                // This flag tells the socket path that the next loaded message is
                                // a one-to-one message; it stays true until another branch sets
                                // it.
                                singletchat_boolean = true;
                                String msgId = data_object.getString("msgId");
                                String opponentId = data_object.optString("convId");
                                // The badge is keyed by msgId, so the same message arriving again
                                // by push or socket is counted only once.
                                changeBadgeCount(opponentId, msgId);

                                MyLog.d("Taha", "Firebase onMessageReceived: singleMessage");
                                // This uses the application-wide CoreController.mcontext rather
                                // than this service; the boolean after the type marks a single
                                // chat, followed by the secret flag.
                                NotificationUtil.getInstance().CustomshowNotification(CoreController.mcontext, data_object, data_object.getString("from"), data_object.getString("type"), true, finalIsSecretMsg, false);


                            } else if (finalChat_type.equalsIgnoreCase("audio_call")) {
                                singletchat_boolean = true;
                                // The flag is set for calls as well, before the call data is
                                // logged and shown.
                                loadIncomingCallData(data_object);
                            } else if (finalChat_type.equals("group_invite")) {
                                // Unlike the other checks, this comparison is case-sensitive. The
                                // invite is stored for approval before its notification is shown
                                // and listeners are told through GroupInviteBraodCast.
                                if (isRaad) {
                                    MesssageObjectReceiver.addToDBForApproval(data_object, MyFirebaseMessagingService.this, mCurrentUserId);
                                    NotificationUtil.getInstance().newGroupNotification(MyFirebaseMessagingService.this, data_object);
                                    GroupInviteBraodCast event = new GroupInviteBraodCast();
                                    EventBus.getDefault().post(event);
                                }
                            } else if (finalChat_type.equalsIgnoreCase("send_friend_request")) {
                                // The raw data text is passed rather than data_object, so the
                                // helper parses the payload again and reads its own "data" object.
                                handleFriendRequestEvent(remoteMessage.getData().toString());
                            } else if (finalChat_type.equalsIgnoreCase("accept_friend_request") || finalChat_type.equalsIgnoreCase("delete_friend_request")) {
                                // Accepting and deleting both clear the pending friend-request
                                // badge entry for that sender and then show a notification.
                                handleFriendRequestCount(remoteMessage.getData().toString());
                            } else if (finalChat_type.equalsIgnoreCase("group_chat")) {
                                // The group badge is keyed on "groupId"; a missing "msgId", "from"
                                // or "type" throws a JSONException and skips this notification.
                                String msgId = data_object.getString("msgId");
                                String opponentId = data_object.optString("groupId");
                                changeBadgeCount(opponentId, msgId);
                                MyLog.d("Taha", "Firebase onMessageReceived: groupChat");
                                NotificationUtil.getInstance().CustomshowNotification(CoreController.mcontext, data_object, data_object.getString("from"), data_object.getString("type"), false, finalIsSecretMsg, false);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts MessageService through AppUtils and again directly. On Android O and later a
     * foreground start is used because background service starts are restricted there, and the
     * started service must then call startForeground within the platform's time limit. Sync work
     * is scheduled on every data push.
     */
    private void startBackgroundServices() {
        AppUtils.startService(this, MessageService.class);
        if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.O) {
            Intent serviceIntent = new Intent(this, MessageService.class);
            startForegroundService(serviceIntent);
        } else {
            startService(new Intent(this, MessageService.class));
        }
        WorkerManager();
    }

    /**
     * Re-parses the raw data text and uses its inner "data" object. The badge is bumped only when
     * "_id" exists and "RequestStatus" is exactly "RECEIVED". If "_id" exists but "RequestStatus"
     * is missing, the exception skips the notification as well. JSON errors are otherwise silent.
     */
    private void handleFriendRequestEvent(String data_object) {
        try {
            JSONObject jsonObject = new JSONObject(data_object).getJSONObject("data");
            if (jsonObject.has("_id")) {
                if (jsonObject.getString("RequestStatus").equals("RECEIVED")) {
                    // The literal "friend" stands in the message-id slot, matching the key that
                    // handleFriendRequestCount removes.
                    changeBadgeCount(jsonObject.getString("_id"), "friend");
                }
            }
            NotificationUtil.getInstance().newFriendCustomNotification(CoreController.mcontext, jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Clears the "friend" badge entry stored for the sender's "_id", then shows a notification for
     * the payload either way; parse errors are swallowed without any notification.
     */
    private void handleFriendRequestCount(String data_object) {
        try {
            JSONObject jsonObject = new JSONObject(data_object).getJSONObject("data");

            if (jsonObject.has("_id")) {
                String opponnetId = jsonObject.getString("_id");
                ShortcutBadgeManager shortcutBadgeManager = new ShortcutBadgeManager(this);
                shortcutBadgeManager.removeMessageCount(opponnetId, "friend");
            }
            NotificationUtil.getInstance().newFriendCustomNotification(CoreController.mcontext, jsonObject);
        } catch (JSONException e) {
        }
    }

    /**
     * Schedules MyPeriodicWork every 15 minutes, the shortest interval WorkManager allows. It runs
     * only while all four constraints hold at once: network connected, device charging, and
     * battery and storage not low. Each call uses enqueue, so each call adds its own request under
     * the "Sync" tag.
     */
    public void WorkerManager() {
        //Step 1 : Set Conditions
        Constraints constraints = new Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(true)
                .setRequiresStorageNotLow(true)
                .build();

        Data.Builder data = new Data.Builder();
        // The worker receives "SyncMaster" under the key "SyncMaster" as its input data.
        data.putString("SyncMaster", "SyncMaster");

        //Step 2 : Setup Work
        PeriodicWorkRequest.Builder myWorkBuilder =
                new PeriodicWorkRequest.Builder(MyPeriodicWork.class, 15, TimeUnit.MINUTES);

        //Set the tag
        myWorkBuilder.addTag("Sync");
        PeriodicWorkRequest myWork = myWorkBuilder.setInputData(data.build())

                .setConstraints(constraints).build();
        WorkManager.getInstance().enqueue(myWork);
    }

    /**
     * Shows an incoming call only when "to" matches the current user, ignoring case, and
     * "call_status" is "0". Any of "from", "to", "call_status", "roomid" or "recordId" missing
     * throws before anything happens. The presentation depends on the API level: a notification
     * from S on, a foreground CallNotificationService from P to R, and below P a direct
     * IncomingCallActivity launch plus status and acknowledgement events.
     */
    private void loadIncomingCallData(JSONObject data_object) {
        uniqueCurrentID = SessionManager.getInstance(MyFirebaseMessagingService.this).getCurrentUserID();
        String initiator = null;
        String roomId = null;
        String recordId = null;
        String recordTimeStamp;
        try {
            initiator = data_object.getString("from");
            String receipient = data_object.getString("to");
            String status = data_object.getString("call_status");
            roomId = data_object.getString("roomid");
            recordId = data_object.getString("recordId");

            if (receipient.equalsIgnoreCase(uniqueCurrentID) && status.equals("0")) {
                CallItemChat callItem = incomingMsg.loadIncomingCall(data_object);

                // The call is written to the call log before the busy check, so a call that
                // arrives during another call is still recorded even though no UI appears.
                CoreController.getDBInstance(MyFirebaseMessagingService.this).updateCallLogs(callItem);

                // A call type of "1" means video; any other value is treated as audio.
                boolean isVideoCall = callItem.getCallType().equals("1");

                // If either call screen is already running, nothing is shown and no
                // acknowledgement is sent from here.
                if (CallsActivity.isStarted || IncomingCallActivity.isStarted) {
                    return;
                }
                // A missing "timestamp" throws here, after the call log was updated but before any
                // UI is shown.
                recordTimeStamp = data_object.getString("timestamp");
                MyLog.d("Initiate notification from Firebase service ");


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The notification id is derived from recordId by
                    // NotificationUtils.getNotificationID, and the same id is passed to notify
                    // below.
                    int notificationId = NotificationUtils.getNotificationID(recordId);
                    MyLog.d("Initiate notification from Firebase service for Build.VERSION_CODES.S ");

                    String mOtherUserName =
                            getcontactname.getSendername(callItem.getOpponentUserId(), callItem.getOpponentUserMsisdn());
                    NotificationCompat.Builder builder = NotificationUtils.generateNotificationBuilder(
                            MyFirebaseMessagingService.this, callItem.getCallId(), callItem.getCallType(), mOtherUserName,
                            callItem.getOpponentUserId(), receipient, callItem.getOpponentUserMsisdn(), roomId,
                            recordId, isVideoCall, recordTimeStamp
                    );
                    NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.notify(notificationId, builder.build());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    MyLog.d("Initiate notification from Firebase service for Build.VERSION_CODES.P ");
                    // This local shadows the field of the same name; both resolve the caller's
                    // display name from user id and msisdn.
                    Getcontactname getcontactname = new Getcontactname(this);
                    String mOtherUserName = getcontactname.getSendername(callItem.getOpponentUserId(), callItem.getOpponentUserMsisdn());
                    Intent androidNIntent = new Intent(getApplicationContext(), CallNotificationService.class);

                    Bundle notidata = new Bundle();
                    // The bundle keys, including the spelling "inititator", must match what
                    // CallNotificationService reads.
                    notidata.putString("inititator", mOtherUserName);
                    notidata.putString("call_type", callItem.getCallType());
                    notidata.putString("DocId", callItem.getCallId());
                    notidata.putString("FromUserId", callItem.getOpponentUserId());
                    notidata.putString("ToUserId", receipient);
                    notidata.putString("FromUserMsisdn", callItem.getOpponentUserMsisdn());
                    notidata.putString("RoomId", roomId);
                    notidata.putString("recordId", recordId);
                    notidata.putBoolean("CallType", isVideoCall);
                    notidata.putString("CallTimeStamp", recordTimeStamp);
                    androidNIntent.putExtras(notidata);

                    // ContextCompat picks a foreground start where the platform requires one; the
                    // service must then promote itself promptly.
                    ContextCompat.startForegroundService(getApplicationContext(), androidNIntent);
                } else {

                    Intent callIntent = new Intent();
                    callIntent.setClass(MyFirebaseMessagingService.this, IncomingCallActivity.class);
                    callIntent.putExtra("DocId", callItem.getCallId());
                    callIntent.putExtra("FromUserId", callItem.getOpponentUserId());
                    callIntent.putExtra("ToUserId", receipient);
                    callIntent.putExtra("FromUserMsisdn", callItem.getOpponentUserMsisdn());
                    callIntent.putExtra("RoomId", roomId);
                    callIntent.putExtra("recordId", recordId);
                    callIntent.putExtra("CallType", isVideoCall);
                    callIntent.putExtra("CallTimeStamp", recordTimeStamp);
                    // NEW_TASK is required when an activity is started from a non-activity context
                    // such as this service.
                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(callIntent);
                    // The delayed broadcast goes out only when the caller is the same user that
                    // CallsActivity currently records as its opponent.
                    if (callItem.getOpponentUserId().equalsIgnoreCase(CallsActivity.opponentUserId)) {
                        sendIncomingCallBroadcast(callIntent);
                    }
                    // This maps back from the boolean, giving "1" for video and "0" otherwise, for
                    // the status object.
                    String callType = "0";
                    if (isVideoCall) callType = "1";
                    // The status object carries the value 1 and is posted on EventBus as
                    // "sc_call_status", followed by a separate "sc_call_ack".
                    JSONObject callAckObject = CallMessage.getCallStatusObject(receipient, callItem.getOpponentUserId(), callItem.getId(), callItem.getCallId(), callItem.getRecordId(), 1, callType);

                    SendMessageEvent sendEvent = new SendMessageEvent();
                    sendEvent.setEventName("sc_call_status");
                    sendEvent.setMessageObject(callAckObject);
                    EventBus.getDefault().post(sendEvent);
                    sendCallAckToServer(data_object, callItem);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendCallAckToServer(JSONObject data_object, CallItemChat callItem) {
        try {
            // Accepts either "docId" or "doc_id"; if neither is present, getString throws and no
            // acknowledgement is posted.
            String docId = data_object.has("docId") ?
                    data_object.getString("docId") :
                    data_object.getString("doc_id");
            CallAck callAck = (CallAck) MessageFactory.getMessage(61, MyFirebaseMessagingService.this);
            // The acknowledgement object uses the status "2" and is posted on EventBus for a
            // subscriber to send, not written to a socket here.
            JSONObject ackObj = (JSONObject) callAck.getMessageObject(callItem.getOpponentUserId(), docId, "2", callItem.getId());
            SendMessageEvent sendEvent = new SendMessageEvent();
            sendEvent.setEventName("sc_call_ack");
            sendEvent.setMessageObject(ackObj);
            EventBus.getDefault().post(sendEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendIncomingCallBroadcast(Intent callIntent) {
        // The extras of the launched call intent are copied into a broadcast on the action
        // "<package>.incoming_call", so listeners see the same call fields.
        final Runnable incomCallBroadcast = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction(getPackageName() + ".incoming_call");
                intent.putExtras(callIntent.getExtras());
                sendBroadcast(intent);
            }
        };
        if (incomCallBroadcastHandler == null) {
            incomCallBroadcastHandler = new Handler(Looper.getMainLooper());
        }
        // Sent 200 ms after IncomingCallActivity was started, on the main looper.
        incomCallBroadcastHandler.postDelayed(incomCallBroadcast, 200);
    }

    /**
     * Shows a push notification that opens the given intent.
     */
    private void showNotificationMessage(Context context, String title, String msisdn,
                                         String timeStamp, Intent intent) {

        // NEW_TASK with CLEAR_TASK means tapping the notification replaces any existing task of
        // the app with the given intent's activity.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, msisdn, timeStamp, intent);

    }

    /**
     * Shows a push notification with a big image.
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String msisdn, String timeStamp, Intent intent, String imageUrl) {

        // Same as showNotificationMessage but passes imageUrl so NotificationUtils can show a
        // large image.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, msisdn, timeStamp, intent, imageUrl);

    }

    /**
     * Refreshed from SessionManager at the start of the socket-driven methods; it is used to build
     * document ids and to recognise the current user's own messages.
     */
    String uniqueCurrentID = "";

    /**
     * True when the last push had "secret_type" equal to "1"; the socket path passes it to
     * loadMessage as the secret flag.
     */
    boolean secretchat = false;

    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        // The time is read in the device's default time zone, so getDate(0, "yyyy") returns "1970"
        // east of UTC and "1969" west of it.
        calendar.setTimeInMillis(milliSeconds);

        return formatter.format(calendar.getTime());
    }

    /**
     * Only fills extras on the caller's intent: the document id and receiver name are taken from
     * the arguments, the other fields are blank, the type is 0 and "backfrom" is true. Starting
     * the intent is left to the caller.
     */
    public void navigateToChatFromService(Intent intent, String docid, String receivername) {

        intent.putExtra("receiverUid", "");
        intent.putExtra("receiverName", "");
        intent.putExtra("documentId", docid);
        intent.putExtra("Image", "");
        intent.putExtra("type", 0);
        intent.putExtra("backfrom", true);
        intent.putExtra("Username", receivername);
    }

    /**
     * Shows a notification alerting the user of missed calls.
     */
    private void showMissedCallNotification(String recipient, String receipientMsisdn) {
        // Builds a cumulative missed-call notification. For example, a first call from A gives
        // count 1, records A and appends A's name; a second from B gives "2 …" without a name
        // because B is not A; a second from A would include A's name.
        String message;
        missedCallCount++;
        if (missedCallCount > 1) {
            message = missedCallCount + " " + getResources().getString(R.string.missed_calls);
        } else {
            message = String.format(getResources().getString(R.string.missed_calls_count), missedCallCount);
            lastMissedCallId = recipient;
        }

        if (lastMissedCallId.equalsIgnoreCase(recipient)) {
            String mRecipientName = getcontactname.getSendername(recipient, receipientMsisdn);
            message = message + " " + getResources().getString(R.string.from) + " " + mRecipientName;
        }

        Intent notifyIntent = new Intent(this, NewHomeScreenActivty.class);
        notifyIntent.putExtra("FromMissedNotify", true);

        // A fixed id, so each missed call replaces the previous notification instead of stacking,
        // and the growing count shows the total.
        int notify_id = 1;
        // An explicit mutability flag is required for PendingIntents on Android S and later;
        // FLAG_UPDATE_CURRENT refreshes the extras of the existing intent with request code 0.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE; // getActivity

        PendingIntent notifyPendingIntent =
                PendingIntent.getActivity
                        (this, 0, notifyIntent, flags);

        // The channel id must match the channel created below on O and later, or the notification
        // is not posted there.
        String CHANNEL_ID = "1";
        String ticker = "";
        String title = getString(R.string.app_name);
        int icon = R.mipmap.ic_launcher;

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the builder needs a channel id, and the channel's importance, not the
            // builder priority, decides how the notification is presented.
            builder =
                    new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                            .setSmallIcon(icon)
                            .setTicker(ticker)

                            .setContentTitle(title)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentIntent(notifyPendingIntent)
                            .setContentIntent(notifyPendingIntent)
                            .setColor(0x0f01a9e5);
        } else {
            // Before O there are no channels, so the single-argument builder is used and the
            // priority is left at its default.
            builder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(icon)
                            .setTicker(ticker)


                            .setContentTitle(title)
                            .setContentText(message)
                            .setAutoCancel(true)
                            .setContentIntent(notifyPendingIntent)
                            .setColor(ContextCompat.getColor(this, R.color.transparent));
        }

        // The big-text style lets the expanded notification show the whole message when it is
        // longer than one line.
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle(builder);
        bigText.bigText(message);
        bigText.setBigContentTitle(getString(R.string.app_name));
        builder.setStyle(bigText);

        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel is created at low importance before notifying; creating a channel with an
        // existing id again does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = CHANNEL_ID;
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
        }

        mNotificationManager.notify(notify_id /* ID of notification */, builder.build());
    }


    /**
     * Reads the vibration preference name: anything containing "Off" disables it, "Long" vibrates
     * 3000 ms, "Short" 500 ms, and any other name, for example "Default", 1500 ms. Besides
     * enabling channel vibration, it vibrates the device immediately.
     */
    private void setVibrateForOreo(NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!session.getvibratePrefsName().contains("Off")) {
                channel.enableVibration(true);
                if (session.getvibratePrefsName().contains("Long")) {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 3000 milliseconds
                    v.vibrate(3000);
                } else if (session.getvibratePrefsName().contains("Short")) {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 500 milliseconds
                    v.vibrate(500);
                } else {
                    Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 1500 milliseconds
                    v.vibrate(1500);
                }
            }
        }
    }

    /**
     * Posts only while ChatPageActivity reports that no chat page is open. The pattern arrays
     * alternate pause and vibration in milliseconds, starting with a pause: "Long" gives two
     * one-second pulses, "Short" and the default give one. An "Off" preference posts without a
     * pattern.
     */
    private void notificationnotify(NotificationManager notificationManager, int notify_id, NotificationCompat.Builder builder) {
        if (!ChatPageActivity.Companion.isChatPage()) {
            if (!session.getvibratePrefsName().contains("Off")) {
                if (session.getvibratePrefsName().contains("Long")) {
                    builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
                } else if (session.getvibratePrefsName().contains("Short")) {
                    builder.setVibrate(new long[]{1000, 1000});
                } else {
                    builder.setVibrate(new long[]{1000, 1000, 1000});
                }
            }
            notificationManager.notify(notify_id /* ID of notification */, builder.build());
        }
    }

    /**
     * Set from the last push's mute record; it is read in onMessageReceived only.
     */
    boolean isMuted = false;
    /**
     * Passed by callBack to loadMessage as its singleMessage flag; the single-message and
     * audio-call push branches set it to true.
     */
    boolean singletchat_boolean = false;

    /**
     * Resolves a document id to a conversation id, then to a receiver id, through UserInfoSession,
     * and reads the lock row for that receiver and chat type; callers handle a null result.
     */
    public ChatLockPojo getChatLockdetailfromDB(String docId, String ChatType) {
        MessageDbController db = CoreController.getDBInstance(this);
        String mConversationId = userInfoSession.getChatConvId(docId);
        String mReceiverId = userInfoSession.getReceiverIdByConvId(mConversationId);
        return db.getChatLockData(mReceiverId, ChatType);
    }

    /**
     * Synchronized on the service because socket events and other callers can overlap while it
     * reads and appends messageIds. The message is loaded, de-duplicated, notified, marked
     * delivered and stored, and the open chat page is told. A delete-for-everyone request from
     * another user is then applied whether or not a message was loaded.
     */
    private synchronized void loadMessage(JSONObject data, boolean singleMessage, boolean isSecretMessage) {
        String msgId;
        MyLog.d("Taha",
                "Firebase loadMessage: Trying to load the new message"
        );
        MessageItemChat message;
        uniqueCurrentID = SessionManager.getInstance(MyFirebaseMessagingService.this).getCurrentUserID();
        try {
            String msgType = data.optString("type");

            // optString gives an empty string for a missing type, which skips the parse; a
            // non-numeric type throws here and the outer catch drops the whole message.
            if (msgType != null && !msgType.isEmpty() && Integer.parseInt(data.optString("type")) == 23) {
                return;
            }

            int isDeletedEveryone = 0;
            if (data.has("is_deleted_everyone")) {
                isDeletedEveryone = data.optInt("is_deleted_everyone");
            }

            // A type of "13" skips loading, notifying and storing, but still reaches the
            // delete-for-everyone handling below.
            if (msgType == null || !msgType.equalsIgnoreCase(("13"))) {
                if (singleMessage) {
                    message = incomingMsg.loadSingleMessage(data);
                } else {
                    message = incomingMsg.loadGroupMessage(data);
                    // Group messages are stored under the group id as receiver when the payload
                    // has one.
                    if (data.has("groupId")) {
                        message.setReceiverID(data.getString("groupId"));
                    }
                }
                String from = data.optString("from");
                String to = data.optString("to");
                String secretType = data.optString("secret_type");
                msgId = data.optString("msgId");
                // The check runs after loading but before notifying. A payload without "msgId"
                // uses the empty string, so after one such message any later message without an id
                // is dropped here.
                if (messageIds.contains(msgId)) {
                    return;
                }
                messageIds.add(msgId);


                // The is_gossip resource selects the reply-capable notification on O_MR1 and
                // later; every other case uses the plain notification.
                if (getResources().getBoolean(R.bool.is_gossip)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        NotificationUtil.getInstance().CustomshowNotificationWithReply(MyFirebaseMessagingService.this, data, from, data.optString("type"), singleMessage, isSecretMessage, false);

                    } else {
                        MyLog.d("Taha", "Firebase loadMessage: singleMessage isGossip");
                        NotificationUtil.getInstance().CustomshowNotification(MyFirebaseMessagingService.this, data, from, data.optString("type"), singleMessage, isSecretMessage, false);
                    }

                } else {
                    MyLog.d("Taha", "Firebase loadMessage: singleMessage");
                    NotificationUtil.getInstance().CustomshowNotification(MyFirebaseMessagingService.this, data, from, data.optString("type"), singleMessage, isSecretMessage, false);
                }

                String mConvId = data.optString("convId");
                String docId = data.has("docId") ? data.optString("docId") : data.optString("doc_id");


                // Conversation key made of recipient then sender; for to "u1" and from "u2" it is
                // "u1-u2", or "u1-u2-secret" for a secret message.
                String opponentID = to + "-" + from;
                message.setIsSelf(false);
                // Incoming messages are stored as not sent by this user, with delivery status "2".
                message.setDeliveryStatus("2");
                String chat_type = "single";
                // "single" applies unless the payload names a chat type, and a secret message
                // overrides both with "secret".
                if (data.has("chat_type")) {
                    chat_type = data.getString("chat_type");
                }
                if (secretType.equalsIgnoreCase("yes")) {
                    chat_type = "secret";
                    opponentID = opponentID + "-secret";


                    // A secret message without "incognito_timer" or "incognito_user" throws here,
                    // after the notification was shown but before the message is stored.
                    String incogTime = data.getString("incognito_timer");
                    String incogUser = data.getString("incognito_user");
                    message.setSecretTimer(incogTime);
                    message.setSecretTimeCreatedBy(incogUser);
                    ContactDB_Sqlite ob_contactDB_sqliteStatus = CoreController.getContactSqliteDBintstance(this);
                    ob_contactDB_sqliteStatus.updateSecretMessageTimer(to, incogTime, incogUser, message.getMessageId());
                }

                // An archived conversation with this sender, keyed "<me>-<from>", is un-archived
                // when a new message arrives, checked only while any archive exists.
                if (session.getarchivecount() != 0 && session.getarchive(uniqueCurrentID + "-" + from))
                    session.removearchive(uniqueCurrentID + "-" + from);

                MessageDbController db = CoreController.getDBInstance(this);
                MyLog.d("Taha",
                        "loadMessage: updateChatMessage"
                );
                // The auto-download check runs after the message is stored.
                db.updateChatMessage(message, chat_type);
                AutoDownLoadUtils.getInstance().checkAndAutoDownload(this, message);
                // Only the "group" chat type bumps the badge here; pushed single messages were
                // already counted in onMessageReceived.
                if (chat_type.equals("group")) {
                    changeBadgeCount(mConvId, message.getMessageId());
                }
                // The conversation mapping is written only the first time this key is seen, so
                // later messages keep the first conversation id.
                if (!userInfoSession.hasChatConvId(opponentID)) {
                    userInfoSession.updateChatConvId(opponentID, from, mConvId);
                }
                boolean chatpage = ChatPageActivity.Companion.isChatPage();
                MyLog.d("Taha", "loadMessage: isChatPage = " + chatpage);
                // The "sc_message" broadcast carries no extras; the open chat page has to reload
                // from the database to pick up the new row.
                if (ChatPageActivity.Companion.isChatPage()) {
                    MyLog.d("Taha", "loadMessage: attempting to hit the broadcast");
                    Intent intent = new Intent();
                    intent.setAction("sc_message");
                    sendBroadcast(intent);
                }
            }

            try {
                // Only another user's delete-for-everyone is applied here. A missing "docId" or
                // "chat_type" throws a JSONException caught just below, while a cast failure or
                // too few id segments fall through to the outer catch.
                if (isDeletedEveryone == 1 && !data.getString("from").equalsIgnoreCase(uniqueCurrentID)) {
                    String completeString = (String) data.get("docId");
                    String[] separated = completeString.split("-");

                    String chat_type = data.getString("chat_type");
                    MessageDbController db = CoreController.getDBInstance(MyFirebaseMessagingService.this);

                    if (chat_type.equalsIgnoreCase("single")) {
                        // Swaps the first two segments of the document id: "a-b-c" gives the
                        // record id "b-a" and the conversation id "b-a-c".
                        String recordId = separated[1] + "-" + separated[0];
                        String chatConvId = recordId + "-" + separated[2];
                        db.deleteSingleMessage(recordId, chatConvId, "single", "other");
                        db.deleteChatListPage(recordId, chatConvId, "single", "other");
                    } else {
                        String msgSender = separated[0];
                        String msgToId = separated[1];
                        // Uses segments 1 and 3; for "s-G7-g-m9" with current user "me" this gives
                        // the record id "G7-g-m9" and the conversation id "me-g-G7-g-m9".
                        String chatConvId = uniqueCurrentID + "-g-" + separated[1] + "-g-" + separated[3];
                        String recordId = separated[1] + "-g-" + separated[3];
                        db.deleteSingleMessage(recordId, chatConvId, "group", "other");
                        db.deleteChatListPage(recordId, chatConvId, "group", "other");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Builds a delivery acknowledgement with the status "2" and writes it straight to
     * mSocketManager rather than posting it on EventBus; mSocketManager stays null until
     * initSocketManagerCallback has run.
     */
    private void sendAckToServer(String from, String to, String docId, boolean singleMessage, String secretType) {
        MessageAck ack = (MessageAck) MessageFactory.getMessage(11, this);

        SendMessageEvent sendEvent = new SendMessageEvent();
        sendEvent.setEventName("sc_message_ack");
        sendEvent.setMessageObject((JSONObject) ack.getMessageObject(from, to, "2", docId, singleMessage, secretType));
        mSocketManager.send(sendEvent.getMessageObject(), "sc_message_ack");
    }


    /**
     * Counts a message only if ShortcutBadgeManager has no count yet for that msgId, then pushes
     * the new total to the launcher icon. For example, the same message arriving by push and then
     * by socket is counted once, and the badge does not change the second time.
     */
    private void changeBadgeCount(String opponentId, String msgId) {
        ShortcutBadgeManager shortcutBadgeManager = new ShortcutBadgeManager(this);
        int singleBadgeCount = shortcutBadgeManager.getSingleBadgeCount(msgId);
        if (singleBadgeCount == 0) {
            shortcutBadgeManager.putMessageCount(opponentId, msgId);
            int totalCount = shortcutBadgeManager.getTotalCount();
            try {
                // Launchers without badge support can make ShortcutBadger throw; the exception is
                // logged and the stored counts stay updated.
                ShortcutBadger.applyCount(this, totalCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Stays null until initSocketManagerCallback runs; createUser, fetchSecretKeys and
     * sendAckToServer write through it.
     */
    public SocketManager mSocketManager = null;

    /**
     * Whatever callback SocketManager held, including a ContactsSync one, it is replaced by this
     * service's callBack. The singleton is then fetched and initialised once per service instance,
     * guarded by the null check.
     */
    private void initSocketManagerCallback() {
        if (mSocketManager == null) {
            if (SocketManager.callBack == null) {
                SocketManager.callBack = callBack;
            } else {
                if (SocketManager.callBack instanceof ContactsSync) {
                    SocketManager.callBack = callBack;
                } else {
                    SocketManager.callBack = callBack;
                }
            }
            mSocketManager = SocketManager.getInstance();
            mSocketManager.init(this, callBack);
        }
    }


    SocketManager.SocketCallBack callBack = new SocketManager.SocketCallBack() {
        // When encryption is enabled, each event not listed in SocketManager.excludedList has
        // args[0] replaced by its decrypted text before dispatch. Online-status events are
        // ignored, and other events route to message loading, group handling, acknowledgements or
        // key storage.
        @Override
        public void onSuccessListener(String eventName, Object... args) {
            ReceviceMessageEvent event = new ReceviceMessageEvent();
            event.setEventName(eventName);
            if (AppUtils.isEncryptionEnabled(mContext)) {
                if (args != null) {
                    try {
                        if (!SocketManager.excludedList.contains(eventName)) {
                            // After decryption args[0] is a string, so the "sc_message" branch
                            // parses it again into a JSONObject; without encryption args[0] is
                            // cast straight to a JSONObject.
                            args[0] = SocketManager.getDecryptedMessage(mContext, args[0].toString(), eventName);
                            String decryptedData = args[0].toString();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            event.setObjectsArray(args);
            if (eventName != null) {
                if (!eventName.equals("sc_change_online_status") && !eventName.equals("sc_get_offline_status")) {
                    switch (eventName) {

                        case "sc_message":
                            if (AppUtils.isEncryptionEnabled(mContext)) {
                                if (args != null) {
                                    try {
                                        JSONObject object = new JSONObject(args[0].toString());
                                        MyLog.d("Taha", "onSuccessListener: loadMessage triggered");
                                        // The single and secret flags come from the last push this
                                        // instance handled, not from the socket payload.
                                        loadMessage(object, singletchat_boolean, secretchat);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                JSONObject object = (JSONObject) args[0];
                                MyLog.d("Taha", "onSuccessListener: loadMessage triggered from the else block");
                                loadMessage(object, singletchat_boolean, secretchat);
                            }
                            break;
                        case "userauthenticated":
                            // Keys are requested only when no security token is stored; the reply
                            // arrives as "sc_get_secret_keys" below.
                            if (AppUtils.isEmpty(SessionManager.getInstance(getApplicationContext()).getSecurityToken())) {
                                fetchSecretKeys();
                            }
                            break;
                        case "group":
                            // The same group payload is stored first and then treated as an
                            // acknowledgement, which only matters when the current user sent it.
                            handleGroupResponse(args);
                            loadMessageAckMessage(args[0].toString());
                            break;
                        case "connect":
                            // Registers this user on every socket connect.
                            createUser();
                            break;

                        case "sc_message_ack":
                            loadMessageAckMessage(args[0].toString());
                            break;
                        case "sc_get_secret_keys":
                            try {
                                String jsonData = args[0].toString();
                                JSONObject jsonObject = new JSONObject(jsonData);
                                // Keys are saved only when "public_key" is present; if
                                // "private_key" is missing, getString throws before either key is
                                // saved.
                                if (jsonObject.has("public_key")) {
                                    String publicKey = jsonObject.getString("public_key");
                                    String privateKey = jsonObject.getString("private_key");
                                    SessionManager.getInstance(mContext).setPublicEncryptionKey(publicKey);
                                    SessionManager.getInstance(mContext).setPrivateEncryptionKey(privateKey);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    /**
     * "groupType" is read before "err", so a payload without it throws and nothing is handled.
     * With "err" "0" and a group type of "9" the message is stored; with "err" "1"
     * FirstTimeUploadObjectGet is run for "doc_id"; any other value is ignored.
     */
    private void handleGroupResponse(Object[] args) {
        uniqueCurrentID = SessionManager.getInstance(MyFirebaseMessagingService.this).getCurrentUserID();
        JSONObject data = null;
        try {
            data = new JSONObject(args[0].toString());
            String groupType = data.getString("groupType");

            if (data.getString("err").equalsIgnoreCase("0")) {
                String groupId = "";
                if (data.has("from")) {
                    groupId = data.getString("from");
                }

                boolean isMyWrittenMessage = groupId.equalsIgnoreCase(uniqueCurrentID);
                if (groupType.equalsIgnoreCase("9")) {
                    storeGroupMsgInDataBase(args);
                }
            } else if (data.getString("err").equalsIgnoreCase("1")) {
                String errorMsg = data.getString("msg");
                String toDocId = data.getString("doc_id");
                CoreController.getDBInstance(mContext).FirstTimeUploadObjectGet(toDocId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores and notifies a group message, then applies delete-for-everyone. A missing or
     * non-numeric "type" throws in parseInt and the catch drops the message. De-duplication by
     * "id" happens only when the field exists.
     */
    private void storeGroupMsgInDataBase(Object[] args) {

        try {
            JSONObject data = new JSONObject(args[0].toString());
            if (Integer.parseInt(data.optString("type")) == 23) {

                return;

            }

            String receiverUid = data.has("to") ? data.getString("to") : data.getString("groupId");
            String msgId = "";
            if (data.has("id")) {
                msgId = data.getString("id");
                if (messageIds.contains(msgId)) {
                    return;
                } else {
                    messageIds.add(msgId);
                }
            }
            // Document key for the group chat, for example current user "u1" and receiver "G7"
            // give "u1-G7-g"; it is used for the lock lookup and for comparing with the open chat.
            String docId = uniqueCurrentID.concat("-").concat(receiverUid).concat("-g");
            // Events without a "payload" stop here, after their id has already been recorded in
            // messageIds.
            if (!data.has("payload")) {
                return;
            }

            String lockStatus = "";
            String docIdCheck = docId;

            ChatLockPojo chatLockPojo = getChatLockdetailfromDB(docIdCheck, "group");

            if (sessionManager.getLockChatEnabled().equals("1")) {
                if (chatLockPojo != null) {
                    lockStatus = chatLockPojo.getStatus();
                    String password = chatLockPojo.getPassword();
                }
            }

            // An unlocked chat is notified when no chat page is open, or when the open page's
            // session.gettoid differs from this group's key. A locked chat is always notified,
            // with the last flag set to true.
            if (!lockStatus.equalsIgnoreCase("1")) {
                if (!ChatPageActivity.Companion.isChatPage()) {

                    if (getResources().getBoolean(R.bool.is_gossip)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            NotificationUtil.getInstance().CustomshowNotificationWithReply(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, false);

                        } else {
                            MyLog.d("Taha", "Firebase storeGroupMsgInDataBase: isGossip");
                            NotificationUtil.getInstance().CustomshowNotification(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, false);

                        }

                    } else {
                        MyLog.d("Taha", "Firebase storeGroupMsgInDataBase: ");
                        NotificationUtil.getInstance().CustomshowNotification(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, false);
                    }
                } else {
                    if (!session.gettoid().equalsIgnoreCase(docId)) {
                        if (getResources().getBoolean(R.bool.is_gossip)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                                NotificationUtil.getInstance().CustomshowNotificationWithReply(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, false);

                            } else {
                                MyLog.d("Taha", "storeGroupMsgInDataBase: isChatPage isGossip");
                                NotificationUtil.getInstance().CustomshowNotification(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, false);

                            }

                        } else {
                            MyLog.d("Taha", "storeGroupMsgInDataBase: isChatPage ");
                            NotificationUtil.getInstance().CustomshowNotification(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, false);
                        }
                    }
                }

            } else if (lockStatus.equalsIgnoreCase("1")) {

                if (getResources().getBoolean(R.bool.is_gossip)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        NotificationUtil.getInstance().CustomshowNotificationWithReply(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, true);

                    } else {
                        MyLog.d("Taha", "storeGroupMsgInDataBase: isGossip");
                        NotificationUtil.getInstance().CustomshowNotification(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, true);

                    }

                } else {
                    MyLog.d("Taha", "storeGroupMsgInDataBase:");
                    NotificationUtil.getInstance().CustomshowNotification(MyFirebaseMessagingService.this, data, data.getString("from"), data.getString("type"), false, false, true);
                }
            }

            // Without "groupType" the deletion step is skipped.
            if (!data.has("groupType")){
                return;
            }

            if (data.getInt("groupType") == 9) {
                try {
                    if (data.has("is_deleted_everyone") && data.getInt("is_deleted_everyone") == 1) {
                        MessageDbController db1 = CoreController.getDBInstance(MyFirebaseMessagingService.this);

                        if (data.getString("from").equalsIgnoreCase(uniqueCurrentID)){
                            return;
                        }
                        String completeString1 = (String) data.get("toDocOId");
                        String[] splitCompleteString1 = completeString1.split("-");

                        String docId1 = uniqueCurrentID + "-g-" + splitCompleteString1[1] + "-g-" + splitCompleteString1[3];
                        String recordId1 = splitCompleteString1[1] + "-g-" + splitCompleteString1[3];
                        String groupId = data.getString("groupId");

                        // When a chat page exists and shows this same group, no deletion is made
                        // here; any other group, or no chat page at all, deletes the message row
                        // and the chat-list row.
                        if (ChatPageActivity.Companion.getChat_Activity() != null) {
                            Activity mActivity = ChatPageActivity.Companion.getChat_Activity();
                            String activity_groupId = ChatPageActivity.Companion.getActivity_GroupId();
                            if (!activity_groupId.equalsIgnoreCase(groupId)) {
                                db1.deleteSingleMessage(recordId1, docId1, "group", "other");
                                db1.deleteChatListPage(recordId1, docId1, "group", "other");
                            }
                        } else {
                            db1.deleteSingleMessage(recordId1, docId1, "group", "other");
                            db1.deleteChatListPage(recordId1, docId1, "group", "other");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends "create_user" with the user id captured at the last push, phone mode, the single chat
     * type, the stored security token and the device "android".
     */
    private void createUser() {
        try {
            JSONObject object = new JSONObject();
            object.put("_id", mCurrentUserId);
            object.put("mode", "phone");
            object.put("chat_type", "single");
            object.put("token", SessionManager.getInstance(getApplicationContext()).getSecurityToken());
            object.put("device", "android");
            mSocketManager.send(object, "create_user");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for this user's key pair; the callBack case "sc_get_secret_keys" stores the
     * reply.
     */
    private void fetchSecretKeys() {
        try {
            JSONObject object = new JSONObject();
            object.put("userId", SessionManager.getInstance(MyFirebaseMessagingService.this).getCurrentUserID());
            mSocketManager.send(object, "sc_get_secret_keys");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles acknowledgements only for messages the current user sent. For from "u1", to "u2",
     * doc_id "u1-u2-55" and a secret type of "yes", the row "u1-u2-55" in conversation
     * "u1-u2-secret" gets the new status and time. Any missing field throws and nothing is
     * updated.
     */
    private void loadMessageAckMessage(String aObject) {
        uniqueCurrentID = SessionManager.getInstance(MyFirebaseMessagingService.this).getCurrentUserID();
        try {
            JSONObject data = new JSONObject(aObject);
            String convIdPrefix = data.getString("from");
            if (convIdPrefix.equalsIgnoreCase(uniqueCurrentID)) {

                String userId = data.getString("to");
                String docId = data.getString("doc_id");
                String status = data.getString("status");
                String timeStamp = data.getString("currenttime");
                String secretType = data.getString("secret_type");
                String convId = convIdPrefix + "-" + userId;
                try {
                    // The third dash-separated segment of doc_id is the message part; fewer than
                    // three segments throw and are caught just below.
                    String msgID = docId.split("-")[2];
                    String docIdFull = convId + "-" + msgID;
                    String lastPart = secretType.equalsIgnoreCase("yes") ? "-secret" : "";
                    MessageDbController db = CoreController.getDBInstance(this);
                    db.updateChatMessage(convId + lastPart, docIdFull, status, timeStamp, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleNotification(String body) {
    }


}
