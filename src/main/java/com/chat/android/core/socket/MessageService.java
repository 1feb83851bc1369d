/*
 * Runs as a sticky started service that holds the socket for its lifetime and bridges it with the
 * EventBus. onCreate takes the user id and token from the session, registers on the bus and
 * connects; onDestroy undoes these. Each incoming socket event passes through callBack, which on
 * connect identifies the user and resumes pending transfers, decrypts the first argument where
 * encryption applies, lets the backup, chat, group and call stores write first, then posts the
 * event and, for upload replies, sends the next chunk. The static manager lets getStatusHistory
 * send while a service runs.
 */
package com.chat.android.core.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.chat.android.R;
import com.chat.android.app.activity.ContactRefresh;
import com.chat.android.app.activity.ScimboContactsService;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the logged-in user's socket: identifies the user with create_user on every connect, emits
 * each SendMessageEvent under its event name and posts each received event as a
 * ReceviceMessageEvent.
 */
public class MessageService extends Service {

    private static final String TAG = "MessageService";
    private static final String CHANNEL_ID = "MessageService";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * Static so isStarted() can be asked without a service instance; true from onCreate until
     * onDestroy.
     */
    private static boolean isStarted = false;
    /**
     * The socket of the running service; null while none runs.
     */
    public static SocketManager manager;

    private SocketManager mSocketManager;
    private FileUploadDownloadManager mUploadManager;
    private String mCurrentUserId;
    /**
     * Read once in onCreate and sent with every create_user, so a changed token is only used by a
     * newly created service.
     */
    private String mSecurityToken;
    /**
     * Created on the first ContactRefresh; until then received events are not passed to it.
     */
    private ScimboContactsService mContactsService;

    public static boolean isStarted() {
        return isStarted;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        SessionManager sessionManager = SessionManager.getInstance(this);
        mCurrentUserId = sessionManager.getCurrentUserID();
        mSecurityToken = sessionManager.getSecurityToken();
        EventBus.getDefault().register(this);
        mUploadManager = new FileUploadDownloadManager(this);
        mSocketManager = SocketManager.getInstance();
        // callBack is handed over before connect, so it is in place for the connect event that
        // sends create_user.
        mSocketManager.init(this, callBack);
        manager = mSocketManager;
        mSocketManager.connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService on O and later, so it has to go to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_MIN keeps the required foreground notification as quiet as Android
            // allows; creating a channel whose id already exists does not add a second one.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .build();
            startForeground(NOTIFICATION_ID, notification);
        }
        // START_STICKY has Android restart the service after it is killed; onStartCommand does not
        // read the intent, which is null on such a restart.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStarted = false;
        EventBus.getDefault().unregister(this);
        mSocketManager.disconnect();
        // Cleared only when it still refers to this service's manager.
        if (manager == mSocketManager)
            manager = null;
    }

    @Subscribe
    public void onMessageEvent(SendMessageEvent event) {
        // With the default thread mode the send runs on the thread that posted the event.
        mSocketManager.send(event.getMessageObject(), event.getEventName());
    }

    /**
     * A contacts refresh runs in the service's ScimboContactsService, made on the first request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ContactRefresh event) {
        if (mContactsService == null) {
            mContactsService = new ScimboContactsService();
            mContactsService.init(this);
        }
        mContactsService.onMessageEvent(event, this);
    }

    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        if (mContactsService != null)
            mContactsService.onMessageEvent(event, this);
    }

    private void createUser() {
        try {
            JSONObject object = new JSONObject();
            object.put("_id", mCurrentUserId);
            object.put("mode", "phone");
            object.put("chat_type", "single");
            object.put("device", "android");
            object.put("token", mSecurityToken);
            mSocketManager.send(object, "create_user");
        } catch (JSONException e) {
            MyLog.e(TAG, "createUser", e);
        }
    }

    private final SocketManager.SocketCallBack callBack = new SocketManager.SocketCallBack() {
        @Override
        public void onSuccessListener(String eventName, Object... args) {
            if (eventName.equals("connect")) {
                // The user is identified before pending transfers resume, so create_user is sent
                // ahead of their emits.
                createUser();
                // Chunked downloads left unfinished while offline go on from their saved reply, and
                // uploads whose row is still "uploading" from the offset stored with it.
                mUploadManager.downloadPendingFiles(EventBus.getDefault());
                mUploadManager.uploadPendingFiles(EventBus.getDefault());
            }
            // Decrypted only when there is an argument, the event is not in excludedList and
            // encryption is on; a failed decryption is logged and the event goes on as received.
            if (args.length > 0 && !SocketManager.excludedList.contains(eventName) && AppUtils.isEncryptionEnabled(MessageService.this)) {
                try {
                    args[0] = SocketManager.getDecryptedMessage(MessageService.this, args[0].toString(), eventName);
                } catch (Exception e) {
                    MyLog.e(TAG, "decrypt " + eventName, e);
                }
            }
            // The stores run before the post and on this same thread, so subscribers of
            // ReceviceMessageEvent find the data already written.
            BackUpScheduler.onSocketEvent(MessageService.this, eventName, args);
            ChatEventStore.onEvent(MessageService.this, eventName, args);
            GroupEventStore.onEvent(MessageService.this, eventName, args);
            CallEventStore.onEvent(MessageService.this, eventName, args);
            ReceviceMessageEvent event = new ReceviceMessageEvent();
            event.setEventName(eventName);
            // The event carries this same args array, with the decrypted text in args[0] where
            // decryption ran.
            event.setObjectsArray(args);
            EventBus.getDefault().post(event);
            // The server's answer to sc_new_message and to each app/fileUpload chunk asks for the next chunk.
            if (args.length > 0 && (eventName.equals("sc_new_message") || eventName.equals("app/fileUpload"))) {
                try {
                    // A reply that is not JSON is logged and no chunk is sent for it.
                    mUploadManager.startFileUpload(EventBus.getDefault(), new JSONObject(args[0].toString()));
                } catch (JSONException e) {
                    MyLog.e(TAG, "upload " + eventName, e);
                }
            }
        }
    };

    /**
     * Wipes the local message and contact databases.
     */
    public static void clearDB(Context context) {
        // Both databases are cleared whether or not the service runs; the socket is left as it is.
        CoreController.getDBInstance(context).clearDatabase();
        CoreController.getContactSqliteDBintstance(context).clearDatabase();
    }

    /**
     * Asks the server for the statuses of userId that this device has not received yet.
     */
    public static void getStatusHistory(String userId) {
        // Without a running service the request is dropped, with no retry.
        if (manager == null)
            return;
        try {
            JSONObject object = new JSONObject();
            object.put("from", userId);
            manager.send(object, "sc_get_offline_status");
        } catch (JSONException e) {
            MyLog.e(TAG, "getStatusHistory", e);
        }
    }
}
