/*
 * Builds and posts Android notifications for incoming one-to-one and group chat messages, group
 * invites, friend events and missed calls. Message notifications add up over time: each accepted
 * message appends a formatted line to the static messagepayload list and its conversation to chat,
 * and each new post summarises all pending lines until clearNotificationData resets them. The
 * message entry points parse a JSON payload and drop self-sent and repeated events. They then fill
 * a custom RemoteViews layout and a NotificationCompat builder, work out sound and vibration from
 * the stored mute record, and hand off to setSound, which plays the sound itself and calls
 * notificationNotify to post. Every post in this class uses notification id 1, so each one
 * replaces the one before. init should run first, because the friend notifications, group messages
 * and notificationNotify read the context, session and contact-name helper it sets.
 */
package com.chat.android.core.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;

import com.chat.android.NotificationReceiver;
import com.chat.android.R;
import com.chat.android.app.activity.ChatPageActivity;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.app.activity.NewgroupListActivity;
import com.chat.android.app.activity.SecretChatViewActivity;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.model.MessageItemChat;
import com.chat.android.core.model.MuteStatusPojo;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.AudioPlayerUtils;
import com.chat.android.utils.StorageUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exactly one instance is created, eagerly, and returned by getInstance. Almost all state is
 * static, so instance methods and static methods read and write the same pending lists. The only
 * per-instance field is mContext.
 */
public class NotificationUtil {
    /**
     * Extra key put on the reply broadcast intent built in CustomshowNotificationWithReply;
     * REQUEST_CODE_MORE is the value stored under it there.
     */
    public static final String KEY_INTENT_MORE = "keyintentmore";
    private static final String TAG = "NotificationUtil";
    public static final int REQUEST_CODE_MORE = 100;
    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final NotificationUtil ourInstance = new NotificationUtil();
    /**
     * Holds one display line per notified event, in arrival order. The message methods add to it,
     * and newGroupNotification and newFriendNotification add their own line ending in "\n". Its
     * size becomes the message count shown, it is read newest first into the big text, and
     * setSound posts only while it is non-empty. Only clearNotificationData empties it.
     */
    public static ArrayList<String> messagepayload = new ArrayList<>();
    /**
     * Conversations with pending lines, each stored as a one-entry map from chat id to the secret
     * flag. ArrayList.contains compares these maps by value, so the same chat id arriving once as
     * secret and once as normal counts as two chats. Its size decides whether a tap opens that one
     * chat (size 1) or the home screen.
     */
    public static ArrayList<HashMap<String, Boolean>> chat = new ArrayList<>();
    /**
     * Incremented by each missed-call notification and reset to 0 by clearNotificationData. Values
     * above 1 pick the missed_call_count text instead of missed_calls_count.
     */
    private static int missedCallCount = 0;
    /**
     * Caller recorded by the first missed call after a reset. Later missed calls from the same
     * caller get that caller's name appended; calls from anyone else do not.
     */
    private static String lastMissedCallId = "";
    /**
     * Message ids already notified in one-to-one chats. It is private and nothing in this class
     * removes entries, so clearNotificationData leaves it intact and a repeated msgId stays
     * suppressed for the life of the process.
     */
    private static List<String> msgIds = new ArrayList<>();
    /**
     * Assigned only by CustomshowNotificationWithReply. CustomshowNotification declares a local
     * builder with the same name, so its posts leave this field unchanged.
     */
    public static NotificationCompat.Builder builder;
    /**
     * Set by init, with CoreController.mcontext as the fallback. newFriendCustomNotification and
     * newFriendNotification read it for strings and builders, so init must have run before either
     * is called.
     */
    private Context mContext;
    /**
     * Replaced by init and again at the start of each CustomshowNotification call.
     * notificationNotify and setVibrateForOreo read it instead of building their own session, so
     * they use whichever context assigned it last and need one of those calls to have run first.
     */
    private static Session session;
    private static UserInfoSession userInfoSession;

    /**
     * Created by init and recreated by the one-to-one branch of each message method. The group
     * branches and showMissedCallNotification use the current instance without creating one, so
     * they depend on init or an earlier one-to-one message.
     */
    private static Getcontactname getcontactname;
    /**
     * Used as a set of recordIds already notified, keyed and valued by the same id, and never
     * cleared here. Payloads without a recordId all share one default key, which
     * CustomshowNotification does not use to drop them.
     */
    public static HashMap<String, String> previousRecordId = new HashMap<>();

    /**
     * Returns the instance created at class load; it does not run init, so callers still have to
     * call init.
     */
    public static NotificationUtil getInstance() {
        return ourInstance;
    }

    private NotificationUtil() {

    }

    /**
     * Starts a fresh summary: the next message post counts lines and chats from zero, and the
     * missed-call text counts from one again. msgIds and previousRecordId are left as they are, so
     * events seen before the reset are still dropped after it.
     */
    public static void clearNotificationData() {
        lastMissedCallId = "";
        chat.clear();
        messagepayload.clear();
        missedCallCount = 0;
    }

    /**
     * A null context falls back to CoreController.mcontext. The helpers are rebuilt on every call,
     * so calling init again rebinds all of them to the new context.
     */
    public void init(Context context) {
        if (context == null) {
            mContext = CoreController.mcontext;
        } else {
            mContext = context;
        }
        // Built from the resolved mContext, so name lookups work even when init was given null.
        getcontactname = new Getcontactname(mContext);
        session = new Session(mContext);
        userInfoSession = new UserInfoSession(mContext);
    }


    /**
     * Variant of CustomshowNotification in which both a tap and the reply action send a broadcast
     * to NotificationReceiver carrying the whole JSON payload, with a RemoteInput so text typed in
     * the shade goes along with it. It builds the same summary text and layout, stores its builder
     * in the static field, and gives non-secret group messages sound and vibration without a mute
     * lookup. It returns without posting for self-sent events, repeated recordIds or msgIds,
     * one-to-one payloads without a doc id, and groupType 4. Any other exception is logged at the
     * end.
     */
    public static void CustomshowNotificationWithReply(final Context context, final JSONObject data,
                                                       final String mFrom, final String msgType, final boolean isSingleChat,
                                                       final boolean isSecret, final boolean isLock) {

        try {
            Log.d("Robin", "CustomshowNotificationWithReply: " + data);

            Log.e(TAG, "CustomshowNotificationWithReply: " + data);

            String msgId = "";
            String contactNo = "";
            Date date;
            String username = "";
            String senderName = "";
            String documentId = "";
            String receiverId = "";
            String groupname = "";
            long time = 0;
            String payload = "";
            int msgTypes;

            // The signed-in user's id is used to drop self-sent events, to pick the other party
            // out of doc ids, and as the owner in every mute lookup.
            String loggedInUser = SessionManager.getInstance(context).getCurrentUserID();

            // Events with no sender, or sent by the signed-in user (compared ignoring case), are
            // ignored before any shared state is touched.
            if (mFrom == null || mFrom.equalsIgnoreCase(loggedInUser)) {
                return;
            }

            // Rebinds the static session and user-info helpers to the caller's context;
            // notificationNotify and the mute lookups below read them.
            session = new Session(context);
            userInfoSession = new UserInfoSession(context);
            // msgType must be numeric. Otherwise parseInt throws and the outer catch ends the call
            // before the recordId is recorded or any list changes.
            msgTypes = Integer.parseInt(msgType);
            String fromContactName = "";
            // ContactName is only passed on to showMissedCallNotification for type 21.
            if (data.has("ContactName"))
                fromContactName = data.getString("ContactName");

            // A missing timestamp leaves time at 0, so the layout then shows the epoch instant
            // formatted in the device's time zone.
            if (data.has("timestamp"))
                time = AppUtils.parseLong(data.getString("timestamp"));

            MyLog.d("data+data" + data);

            String recordId = "";
            if (data.has("recordId")) {
                recordId = data.getString("recordId");

            }
            // Drops an event whose recordId was already seen, before any list is updated. For
            // example, the first "r7" is stored and goes on; a second "r7" returns here. An empty
            // recordId never returns here but is still stored.
            if (!recordId.isEmpty() && previousRecordId.get(recordId) != null) {

                return;
            } else {
                previousRecordId.put(recordId, recordId);
            }

            // Custom layout that becomes the builder's content view; its title, counts, time and
            // background are filled in further down.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.customnotification);
            date = new Date();
            if (isSingleChat) {
                // The sender id becomes the key in chat and the contact id for the mute lookup.
                username = data.getString("from");

                // ContactMsisdn is preferred over msisdn. The number is used only for the
                // sender-name lookup and the MessageItemChat.
                if (data.has("ContactMsisdn")) {
                    contactNo = data.getString("ContactMsisdn");
                } else if (data.has("msisdn")) {
                    contactNo = data.getString("msisdn");
                }

                Log.e("mFrom", "" + "mFrom" + mFrom);
                Log.e("contactno", "contactno" + contactNo);
                // A fresh Getcontactname bound to this call's context replaces the static one,
                // which later group messages and missed-call notifications reuse.
                getcontactname = new Getcontactname(context);

                // The sender's display name appears in the message line and the ticker, and is
                // passed to the chat screen as Username.
                senderName = getcontactname.getSendername(mFrom, contactNo, context);

                // The other participant is taken from the doc id, so an event without doc_id or
                // docId is dropped here. By this point only its recordId has been recorded.
                if (!data.has("doc_id") && !data.has("docId")) {
                    return;
                }

                // doc_id wins when both keys are present.
                documentId = data.has("doc_id") ? data.optString("doc_id") : data.has("docId") ? data.optString("docId") : "";
                // Both comparisons below read docids[1], so the doc id needs at least one '-'.
                // Without one, the exception reaches the outer catch with the chat entry already
                // added.
                String[] docids = documentId.split("-");


                // The one-entry map keeps the chat id together with its secret flag. An equal map
                // already in chat is not added again, so repeated messages from one chat leave the
                // chat count unchanged.
                HashMap<String, Boolean> map = new HashMap<>();
                map.put(username, isSecret);

                if (!chat.contains(map))
                    chat.add(map);


                // receiverId is the half of the doc id that is not the signed-in user. With user
                // "u1", "u1-u2" gives "u2", "u2-u1" gives "u2", and "u3-u4" gives "". It becomes
                // the documentId and friendId extras of the chat intent.
                if (docids[0].equalsIgnoreCase(loggedInUser))
                    receiverId = docids[1];
                else if (docids[1].equalsIgnoreCase(loggedInUser))
                    receiverId = docids[0];
                else
                    receiverId = "";


                // getString throws when msgId is absent, which ends the call through the outer
                // catch. A msgId seen before returns here; a new one is remembered in msgIds for
                // good.
                msgId = data.getString("msgId");

                if (msgId != null && msgIds.contains(msgId)) {
                    return;
                } else msgIds.add(msgId);

                // The raw text is kept only for types 0 and 15; the other types below replace it
                // with a localized label.
                if (data.has("payload")) {
                    payload = data.getString("payload");
                }


                // Secret chats get the same generic line for every listed type, so neither sender
                // name nor content reaches the shade. payload is still set to the type label, but
                // it only feeds the MessageItemChat. A type not listed adds no line, and the call
                // may still post if earlier lines are pending.
                if (isSecret) {

                    // Types 0 and 15 share this case; setSound also switches type 15 to the nudge
                    // sound.
                    if (msgTypes == 0 || 15 == msgTypes) {
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));

                    } else if (2 == msgTypes) {
                        payload = context.getString(R.string.video);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));

                    } else if (1 == msgTypes) {
                        payload = context.getString(R.string.photo);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (3 == msgTypes) {
                        payload = context.getString(R.string.Audio);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (5 == msgTypes) {
                        payload = context.getString(R.string.contact);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.weblink);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (14 == msgTypes) {
                        payload = context.getString(R.string.location);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (6 == msgTypes) {
                        payload = context.getString(R.string.document);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));

                    } else if (21 == msgTypes) {
                        payload = context.getString(R.string.missed_call);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.call_rejected);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    }
                } else {

                    // Each non-secret line is payload_single_msg formatted with the sender name
                    // and the text or label. For example, type 1 from "Ann" formats "Ann" with the
                    // photo label. Types outside this chain add nothing.
                    if (msgTypes == 0 || 15 == msgTypes) {
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));

                    } else if (2 == msgTypes) {
                        payload = context.getString(R.string.video);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));

                    } else if (1 == msgTypes) {
                        payload = context.getString(R.string.photo);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (3 == msgTypes) {
                        payload = context.getString(R.string.Audio);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (5 == msgTypes) {
                        payload = context.getString(R.string.contact);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.weblink);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (14 == msgTypes) {
                        payload = context.getString(R.string.location);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (6 == msgTypes) {
                        payload = context.getString(R.string.document);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));

                    } else if (21 == msgTypes) {
                        payload = context.getString(R.string.missed_call);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.call_rejected);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    }
                }

            } else {
                // Group branch. Unlike the one-to-one branch, a failure in here is printed and the
                // method carries on with whatever was already set, so a partly read payload still
                // reaches the intent and sound code below.
                String senderId;
                groupname = "";

                try {

                    senderId = data.getString("from");
                    payload = data.getString("payload");
                    // When is_tag_applied is "1", AppUtils.getTaggedMsgs rewrites the text for the
                    // signed-in user before it goes into the line.
                    if (data.has("is_tag_applied")) {
                        if (data.getString("is_tag_applied").equalsIgnoreCase("1")) {
                            payload = AppUtils.getTaggedMsgs(loggedInUser, payload, context);
                        }
                    }

                    // optInt gives 0 when groupType is missing, so only an explicit 4 ends the
                    // call here, before any line or chat entry is added.
                    if (data.optInt("groupType") == 4) {
                        Log.d(TAG, "CustomshowNotification: no need notify for remove user");
                        return;
                    }
                    // for group chats the group id takes the place of the username
                    username = (String) data.get("groupId");

                    // msisdn is required here. Without it getString throws, and the inner catch
                    // skips the line and the chat entry below, with username already set to the
                    // group id.
                    String senderPh = data.getString("msisdn");
                    // Name of the member who wrote the message, used inside the line. senderName
                    // switches to the group name for the ticker and the chat intent.
                    String senderName2 = getcontactname.getSendername(senderId, senderPh);
                    groupname = data.getString("groupName");
                    // a group notification carries the group name as its sender name
                    senderName = groupname;
                    if (data.has("From_avatar"))
                        data.getString("From_avatar");

                    // Group lines use payload_group_msg with the member name, group name and text
                    // or label. Type 20 uses the single-chat format instead, with the group name
                    // as sender and the document label. Types not listed, such as 6 and 21, add no
                    // line.
                    if (msgTypes == 0 || 15 == msgTypes) {
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (2 == msgTypes) {
                        payload = context.getString(R.string.video);
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (1 == msgTypes) {
                        payload = context.getString(R.string.photo);
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (3 == msgTypes) {
                        payload = context.getString(R.string.Audio);
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (5 == msgTypes) {
                        payload = context.getString(R.string.contact);
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.weblink);
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (14 == msgTypes) {
                        payload = context.getString(R.string.location);
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (20 == msgTypes) {
                        payload = context.getString(R.string.document);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));

                    }
                    String docid = data.getString("toDocId");
                    HashMap<String, Boolean> map = new HashMap<>();
                    map.put(username, isSecret);

                    if (!chat.contains(map))
                        chat.add(map);

                    receiverId = docid.split("-")[1];

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            String num = loggedInUser.concat("-").concat(username);

            PendingIntent viewPendingIntent;
            // Exactly one pending chat lets a tap open that chat. Zero or several chats fall back
            // to the home screen; zero happens, for example, when the group branch failed before
            // adding its entry.
            if (chat.size() == 1) {
                MessageItemChat messageItemChat = new MessageItemChat();
                messageItemChat.setMessageId(loggedInUser.concat("-").concat(receiverId)
                        .concat("-").concat(msgId));
                messageItemChat.setTextMessage(payload);
                messageItemChat.setSenderName(senderName);
                messageItemChat.setNumberInDevice(contactNo);
                Log.e(TAG, "setNumberInDevice" + contactNo);

                Intent intentSingle;
                // Secret one-to-one chats open the secret chat view. Other one-to-one chats and
                // groups open the normal chat page, with receiverId as both document id and friend
                // id.
                if (isSingleChat) {
                    if (isSecret) {
                        intentSingle = new Intent(context, SecretChatViewActivity.class);
                        navigateToChatFromService(intentSingle, receiverId, senderName);

                    } else {
                        intentSingle = new Intent(context, ChatPageActivity.class);
                        navigateToChatFromService(intentSingle, receiverId, senderName);

                    }
                } else {
                    intentSingle = new Intent(context, ChatPageActivity.class);
                    navigateToChatFromService(intentSingle, receiverId, senderName);
                }
                // isLockChat is set on the chat intent whenever the caller passes isLock.
                if (isLock) {
                    intentSingle.putExtra("isLockChat", true);
                }

                // The pending intent wraps this broadcast, not intentSingle. It carries the whole
                // JSON payload under "data" and must be mutable, because the system adds the
                // RemoteInput result to it when the user replies.
                Intent replyIntent = new Intent(context, NotificationReceiver.class);
                replyIntent.putExtra(KEY_INTENT_MORE, REQUEST_CODE_MORE);
                replyIntent.putExtra("data", data.toString());
                viewPendingIntent = PendingIntent.getBroadcast(context, 0, replyIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                // With several chats, the tap and the reply action both start the home screen. The
                // intent stays immutable because nothing is added to it.
                Intent intentMulti = new Intent(context, NewHomeScreenActivty.class);
                viewPendingIntent = PendingIntent.getActivity(context, 0, intentMulti,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }


            // Text typed into the reply field arrives in the fired intent's RemoteInput results
            // under the key "NotificationReply".
            RemoteInput remoteInput = new RemoteInput.Builder("NotificationReply")
                    .setLabel(context.getString(R.string.please_enter_your_name))
                    .build();

            // The reply action uses the same pending intent as a tap, so in the several-chat case
            // it opens the home screen.
            NotificationCompat.Action action =
                    new NotificationCompat.Action.Builder(android.R.drawable.ic_delete,
                            context.getString(R.string.reply), viewPendingIntent)
                            .addRemoteInput(remoteInput)
                            .build();

            // From Android O on, the builder names channel "1", which setSound creates before
            // posting. Older versions use the constructor without a channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


                // The custom layout replaces the standard one. The DEFAULT_ALL set here is cleared
                // by setSound whenever setSound posts.
                builder = new NotificationCompat.Builder(context, "1")
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setTicker(context.getString(R.string.notification_ticker) + senderName)
                        .setAutoCancel(true)
                        .setContentIntent(viewPendingIntent)
                        .setContent(remoteViews)
                        .setContentIntent(viewPendingIntent)
                        .addAction(action)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(0xF01A9E5);


            } else {
                builder = new NotificationCompat.Builder(context)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setTicker(context.getString(R.string.notification_ticker) + senderName)
                        .setAutoCancel(true)
                        .setContentIntent(viewPendingIntent)
                        .addAction(action)
                        .setContent(remoteViews)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(0xF01A9E5);
            }

            int count = chat.size();
            // Hides the view with the platform id right_icon in each custom view the builder
            // holds. getIdentifier returns 0 when the platform has no such id, and then nothing
            // changes. The heads-up and big views are null unless set, so those checks skip them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int smallIconViewId = context.getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
                if (smallIconViewId != 0) {
                    if (builder != null && builder.getContentView() != null)
                        builder.getContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                    if (builder != null && builder.getHeadsUpContentView() != null)
                        builder.getHeadsUpContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                    if (builder != null && builder.getBigContentView() != null)
                        builder.getBigContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                }
            }
            // Building the style with the builder attaches it to that builder. The lines are
            // joined newest first with no separator added here, so the lines ["A", "B"] become
            // "BA".
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(builder);
            String pay = "";
            for (int i = messagepayload.size() - 1; i >= 0; i--) {
                pay += messagepayload.get(i);
                MyLog.d("");
            }
            bigTextStyle.bigText(pay);

            // For a single chat, both branches show the same count text; 3 lines give
            // num_new_message formatted with 3. With several chats no title is set here, and the
            // text uses the secret form with the chat count or message_from_chat with lines and
            // chats, for example 5 and 2.
            if (chat.size() == 1) {
                if (messagepayload.size() == 1) {
                    builder.setContentTitle(context.getResources().getString(R.string.notification_title));
                    builder.setContentText(String.format(context.getString(R.string.num_new_message), messagepayload.size()));
                } else {
                    builder.setContentTitle(context.getResources().getString(R.string.notification_title));
                    builder.setContentText(String.format(context.getString(R.string.num_new_message), messagepayload.size()));
                }
            } else {
                // isSecret is the flag of the current message only, so the secret wording appears
                // whenever the latest message is secret, even if the other pending chats are not.
                if (isSecret)
                    builder.setContentText(String.format(context.getString(R.string.num_new_secret_msg), chat.size()));
                else
                    builder.setContentText(String.format(context.getString(R.string.message_from_chat), messagepayload.size(), chat.size()));
            }

            bigTextStyle.setBigContentTitle(context.getResources().getString(R.string.notification_title));

            remoteViews.setImageViewResource(R.id.imagenotileft, R.mipmap.ic_launcher);
            remoteViews.setTextViewText(R.id.title, context.getResources().getString(R.string.notification_title));
            // Singular or plural words for the layout summary. 1 line in 1 chat gives
            // payload_From_msg_count with 1, message, 1, chat; 4 lines in 2 chats gives 4,
            // messages, 2, chats.
            String msg = context.getString(R.string.messages);
            if (messagepayload.size() == 1)
                msg = context.getString(R.string.message);


            String chats = context.getString(R.string.chats_);
            if (chat.size() == 1)
                chats = context.getString(R.string.chat);


            String subText = String.format(context.getString(R.string.payload_From_msg_count), messagepayload.size(), msg, chat.size(), chats);

            remoteViews.setTextViewText(R.id.text, subText);

            // Shows the message's own time in "h:mm a", not the time the notification is posted.
            String Timestamp = getDate(time, "h:mm a");
            MyLog.e("time", "time" + Timestamp);
            remoteViews.setTextViewText(R.id.text1, Timestamp);

            // The layout background comes from the light preference for one-to-one chats. None and
            // White give the transparent colour, and any value not listed keeps the layout's own
            // background.
            if (isSingleChat) {
                if (session.getlightPrefsName().equals("None") || session.getlightPrefsName().equals("White")) {
                    remoteViews.setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.transparent1);
                } else if (session.getlightPrefsName().equals("Red")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.red);
                } else if (session.getlightPrefsName().equals("Yellow")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.yellow);
                } else if (session.getlightPrefsName().equals("Green")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.green);

                } else if (session.getlightPrefsName().equals("Cyan")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.cyan);

                } else if (session.getlightPrefsName().equals("Blue")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.blue);

                } else if (session.getlightPrefsName().equals("Purple")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.purple);

                }
            } else {
                // Group messages use the separate group light preference with the same colour
                // mapping.
                if (session.getlightPrefsNamegroup().equals("None") || session.getlightPrefsNamegroup().equals("White")) {
                    remoteViews.setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.transparent1);
                } else if (session.getlightPrefsNamegroup().equals("Red")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.red);
                } else if (session.getlightPrefsNamegroup().equals("Yellow")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.yellow);
                } else if (session.getlightPrefsNamegroup().equals("Green")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.green);

                } else if (session.getlightPrefsNamegroup().equals("Cyan")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.cyan);

                } else if (session.getlightPrefsNamegroup().equals("Blue")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.blue);

                } else if (session.getlightPrefsNamegroup().equals("Purple")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.purple);

                }
            }

            remoteViews.setTextViewText(R.id.title, context.getResources().getString(R.string.notification_title));
            remoteViews.setTextViewText(R.id.text, subText);
            String Timestamp2 = getDate(time, "h:mm a");
            MyLog.e("time", "time" + Timestamp2);
            remoteViews.setTextViewText(R.id.text1, Timestamp2);

            // Secret messages are handled here and the method then returns. A record with status
            // "1" silences sound and vibration until expireTs. Once the current time is past
            // expireTs, the record is rewritten through updateMuteStatus and both alerts stay on.
            // Notify status "1" brings vibration back, and that is what lets setSound post at all.
            if (isSecret) {
                if (isSingleChat) {
                    String contactDocID = loggedInUser + "-" + username;
                    ContactDB_Sqlite contactDB_sqlite = (CoreController.getContactSqliteDBintstance(context));
                    // The one-to-one mute record is looked up by user, contact, and the
                    // conversation id that userInfoSession holds for "user-contact".
                    MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, username, userInfoSession.getChatConvId(contactDocID), false);
                    boolean isSound = true, isvibrate = true;
                    if (muteStatusPojo != null) {
                        if (muteStatusPojo.getMuteStatus().equals("1")) {
                            // For example, with expireTs 1000: at time 1500 the mute has lapsed
                            // and both alerts stay on; at time 900 both go off.
                            if (date.getTime() > muteStatusPojo.getExpireTs()) {
                                isvibrate = true;
                                isSound = true;
                                contactDB_sqlite.updateMuteStatus(loggedInUser, username, username, 0, "", "0", isSecret);
                            } else {
                                isvibrate = false;
                                isSound = false;

                            }
                            // Notify status "1" turns vibration back on while sound stays off, so
                            // setSound still posts, with vibration as the only alert.
                            if (!isvibrate) {
                                if (muteStatusPojo.getNotifyStatus().equals("1")) {
                                    isvibrate = true;
                                }
                            }

                        } else {
                            // A missed-call notification is raised only when the chat has no mute
                            // record or its status is not "1".
                            if (msgTypes == 21) {
                                showMissedCallNotification(mFrom, fromContactName);
                            }
                        }
                    } else {
                        if (msgTypes == 21) {
                            showMissedCallNotification(mFrom, fromContactName);
                        }
                    }

                    setSound(context, isSound, isvibrate, msgTypes, mFrom, builder);
                } else {
                    // Secret groups are looked up by group id alone, with null for the contact.
                    ContactDB_Sqlite contactDB_sqlite = (CoreController.getContactSqliteDBintstance(context));
                    MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, null, username, false);

                    boolean isSound = true, isvibrate = true;
                    if (muteStatusPojo != null) {
                        if (muteStatusPojo.getMuteStatus().equals("1")) {
                            if (date.getTime() > muteStatusPojo.getExpireTs()) {
                                isvibrate = true;
                                isSound = true;
                                contactDB_sqlite.updateMuteStatus(loggedInUser, username, username, 0,
                                        "", "0", isSecret);
                            } else {
                                isvibrate = false;
                                isSound = false;

                            }
                            if (!isvibrate) {
                                if (muteStatusPojo.getNotifyStatus().equals("1")) {
                                    isvibrate = true;
                                }
                            }
                        }

                    }

                    setSound(context, isSound, isvibrate, msgTypes, mFrom, builder);
                }
                // Keeps secret messages from reaching the non-secret rules below, which would call
                // setSound a second time.
                return;
            }

            // Both flags start false, but every branch below sets them. A chat with no record or
            // an unmuted one gets both alerts, and for type 21 also the missed-call notification.
            if (isSingleChat) {
                boolean isSound = false, isvibrate = false;
                String contactDocID = loggedInUser + "-" + username;

                ContactDB_Sqlite contactDB_sqlite = (CoreController.getContactSqliteDBintstance(context));

                MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, username, userInfoSession.getChatConvId(contactDocID), false);
                if (muteStatusPojo != null) {
                    if (muteStatusPojo.getMuteStatus().equals("1")) {
                        if (date.getTime() > muteStatusPojo.getExpireTs()) {
                            isvibrate = true;
                            isSound = true;
                            contactDB_sqlite.updateMuteStatus(loggedInUser, username, username, 0, "", "0", isSecret);
                        } else {
                            isvibrate = false;
                            isSound = false;

                        }
                        if (!isvibrate) {
                            if (muteStatusPojo.getNotifyStatus().equals("1")) {
                                isvibrate = true;
                            }
                        }

                    } else {
                        isvibrate = true;
                        isSound = true;
                        if (msgTypes == 21) {
                            showMissedCallNotification(mFrom, fromContactName);
                        }
                    }
                } else {
                    isvibrate = true;
                    isSound = true;
                    if (msgTypes == 21) {
                        showMissedCallNotification(mFrom, fromContactName);
                    }
                }
                // setSound may still turn sound off through global settings, and it posts only
                // when vibration is on.
                setSound(context, isSound, isvibrate, msgTypes, mFrom, builder);

            } else {
                // In this method, non-secret groups get both alerts with no mute lookup.
                boolean isSound = true, isvibrate = true;
                setSound(context, isSound, isvibrate, msgTypes, mFrom, builder);

            }
        } catch (Exception e) {
            // Exceptions from JSON access, number parsing or the doc-id split end the call here.
            // Lines, chat entries and ids recorded before the failure are kept.
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Posts or updates the message summary for one incoming chat message. When it is the only
     * pending chat, a tap opens that chat directly and a plain reply action reopens it; otherwise
     * a tap opens the home screen. It filters and summarises like CustomshowNotificationWithReply,
     * but uses a local builder, also reads contact_name, treats payload and groupId as optional in
     * groups, and applies the group mute record to non-secret group messages.
     */
    public void CustomshowNotification(final Context context, final JSONObject data,
                                       final String mFrom, final String msgType, final boolean isSingleChat,
                                       final boolean isSecret, final boolean isLock) {

        try {
            Log.d("Robin", "CustomshowNotification: " + data);

            MyLog.e(TAG, "CustomshowNotification: " + data);

            String msgId = "";
            String contactNo = "";
            Date date;
            String username = "";
            String senderName = "";
            String documentId = "";
            String groupname = "";
            long time = 0;
            String payload = "";
            int msgTypes;

            String loggedInUser = SessionManager.getInstance(context).getCurrentUserID();

            if (mFrom == null || mFrom.equalsIgnoreCase(loggedInUser)) {
                return;
            }
            session = new Session(context);
            userInfoSession = new UserInfoSession(context);
            msgTypes = Integer.parseInt(msgType);
            String fromContactName = "";
            if (data.has("ContactName"))
                fromContactName = data.getString("ContactName");

            // contact_name, when present, overrides ContactName; the value is only passed on to
            // the missed-call notification.
            if (data.has("contact_name"))
                fromContactName = data.getString("contact_name");

            if (data.has("timestamp"))
                time = AppUtils.parseLong(data.getString("timestamp"));

            MyLog.d(TAG, "data+data" + data);

            String recordId = "";
            if (data.has("recordId")) {
                recordId = data.getString("recordId");

            }

            MyLog.d(TAG, "previousRecordId.equals(recordId " + previousRecordId + " " + recordId);
            // Both message methods share previousRecordId, so an event already handled by either
            // one is dropped by the other.
            if (!recordId.isEmpty() && previousRecordId.get(recordId) != null)
                return;
            else
                previousRecordId.put(recordId, recordId);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.customnotification);
            date = new Date();
            if (isSingleChat) {
                username = data.getString("from");

                if (data.has("ContactMsisdn")) {
                    contactNo = data.getString("ContactMsisdn");
                } else if (data.has("msisdn")) {
                    contactNo = data.getString("msisdn");
                }
                MyLog.e(TAG, "mFrom" + "" + mFrom);
                MyLog.e(TAG, "contactno" + contactNo);
                getcontactname = new Getcontactname(context);

                senderName = getcontactname.getSendername(mFrom, contactNo, context);

                // Leaves only the recordId recorded; chat, msgIds and messagepayload are
                // untouched.
                if (!data.has("doc_id") && !data.has("docId")) {
                    MyLog.d(TAG, "..... returning........");
                    return;
                }

                // documentId first holds the whole doc id. Below it is replaced by the other
                // participant's id, which the intent and the MessageItemChat use.
                documentId = data.has("doc_id") ? data.optString("doc_id") : data.has("docId") ? data.optString("docId") : "";
                String[] docIds = documentId.split("-");

                HashMap<String, Boolean> map = new HashMap<>();
                map.put(username, isSecret);

                if (!chat.contains(map))
                    chat.add(map);
                // With user "u1", both "u1-u2" and "u2-u1" give "u2"; a doc id naming neither
                // party gives "".
                if (docIds[0].equalsIgnoreCase(loggedInUser))
                    documentId = docIds[1];
                else if (docIds[1].equalsIgnoreCase(loggedInUser))
                    documentId = docIds[0];
                else
                    documentId = "";

                // msgIds is shared with the reply variant, so a message already shown by either
                // method is not shown again.
                msgId = data.getString("msgId");
                if (msgId != null && msgIds.contains(msgId)) {
                    MyLog.d(TAG, ".....msgid returning........");
                    return;
                } else msgIds.add(msgId);

                if (data.has("payload")) {
                    payload = data.getString("payload");
                }


                if (isSecret) {

                    if (msgTypes == 0 || 15 == msgTypes) {
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));

                    } else if (2 == msgTypes) {
                        payload = context.getString(R.string.video);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));

                    } else if (1 == msgTypes) {
                        payload = context.getString(R.string.photo);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (3 == msgTypes) {
                        payload = context.getString(R.string.Audio);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (5 == msgTypes) {
                        payload = context.getString(R.string.contact);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.weblink);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (14 == msgTypes) {
                        payload = context.getString(R.string.location);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (6 == msgTypes) {
                        payload = context.getString(R.string.document);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));

                    } else if (21 == msgTypes) {
                        payload = context.getString(R.string.missed_call);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.call_rejected);
                        messagepayload.add(context.getString(R.string.payload_new_secret_msg));
                    }
                } else {

                    if (msgTypes == 0 || 15 == msgTypes) {
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));

                    } else if (2 == msgTypes) {
                        payload = context.getString(R.string.video);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));

                    } else if (1 == msgTypes) {
                        payload = context.getString(R.string.photo);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (3 == msgTypes) {
                        payload = context.getString(R.string.Audio);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (5 == msgTypes) {
                        payload = context.getString(R.string.contact);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.weblink);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (14 == msgTypes) {
                        payload = context.getString(R.string.location);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (6 == msgTypes) {
                        payload = context.getString(R.string.document);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));

                    } else if (21 == msgTypes) {
                        payload = context.getString(R.string.missed_call);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.call_rejected);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));
                    }
                }

            } else {
                String senderId = "", senderPh = "", senderName2 = "";
                groupname = "";

                try {

                    senderId = data.getString("from");

                    // payload is optional here; a type 0 group payload without it gives a line
                    // with empty text.
                    if (data.has("payload")) {
                        payload = data.getString("payload");
                    }
                    if (data.has("is_tag_applied")) {
                        if (data.getString("is_tag_applied").equalsIgnoreCase("1")) {
                            payload = AppUtils.getTaggedMsgs(loggedInUser, payload, context);
                        }
                    }

                    // Same groupType 4 stop as in the reply variant, before any line or chat entry
                    // is added.
                    if (data.optInt("groupType") == 4) {
                        MyLog.d(TAG, "CustomshowNotification: no need notify for remove user");
                        return;
                    }
                    // for group chats the group id takes the place of the username
                    if (data.has("groupId"))
                        username = (String) data.get("groupId");

                    // msisdn is still required. Without it the inner catch skips the line and the
                    // chat entry.
                    senderPh = data.getString("msisdn");
                    senderName2 = getcontactname.getSendername(senderId, senderPh);
                    groupname = data.getString("groupName");
                    // a group notification carries the group name as its sender name
                    senderName = groupname;

                    if (data.has("From_avatar"))
                        data.getString("From_avatar");

                    // Only type 0 keeps the raw text here; in this method type 15 adds no group
                    // line.
                    if (msgTypes == 0) {
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (2 == msgTypes) {
                        payload = context.getString(R.string.video);

                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (1 == msgTypes) {
                        payload = context.getString(R.string.photo);
                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (3 == msgTypes) {
                        payload = context.getString(R.string.Audio);

                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (5 == msgTypes) {
                        payload = context.getString(R.string.contact);

                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (4 == msgTypes) {
                        payload = context.getString(R.string.weblink);

                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (14 == msgTypes) {
                        payload = context.getString(R.string.location);

                        messagepayload.add(String.format(context.getString(R.string.payload_group_msg), senderName2, groupname, payload));
                    } else if (20 == msgTypes) {
                        // Type 20 formats with the group name as sender, like the reply variant.
                        payload = context.getString(R.string.document);
                        messagepayload.add(String.format(context.getString(R.string.payload_single_msg), senderName, payload));

                    }
                    String docid = data.getString("toDocId");
                    HashMap<String, Boolean> map = new HashMap<>();
                    map.put(username, isSecret);

                    if (!chat.contains(map))
                        chat.add(map);


                    documentId = docid.split("-")[1];


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            String num = loggedInUser.concat("-").concat(username);

            PendingIntent resultIntent;
            // Same one-chat-or-many rule as the reply variant, but here the tap opens the chat
            // activity directly.
            if (chat.size() == 1) {
                MessageItemChat messageItemChat = new MessageItemChat();
                messageItemChat.setMessageId(loggedInUser.concat("-").concat(documentId)
                        .concat("-").concat(msgId));
                messageItemChat.setTextMessage(payload);
                messageItemChat.setSenderName(senderName);
                messageItemChat.setNumberInDevice(contactNo);
                MyLog.e(TAG, "setNumberInDevice" + contactNo);

                Intent intentSingle;
                if (isSingleChat) {
                    MyLog.e(TAG, "receiverDocumentID" + documentId);
                    MyLog.e(TAG, "username" + senderName);
                    if (isSecret) {
                        intentSingle = new Intent(context, SecretChatViewActivity.class);
                        navigateToChatFromService(intentSingle, documentId, senderName);
                    } else {
                        intentSingle = new Intent(context, ChatPageActivity.class);
                        if (isLock) {
                            intentSingle.putExtra("isLockChat", true);
                        }

                        navigateToChatFromService(intentSingle, documentId, senderName);

                    }
                } else {
                    intentSingle = new Intent(context, ChatPageActivity.class);
                    navigateToChatFromService(intentSingle, documentId, senderName);
                }
                if (isLock) {
                    intentSingle.putExtra("isLockChat", true);
                }

                // Immutable is enough because the system adds nothing to this intent. With request
                // code 0 and FLAG_UPDATE_CURRENT, each post rewrites the extras of the earlier
                // pending intent for the same activity.
                resultIntent = PendingIntent.getActivity(context, 0, intentSingle,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                Intent intentMulti = new Intent(context, NewHomeScreenActivty.class);

                resultIntent = PendingIntent.getActivity(context, 0, intentMulti,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

            // Local builder; the static builder field keeps whatever
            // CustomshowNotificationWithReply last set.
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(context, "1")
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setTicker(String.format(context.getString(R.string.notification_ticker_username), senderName))
                        .setAutoCancel(true)
                        .setContentIntent(resultIntent)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContent(remoteViews)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(0xF01A9E5);


            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop up to O, the channel id given here is accepted but has no effect,
                // since channels exist only from O on.
                builder = new NotificationCompat.Builder(context, "1")
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setTicker(String.format(context.getString(R.string.notification_ticker_username), senderName))
                        .setAutoCancel(true)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentIntent(resultIntent)
                        .setContent(remoteViews)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(0xF01A9E5);


            } else {
                builder = new NotificationCompat.Builder(context)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setTicker(String.format(context.getString(R.string.notification_ticker_username), senderName))
                        .setAutoCancel(true)
                        .setContentIntent(resultIntent)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContent(remoteViews)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setColor(0xF01A9E5);

            }

            // Only a single pending chat gets this action. It reuses the content intent, so
            // "reply" opens the same chat page.
            if (chat.size() == 1) {
                builder.addAction(R.drawable.reload, context.getString(R.string.reply).toLowerCase(), resultIntent);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int smallIconViewId = context.getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
                if (smallIconViewId != 0) {
                    if (builder != null && builder.getContentView() != null)
                        builder.getContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                    if (builder != null && builder.getHeadsUpContentView() != null)
                        builder.getHeadsUpContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                    if (builder != null && builder.getBigContentView() != null)
                        builder.getBigContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                }
            }

            // Lines are joined newest first with no separator added here, as in the reply variant.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(builder);
            String pay = "";
            for (int i = messagepayload.size() - 1; i >= 0; i--) {
                pay += messagepayload.get(i);
                MyLog.d(TAG, "");
            }
            bigTextStyle.bigText(pay);

            // Unlike the reply variant, two or more lines use the plural num_new_messages text.
            if (chat.size() == 1) {
                if (messagepayload.size() == 1) {
                    builder.setContentTitle(context.getResources().getString(R.string.notification_title));
                    builder.setContentText(String.format(context.getString(R.string.num_new_message), messagepayload.size()));
                } else {
                    builder.setContentTitle(context.getResources().getString(R.string.notification_title));
                    builder.setContentText(String.format(context.getString(R.string.num_new_messages), messagepayload.size()));
                }
            } else {
                // With several chats, a secret latest message shows you_have_secret_msg with the
                // chat count.
                if (isSecret)
                    builder.setContentText(String.format(context.getString(R.string.you_have_secret_msg), chat.size()));
                else
                    builder.setContentText(String.format(context.getString(R.string.message_from_chat), messagepayload.size(), chat.size()));
            }

            bigTextStyle.setBigContentTitle(context.getResources().getString(R.string.notification_title));

            remoteViews.setImageViewResource(R.id.imagenotileft, R.mipmap.ic_launcher);
            remoteViews.setTextViewText(R.id.title, context.getResources().getString(R.string.notification_title));
            String msg = context.getString(R.string.messages);
            if (messagepayload.size() == 1)
                msg = context.getString(R.string.message);

            String chats = context.getString(R.string.chats_);
            if (chat.size() == 1)
                chats = context.getString(R.string.chat);

            // Same summary as the reply variant, with the format locale given explicitly.
            String subText = String.format(Locale.getDefault(), context.getString(R.string.payload_From_msg_count), messagepayload.size(), msg, chat.size(), chats);
            remoteViews.setTextViewText(R.id.text,
                    subText);
            String Timestamp = getDate(time, "h:mm a");
            MyLog.e(TAG, "time" + Timestamp);
            remoteViews.setTextViewText(R.id.text1, Timestamp);

            // Light preference for one-to-one chats and for groups, with the same colour mapping
            // as the reply variant.
            if (isSingleChat) {
                if (session.getlightPrefsName().equals("None") || session.getlightPrefsName().equals("White")) {
                    remoteViews.setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.transparent1);
                } else if (session.getlightPrefsName().equals("Red")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.red);
                } else if (session.getlightPrefsName().equals("Yellow")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.yellow);
                } else if (session.getlightPrefsName().equals("Green")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.green);

                } else if (session.getlightPrefsName().equals("Cyan")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.cyan);

                } else if (session.getlightPrefsName().equals("Blue")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.blue);

                } else if (session.getlightPrefsName().equals("Purple")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.purple);

                }
            } else {
                if (session.getlightPrefsNamegroup().equals("None") || session.getlightPrefsNamegroup().equals("White")) {
                    remoteViews.setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.transparent1);
                } else if (session.getlightPrefsNamegroup().equals("Red")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.red);
                } else if (session.getlightPrefsNamegroup().equals("Yellow")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.yellow);
                } else if (session.getlightPrefsNamegroup().equals("Green")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.green);

                } else if (session.getlightPrefsNamegroup().equals("Cyan")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.cyan);

                } else if (session.getlightPrefsNamegroup().equals("Blue")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.blue);

                } else if (session.getlightPrefsNamegroup().equals("Purple")) {
                    remoteViews
                            .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.purple);

                }
            }

            remoteViews.setTextViewText(R.id.title, context.getResources().getString(R.string.notification_title));
            remoteViews.setTextViewText(R.id.text,
                    subText);

            String Timestamp2 = getDate(time, "h:mm a");
            MyLog.e(TAG, "time" + Timestamp2);
            remoteViews.setTextViewText(R.id.text1, Timestamp2);


            // Secret messages follow the same mute rule as in the reply variant and then return.
            if (isSecret) {
                if (isSingleChat) {
                    String contactDocID = loggedInUser + "-" + username;
                    ContactDB_Sqlite contactDB_sqlite = (CoreController.getContactSqliteDBintstance(context));
                    boolean isSound = true, isvibrate;

                    isvibrate = true;
                    // The lookup key is the conversation id stored for "user-contact".
                    MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, username, userInfoSession.getChatConvId(contactDocID), false);

                    if (muteStatusPojo != null) {
                        if (muteStatusPojo.getMuteStatus().equals("1")) {
                            if (date.getTime() > muteStatusPojo.getExpireTs()) {
                                isvibrate = true;
                                isSound = true;
                                contactDB_sqlite.updateMuteStatus(loggedInUser, username, username, 0, "", "0", isSecret);
                            } else {
                                isvibrate = false;
                                isSound = false;

                            }
                            // Notify status "1" restores vibration only, so a muted secret chat
                            // can still post without sound.
                            if (!isvibrate) {
                                if (muteStatusPojo.getNotifyStatus().equals("1")) {
                                    isvibrate = true;
                                }
                            }
                        } else {
                            // A missed-call notification is raised only when the chat has no mute
                            // record or its status is not "1".
                            if (msgTypes == 21) {
                                showMissedCallNotification(mFrom, fromContactName);
                            }


                        }
                    } else {
                        if (msgTypes == 21) {
                            showMissedCallNotification(mFrom, fromContactName);
                        }


                    }

                    setSound(context, isSound, isvibrate, msgTypes, mFrom, builder);
                } else {
                    boolean isSound = true, isvibrate = true;
                    ContactDB_Sqlite contactDB_sqlite = (CoreController.getContactSqliteDBintstance(context));
                    // Secret groups are looked up by group id alone.
                    MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, null, username, false);
                    if (muteStatusPojo != null) {
                        if (muteStatusPojo.getMuteStatus().equals("1")) {
                            if (date.getTime() > muteStatusPojo.getExpireTs()) {
                                isvibrate = true;
                                isSound = true;
                                contactDB_sqlite.updateMuteStatus(loggedInUser, username, username, 0, "", "0", isSecret);
                            } else {
                                isvibrate = false;
                                isSound = false;

                            }

                            if (!isvibrate) {
                                if (muteStatusPojo.getNotifyStatus().equals("1")) {
                                    isvibrate = true;
                                }
                            }
                        }

                    }

                    setSound(context, isSound, isvibrate, msgTypes, mFrom, builder);
                }
                return;
            }
            // Non-secret one-to-one messages use the same rule as the reply variant: an unmuted
            // chat or one with no record gets both alerts, and type 21 also raises the missed-call
            // notification.
            if (isSingleChat) {
                String contactDocID = loggedInUser + "-" + username;
                ContactDB_Sqlite contactDB_sqlite = (CoreController.getContactSqliteDBintstance(context));
                boolean isSound = false, isvibrate = false;

                MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, username, userInfoSession.getChatConvId(contactDocID), false);
                if (muteStatusPojo != null) {

                    if (muteStatusPojo.getMuteStatus().equals("1")) {
                        if (date.getTime() > muteStatusPojo.getExpireTs()) {
                            isvibrate = true;
                            isSound = true;
                            contactDB_sqlite.updateMuteStatus(loggedInUser, username, username, 0, "", "0", isSecret);
                        } else {
                            isvibrate = false;
                            isSound = false;

                        }
                        if (!isvibrate) {
                            if (muteStatusPojo.getNotifyStatus().equals("1")) {
                                isvibrate = true;
                            }
                        }
                    } else {
                        isvibrate = true;
                        isSound = true;
                        if (msgTypes == 21) {
                            showMissedCallNotification(mFrom, fromContactName);
                        }
                    }
                } else {
                    isvibrate = true;
                    isSound = true;
                    if (msgTypes == 21) {
                        showMissedCallNotification(mFrom, fromContactName);
                    }
                }

                setSound(context, isSound, isvibrate, msgTypes, mFrom, builder);

            } else {
                // Non-secret group messages are checked against the group mute status.
                boolean isSound = true, isvibrate = true;
                ContactDB_Sqlite contactDB_sqlite = (CoreController.getContactSqliteDBintstance(context));
                MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, null, username, false);
                // For example, status "1" with expireTs still ahead gives no sound, and vibration
                // only when notify status is "1". Once expireTs has passed, the record is
                // rewritten and both stay on. A missing record or any other status leaves both on.
                if (muteStatusPojo != null && muteStatusPojo.getMuteStatus().equals("1")) {
                    if (date.getTime() > muteStatusPojo.getExpireTs()) {
                        contactDB_sqlite.updateMuteStatus(loggedInUser, username, username, 0, "", "0", isSecret);
                    } else {
                        isSound = false;
                        isvibrate = muteStatusPojo.getNotifyStatus().equals("1");
                    }
                }
                setSound(context, isSound, isvibrate, msgTypes, mFrom, builder);
            }


        } catch (Exception e) {
            // Logged and printed; state recorded before the failure is kept.
            MyLog.e(TAG, "", e);
            e.printStackTrace();
        }

    }


    /**
     * Final gate for every message-style post. Sound is played here by the app rather than by the
     * notification, and the notification itself is posted only when the "dbrefresh" flag is true,
     * isvibrate is true and messagepayload is not empty. A muted chat without the notify flag
     * (isvibrate false) therefore gets no notification at all, not a silent one. A caller that
     * adds no line to messagepayload only posts while earlier
     * message lines are still pending.
     */
    public static void setSound(Context context, boolean isSound, boolean isvibrate, int msgTypes,
                                String mFrom, NotificationCompat.Builder builder) {


        NotificationManager nm;

        // The global sounds preference is true when unset, and it can only turn sound off, never
        // on.
        boolean soundStatus = StorageUtility
                .getDataFromPreferences(context, AppConstants.SPKeys.SOUNDS.getValue(), true);
        if (!soundStatus)
            isSound = false;

        // An OFFLINE status silences the app's own sound; the empty default does not.
        String onlineStatus = StorageUtility
                .getDataFromPreferences(context, AppConstants.SPKeys.ONLINE_STATUS.getValue(), "");
        if (onlineStatus.equals(AppConstants.UserStatus.OFFLINE.getValue()))
            isSound = false;

        // The same ONLINE_STATUS value is compared with BUSY, so a busy status also silences the
        // sound.
        String busyStatus = StorageUtility
                .getDataFromPreferences(context, AppConstants.SPKeys.ONLINE_STATUS.getValue(), "");
        if (busyStatus.equals(AppConstants.UserStatus.BUSY.getValue()))
            isSound = false;


        // Stays true only when context is null. Otherwise the stored "dbrefresh" flag decides, and
        // false skips both the sound and the post.
        boolean mDBrefresh = true;

        if (context != null) {
            mDBrefresh = SharedPreference.getInstance().getBool(context, "dbrefresh");

        }
        // The default message sound is used, and type 15 switches to the nudge sound.
        int id = R.raw.msn_message;

        Log.d(TAG, "setSound: mDBrefresh " + mDBrefresh);


        if (mDBrefresh && isvibrate) {

            if (msgTypes == 15)
                id = R.raw.msn_nudge_sound;

            if (!isSound)
                id = R.raw.silence;

            // The sound is played by the app through AudioPlayerUtils rather than attached to the
            // notification.
            if (isSound) {
                AudioPlayerUtils.playSound(context, id);
            }

            // Clears the sound and the DEFAULT_ALL defaults the builders set, so the posted
            // notification makes no noise of its own and the sound played above is the only one.
            builder.setSound(null);

            builder.setDefaults(0);
            Log.d(TAG, "CustomshowNotification: chatsise" + chat.size());

            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channel "1" is declared with no sound, lights or vibration. Android keeps the sound
            // and vibration settings from the first creation of a channel id, and later
            // createNotificationChannel calls with the same id do not change them. Whether the
            // channel is silent therefore depends on which method created it first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("1", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("no sound");
                channel.setSound(null, null);
                channel.enableLights(false);
                channel.setLightColor(Color.BLUE);
                channel.enableVibration(false);
                nm.createNotificationChannel(channel);
            }

            if (messagepayload.size() != 0) {


                // Passes isSound into notificationNotify's isvibrate parameter, and 1 as the
                // notification id.
                notificationNotify(nm, isSound, 1, mFrom, builder, context);
            }

        }
    }


    /**
     * Applies the vibrate preference to a channel and vibrates the device at once. Values
     * containing "Default" or "Off", and a null value, change nothing. "Long" vibrates for 3000
     * ms, "Short" for 500 ms, and any other value for 1500 ms. It reads the static session, so
     * init or a message call must have set it first.
     */
    private static void setVibrateForOreo(Context context, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String vibrateValue = session.getvibratePrefsName();
            if (vibrateValue != null && vibrateValue.contains("Default")) {
                return;
            } else if (vibrateValue != null && !vibrateValue.contains("Off")) {
                channel.enableVibration(true);
                if (session.getvibratePrefsName().contains("Long")) {
                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(3000);
                } else if (session.getvibratePrefsName().contains("Short")) {
                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(500);
                } else {
                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(1500);
                }
            }
        }
    }


    /**
     * docID fills both documentId and friendId, so the chat page gets the same id twice.
     * receiverUid, receiverName and Image are left empty, type is 0 and backfrom is true for every
     * tap, and userName is the display name.
     */
    private static void navigateToChatFromService(Intent chatPage, String docID, String userName) {
        chatPage.putExtra("receiverUid", "");
        chatPage.putExtra("receiverName", "");
        chatPage.putExtra("documentId", docID);
        chatPage.putExtra("friendId", docID);
        chatPage.putExtra("Image", "");
        chatPage.putExtra("type", 0);
        chatPage.putExtra("backfrom", true);
        chatPage.putExtra("Username", userName);
    }

    private static void notificationNotify(NotificationManager nm, boolean isvibrate, int flag, String mFrom, NotificationCompat.Builder builder, Context context) {


        // Friend id of the chat page that is open now, as reported by ChatPageActivity's
        // companion.
        String chatID = ChatPageActivity.Companion.getFriendId();


        // Posts unless the chat page is open on this sender. Open on another friend still posts;
        // open on mFrom does not; open with no friend id set does not either. For example, with
        // the page open on "u2", mFrom "u2" posts nothing and mFrom "u3" posts.
        if (!ChatPageActivity.Companion.isChatPage() || ChatPageActivity.Companion.isChatPage() && chatID != null && !chatID.equals(mFrom)) {
            // When the vibrate preference does not contain "Off": "Long" with sound on vibrates
            // 2000 ms after a 200 ms delay, and "Long" with sound off vibrates 3000 ms at once.
            // "Short" puts a one-entry pattern on the builder.
            if (!session.getvibratePrefsName().contains("Off")) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (session.getvibratePrefsName().contains("Long")) {
                    if (isvibrate) {
                        vibrateWithDelay(2000, context);

                    } else {
                        vibrator.vibrate(3000);
                    }
                } else if (session.getvibratePrefsName().contains("Short")) {
                    long[] pattern = {1000};
                    builder.setVibrate(pattern);
                }
                // Runs for every value that does not contain "Off", including after the "Long"
                // branches, so those vibrate twice.
                vibrator.vibrate(500);
            } else {
                // "Off" posts with an empty vibration pattern and no device vibration.
                long[] pattern = {};
                builder.setVibrate(pattern);
            }

            // isvibrate holds setSound's sound flag, so a silent post also carries an empty
            // pattern.
            if (!isvibrate) {
                long[] pattern = {};
                builder.setVibrate(pattern);
            }

            // Id 1 is shared by every post in this class, so this replaces any earlier
            // notification, including a missed-call one.
            nm.notify(flag, builder.build());
        }


    }

    /**
     * The delay is fixed at 200 ms, and milliseconds is the vibration length. The Handler on the
     * main looper lets callers on any thread use it; exceptions while scheduling are logged.
     */
    private static void vibrateWithDelay(final long milliseconds, final Context context) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    v.vibrate(milliseconds);
                }
            }, 200);
        } catch (Exception e) {
            Log.e(TAG, "vibrateWithDelay: ", e);
        }
    }

    /**
     * Posts or updates the missed-call notification under id 1, always through
     * CoreController.mcontext rather than a caller's context. Callers pass the sender id and the
     * payload's contact name. After a reset: u2 calls, giving count 1, missed_calls_count and u2's
     * name; u3 calls, giving count 2 and no name; u2 calls again, giving count 3 with u2's name
     * appended through from_context.
     */
    private static void showMissedCallNotification(String calledUser, String msisdn) {

        MyLog.e(TAG, "showMissedCallNotification");
        // The count goes up before the text is chosen, so the first call after a reset sees 1.
        missedCallCount++;
        String message;
        if (missedCallCount > 1) {
            message = String.format(CoreController.mcontext.getString(R.string.missed_call_count), missedCallCount);
        } else {
            message = String.format(CoreController.mcontext.getString(R.string.missed_calls_count), missedCallCount);

            // Only the first missed call after a reset sets lastMissedCallId.
            lastMissedCallId = calledUser;
        }
        // The name is appended only when this caller matches that first caller, compared ignoring
        // case.
        if (lastMissedCallId.equalsIgnoreCase(calledUser)) {
            String sendername = getcontactname.getSendername(calledUser, msisdn);

            message = String.format(CoreController.mcontext.getString(R.string.from_context), message, sendername);
        }

        NotificationCompat.Builder mBuilder;
        // A tap opens the home screen with FromMissedNotify set.
        Intent intent = new Intent(CoreController.mcontext, NewHomeScreenActivty.class);
        intent.putExtra("FromMissedNotify", true);

        PendingIntent resultIntent = PendingIntent.getActivity(CoreController.mcontext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // From O on, the builder uses channel "1" with high priority and DEFAULT_ALL. setSound
        // never touches this builder, so those defaults stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(CoreController.mcontext, "1")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker("")
                    .setContentTitle(CoreController.mcontext.getString(R.string.app_name))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(resultIntent)
                    .setColor(0xF01A9E5);

        } else {
            // Before O, the builder sets no priority or defaults and uses the transparent colour.
            mBuilder = new NotificationCompat.Builder(CoreController.mcontext)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker("")
                    .setContentTitle(CoreController.mcontext.getString(R.string.app_name))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(resultIntent)
                    .setColor(ContextCompat.getColor(CoreController.mcontext,R.color.transparent));
        }

        // The expanded view shows the full missed-call text under the app name.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(mBuilder);
        bigTextStyle.bigText(message).
                setBigContentTitle(CoreController.mcontext.getString(R.string.app_name));

        mBuilder.setStyle(bigTextStyle);

        NotificationManager mNotifyMgr =
                (NotificationManager) CoreController.mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channel "1" is created here with high importance and otherwise default settings; see
        // setSound for why the first creation decides its sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", CoreController.mcontext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mNotifyMgr.createNotificationChannel(channel);
        }

        // Shares id 1 with the message notifications, so any message summary on screen is replaced
        // by this one.
        mNotifyMgr.notify(1, mBuilder.build());

    }

    /**
     * Handles group-invite events of type "6". It builds a layout naming the inviter and the
     * group, adds that text as a pending line, and posts through setSound using the group's mute
     * record. A payload without "type" is not rejected, because the JSONException is only printed.
     */
    public void newGroupNotification(Context context, JSONObject data) {

        try {
            // Any type other than "6" returns; the empty statement is the accepted case.
            String type = data.getString("type");
            if (type.equals("6"))
                ;
            else
                return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This event uses its own invite layout rather than the message layout.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.new_group_notification);
        NotificationCompat.Builder mBuilder;
        Session session = new Session(context);
        String loggedInUser = SessionManager.getInstance(context).getCurrentUserID();

        String from = "";
        String Timestamp = "";
        String contactDocId = "";
        String groupName = "";
        Date date = new Date();

        // A tap opens the group list.
        Intent resultintent = new Intent(context, NewgroupListActivity.class);

        PendingIntent resultIntent = PendingIntent.getActivity(context, 0, resultintent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(context, "1")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(context.getString(R.string.notification_ticker))
                    .setAutoCancel(true)
                    .setContent(remoteViews)
                    .setContentIntent(resultIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(0xF01A9E5);

        } else {
            mBuilder = new NotificationCompat.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(context.getString(R.string.notification_ticker))
                    .setAutoCancel(true)
                    .setContent(remoteViews)
                    .setContentIntent(resultIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(0xF01A9E5);


        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int smallIconViewId = context.getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
            if (smallIconViewId != 0) {
                if (mBuilder != null && mBuilder.getContentView() != null)
                    mBuilder.getContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                if (mBuilder != null && mBuilder.getHeadsUpContentView() != null)
                    mBuilder.getHeadsUpContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                if (mBuilder != null && mBuilder.getBigContentView() != null)
                    mBuilder.getBigContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
            }
        }

        // The group light preference colours the invite layout, with the same mapping as the
        // message methods.
        if (session.getlightPrefsNamegroup().equals("None") || session.getlightPrefsNamegroup().equals("White")) {
            remoteViews.setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.transparent1);
        } else if (session.getlightPrefsNamegroup().equals("Red")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.red);
        } else if (session.getlightPrefsNamegroup().equals("Yellow")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.yellow);
        } else if (session.getlightPrefsNamegroup().equals("Green")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.green);

        } else if (session.getlightPrefsNamegroup().equals("Cyan")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.cyan);

        } else if (session.getlightPrefsNamegroup().equals("Blue")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.blue);

        } else if (session.getlightPrefsNamegroup().equals("Purple")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.purple);

        }

        String messageBody = "";
        try {
            // A missing field leaves the fields read before it set and the rest empty; the
            // exception is only printed.
            groupName = data.getString("groupName");
            from = data.getString("from");
            contactDocId = data.getString("groupId");
            Timestamp = getDate(AppUtils.parseLong(data.getString("timestamp")), "h:mm a");
            MyLog.e("time", "time" + Timestamp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The inviter's own event is dropped before any line is added. A null signed-in user does
        // not stop it.
        if (loggedInUser != null && loggedInUser.equals(from)) {
            return;
        } else {
            ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(context);
            // The inviter's first name comes from the local contact table; the unknown string is
            // used when there is no entry.
            String senderName = contactDB_sqlite.getSingleData(from, "FirstName");
            if (senderName != null) {
                messageBody = "" + senderName;
            } else {
                messageBody = "" + context.getString(R.string.unknown);

            }


            // For example, inviter "Ann" and group "Team" give invite_you_to_group formatted with
            // "Ann" and "Team".
            messageBody = String.format(context.getString(R.string.invite_you_to_group), messageBody, groupName);
        }
        remoteViews.setTextViewText(R.id.title,
                groupName);
        remoteViews.setTextViewText(R.id.text,
                messageBody);
        remoteViews.setTextViewText(R.id.text1, Timestamp);
        MyLog.e("time", "time" + Timestamp);


        remoteViews.setImageViewResource(R.id.imagenotileft, R.mipmap.ic_launcher);

        String id1 = contactDocId;
        boolean isSound = true, isvibrate = true;
        ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(context);
        // The mute record is looked up by group id, with the same lapse and notify rules as the
        // message methods.
        MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, null, id1, false);
        if (muteStatusPojo != null) {
            if (muteStatusPojo.getMuteStatus().equals("1")) {

                if (date.getTime() > muteStatusPojo.getExpireTs()) {
                    isvibrate = true;
                    isSound = true;
                    contactDB_sqlite.updateMuteStatus(loggedInUser, id1, id1, 0, "", "0", false);
                } else {
                    isvibrate = false;
                    isSound = false;

                }

                if (!isvibrate) {
                    if (muteStatusPojo.getNotifyStatus().equals("1")) {
                        isvibrate = true;
                    }
                }
            }

        }

        // Type 1 is passed so the regular message sound is used. The invite line is added so
        // that setSound has a line to post with.
        messagepayload.add(messageBody + "\n");
        setSound(context, isSound, isvibrate, 1, from, mBuilder);

    }

    private static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        // With "h:mm a", 14:05 local time gives "2:05 PM"; the AM/PM text follows the default
        // locale.
        return formatter.format(calendar.getTime());

    }

    /**
     * Notifies about friend requests received and accepted. It accepts only REQUEST_RECEIVED and
     * FRIENDS statuses, skips FRIENDS when isAccepted is true, fills the message layout, and calls
     * setSound with both alerts on. It then posts the same builder itself under id 1, so the
     * notification shows even when setSound does not post. It reads mContext, so init must have
     * run first.
     */
    public void newFriendCustomNotification(Context context, JSONObject data) {

        String requestStatus = "";

        String name = "";
        String eventMessage = "";
        String senderid = "";
        try {
            // RequestStatus, Name and _id are read in that order, and a missing one leaves the
            // ones after it empty.
            requestStatus = data.getString("RequestStatus");
            name = data.getString("Name");
            senderid = data.getString("_id");

            // Other statuses return. A JSON error is only printed and skips this check; if
            // RequestStatus itself is missing, it stays empty, matches neither branch below, and
            // eventMessage stays empty.
            if (!requestStatus.equals(AppConstants.FriendStatus.REQUEST_RECEIVED.getValue()) && !requestStatus.equals(AppConstants.FriendStatus.FRIENDS.getValue()))
                return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (requestStatus.equals(AppConstants.FriendStatus.REQUEST_RECEIVED.getValue())) {
            eventMessage = String.format(context.getString(R.string.friend_request_sent_message), name);
        } else if (requestStatus.equals(AppConstants.FriendStatus.FRIENDS.getValue())) {
            eventMessage = String.format(context.getString(R.string.friend_request_accepted_message), name);

            try {
                // For FRIENDS, isAccepted true ends the call. A missing value is only printed, and
                // the notification goes on.
                boolean isAccepted = data.getBoolean("isAccepted");
                if (isAccepted)
                    return;

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // The message layout is reused; only the title, text and icon are set, so its time view
        // keeps the layout's default.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.customnotification);

        NotificationCompat.Builder mBuilder;
        Session session = new Session(context);
        String loggedInUser = SessionManager.getInstance(context).getCurrentUserID();

        // A tap brings the home screen to the front with the sender's id and FromFriendNotify.
        Intent resultintent = new Intent(context, NewHomeScreenActivty.class);
        resultintent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        resultintent.putExtra("friendId", senderid);
        resultintent.putExtra("FromFriendNotify", true);

        PendingIntent resultIntent = PendingIntent.getActivity(context, 0, resultintent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Lollipop on, the builders use mContext, not the caller's context.
            mBuilder = new NotificationCompat.Builder(mContext, "1")
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(context.getString(R.string.notification_ticker))
                    .setAutoCancel(true).setContentIntent(resultIntent)
                    .setContentTitle(mContext.getString(R.string.app_name))
                    .setContent(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(0xF01A9E5);


        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder = new NotificationCompat.Builder(mContext, "1")
                    .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(context.getString(R.string.notification_ticker))
                    .setAutoCancel(true)
                    .setContentTitle(mContext.getString(R.string.app_name))
                    .setContentIntent(resultIntent)
                    .setContent(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(0xF01A9E5);
        } else {
            // Before Lollipop, the caller's context is used and no title is set.
            mBuilder = new NotificationCompat.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher).setTicker(context.getString(R.string.notification_ticker))
                    .setAutoCancel(true).setContent(remoteViews).setContentIntent(resultIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(0xF01A9E5);


        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int smallIconViewId = context.getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
            if (smallIconViewId != 0) {
                if (mBuilder != null && mBuilder.getContentView() != null)
                    mBuilder.getContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                if (mBuilder != null && mBuilder.getHeadsUpContentView() != null)
                    mBuilder.getHeadsUpContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                if (mBuilder != null && mBuilder.getBigContentView() != null)
                    mBuilder.getBigContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
            }
        }

        if (session.getlightPrefsNamegroup().equals("None") || session.getlightPrefsNamegroup().equals("White")) {
            remoteViews.setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.transparent1);
        } else if (session.getlightPrefsNamegroup().equals("Red")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.red);
        } else if (session.getlightPrefsNamegroup().equals("Yellow")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.yellow);
        } else if (session.getlightPrefsNamegroup().equals("Green")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.green);

        } else if (session.getlightPrefsNamegroup().equals("Cyan")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.cyan);

        } else if (session.getlightPrefsNamegroup().equals("Blue")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.blue);

        } else if (session.getlightPrefsNamegroup().equals("Purple")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.purple);

        }


        // Self-sent events stop here, after the builder is made but before anything is posted.
        if (loggedInUser != null && loggedInUser.equals(senderid)) {
            return;
        }
        remoteViews.setTextViewText(R.id.title,
                mContext.getString(R.string.app_name));
        remoteViews.setTextViewText(R.id.text,
                eventMessage);


        remoteViews.setImageViewResource(R.id.imagenotileft, R.mipmap.ic_launcher);

        // Both alerts are requested; the global settings in setSound can still turn sound off.
        boolean isSound = true, isvibrate = true;
        // setSound plays the sound, and posts this builder only when messagepayload already has
        // lines and its other checks pass.
        setSound(context, isSound, isvibrate, 1, senderid, mBuilder);
        NotificationManager mNotifyMgr =
                (NotificationManager) CoreController.mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", CoreController.mcontext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mNotifyMgr.createNotificationChannel(channel);
        }

        // Posting under id 1 replaces whatever notification holds that id. messagepayload and chat
        // keep their lines for the next message post.
        mNotifyMgr.notify(1, mBuilder.build());

    }

    /**
     * Notifies about friend events of types "16" and "17". It adds the payload as a pending line,
     * fills the message layout, and leaves sound, vibration and posting to setSound.
     */
    public void newFriendNotification(Context context, JSONObject data) {

        String type = "";
        String from = "";
        String payload = "";
        String Timestamp = "";
        try {
            // type, payload and from are read in that order, and a missing one leaves the ones
            // after it empty.
            type = data.getString("type");
            payload = data.getString("payload");
            from = data.getString("from");

            // Other types return. A JSON error is only printed, and the method goes on with
            // whatever was read.
            if (!type.equals("16") && !type.equals("17"))
                return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Added before the layout is built, with a trailing newline so it stands apart from the
        // other lines in the big text.
        messagepayload.add(payload + "\n");

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.customnotification);
        NotificationCompat.Builder mBuilder;
        Session session = new Session(context);
        String loggedInUser = SessionManager.getInstance(context).getCurrentUserID();


        String contactDocID = "";
        Date date = new Date();

        // A tap opens the home screen with the sender's id and FromFriendNotify.
        Intent resultIntent = new Intent(context, NewHomeScreenActivty.class);
        resultIntent.putExtra("FromFriendNotify", true);
        resultIntent.putExtra("friendId", from);

        PendingIntent resultPendingintent = PendingIntent.getActivity(context, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(context, "1")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(context.getString(R.string.notification_ticker))
                    .setAutoCancel(true)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContent(remoteViews).
                            setContentIntent(resultPendingintent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setDefaults(Notification.DEFAULT_ALL)
                    .setColor(0xF01A9E5);
        } else {
            mBuilder = new NotificationCompat.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher).setTicker(context.getString(R.string.notification_ticker))
                    .setAutoCancel(true).setContentTitle(context.getString(R.string.app_name)).setContent(remoteViews)
                    .setContentIntent(resultPendingintent).setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setColor(0xF01A9E5);


        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int smallIconViewId = context.getResources().getIdentifier("right_icon", "id", android.R.class.getPackage().getName());
            if (smallIconViewId != 0) {
                if (mBuilder != null && mBuilder.getContentView() != null)
                    mBuilder.getContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                if (mBuilder != null && mBuilder.getHeadsUpContentView() != null)
                    mBuilder.getHeadsUpContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
                if (mBuilder != null && mBuilder.getBigContentView() != null)
                    mBuilder.getBigContentView().setViewVisibility(smallIconViewId, View.INVISIBLE);
            }
        }

        if (session.getlightPrefsNamegroup().equals("None") || session.getlightPrefsNamegroup().equals("White")) {
            remoteViews.setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.transparent1);
        } else if (session.getlightPrefsNamegroup().equals("Red")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.red);
        } else if (session.getlightPrefsNamegroup().equals("Yellow")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.yellow);
        } else if (session.getlightPrefsNamegroup().equals("Green")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.green);

        } else if (session.getlightPrefsNamegroup().equals("Cyan")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.cyan);

        } else if (session.getlightPrefsNamegroup().equals("Blue")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.blue);

        } else if (session.getlightPrefsNamegroup().equals("Purple")) {
            remoteViews
                    .setInt(R.id.relative_customnotify, "setBackgroundResource", R.color.purple);

        }


        try {
            Timestamp = getDate(AppUtils.parseLong(data.getString("timestamp")), "h:mm a");
            MyLog.e("time", "time" + Timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Self-sent events return here, before the layout text is set and before anything is
        // posted.
        if (loggedInUser != null && loggedInUser.equals(from)) {
            return;
        } else {
            ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(context);
            contactDB_sqlite.getSingleData("", "FirstName");
        }
        remoteViews.setTextViewText(R.id.title, mContext.getString(R.string.app_name));
        remoteViews.setTextViewText(R.id.text,
                payload);
        remoteViews.setTextViewText(R.id.text1, Timestamp);
        MyLog.e("time", "time" + Timestamp);

        remoteViews.setImageViewResource(R.id.imagenotileft, R.mipmap.ic_launcher);
        boolean isSound = true, isvibrate = true;
        ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(context);
        MuteStatusPojo muteStatusPojo = contactDB_sqlite.getMuteStatus(loggedInUser, null, contactDocID, false);
        if (muteStatusPojo != null) {
            if (muteStatusPojo.getMuteStatus().equals("1")) {

                if (date.getTime() > muteStatusPojo.getExpireTs()) {
                    isvibrate = true;
                    isSound = true;
                    contactDB_sqlite.updateMuteStatus(loggedInUser, "", "", 0, "", "0", false);

                } else {
                    isvibrate = false;
                    isSound = false;

                }

                if (!isvibrate) {
                    if (muteStatusPojo.getNotifyStatus().equals("1")) {
                        isvibrate = true;
                    }
                }
            }

        }

        // Channel "1" is created before setSound so it exists when notificationNotify posts; its
        // settings follow the first-creation rule described in setSound.
        NotificationManager mNotifyMgr =
                (NotificationManager) CoreController.mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("1", CoreController.mcontext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mNotifyMgr.createNotificationChannel(channel);
        }

        // Type 1 selects the default message sound, and the line added above gives setSound
        // something to post.
        setSound(context, isSound, isvibrate, 1, "", mBuilder);
    }

}
