/*
 * Builds the app's notifications in two families. The static generateNotificationBuilder prepares
 * an incoming-call builder whose answer, reject and full-screen targets carry the same call extras
 * and differ only by action. On Android 12 and later those targets open IncomingCallActivity on
 * top of NewHomeScreenActivty; on older versions they broadcast to CallNotificationActionReceiver,
 * and in both cases the caller posts the builder. The instance methods show message notifications
 * through the Context given to the constructor: a message with a downloadable image URL becomes a
 * big-picture notification, and anything else becomes a text notification, with times parsed by
 * getTimeMilliSec.
 */
package com.chat.android.fcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.chat.android.R;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.app.calls.IncomingCallActivity;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.CoreController;
import com.chat.android.core.service.CallNotificationActionReceiver;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.StorageUtility;
import com.chat.android.utils.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds and shows notifications.
 */
public class NotificationUtils {

    private static String TAG = "NotificationUtils";
    /**
     * These fields are evaluated once, when the class loads, so CoreController.mcontext must
     * already be set by then. Each channel ID and name is the app name plus a fixed suffix.
     */
    private static String CHANNEL_ID = CoreController.mcontext.getString(R.string.app_name) + "CallChannel";
    private static String CHANNEL_ID2 = CoreController.mcontext.getString(R.string.app_name) + "CallChannel2";
    private static String CHANNEL_NAME = CoreController.mcontext.getString(R.string.app_name) + "Call Channel";
    private static String CHANNEL_NAME2 = CoreController.mcontext.getString(R.string.app_name) + "Call Channel2";
    /**
     * Static and refreshed from the sound preference each time a call notification is built.
     */
    private static boolean notifySoundEnabled = true;
    private Context mContext;

    /**
     * The context is kept for the object's lifetime and backs every instance method.
     */
    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Returns null if anything in the build throws, including a null callTypes, so the caller must
     * check before posting.
     */
    @SuppressLint("NewApi")
    public static NotificationCompat.Builder generateNotificationBuilder(Context context, String fcmMessageAt
            , String callTypes, String title, String fromUserId, String toUserId
            , String fromUserMsisdn, String roomId, String recordId, boolean type, String calltimestamp) {
        try {
            MyLog.d(TAG, "generateNotificationBuilder: recordId "+recordId);
            // Runs with roomId before any intent is built; if it throws, the method returns null.
            ApiCalls.getInstance(context).updateCallStatus(context,roomId);
            // One ID is shared by every intent of this call, so each action can refer back to the
            // same notification.
            int notificationID = getNotificationID(recordId);
            Intent receiverIntent = new Intent(context, CallNotificationActionReceiver.class);
            // getIntent sets the intent action from its last argument. The three receiver intents
            // therefore differ by action and map to three separate PendingIntents, even though
            // their extras match.
            receiverIntent = getIntent(receiverIntent, notificationID, fcmMessageAt, fromUserId, toUserId, fromUserMsisdn, roomId, recordId, type, calltimestamp, "RECEIVE_CALL");
            receiverIntent.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_RECEIVE_ACTION");
            Intent cancelIntent = new Intent(context, CallNotificationActionReceiver.class);
            cancelIntent = getIntent(cancelIntent, notificationID, fcmMessageAt, fromUserId, toUserId, fromUserMsisdn, roomId, recordId, type, calltimestamp, "CANCEL_CALL");
            cancelIntent.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_CANCEL_ACTION");
            Intent dialogIntent = new Intent(context, CallNotificationActionReceiver.class);
            dialogIntent = getIntent(dialogIntent, notificationID, fcmMessageAt, fromUserId, toUserId, fromUserMsisdn, roomId, recordId, type, calltimestamp, "DIALOG_CALL");

            PendingIntent mPendingReceiverIntent, mPendingCancelIntent, dialogCallIntent;
            // From Android 12 on, a PendingIntent must declare its mutability, hence
            // FLAG_IMMUTABLE; older versions take only the update flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Request codes 1200, 1201 and 1202 are fixed. With FLAG_UPDATE_CURRENT, the next
                // call replaces the extras of these pending intents instead of creating new ones.
                mPendingReceiverIntent = PendingIntent.getBroadcast(context, 1200, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                mPendingCancelIntent = PendingIntent.getBroadcast(context, 1201, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                dialogCallIntent = PendingIntent.getBroadcast(context, 1202, dialogIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                mPendingReceiverIntent = PendingIntent.getBroadcast(context, 1200, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mPendingCancelIntent = PendingIntent.getBroadcast(context, 1201, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                dialogCallIntent = PendingIntent.getBroadcast(context, 1202, dialogIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            String callName = context.getString(R.string.audio);
            // Only the exact string "1" selects the video label; any other value shows audio.
            if (callTypes.equals("1")) {
                callName = context.getString(R.string.video);
            }

            // Defaults to true when the sounds preference is absent. True picks CHANNEL_ID and
            // false picks CHANNEL_ID2 for the builder below.
            notifySoundEnabled = (boolean) StorageUtility.getDataFromPreferences(context.getApplicationContext(), AppConstants.SPKeys.SOUNDS.getValue(), true);

            // createChannel and createChannel2 both run on every call, whichever channel the
            // preference picks.
            AppUtils.createChannel(context, CHANNEL_ID, CHANNEL_NAME);
            AppUtils.createChannel2(context, CHANNEL_ID2, CHANNEL_NAME2);
            Uri notifySound = Settings.System.DEFAULT_RINGTONE_URI;
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Intent incomingIntent = new Intent(context, IncomingCallActivity.class);
                incomingIntent = getIntent(incomingIntent, notificationID, fcmMessageAt, fromUserId, toUserId, fromUserMsisdn, roomId, recordId, type, calltimestamp, "DIALOG_CALL");

                Intent receiverDialogIntent = new Intent(context, IncomingCallActivity.class);
                receiverDialogIntent = getIntent(receiverDialogIntent, notificationID, fcmMessageAt, fromUserId, toUserId, fromUserMsisdn, roomId, recordId, type, calltimestamp, "RECEIVE_CALL");
                receiverDialogIntent.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_RECEIVE_ACTION");

                Intent cancelDialogIntent = new Intent(context, IncomingCallActivity.class);
                cancelDialogIntent = getIntent(cancelDialogIntent, notificationID, fcmMessageAt, fromUserId, toUserId, fromUserMsisdn, roomId, recordId, type, calltimestamp, "CANCEL_CALL");
                cancelDialogIntent.putExtra("ConstantApp.CALL_RESPONSE_ACTION_KEY", "ConstantApp.CALL_CANCEL_ACTION");
                Intent callIntent = new Intent(context, NewHomeScreenActivty.class);
                callIntent .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Each activity PendingIntent starts NewHomeScreenActivty in a cleared task with
                // IncomingCallActivity above it, so leaving the call screen returns to the home
                // screen. FLAG_ONE_SHOT lets each one fire only once.
                PendingIntent mCallIntent = PendingIntent.getActivities(context, 1201, new Intent[]{callIntent,incomingIntent}
                        , PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                                | PendingIntent.FLAG_UPDATE_CURRENT);

                // These request codes reuse 1200 to 1202, but activity and broadcast
                // PendingIntents are matched separately, so they do not replace the receiver ones
                // built above.
                PendingIntent mCancelPendingIntent = PendingIntent.getActivities(context, 1200, new Intent[]{callIntent,cancelDialogIntent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                        | PendingIntent.FLAG_UPDATE_CURRENT);

                PendingIntent mDialogPendingIntent = PendingIntent.getActivities(context, 1202, new Intent[]{callIntent,receiverDialogIntent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                        | PendingIntent.FLAG_UPDATE_CURRENT);
                // Reject leads to the CANCEL_CALL intent, answer to RECEIVE_CALL, and the
                // full-screen intent to DIALOG_CALL, all as activity launches.
                return new NotificationCompat.Builder(context, notifySoundEnabled ? CHANNEL_ID : CHANNEL_ID2)
                        .setContentTitle(title)
                        .setContentText(context.getString(R.string.incoming) + " " + callName + " " + context.getString(R.string.call))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .addAction(R.drawable.ic_reject_call, context.getString(R.string.reject_call), mCancelPendingIntent)
                        .addAction(R.drawable.ic_accept_call, context.getString(R.string.answer_call), mDialogPendingIntent)
                        .setAutoCancel(true)
                        .setFullScreenIntent(mCallIntent, true)
                        .setDefaults(Notification.DEFAULT_VIBRATE);
            } else {
                // Same layout as above, but the three targets are broadcasts to
                // CallNotificationActionReceiver with the same action mapping.
                return new NotificationCompat.Builder(context, notifySoundEnabled ? CHANNEL_ID : CHANNEL_ID2)
                        .setContentTitle(title)
                        .setContentText(context.getString(R.string.incoming) + " " + callName + " " + context.getString(R.string.call))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .addAction(R.drawable.ic_reject_call, context.getString(R.string.reject_call), mPendingCancelIntent)
                        .addAction(R.drawable.ic_accept_call, context.getString(R.string.answer_call), mPendingReceiverIntent)
                        .setAutoCancel(true)
                        .setFullScreenIntent(dialogCallIntent, true)
                        .setDefaults(Notification.DEFAULT_VIBRATE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Writes the call data under fixed extra keys and stores Action in the ActionType and
     * CallAction extras as well as the intent action. The action is what separates otherwise equal
     * intents.
     */
    private static Intent getIntent(Intent intent, int notificationID, String fcmMessageAt, String fromUserId, String toUserId, String fromUserMsisdn, String roomId, String recordId, boolean callType, String callTimeStamp, String Action) {
        intent.putExtra("NOTIFICATION_ID", (int) notificationID);
        intent.putExtra("DocId", fcmMessageAt);
        intent.putExtra("FromUserId", fromUserId);
        intent.putExtra("ToUserId", toUserId);
        intent.putExtra("FromUserMsisdn", fromUserMsisdn);
        intent.putExtra("RoomId", roomId);
        intent.putExtra("recordId", recordId);
        intent.putExtra("CallType", callType);
        intent.putExtra("CallTimeStamp", callTimeStamp);
        intent.putExtra("ActionType", Action);
        intent.putExtra("CallAction", Action);
        intent.setAction(Action);
        return intent;
    }

    /**
     * Uses the int that TextUtils.getIntValue yields for recordId as the notification ID, except
     * that a result of -1 maps to the fixed ID 120. For example, a recordId giving 57 yields 57,
     * and one giving -1 yields 120.
     */
    public static int getNotificationID(String recordId) {
        int value = TextUtils.getIntValue(recordId);
        if (value != -1) {
            return value;
        }
        return 120;
    }

    /**
     * Delegates with a null image URL, which always takes the text notification path and plays the
     * sound.
     */
    public void showNotificationMessage(final String title, final String message, final String timeStamp, Intent intent) {

        showNotificationMessage(title, message, timeStamp, intent, null);

    }

    /**
     * Does nothing when message is null or empty. Request code 0 with FLAG_CANCEL_CURRENT means
     * each call cancels the previous tap PendingIntent before making a new one. A well-formed
     * image URL longer than four characters leads to a download and a big-picture notification; if
     * no bitmap comes back, a text notification is shown instead.
     */
    public void showNotificationMessage(final String title, final String message, final String timeStamp, Intent intent, String imageUrl) {

        // Check for empty push message
        MyLog.d(TAG, "showNotificationMessage " + title);
        if (android.text.TextUtils.isEmpty(message))
            return;

        // Notification Intent
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Pending Action intent
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                mContext,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE
        );

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                mContext);

        Uri alarmSound = Uri.parse("android.resource://com.maidac/2131820598");

        // Notify Image url is available
        if (!android.text.TextUtils.isEmpty(imageUrl)) {

            // A non-empty imageUrl of four characters or fewer, or one that fails the web URL
            // pattern, falls back to the small notification.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {

                // The download runs synchronously on the caller's thread.
                Bitmap bitmap = getBitmapFromURL(imageUrl);

                // A null bitmap, from a failed request or undecodable data, falls back to the text
                // notification.
                if (bitmap != null) {
                    showBigNotification(bitmap, mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
                } else {
                    showSmallNotification(mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
                }
            } else {
                showSmallNotification(mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
            }
        } else {
            showSmallNotification(mBuilder, R.mipmap.ic_launcher, title, message, timeStamp, resultPendingIntent, alarmSound);
            // Only this no-image path plays the extra sound; the image paths rely on the sound set
            // on the builder.
            playNotificationSound();
        }
    }

    /**
     * Posts under the fixed ID 100, so each new text notification replaces the previous one. The
     * large icon is decoded from the same icon resource.
     */
    private void showSmallNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(message);

        Notification notification;
        // The notification time comes from the parsed timestamp; text that fails to parse gives 0.
        notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(Uri.parse("android.resource://com.maidac/2131820598"))
                .setStyle(inboxStyle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setWhen(getTimeMilliSec(timeStamp))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message).build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(100, notification);

    }

    /**
     * Posts under ID 101, separate from the text notification ID, with the message stripped of
     * HTML as the summary line.
     */
    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder mBuilder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // Html.fromHtml drops the markup, so only plain text appears in the summary.
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);
        Notification notification;
        notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(Uri.parse("android.resource://com.maidac/2131820598"))
                .setStyle(bigPictureStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), icon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(101, notification);
    }


    /**
     * Downloading push notification image before displaying it in
     * the notification tray
     */
    public Bitmap getBitmapFromURL(String strURL) {
        // Returns null on an IOException, such as an unreachable host or an error status.
        // BitmapFactory also returns null when the bytes cannot be decoded.
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects.
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            MyLog.e(TAG, "", e);
            return null;
        }
    }

    /**
     * Playing notification sound
     */
    public void playNotificationSound() {
        // Any failure, including a null Ringtone when the URI cannot be resolved, is only logged.
        try {
            // The URI is built from this app's package name at run time.
            Uri alarmSound = Uri.parse("android.resource://"
                    + mContext.getPackageName() + "/" + "2131820598");
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            r.play();
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    // Clears notification tray messages
    public static void clearNotifications(Context context) {
        // cancelAll removes every notification this app has posted, including call notifications.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Parses timeStamp with the pattern below in the device's default time zone and returns epoch
     * milliseconds. Text that fails to parse is logged and yields 0.
     */
    public static long getTimeMilliSec(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            MyLog.e(TAG, "", e);
        }
        return 0;
    }
}
