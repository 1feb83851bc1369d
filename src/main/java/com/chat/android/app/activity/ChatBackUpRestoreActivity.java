package com.chat.android.app.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.chat.android.R;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.socket.SocketManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the Activity class which contains the restore and skip options for a chat backup.
 *
 * This Activity class use the following classes to perform the task,
 * GoogleApiClient is used to connect google client and to perform desired action
 * ConnectionCallbacks is listening the connection status of the google client
 * OnConnectionFailedListener is take the failure response of the google client and act based on the error code
 * SocketCallBacks is to perform actions based on the socket responses
 * onClick listening the button click events
 */
public class ChatBackUpRestoreActivity extends CoreActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = ChatBackUpRestoreActivity.class.getSimpleName();
    private AvnNextLTProDemiButton btnRestore, btnSkip;
    private AvnNextLTProRegTextView tvGmailId, tvBackupTime, tvSize;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Result codes returned by the restore task and matched in onPostExecute.
     */
    private final int BACKUP_ERROR_GOOGLE_DRIVE = 1;
    private final int BACKUP_ERROR_INVALID_DRIVE_ID = 2;
    private final int BACKUP_ERROR_OTHERS = 3;
    private final int BACKUP_SUCCESS = 4;
    private final int GOOGLE_DRIVE_ID_INVALID_STATUS_CODE = 1502;
    private DriveId mDriveId;
    private String mBackupGmailId;
    private ScrollView svParent;
    private ProgressDialog progressDialog;
    private String mCurrentUserId;
    private SocketManager mSocketManager;
    private boolean isDriveSettingsCalled = false;
    private String mChatDbName;
    private String mDriveFileName;
    private static final int REQUEST_CODE_RESOLUTION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_backup_restore);
        MyLog.d(TAG, "onCreate: ");
        initView();
        initData();

    }

    private void initView() {
        svParent = (ScrollView) findViewById(R.id.svParent);
        tvGmailId = (AvnNextLTProRegTextView) findViewById(R.id.tvGmailId);
        tvBackupTime = (AvnNextLTProRegTextView) findViewById(R.id.tvBackupTime);
        tvSize = (AvnNextLTProRegTextView) findViewById(R.id.tvSize);
        btnRestore = (AvnNextLTProDemiButton) findViewById(R.id.btnRestore);
        btnSkip = (AvnNextLTProDemiButton) findViewById(R.id.btnSkip);
        btnRestore.setOnClickListener(this);
        btnSkip.setOnClickListener(this);
        progressDialog = getProgressDialogInstance();
        progressDialog.setMessage(getString(R.string.loading_in));
    }

    /**
     * Set the login id, initialize the socket callback and connect the socket if it is not connected.
     */
    private void initData() {
        mCurrentUserId = SessionManager.getInstance(this).getCurrentUserID();
        mChatDbName = "Chat";
        initSocketCallback();
        if (!mSocketManager.isConnected()) {
            mSocketManager.connect();
        }
        // The dialog stays up until drive settings for this user arrive or a skip response comes
        // back.
        progressDialog.show();

    }

    /**
     Initialize the socket callback to get response of the socket api's
     sc_get_drive_settings contains following values
     from - login id
     DriveId - drive id of given user
     FileSize - size of the backup
     CreatedTs - last backup time
     BackUpGmailId - backuped up google mail id
     BackUpOver - backup network setting
     BackUpDuration - backup frequency setting
     FileName - name of the backup file
     */
    private void initSocketCallback() {

        // The callback is registered once. Later calls leave the existing SocketManager as it is.
        if(null!=mSocketManager)
            return;
        mSocketManager = SocketManager.getInstance();
        // The flow runs from connect to create_user, then usercreated, then sc_get_drive_settings.
        // The settings response either fills the screen or goes home when no backup exists.
        mSocketManager.init(this, new SocketManager.SocketCallBack() {
            @Override
            public void onSuccessListener(String eventName, Object... args) {
                if (eventName.equalsIgnoreCase("sc_get_drive_settings")) {
                    String response = args[0].toString();
                    try {
                        JSONObject objRecieve = new JSONObject(response);
                        // Settings addressed to another user are ignored. The progress dialog then
                        // stays up.
                        if (objRecieve.getString("from").equalsIgnoreCase(mCurrentUserId)) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            // Once settings have arrived, a later usercreated event, such as after
                            // a reconnect, does not request them again.
                            isDriveSettingsCalled = true;
                            JSONObject jsonObject = objRecieve.getJSONObject("drive_settings");
                            // length() is checked first because getLong on an empty settings
                            // object would throw. An empty object or a FileSize of 0 both count as
                            // no backup and go straight home.
                            if (jsonObject.length() > 0 && jsonObject.getLong("FileSize") > 0) {

                                long fileSize = jsonObject.getLong("FileSize");
                                long createdTS = jsonObject.getLong("CreatedTs");
                                // This must be set before connectGoogleApiClient, which passes it
                                // to setAccountName.
                                mBackupGmailId = jsonObject.getString("BackUpGmailId");
                                String backUpOver = jsonObject.getString("BackUpOver");
                                String  backUpDuration = jsonObject.getString("BackUpDuration");
                                mDriveFileName = jsonObject.getString("FileName");
                                mDriveId = DriveId.decodeFromString(jsonObject.getString("DriveId"));
                                connectGoogleApiClient();

                                // Integer division truncates. 1,572,864 bytes gives 1536 KB and
                                // then 1 MB, shown as "1 MB". 900,000 bytes gives 878 KB and 0 MB,
                                // so it is shown as "878 KB".
                                long sizeKB = fileSize / 1024;
                                long sizeMB = sizeKB / 1024;
                                final String size;
                                if (sizeMB > 0) {
                                    size = sizeMB+" MB";
                                }else {
                                    size = sizeKB+" KB";
                                }
                                String lastUpdateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date(createdTS));

                                // Views are changed only on the UI thread, whatever thread the
                                // socket callback arrives on.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        svParent.setVisibility(View.VISIBLE);
                                        tvSize.setText(getResources().getString(R.string.size)+" : "+size);
                                        tvGmailId.setText(getResources().getString(R.string.account)+" : "+mBackupGmailId);
                                        tvBackupTime.setText(getResources().getString(R.string.last_back_up)+" : "+lastUpdateTime);
                                    }
                                });
                                SessionManager sessionManager = SessionManager.getInstance(ChatBackUpRestoreActivity.this);
                                sessionManager.setBackUpMailAccount(mBackupGmailId);
                                sessionManager.setBackUpSize(fileSize);
                                sessionManager.setBackUpTS(createdTS);
                                sessionManager.setBackUpOver(backUpOver);
                                sessionManager.setBackUpDuration(backUpDuration);
                                sessionManager.setBackUpDriveFileName(mDriveFileName);
                                sessionManager.setBackUpDriveFileId(jsonObject.getString("DriveId"));
                            }else {
                                // No previous backup
                                goHomeScreen();
                            }

                        }

                    } catch (JSONException e) {
                        MyLog.e(TAG, "", e);
                    }
                } else if (eventName.equalsIgnoreCase("connect")) {
                    createUser();

                }else if (eventName.equalsIgnoreCase("usercreated")) {
                    if(!isDriveSettingsCalled)
                        checkBackupDetailsExists();
                } else if(eventName.equalsIgnoreCase("sc_skipbackup_messages")){
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    String response=args[0].toString();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if(jsonObject.has("status")&&jsonObject.getString("status").equalsIgnoreCase("1")){
                            goHomeScreen();
                        }else
                            goHomeScreen();
                    } catch (JSONException e) {
                        MyLog.e(TAG,"",e);
                    }

                }
            }
        });
    }

    private void createUser() {
        try {
            JSONObject params = new JSONObject();
            params.put("_id",mCurrentUserId);
            params.put("mode", "phone");
            params.put("chat_type", "single");
            params.put("device", "android");
            String token = SessionManager.getInstance(getApplicationContext()).getSecurityToken();
            // Only whether a token exists is logged, never the token itself.
            MyLog.d("createUser","securityToken present: "+(token != null));
            params.put("token", token);
            mSocketManager.send(params, "create_user");
        } catch (JSONException e) {
            MyLog.e(TAG,"",e);
        }
    }

    /**
     * Check the google api client status and connect or re establish the google client connection
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A client is built on resume only once a backup account is known from the settings
        // response. Otherwise a client that onPause disconnected is rebuilt.
        if (mGoogleApiClient == null && null != mBackupGmailId && !mBackupGmailId.equals("")) {
            connectGoogleApiClient();
        } else {
            if (mGoogleApiClient!=null&&!mGoogleApiClient.isConnected())
                connectGoogleApiClient();
        }
    }

    /**
     * Disconnect the google api client while pausing the activity
     */
    @Override
    protected void onPause() {
        if (mGoogleApiClient != null) {
            // Paired with onResume, which reconnects when the activity returns.
            mGoogleApiClient.disconnect();
        }
        super.onPause();
    }

    /**
     * Set the google api client using GoogleApiClient.Builder with drive apis
     * setAccountName - Using this backed up account id, select the respected google account form the mobile
     * addConnectionCallbacks - callback for listening connection status changes
     * addOnConnectionFailedListener - callback for failure cases and later use of resolving cases'
     */
    private void connectGoogleApiClient() {
        // Each call builds a new client and replaces the previous reference.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Drive.API)
                .addScope(Drive.SCOPE_FILE).addScope(Drive.SCOPE_APPFOLDER).setAccountName(mBackupGmailId)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
    }

    /**
     * send socket emit based on given parameters to get drive settings
     */
    private void checkBackupDetailsExists() {
        try {
            JSONObject params = new JSONObject();
            params.put("from", mCurrentUserId);
            MyLog.d(TAG, "getDriveSettings: ");
            mSocketManager.send(params, "sc_get_drive_settings");

        } catch (JSONException e) {
            MyLog.e(TAG,"",e);
        }
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnRestore:
                // Restore needs a connected client. When there is none, the first tap only starts
                // connecting and a second tap performs the restore.
                if (null != mGoogleApiClient && mGoogleApiClient.isConnected()) {
                    performBackup();
                } else {
                    connectGoogleApiClient();
                }
                break;
            case R.id.btnSkip:
                // The skip is sent to the server, and the screen waits for its response before
                // going home.
                performSkipBackupMessages();
                break;
        }
    }

    /**
     * Send sc_skipbackup_messages socket emit when the user skips the restore.
     * { from }
     */
    private void performSkipBackupMessages() {
        try {
            JSONObject params = new JSONObject();
            params.put("from", mCurrentUserId);
            mSocketManager.send(params, "sc_skipbackup_messages");
            // The dialog is shown only if it is not already up, so repeated taps do not stack it.
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (JSONException e) {
            MyLog.e(TAG,"",e);
        }
    }

    /**
     * Mark the backup as restored and go to the home screen activity
     */
    private void goHomeScreen() {
        // A failed restore both sends a skip, whose response comes here, and comes here after two
        // seconds; only the first of them opens the home screen.
        if (isFinishing())
            return;
        CoreController.setDBInstance(this);
        // The restored flag is set on every path that reaches home: restore, skip, or no backup
        // found.
        SessionManager.getInstance(this).IsBackupRestored(true);
        startActivity(new Intent(this, NewHomeScreenActivty.class));
        finish();
    }

    /**
     * Call downloadFile with the stored drive id and backup file name
     */
    private void performBackup() {
        downloadFile(mDriveId, mDriveFileName);
    }

    /**
     * Prepare the local backup file and the databases folder using AsyncTask
     * Show progress Dialog while the task runs and report the restore status
     *
     * @param fileId
     */
    private void downloadFile(DriveId fileId, String fileName) {
        // fileName must contain a "/". Only its second segment is kept, so "x/chat.zip" becomes
        // DATABASE_PATH + "chat.zip". A name without "/" throws.
        final String filePath = MessageFactory.DATABASE_PATH+fileName.split("/")[1];

        final String dbDirPath = getDatabasePath(mChatDbName).getParent() + "/";
        AsyncTask<Void, Void, Integer> DownLoadTask = new AsyncTask<Void, Void, Integer>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The dialog cannot be dismissed while the restore task runs.
                progressDialog.setCancelable(false);
                progressDialog.show();
                File myPath = new File(filePath);
                if (!myPath.exists()) {
                    try {
                        myPath.createNewFile();
                    } catch (IOException e) {
                        MyLog.e(TAG,"",e);
                    }
                }
                File forPath = new File(dbDirPath);
                if (!forPath.exists())
                    forPath.mkdirs();


            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    MyLog.e(TAG,"",e);
                }

                // Success waits one second, so the toast is seen before the screen closes.
                if (result == BACKUP_SUCCESS) {
                    Toast.makeText(ChatBackUpRestoreActivity.this, getResources().getString(R.string.messages_restored_successfully), Toast.LENGTH_SHORT).show();
                    // onPostExecute runs on the main thread, so this Handler posts to the main
                    // looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goHomeScreen();
                        }
                    },1000);

                } else if (result == BACKUP_ERROR_OTHERS) {
                    // A failed fetch records a skip on the server and leaves on its response or
                    // after two seconds, whichever comes first.
                    Toast.makeText(ChatBackUpRestoreActivity.this, getResources().getString(R.string.Unable_to_fetch_data_from_google_drive), Toast.LENGTH_SHORT).show();
                    performSkipBackupMessages();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goHomeScreen();
                        }
                    },2000);

                } else if (result == BACKUP_ERROR_INVALID_DRIVE_ID) {
                    // An unknown drive file leaves the user on this screen, where they can retry
                    // or skip.
                    Toast.makeText(ChatBackUpRestoreActivity.this, getResources().getString(R.string.backup_file_not_found_in_google_drive), Toast.LENGTH_SHORT).show();

                } else
                    Toast.makeText(ChatBackUpRestoreActivity.this, getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();

            }

            @Override
            protected Integer doInBackground(Void... voids) {
                DriveApi.DriveContentsResult result = fileId.asDriveFile().open(mGoogleApiClient, DriveFile.MODE_READ_ONLY, null).await();
                if (!result.getStatus().isSuccess()) {
                    if (result.getStatus().getStatusCode() == GOOGLE_DRIVE_ID_INVALID_STATUS_CODE)
                        return BACKUP_ERROR_INVALID_DRIVE_ID;
                    return BACKUP_ERROR_GOOGLE_DRIVE;
                }
                DriveContents driveContents = result.getDriveContents();
                try {
                    InputStream in = driveContents.getInputStream();
                    OutputStream out = new FileOutputStream(filePath);
                    byte[] buf = new byte[4096];
                    int c;
                    while ((c = in.read(buf)) != -1) {
                        out.write(buf, 0, c);
                    }
                    out.close();
                    in.close();
                } catch (IOException e) {
                    MyLog.e(TAG, "", e);
                    return BACKUP_ERROR_OTHERS;
                } finally {
                    driveContents.discard(mGoogleApiClient);
                }
                return unzip(filePath, dbDirPath + mChatDbName) ? BACKUP_SUCCESS : BACKUP_ERROR_OTHERS;
            }


        };

        DownLoadTask.execute();

    }

    /**
     * Unzip the downloaded file based on the parameters
     */
    @SuppressWarnings({"deprecation", "unused", "resource"})
    public boolean unzip(String _zipFile, String _targetLocation) {
        MyLog.d("UnzipFile", _zipFile + "   " + _targetLocation);
        boolean isSuccess = true;
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(_zipFile);
            ZipInputStream zin = new ZipInputStream(fin);

            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                String fileName = ze.getName();

                // Only the parent folder of this file is used to bound the entries. It is created
                // when missing, once per entry.
                File encryptedTargetFile = new File(_targetLocation);
                if (!encryptedTargetFile.exists()) {
                    try {
                        encryptedTargetFile.createNewFile();
                    } catch (IOException e) {
                        MyLog.e(TAG,"",e);
                    }
                }

                // An entry that falls outside the target folder throws IOException. That exception
                // makes unzip return false.
                File entryFile = resolveZipEntry(encryptedTargetFile, fileName);
                FileOutputStream fOutputStream = new FileOutputStream(entryFile);
                int c = 0;

                // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                // copies exactly one entry before moving to the next.
                while ((c = zin.read()) != -1) {
                    fOutputStream.write(c);
                }

                zin.closeEntry();
                fOutputStream.close();

            }
            zin.close();
            fin.close();
        } catch (Exception e) {
            // Any failure while opening, reading or writing reports the whole unzip as failed.
            isSuccess = false;
            MyLog.d("BackUpRestoreError", "Zip occurred - " + e);
        }
        return isSuccess;
    }

    /**
     * Resolve a zip entry name and make sure it stays inside the folder of the target location
     */
    private static File resolveZipEntry(File targetLocation, String entryName) throws IOException {
        // A relative entry name is resolved inside the target's parent folder; an absolute one, as
        // this app's backups write, is taken as it is. The entry path is accepted only when its
        // canonical form starts with that folder plus a separator. For a target of /a/b/x.db the
        // prefix is "/a/b/", so "c.db" and "/a/b/c.db" pass and "/a/bc/c.db" fails. A parent such
        // as "/" already ends with the separator and is not given a second one.
        File entryFile = new File(entryName);
        entryFile = (entryFile.isAbsolute() ? entryFile : new File(targetLocation.getParentFile(), entryName)).getCanonicalFile();
        File targetDir = targetLocation.getCanonicalFile().getParentFile();
        // A target with no canonical parent cannot bound any entry, so every entry is rejected.
        if (targetDir == null
                || !entryFile.getPath().startsWith(targetDir.getPath().endsWith(File.separator)
                ? targetDir.getPath() : targetDir.getPath() + File.separator)) {
            throw new IOException("Zip entry outside of target folder: " + entryName);
        }
        return entryFile;
    }

    /**
     * Automatically invoked method whenever the connection is established
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    /**
     * Automatically invoked method whenever any connection suspended
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Automatically invoked method whenever an error occurred
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        MyLog.d("BackUpRestoreError - " + connectionResult.getErrorCode(), connectionResult.toString());
        // Each handled error code shows the matching message. Codes that are not listed fall
        // through to resolution or a sign-in failed dialog.
        switch (connectionResult.getErrorCode()) {
            case 8:
                Toast.makeText(this,getResources().getString(R.string.internal_error_occurred),Toast.LENGTH_SHORT).show();
                break;
            case 7:
                Toast.makeText(this, getResources().getString(R.string.network_error),Toast.LENGTH_SHORT).show();
                break;
            case 14:
                Toast.makeText(this, getResources().getString(R.string.timeout),Toast.LENGTH_SHORT).show();
                break;
            case 5:
                // Asks the user to add the backup's Google account on the device, because the
                // client is bound to that account name.
                showGmailLoginAlert(getResources().getString(R.string.login_with) + " " + mBackupGmailId + " " + getResources().getString(R.string.in_gmail_app_and_then_try_to_backup_your) + "  " + getResources().getString(R.string.chat_history));
                break;
            default:
                if (connectionResult.hasResolution()) {
                    try {
                        // The resolution result comes back here under REQUEST_CODE_RESOLUTION.
                        // onActivityResult only calls super; the reconnect happens in onResume
                        // once this activity is shown again.
                        connectionResult.startResolutionForResult(this, REQUEST_CODE_RESOLUTION);
                    } catch (Exception e) {
                        MyLog.e("Chat restore", "Exception while starting resolution activity", e);
                    }
                } else if (connectionResult.getErrorCode() == 5) {
                    showGmailLoginAlert(getResources().getString(R.string.login_with) + " " + mBackupGmailId + " " + getResources().getString(R.string.in_gmail_app_and_then_try_to_backup_your) + "  " + getResources().getString(R.string.chat_history) + getResources().getString(R.string.if_skip_this_step_cant_restore_your_messages));
                } else if (!connectionResult.hasResolution()) {
                    new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.signin_failed)).setMessage(getResources().getString(R.string.try_with_different_account))
                            .setCancelable(false).setPositiveButton(getResources().getString(R.string.zain_dialog_btn_txt), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
                }

                break;
        }

    }

    /**
     * Actions for approving gmail login from mobile
     */
    private void showGmailLoginAlert(String message) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog();

        customAlertDialog.setMessage(message);
        customAlertDialog.setPositiveButtonText(getResources().getString(R.string.proceed));
        customAlertDialog.setNegativeButtonText(getResources().getString(R.string.skip));
        customAlertDialog.setCancelable(false);
        customAlertDialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
            @Override
            public void onPositiveButtonClick() {

                // Settings is started in its own task.
                Intent in = new Intent(Settings.ACTION_ADD_ACCOUNT).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // EXTRA_ACCOUNT_TYPES limits the add-account screen to Google accounts. It is only
                // added above API level 17.
                if (Build.VERSION.SDK_INT > 17)
                    in.putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[]{"com.google"});

                startActivity(in);
            }

            @Override
            public void onNegativeButtonClick() {
                // Skipping here records the skip on the server. Its response then leads to the
                // home screen.
                performSkipBackupMessages();
            }
        });
        customAlertDialog.show(getSupportFragmentManager(), "Account Alert");
    }

    /*
    Automatically invoked method whenever any onActivityResult
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
