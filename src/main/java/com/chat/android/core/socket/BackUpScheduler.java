/*
 * Reacts to two socket events: usercreated runs the due check, and sc_drive_settings stores the
 * server's backup settings. The check reads duration, account, last start time and network
 * preference from SessionManager and starts the service only when every condition passes.
 */
package com.chat.android.core.socket;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chat.android.R;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.SessionManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The scheduled chat backup: once the socket has identified the user, GDBackUpService is started
 * when the chosen frequency has passed since its last start and the chosen network is up. The
 * server's sc_drive_settings reply is kept in SessionManager, where Chatbackup reads it back.
 */
public class BackUpScheduler {

    private static final String TAG = "BackUpScheduler";
    /**
     * One day in milliseconds, 86,400,000; Monthly counts as 30 of these.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    static void onSocketEvent(Context context, String eventName, Object... args) {
        if (eventName.equals("usercreated")) {
            startIfDue(context);
        } else if (eventName.equals("sc_drive_settings") && args.length > 0) {
            saveSettings(context, args[0].toString());
        }
    }

    private static void startIfDue(Context context) {
        SessionManager session = SessionManager.getInstance(context);
        long period;
        switch (session.getBackUpDuration()) {
            case "Daily":
                period = DAY;
                break;
            case "Weekly":
                period = 7 * DAY;
                break;
            case "Monthly":
                period = 30 * DAY;
                break;
            default:
                // Any other duration value schedules nothing.
                return;
        }
        // Skips when no backup account is set, the service is already running, or less than one
        // period has passed since its last start; e.g. Weekly with a start 3 days ago gives 3 < 7
        // days, so nothing runs.
        if (session.getBackMailAccount().equals("") || GDBackUpService.isServiceStarted
                || System.currentTimeMillis() - session.getBackUpServiceStartedAt() < period)
            return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            return;
        // When the backup-over preference equals the Wi-Fi label, a mobile connection is not
        // enough.
        if (session.getBackUpOver().equals(context.getString(R.string.wifi)) && info.getType() != ConnectivityManager.TYPE_WIFI)
            return;
        context.startService(new Intent(context, GDBackUpService.class));
    }

    private static void saveSettings(Context context, String data) {
        SessionManager session = SessionManager.getInstance(context);
        try {
            JSONObject object = new JSONObject(data);
            JSONObject settings = object.optJSONObject("drive_settings");
            // Ignores replies meant for another user and settings objects that are missing or
            // empty.
            if (!object.optString("from").equals(session.getCurrentUserID()) || settings == null || settings.length() == 0)
                return;
            session.setBackUpMailAccount(settings.optString("BackUpGmailId"));
            session.setBackUpDuration(settings.optString("BackUpDuration"));
            session.setBackUpOver(settings.optString("BackUpOver"));
            // The opt getters give 0 or an empty string for missing keys, so absent fields
            // overwrite stored values with those defaults.
            session.setBackUpSize(settings.optLong("FileSize"));
            session.setBackUpTS(settings.optLong("CreatedTs"));
            session.setBackUpDriveFileName(settings.optString("FileName"));
            session.setBackUpDriveFileId(settings.optString("DriveId"));
        } catch (JSONException e) {
            MyLog.e(TAG, "saveSettings", e);
        }
    }
}
