/*
 * Runs one backup cycle per service start, driven by callbacks rather than direct calls. onCreate
 * reads the user's backup settings from SessionManager and connects a Drive client; onConnected
 * then runs performBackup, which zips the database and calls uploadToServer. saveToDrive chains
 * three async Drive requests (new contents, file creation, metadata). Their last callback calls
 * updateDataToServer. The fields mDriveBackUpFileSize, mDriveFileName and mDriveId are filled
 * along that path and are only meaningful once the metadata callback has run. The public static
 * isServiceStarted flag tracks whether an instance is alive between onCreate and onDestroy.
 */
package com.chat.android.core.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.chat.android.R;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.SessionManager;
import com.chat.android.core.message.BackUpMessage;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveResource;
import com.google.android.gms.drive.MetadataChangeSet;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zips the local chat database, uploads it to the backup account's Drive app folder, then posts the
 * details as "sc_drive_settings". It stops itself when a matching event for the current user comes
 * back or when the connection fails.
 */
public class GDBackUpService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "GDBackUpService";
    /**
     * Set true in onCreate and false in onDestroy, so other code can check whether a backup
     * service instance currently exists.
     */
    public static boolean isServiceStarted = false;
    /**
     * Read once in onCreate; later changes to the session settings do not affect a running backup.
     */
    private String mChatDbName, mBackupGmailId, mCurrentUserId, mBackUpDuration,mBackUpOver;

    private SessionManager sessionManager;
    /**
     * Set only by the metadata callback in saveToDrive, just before updateDataToServer reads it.
     */
    private DriveId mDriveId;
    /**
     * First holds the requested title from uploadToServer, then is overwritten with the title
     * Drive reports back.
     */
    private String mDriveFileName;

    /**
     * Length of the local archive, taken before upload and sent in the backup message.
     */
    private long mDriveBackUpFileSize;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isServiceStarted = true;
        mChatDbName = "Chat";
        // Registration lasts until onDestroy, so onMessageEvent can see the server's reply while
        // the service runs.
        EventBus.getDefault().register(this);
        sessionManager = SessionManager.getInstance(this);
        mCurrentUserId = sessionManager.getCurrentUserID();
        mBackUpOver = sessionManager.getBackUpOver();
        mBackUpDuration =sessionManager.getBackUpDuration();
        mBackupGmailId = sessionManager.getBackMailAccount();
        sessionManager.setBackUpServiceStartedAt();
        // With an empty account no client is built, so onConnected never fires and no backup is
        // performed.
        if (!mBackupGmailId.equals(""))
            connectGoogleApiClient();
    }


    private void performBackup() {
        boolean isInternetOn = mBackUpDuration.equalsIgnoreCase("Never") || mBackUpDuration.equalsIgnoreCase("Only when I tap backup") ? false : true;
        if (isInternetOn) {
            // The same database file and archive as the manual backup in Chatbackup.
            File currentDb = getDatabasePath(mChatDbName).getParentFile();
            String[] f1 = {mChatDbName};
            File backupDb = new File(MessageFactory.DATABASE_PATH);
            // If the directory cannot be created, the FileOutputStream in zip throws and the
            // exception is logged there.
            if (!backupDb.exists())
                backupDb.mkdirs();
            String dbName = getResources().getString(R.string.app_name);
            // The archive path is "<DATABASE_PATH>/<app_name>_db_lite.zip". uploadToServer rebuilds
            // the same path, so both must stay in step.
            zip(currentDb, f1, backupDb + "/" + dbName + ("_db_lite.zip"));
        }
    }

    /**
     * Writes each non-directory name in a, resolved under _files, as an entry named with its full
     * path, then starts the upload. Any exception is logged and the upload is skipped.
     */
    public void zip(File _files, String a[], String zipFileName) {
        try {
            File file = new File(zipFileName);
            // Any previous archive is removed first, so the upload never sends stale content.
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
            FileOutputStream dest = new FileOutputStream(zipFileName);
            try {
            BufferedOutputStream buff = new BufferedOutputStream(dest);
            ZipOutputStream out = new ZipOutputStream(buff);
            int count;
            byte data[] = new byte[1024];
            for (int i = 0; i < a.length; i++) {
                Log.v("Compress", "Adding: " + a[i]);
                // Directory names are skipped without an entry, so the archive may end up empty.
                if (!new File(_files + "/" + a[i]).isDirectory()) {
                    FileInputStream fi = new FileInputStream(_files + "/" + a[i]);
                    try {
                    BufferedInputStream origin = new BufferedInputStream(fi, 1024);
                    ZipEntry entry = new ZipEntry(_files + "/" + a[i]);
                    out.putNextEntry(entry);
                    // Copies the file in 1 KB chunks until read returns -1 at end of file.
                    while ((count = origin.read(data, 0, 1024)) != -1) {
                        out.write(data, 0, count);
                    }
                    origin.close();
                    } finally {
                    fi.close();
                    }
                }
            }
            // Closing the zip stream writes the archive's central directory, which must be done
            // before uploadToServer reads the file.
            out.close();
            buff.close();
            } finally {
            dest.close();
            }
            // Reached only when zipping succeeded; any exception above skips the upload.
            uploadToServer();
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }


    @Override
    public void onConnected(Bundle bundle) {
        // The backup starts only here because the upload needs a connected client.
        performBackup();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection ends the service without any backup or event.
        stopSelf();
    }

    private void uploadToServer() {
        File backupDb = new File(MessageFactory.DATABASE_PATH);
        String fileName = getResources().getString(R.string.app_name) + ("_db_lite.zip");
        String filePath = backupDb + "/" + fileName;
        File originalFile = new File(filePath);
        // If the archive does not exist, nothing is uploaded and the service keeps running.
        if (originalFile.exists()) {
            mDriveBackUpFileSize = originalFile.length();
            // The Drive title is prefixed with the user id, e.g. "u42/<app_name>_db_lite.zip".
            mDriveFileName = mCurrentUserId + "/" + fileName;
            // When the client is not connected, no file is uploaded and no event is posted.
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                // The app folder needs the Drive.SCOPE_APPFOLDER scope requested in
                // connectGoogleApiClient.
                DriveFolder currentFolder = Drive.DriveApi.getAppFolder(mGoogleApiClient);
                saveToDrive(currentFolder, mDriveFileName, "*/*", originalFile);
            }

        }
    }


    private void saveToDrive(final DriveFolder folder, final String fileName, final String mimeType, final File souceFile) {
        if (mGoogleApiClient != null && folder != null && fileName != null && mimeType != null && souceFile != null) {
            try {
                Drive.DriveApi.newDriveContents(mGoogleApiClient).setResultCallback(new ResultCallback<DriveApi.DriveContentsResult>() {
                    @Override
                    public void onResult(DriveApi.DriveContentsResult driveContentsResult) {
                        // A null or failed result ends the chain silently, with nothing logged.
                        final DriveContents driveContents = driveContentsResult != null && driveContentsResult.getStatus().isSuccess() ? driveContentsResult.getDriveContents() : null;
                        if (driveContents != null) {
                            try {
                                OutputStream outputStream = driveContents.getOutputStream();
                                if (outputStream != null) {
                                    try {
                                        InputStream inputStream = new FileInputStream(souceFile);
                                        try {
                                        byte[] buffer = new byte[4096];
                                        int bytesRead;
                                        // Copies the archive in 4 KB chunks and flushes each one
                                        // into the Drive contents.
                                        while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) > 0) {
                                            outputStream.write(buffer, 0, bytesRead);
                                            outputStream.flush();
                                        }
                                        } finally {
                                        inputStream.close();
                                        }
                                    } finally {
                                        outputStream.close();
                                    }
                                }

                                MetadataChangeSet changeSet = new MetadataChangeSet.Builder().setTitle(fileName).setMimeType(mimeType).build();
                                folder.createFile(mGoogleApiClient, changeSet, driveContents).setResultCallback(new ResultCallback<DriveFolder.DriveFileResult>() {
                                    @Override
                                    public void onResult(DriveFolder.DriveFileResult driveFileResult) {
                                        if (driveFileResult != null && driveFileResult.getStatus().isSuccess()) {
                                            final DriveFile file = driveFileResult.getStatus().isSuccess() ? driveFileResult.getDriveFile() : null;
                                            if (file != null) {
                                                file.getMetadata(mGoogleApiClient).setResultCallback(new ResultCallback<DriveResource.MetadataResult>() {
                                                    @Override
                                                    public void onResult(DriveResource.MetadataResult result) {
                                                        if (result != null && result.getStatus().isSuccess()) {
                                                            // The title and id that Drive reports replace the
                                                            // local values, and these are what the backup
                                                            // message sends.
                                                            mDriveFileName = result.getMetadata().getTitle();
                                                            mDriveId = result.getMetadata().getDriveId();
                                                            // The timestamp is the moment Drive confirmed the
                                                            // file, in milliseconds since the epoch.
                                                            long timestamp = Calendar.getInstance().getTimeInMillis();
                                                            updateDataToServer(timestamp);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                MyLog.e(TAG, "", e);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
        }
    }


    private void updateDataToServer(final long timeStamp) {
        BackUpMessage backUpMessage = new BackUpMessage();
        // Merges the session settings with the upload results gathered in the fields above into
        // one JSON object.
        JSONObject backUpMsgObj = backUpMessage.getBackUpMessageObject(mCurrentUserId, mDriveBackUpFileSize, mDriveFileName, mDriveId, timeStamp, mBackUpDuration, mBackupGmailId,mBackUpOver);
        try {
            JSONObject jsonObject = new JSONObject();
            // onMessageEvent matches its "from" value against mCurrentUserId to decide when to
            // stop.
            jsonObject.put("from", mCurrentUserId);
            jsonObject.put("drive_settings", backUpMsgObj);
            SendMessageEvent sendMessageEvent = new SendMessageEvent();
            sendMessageEvent.setEventName("sc_drive_settings");
            sendMessageEvent.setMessageObject(jsonObject);
            // Posted on the default bus; this service subscribes only to ReceviceMessageEvent, so
            // it does not consume its own post.
            EventBus.getDefault().post(sendMessageEvent);
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

    }

    /**
     * Stays null until connectGoogleApiClient runs, which is why uploadToServer, saveToDrive and
     * onDestroy each check for null.
     */
    private GoogleApiClient mGoogleApiClient;

    private void connectGoogleApiClient() {
        // The account name selects which signed-in Google account's Drive is used. The registered
        // callbacks route to onConnected and onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Drive.API).addScope(Drive.SCOPE_FILE).addScope(Drive.SCOPE_APPFOLDER).setAccountName(mBackupGmailId).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null){
            // Disconnecting releases the Drive connection even if a backup request is still
            // pending.
            mGoogleApiClient.disconnect();
        }
        isServiceStarted = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, where stopSelf is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        if (event.getEventName().equalsIgnoreCase("sc_drive_settings")) {
            Object[] objects = event.getObjectsArray();
            // The first array element must be a JSON string; otherwise the JSONException is logged
            // and the service keeps running.
            String value = objects[0].toString();
            try {
                JSONObject jsonObject = new JSONObject(value);
                // Only a reply whose "from" matches this user ends the service; replies for other
                // users are ignored.
                if (jsonObject.getString("from").equalsIgnoreCase(mCurrentUserId))
                    stopSelf();

            } catch (JSONException e) {
                MyLog.e(TAG,"",e);
            }
        }
    }


}
