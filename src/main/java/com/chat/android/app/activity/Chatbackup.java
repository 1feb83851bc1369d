/*
 * Backs up the local chat database to the app folder of the chosen Google account's Drive and
 * keeps the backup settings in step with the server through EventBus messages. onCreate loads
 * cached settings from SessionManager, shows them and posts "sc_get_drive_settings"; the reply
 * arrives in onMessageEvent, which stores the server values. A backup runs performBackup, then
 * zip, uploadToServer and saveToDrive; once the created file reports a change,
 * driveFileChangeListener posts "sc_drive_settings" with the new timestamp, and the reply
 * refreshes the labels. The GoogleApiClient connects in onResume and disconnects in onPause, and
 * isGmailChanged makes the next onConnected start a backup after an account switch or a resolved
 * sign-in.
 */
package com.chat.android.app.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.adapter.ChatbackupAdapter;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.utils.ConnectivityInfo;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.RecyclerViewItemClickListener;
import com.chat.android.app.widget.AvnNextLTProDemiButton;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.message.BackUpMessage;
import com.chat.android.core.message.MessageFactory;
import com.chat.android.core.model.GmailAccountPojo;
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
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ChangeListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class Chatbackup extends CoreActivity
        implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    /**
     * Static flag that is true only between onStart and onStop, so other code can tell whether
     * this screen is visible.
     */
    public static boolean isChatBackUpPage;
    /**
     * Request code passed to startResolutionForResult and checked again in onActivityResult.
     */
    private static final int REQUEST_CODE_RESOLUTION = 1;
    RelativeLayout rlParent;
    ChatbackupAdapter adaptor;
    AvnNextLTProRegTextView duration, accountspecification, chatbackupinfo, incvideos, wifi, tvLocalTime, tvDriveTime, tvBackUpSize;
    private AvnNextLTProDemiButton btnBackup;
    private AvnNextLTProDemiTextView drivesize, title_head2, local, gdrive, title_head, accountname, backupperiod;
    AvnNextLTProDemiTextView text_title_chatbackup, backupover;
    RelativeLayout backupmain, accountmain, backupovertitle;
    /**
     * Rebuilt by getData each time the account picker opens; the picker's click handler indexes
     * into it by adapter position, so it must match the adapter's list.
     */
    private ArrayList<GmailAccountPojo> list = new ArrayList<>();
    private SessionManager mSessionMgnr;
    private GoogleApiClient mGoogleApiClient;
    /**
     * mPrevMailId holds the account to fall back to when a switch fails or its resolution is
     * cancelled; mChatDbName is the name passed to getDatabasePath.
     */
    private String mBackupGmailId, mPrevMailId, mChatDbName, mDriveFileName, mCurrentUserId, mBackUpDuration;
    private String mBackUpOver;
    /**
     * Drive id of the latest uploaded file, set from the server settings or from the file metadata
     * after an upload, and sent back in updateDataToServer.
     */
    private DriveId mDriveId;
    /**
     * Timestamp in epoch milliseconds and archive size in bytes; a timestamp of 0 means none is
     * recorded, and setTextToTextView then leaves the time labels unchanged.
     */
    private long mDriveBackUpLastTS, mDriveBackUpFileSize;
    /**
     * isGmailChanged is set by an account switch or a successful resolution and consumed by
     * onConnected to start a backup; isFromBackupClk marks the next "sc_drive_settings" reply as
     * the end of an upload.
     */
    private boolean isGmailChanged, isFromBackupClk;
    /**
     * Time of the last resolution launch, used to allow at most one launch every 15 seconds.
     */
    private long lastNotifyAt = 0;
    /**
     * File created by the latest upload; driveFileChangeListener reads its metadata and then
     * detaches itself from it.
     */
    private DriveFile mDriveFile;

    ImageView back_navigate;
    private String TAG = "Test";

    /**
     * Binds the views and click handlers, then loads the cached settings before setTextToTextView
     * reads them. mPrevMailId starts as a copy of the stored account so a failed switch can revert
     * to it. The server request is sent last, and its reply overwrites the cached values.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_backup);
        MyLog.d(TAG, "onCreate: ");
        back_navigate = findViewById(R.id.back_navigate);
        backupmain = findViewById(R.id.backupmain);
        accountmain = findViewById(R.id.accountmain);
        backupovertitle = findViewById(R.id.backupovertitle);
        rlParent = findViewById(R.id.rlParent);
        duration = findViewById(R.id.backupduration);
        accountspecification = findViewById(R.id.accountspecification);

        getSupportActionBar().hide();
        text_title_chatbackup = findViewById(R.id.text_title_chatbackup);
        backupover = findViewById(R.id.backupover);
        wifi = findViewById(R.id.wifi);
        incvideos = findViewById(R.id.incvideos);
        local = findViewById(R.id.local);
        tvLocalTime = findViewById(R.id.tvLocalTime);
        gdrive = findViewById(R.id.gdrive);
        tvDriveTime = findViewById(R.id.tvDriveTime);
        drivesize = findViewById(R.id.drivesize);
        tvBackUpSize = findViewById(R.id.tvBackUpSize);
        chatbackupinfo = findViewById(R.id.chatbackupinfo);
        backupperiod = findViewById(R.id.backupperiod);
        accountname = findViewById(R.id.accountname);
        title_head2 = findViewById(R.id.title_head2);
        btnBackup = findViewById(R.id.btnBackup);

        btnBackup.setOnClickListener(this);
        back_navigate.setOnClickListener(this);
        backupmain.setOnClickListener(this);
        accountmain.setOnClickListener(this);
        backupovertitle.setOnClickListener(this);
        // Only prepares the progress dialog; uploadToServer shows it and the reply or failure
        // paths hide it.
        initProgress("Backup in progress...", true);
        mSessionMgnr = SessionManager.getInstance(this);
        mChatDbName = "Chat";
        mCurrentUserId = mSessionMgnr.getCurrentUserID();
        mBackupGmailId = mSessionMgnr.getBackMailAccount();
        mBackUpDuration = mSessionMgnr.getBackUpDuration();
        mBackUpOver = mSessionMgnr.getBackUpOver();
        mDriveBackUpFileSize = mSessionMgnr.getBackUpSize();
        mDriveBackUpLastTS = mSessionMgnr.getBackUpTS();
        mPrevMailId = mBackupGmailId;
        setTextToTextView();
        getDriveSettings();
    }

    /**
     * Shows the cached settings; both time labels get the same timestamp because the local and
     * Drive copies come from one upload.
     */
    private void setTextToTextView() {
        if (mDriveBackUpLastTS != 0) {
            tvLocalTime.setText(getTimeFormat(mDriveBackUpLastTS));
            tvDriveTime.setText(getTimeFormat(mDriveBackUpLastTS));
        }
        accountspecification.setText(mBackupGmailId);
        duration.setText(mBackUpDuration);
        wifi.setText(mBackUpOver);
    }

    /**
     * Posts a request carrying only the current user id; the reply is handled in the
     * "sc_get_drive_settings" branch of onMessageEvent. A JSONException is only logged, and the
     * cached values stay on screen.
     */
    private void getDriveSettings() {
        try {
            JSONObject object = new JSONObject();
            object.put("from", mCurrentUserId);
            MyLog.d(TAG, "getDriveSettings: ");
            SendMessageEvent mEvent = new SendMessageEvent();
            mEvent.setEventName("sc_get_drive_settings");
            mEvent.setMessageObject(object);
            EventBus.getDefault().post(mEvent);
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Lists every Google account on the device through AccountManager and marks as selected the
     * one equal to mBackupGmailId. With no accounts the list is empty. mBackupGmailId must be
     * non-null, since equals is called on it.
     */
    private ArrayList<GmailAccountPojo> getData() {
        ArrayList<GmailAccountPojo> data = new ArrayList<GmailAccountPojo>();
        AccountManager mAccountManager = AccountManager.get(this);
        Account[] accounts = mAccountManager.getAccountsByType("com.google");
        GmailAccountPojo item = null;
        String possibleEmail;

        for (Account account : accounts) {
            possibleEmail = account.name;
            item = new GmailAccountPojo();
            item.setMailId(possibleEmail);
            item.setSelected(false);

            // The match is exact and case-sensitive, so at most one entry per identical address is
            // marked.
            if (mBackupGmailId.equals(possibleEmail))
                item.setSelected(true);
            data.add(item);
        }
        return data;
    }

    /**
     * Runs when the uploaded file changes. It reads the file's metadata, keeps its title and Drive
     * id, and posts the settings with the current time. The listener is removed after the first
     * result, whether or not it succeeded, so each upload sends at most one update.
     */
    private ChangeListener driveFileChangeListener = new ChangeListener() {
        @Override
        public void onChange(ChangeEvent changeEvent) {
            mDriveFile.getMetadata(mGoogleApiClient).setResultCallback(new ResultCallback<DriveResource.MetadataResult>() {
                @Override
                public void onResult(@NonNull DriveResource.MetadataResult metadataResult) {
                    if (metadataResult != null && metadataResult.getStatus().isSuccess()) {
                        mDriveFileName = metadataResult.getMetadata().getTitle();
                        mDriveId = metadataResult.getMetadata().getDriveId();
                        MyLog.d("Drive_Comp_Finish", "" + mDriveId);
                        // Set before posting so the matching reply in onMessageEvent is treated as
                        // a finished backup, which refreshes size and time and shows the
                        // completion toast.
                        isFromBackupClk = true;
                        updateDataToServer(Calendar.getInstance().getTimeInMillis());
                    }
                    mDriveFile.removeChangeListener(mGoogleApiClient, driveFileChangeListener);
                }
            });
        }
    };


    /**
     * Uploads asynchronously in steps: it requests new Drive contents, copies dbFile into them,
     * creates the file with the given title and MIME type in the folder, and then listens for that
     * file's change. When any argument is null nothing is started, and exceptions thrown while
     * starting are only logged.
     */
    private void saveToDrive(DriveFolder mDriveFolder, final String fileName, final String mimeType, final File dbFile) {

        try {
            if (mGoogleApiClient != null && mDriveFolder != null && fileName != null
                    && mimeType != null && dbFile != null) {
                Drive.DriveApi
                        .newDriveContents(mGoogleApiClient)
                        .setResultCallback(
                                new ResultCallback<DriveApi.DriveContentsResult>() {
                                    @Override
                                    public void onResult(DriveApi.DriveContentsResult result) {
                                        DriveContents driveContents = null;
                                        // When the contents request fails, driveContents stays
                                        // null and the callback ends without creating a file.
                                        if (result != null && result.getStatus().isSuccess()) {
                                            driveContents = result.getDriveContents();
                                        }

                                        if (driveContents != null) {
                                            try {
                                                OutputStream os = driveContents.getOutputStream();
                                                if (os != null) {
                                                    try {
                                                        InputStream in = new FileInputStream(dbFile);
                                                        try {
                                                        // Copies in 4 KB chunks; read returns -1 at end of
                                                        // stream, so the loop condition "> 0" ends the copy
                                                        // there and flushes after every chunk.
                                                        byte[] buf = new byte[4096];
                                                        int c;
                                                        while ((c = in.read(buf, 0, buf.length)) > 0) {
                                                            os.write(buf, 0, c);
                                                            os.flush();
                                                        }
                                                        } finally {
                                                        // The input is closed in the inner finally and the
                                                        // output stream in the outer one, so both close even
                                                        // when a write fails, and the contents are complete
                                                        // before createFile uses them.
                                                        in.close();
                                                        }
                                                    } finally {
                                                        os.close();
                                                    }
                                                }

                                                MetadataChangeSet metadataChangeSet = new MetadataChangeSet.Builder()
                                                        .setTitle(fileName).setMimeType(mimeType).build();
                                                // create the file in the given folder
                                                mDriveFolder.createFile(mGoogleApiClient, metadataChangeSet, driveContents)
                                                        .setResultCallback(
                                                                new ResultCallback<DriveFolder.DriveFileResult>() {
                                                                    @Override
                                                                    public void onResult(DriveFolder.DriveFileResult result) {
                                                                        if (result != null && result.getStatus().isSuccess()) {

                                                                            mDriveFile = null;

                                                                            // On success the new file replaces the previous
                                                                            // reference, and the change listener is attached
                                                                            // only when a file object came back. The progress
                                                                            // dialog stays up until the server reply arrives.
                                                                            mDriveFile = result.getDriveFile();
                                                                            if (mDriveFile != null)
                                                                                mDriveFile.addChangeListener(mGoogleApiClient, driveFileChangeListener);

                                                                        } else {
                                                                            // The create request failed, so the dialog is hidden
                                                                            // and the user is asked to try again.
                                                                            hideProgressDialog();
                                                                            Toast.makeText(Chatbackup.this, "Try again", Toast.LENGTH_SHORT).show();
                                                                        }
                                                                    }
                                                                });

                                            } catch (Exception ex) {
                                                // Any failure while copying or starting the create
                                                // hides the dialog and asks the user to retry.
                                                MyLog.e(TAG, "", ex);
                                                hideProgressDialog();
                                                Toast.makeText(Chatbackup.this, "Try again", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
            }

        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Sends the full settings to the server. After an upload it is called with the current time;
     * when only the duration or network choice changes, it gets mDriveBackUpLastTS, so the
     * recorded backup time stays the same. The object from BackUpMessage goes under
     * "drive_settings" next to the sender id, and the reply is handled in onMessageEvent.
     */
    private void updateDataToServer(long backUpTS) {
        BackUpMessage backUpMessage = new BackUpMessage();
        JSONObject backUpMsgObj = backUpMessage.getBackUpMessageObject(mCurrentUserId, mDriveBackUpFileSize, mDriveFileName, mDriveId, backUpTS, mBackUpDuration, mBackupGmailId, mBackUpOver);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("from", mCurrentUserId);
            jsonObject.put("drive_settings", backUpMsgObj);
            SendMessageEvent mEvent = new SendMessageEvent();
            mEvent.setEventName("sc_drive_settings");
            mEvent.setMessageObject(jsonObject);
            EventBus.getDefault().post(mEvent);
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

    }

    /**
     * On the first resume a client is built only when an account is stored. Later resumes
     * reconnect after onPause has disconnected. connectGoogleApiClient builds a new client each
     * time rather than reusing the old one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mGoogleApiClient == null) {
            if (mBackupGmailId != null && !mBackupGmailId.equals(""))
                connectGoogleApiClient();
        } else {
            if (mGoogleApiClient != null && !mGoogleApiClient.isConnected()) {
                connectGoogleApiClient();
            }
        }
    }

    /**
     * Builds a client for mBackupGmailId with the Drive API and the file and app-folder scopes,
     * and reports results to this activity. connect() returns at once; the outcome comes later
     * through onConnected or onConnectionFailed. An empty account id does nothing.
     */
    private void connectGoogleApiClient() {
        if (!mBackupGmailId.equals("")) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Drive.API)
                    .addScope(Drive.SCOPE_FILE)
                    .addScope(Drive.SCOPE_APPFOLDER)
                    .setAccountName(mBackupGmailId)
                    .addConnectionCallbacks(Chatbackup.this)
                    .addOnConnectionFailedListener(Chatbackup.this).build();
            mGoogleApiClient.connect();
        }
    }

    /**
     * Disconnects before super.onPause so no Drive callbacks run while the screen is paused;
     * onResume reconnects.
     */
    @Override
    protected void onPause() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onPause();
    }


    /**
     * Only a successful resolution sets isGmailChanged. Android calls onResume after this, and it
     * reconnects, so onConnected then starts the backup. Any other result, including a cancelled
     * sign-in, restores the previous account id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_CODE_RESOLUTION && resultCode == RESULT_OK) {

            isGmailChanged = true;
        } else {
            mBackupGmailId = mPrevMailId;
        }
    }

    /**
     * Clears isGmailChanged first so a later plain reconnect does not start a backup, then reacts
     * to the error code.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        if (isGmailChanged) {
            isGmailChanged = false;
        }
        switch (connectionResult.getErrorCode()) {
            case ConnectionResult.INVALID_ACCOUNT:
                // The account is not usable on the device, so the user is offered the system
                // screen for adding a Google account.
                showGmailLoginAlert(getResources().getString(R.string.login_with) + " " + mBackupGmailId + " " + getResources().getString(R.string.in_gmail_app_and_then_try_to_backup_your) + "  " + getResources().getString(R.string.chat_history));
                break;

            case ConnectionResult.TIMEOUT:
                Toast.makeText(Chatbackup.this, getResources().getString(R.string.timeout), Toast.LENGTH_SHORT).show();
                break;

            case ConnectionResult.NETWORK_ERROR:
                Toast.makeText(Chatbackup.this, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                break;

            case ConnectionResult.INTERNAL_ERROR:
                Toast.makeText(this, getResources().getString(R.string.internal_error_occurred), Toast.LENGTH_SHORT).show();
                break;

            // Without a resolution, the previous account is restored and a sign-in failure dialog
            // is shown. With one, the resolution activity starts only if more than 15000 ms have
            // passed since the last launch. For example, with lastNotifyAt = 90000, a failure at
            // 100000 (difference 10000) is ignored, and one at 106000 (difference 16000) launches
            // and sets lastNotifyAt to 106000.
            default:
                if (!connectionResult.hasResolution()) {
                    mBackupGmailId = mPrevMailId;
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.signin_failed))
                            .setMessage(getResources().getString(R.string.try_with_different_account))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.zain_dialog_btn_txt), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    try {
                        long nt = Calendar.getInstance().getTimeInMillis();
                        // lastNotifyAt starts at 0, so the first failure always passes this check.
                        if (nt - lastNotifyAt > 15000) {
                            lastNotifyAt = nt;
                            connectionResult.startResolutionForResult(this, REQUEST_CODE_RESOLUTION);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        MyLog.e(TAG, "Exception while starting resolution activity", e);
                    }
                }
                break;
        }
    }

    /**
     * The parameter carries the whole message shown to the user. Proceed opens the system
     * add-account screen, and Cancel only dismisses the dialog.
     */
    private void showGmailLoginAlert(String mailId) {
        final CustomAlertDialog dialog = new CustomAlertDialog();
        dialog.setMessage(mailId);
        dialog.setPositiveButtonText(getResources().getString(R.string.proceed));
        dialog.setNegativeButtonText(getResources().getString(R.string.cancel));
        dialog.setCancelable(false);
        dialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
            @Override
            public void onPositiveButtonClick() {
                Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extra that limits the screen to Google accounts is added only on API levels
                // above JELLY_BEAN_MR1.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    intent.putExtra("account_types", new String[]{"com.google"});
                }
                startActivity(intent);

            }

            @Override
            public void onNegativeButtonClick() {
                dialog.dismiss();
            }

        });
        dialog.show(getSupportFragmentManager(), "Account Alert");
    }

    /**
     * A backup starts only when this connection follows an account switch or a resolved sign-in;
     * the plain reconnects from onResume only log.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        Log.i(TAG, "API client connected.");
        if (isGmailChanged) {
            isGmailChanged = false;
            performBackup();
        }
    }

    /**
     * Clears the switch flag so a later reconnect does not start a backup on its own.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        if (isGmailChanged) {
            isGmailChanged = false;
        }
        Log.i(TAG, "GoogleApiClient connection suspended");
    }

    /**
     * Every action except going back checks connectivity first and shows a toast when offline.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accountmain:
                if (ConnectivityInfo.isInternetConnected(this)) {
                    pickGmailAccount();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_check_your_connection), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back_navigate:
                finish();
                break;
            case R.id.btnBackup:
                if (ConnectivityInfo.isInternetConnected(this)) {
                    // A chosen account is required here; uploadToServer checks separately that the
                    // client is connected.
                    if (mBackupGmailId != null && !mBackupGmailId.equals("")) {
                        performBackup();
                    } else
                        Toast.makeText(this, getResources().getString(R.string.please_choose_gmail_account_and_try_again), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_check_your_connection), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.backupmain:
                if (ConnectivityInfo.isInternetConnected(this)) {
                    pickBackupDuration();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_check_your_connection), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.backupovertitle:
                if (ConnectivityInfo.isInternetConnected(this)) {
                    pickNetworkConnection();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.please_check_your_connection), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Shows two network options with nothing preselected. The first change stores the Wi-Fi string
     * or the Wi-Fi-or-cellular string, closes the dialog and sends the settings with the previous
     * timestamp. The label changes when the "sc_drive_settings" reply reloads it from
     * SessionManager.
     */
    private void pickNetworkConnection() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_pick_network_mode);

        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radiogroup_chatbackup);
        final RadioButton rb1 = dialog.findViewById(R.id.r1_chatbackup);
        final RadioButton rb2 = dialog.findViewById(R.id.r2_chatbackup);

        Typeface mTypefaceRegular = CoreController.getInstance().getAvnNextLTProRegularTypeface();
        rb1.setTypeface(mTypefaceRegular);
        rb2.setTypeface(mTypefaceRegular);


        AvnNextLTProDemiTextView cancel =  dialog.findViewById(R.id.cancel_chatbackup);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The listener is attached after show, and nothing is checked in code, so only a user
        // choice triggers it.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rb1.isChecked()) {
                    mBackUpOver = getResources().getString(R.string.wifi);
                } else {
                    mBackUpOver = getResources().getString(R.string.Wifi_or_Cellular);
                }

                dialog.dismiss();
                updateDataToServer(mDriveBackUpLastTS);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Does nothing when the duration is "Never" (case-insensitive), so no archive, upload or
     * progress dialog follows. Otherwise it creates the target directory if needed and zips the
     * chat database, and zip goes on to start the upload.
     */
    private void performBackup() {
        // zip the chat database

        if (!mBackUpDuration.equalsIgnoreCase("Never")) {

            File dbFile = getDatabasePath(mChatDbName);
            File dcDirectory = new File(MessageFactory.DATABASE_PATH);
            if (!dcDirectory.exists()) {
                dcDirectory.mkdirs();
            }

            // The same path is rebuilt in uploadToServer, so the two must stay identical.
            String dbZipFilePath = dcDirectory + "/" + getResources().getString(R.string.app_name) + "_db_lite.zip";
            zip(dbFile.getAbsolutePath(), dbZipFilePath);
        }


    }

    /**
     * The first parameter is the path of the file to archive, and the second is the archive path.
     * The archive is recreated with a single entry named after the full source path, copied in 1
     * KB chunks. The upload starts only when every step succeeds. Any exception is logged, hides
     * the dialog and shows a retry toast.
     */
    public void zip(String outputFileName, String mDbZip) {

        try {

            File dbZip = new File(mDbZip);
            // An existing archive is deleted first, so each backup starts from an empty file.
            if (dbZip.exists()) {
                dbZip.delete();
                dbZip.createNewFile();
            } else {
                dbZip.createNewFile();
            }


            FileOutputStream fos = new FileOutputStream(mDbZip);
            try {
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            ZipOutputStream zipOut = new ZipOutputStream(bos);
            int bytes;
            byte data[] = new byte[1024];
            BufferedInputStream origin;
            FileInputStream fi = new FileInputStream(outputFileName);
            try {
            origin = new BufferedInputStream(fi, 1024);
            // The entry name is the absolute source path, so the archive keeps the whole directory
            // structure.
            ZipEntry entry = new ZipEntry(outputFileName);
            zipOut.putNextEntry(entry);
            while ((bytes = origin.read(data, 0, 1024)) != -1) {
                zipOut.write(data, 0, bytes);
            }
            } finally {
            fi.close();
            }
            // Closing zipOut writes the end of the archive; it must happen before uploadToServer
            // measures the file length and reads the bytes.
            origin.close();

            zipOut.close();
            bos.close();
            } finally {
            fos.close();
            }

            uploadToServer();

        } catch (Exception e) {
            MyLog.e(TAG, "", e);
            hideProgressDialog();
            Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the progress dialog, then finds the archive that zip wrote. When the archive is
     * missing, nothing further happens.
     */
    private void uploadToServer() {
        showProgressDialog();

        File dbZip = new File(MessageFactory.DATABASE_PATH);
        String zipName = getResources().getString(R.string.app_name) + "_db_lite.zip";
        String dbZipFileName = dbZip + "/" + zipName;

        File dbZipFile = new File(dbZipFileName);
        if (dbZipFile.exists()) {

            // The size is recorded before the upload; updateDataToServer sends it later.
            mDriveBackUpFileSize = dbZipFile.length();

            // Prefixes the user id, so user "u1" gets the Drive title "u1/<app_name>_db_lite.zip".
            String driveFileName = mCurrentUserId + "/" + zipName;
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                // The app folder is reachable only because connectGoogleApiClient requested
                // SCOPE_APPFOLDER.
                DriveFolder driverfolder = Drive.DriveApi.getAppFolder(mGoogleApiClient);
                saveToDrive(driverfolder, driveFileName, "*/*", dbZipFile);
            } else {
                // When the client is not connected, the dialog is hidden and a fresh connection
                // starts. isGmailChanged is not set, so the user must tap backup again once
                // connected.
                hideProgressDialog();
                connectGoogleApiClient();
                Toast.makeText(this, getResources().getString(R.string.your_gmail_session_expired), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Preselects the option matching the persisted duration before the change listener is
     * attached, so the preselection sends nothing. Each choice stores a fixed English string that
     * performBackup compares with "Never". Then it clears isFromBackupClk so the reply is not
     * taken for a finished upload, and sends the settings with the previous timestamp.
     */
    private void pickBackupDuration() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_backup);

        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radiogroup_chatbackup);
        final RadioButton rb1 = dialog.findViewById(R.id.r1_chatbackup);
        final RadioButton rb2 = dialog.findViewById(R.id.r2_chatbackup);
        final RadioButton rb3 = dialog.findViewById(R.id.r3_chatbackup);
        final RadioButton rb4 = dialog.findViewById(R.id.r4_chatbackup);
        final RadioButton rb5 = dialog.findViewById(R.id.r5_chatbackup);

        Typeface mTypefaceRegular = CoreController.getInstance().getAvnNextLTProRegularTypeface();
        rb1.setTypeface(mTypefaceRegular);
        rb2.setTypeface(mTypefaceRegular);
        rb3.setTypeface(mTypefaceRegular);
        rb4.setTypeface(mTypefaceRegular);
        rb5.setTypeface(mTypefaceRegular);


        AvnNextLTProDemiTextView cancel = dialog.findViewById(R.id.cancel_chatbackup);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Reads the persisted value, not mBackUpDuration, so the preselection follows the last
        // value saved in SessionManager.
        String backUpDuration = mSessionMgnr.getBackUpDuration();
        if (backUpDuration.equalsIgnoreCase("Never")) {
            rb1.setChecked(true);
        } else if (backUpDuration.equalsIgnoreCase("Only when I tap backup")) {
            rb2.setChecked(true);
        } else if (backUpDuration.equalsIgnoreCase("Daily")) {
            rb3.setChecked(true);
        } else if (backUpDuration.equalsIgnoreCase("Weekly")) {
            rb4.setChecked(true);
        } else if (backUpDuration.equalsIgnoreCase("Monthly")) {
            rb5.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rb1.isChecked()) {
                    mBackUpDuration = "Never";
                    dialog.dismiss();
                } else if (rb2.isChecked()) {
                    mBackUpDuration = "Only when I tap backup";
                    dialog.dismiss();
                } else if (rb3.isChecked()) {
                    mBackUpDuration = "Daily";
                    dialog.dismiss();
                } else if (rb4.isChecked()) {
                    mBackUpDuration = "Weekly";
                    dialog.dismiss();
                } else if (rb5.isChecked()) {
                    mBackUpDuration = "Monthly";
                    dialog.dismiss();
                }
                isFromBackupClk = false;
                updateDataToServer(mDriveBackUpLastTS);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Lists the device's Google accounts in a dialog. Tapping a different account disconnects and
     * drops the current client, keeps the old id for rollback, sets isGmailChanged and connects
     * with the new account, so onConnected runs a backup. Tapping the current account does nothing
     * and leaves the dialog open.
     */
    private void pickGmailAccount() {

        final Dialog listView_dialog_c = new Dialog(this);

        listView_dialog_c.requestWindowFeature(Window.FEATURE_NO_TITLE);
        listView_dialog_c.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listView_dialog_c.setContentView(factory.inflate(R.layout.account_listview, null, false));

        listView_dialog_c.setCancelable(true);

        list = getData();
        RecyclerView listView_c = (RecyclerView) listView_dialog_c.findViewById(R.id.listView1);
        listView_c.setLayoutManager(new LinearLayoutManager(this));
        adaptor = new ChatbackupAdapter(this, list);
        listView_c.setAdapter(adaptor);
        adaptor.setItemClickListener(listView_c, new RecyclerViewItemClickListener() {
            @Override
            public void onRVItemClick(View view, int postion) {

                // The comparison is exact, so picking the account already in use causes no
                // reconnect.
                if (!list.get(postion).getMailId().equals(mBackupGmailId)) {

                    if (mGoogleApiClient != null) {
                        mGoogleApiClient.disconnect();
                    }
                    mGoogleApiClient = null;
                    listView_dialog_c.dismiss();
                    mPrevMailId = mBackupGmailId;
                    mBackupGmailId = list.get(postion).getMailId();
                    isGmailChanged = true;
                    connectGoogleApiClient();
                }
            }
        });

        listView_dialog_c.show();
    }

    /**
     * Runs on the main thread and handles two server replies. Each is used only when its "from"
     * equals the current user id, ignoring case; the payload is the first element of the event's
     * object array.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ReceviceMessageEvent event) {

        if (event.getEventName().equalsIgnoreCase("sc_drive_settings")) {
            final String data = event.getObjectsArray()[0].toString();
            try {
                JSONObject object = new JSONObject(data);
                String mFromId = object.getString("from");

                if (mFromId.equalsIgnoreCase(mCurrentUserId)) {
                    hideProgressDialog();
                    // End of an upload: size and timestamp are reloaded from SessionManager
                    // instead of the values set before the upload. The labels are refreshed and a
                    // completion toast is shown.
                    if (isFromBackupClk) {
                        mDriveBackUpLastTS = mSessionMgnr.getBackUpTS();
                        mDriveBackUpFileSize = mSessionMgnr.getBackUpSize();
                        isFromBackupClk = false;
                        // This already runs on the main thread, and runOnUiThread then runs the
                        // Runnable at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                                tvBackUpSize.setText(getSizeFormat());
                                setTextToTextView();
                            }
                        });
                        Toast.makeText(this, getResources().getString(R.string.backupCompleted), Toast.LENGTH_SHORT).show();
                    }
                    // Persists the selected account on every matching reply, so a switched account
                    // is stored only after the server answers.
                    mSessionMgnr.setBackUpMailAccount(mBackupGmailId);
                    accountspecification.setText(mBackupGmailId);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reloads the network and duration choices from SessionManager, so the
                            // labels show what is stored, not the unsent dialog values.
                            mBackUpOver = mSessionMgnr.getBackUpOver();
                            mBackUpDuration = mSessionMgnr.getBackUpDuration();
                            setTextToTextView();
                        }
                    });
                }
            } catch (JSONException e) {
                MyLog.e(TAG, "", e);
            }
        } else if (event.getEventName().equalsIgnoreCase("sc_get_drive_settings")) {
            final String data = event.getObjectsArray()[0].toString();
            try {
                JSONObject object = new JSONObject(data);
                String mFromId = object.getString("from");

                if (mFromId.equalsIgnoreCase(mCurrentUserId)) {
                    hideProgressDialog();
                    JSONObject obj = object.getJSONObject("drive_settings");
                    if (obj.length() > 0) {
                        mDriveBackUpFileSize = obj.getLong("FileSize");
                        mDriveBackUpLastTS = obj.getLong("CreatedTs");
                        mBackupGmailId = obj.getString("BackUpGmailId");
                        mBackUpOver = obj.getString("BackUpOver");
                        mBackUpDuration = obj.getString("BackUpDuration");
                        mDriveFileName = obj.getString("FileName");
                        // The DriveId is decoded from its string form, and that same string is
                        // what gets persisted below.
                        mDriveId = DriveId.decodeFromString(obj.getString("DriveId"));
                        mSessionMgnr.setBackUpMailAccount(mBackupGmailId);
                        mSessionMgnr.setBackUpSize(mDriveBackUpFileSize);
                        mSessionMgnr.setBackUpTS(mDriveBackUpLastTS);
                        mSessionMgnr.setBackUpOver(mBackUpOver);
                        mSessionMgnr.setBackUpDuration(mBackUpDuration);
                        mSessionMgnr.setBackUpDriveFileName(mDriveFileName);
                        mSessionMgnr.setBackUpDriveFileId(obj.getString("DriveId"));
                        // Formatted once for both labels; only the size and time labels are
                        // refreshed in this branch.
                        final String tLong = getTimeFormat(mDriveBackUpLastTS);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvBackUpSize.setText(getSizeFormat());
                                tvLocalTime.setText(tLong);
                                tvDriveTime.setText(tLong);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                MyLog.e(TAG, "", e);
            }
        }

    }

    /**
     * Formats in 12-hour time with an AM/PM marker, English month digits and the device's default
     * time zone; for example, 0 in a UTC zone gives "01-01-1970 12:00:00 AM".
     */
    private String getTimeFormat(long ts) {
        String tLong;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a", Locale.ENGLISH);
        Date netDate = (new Date(ts));
        tLong = sdf.format(netDate);
        return tLong;
    }

    /**
     * Integer division truncates: 1,572,864 bytes gives 1536 KB and then 1, shown as "1 MB", and
     * anything under 1024 bytes shows "0 KB".
     */
    private String getSizeFormat() {
        // Both divisions apply, so MB is used from 1024 * 1024 bytes upward. For
        // example, 5,242,880 bytes gives kbFormat 5120 and mbFormat 5, which shows as "5 MB".
        long kbFormat = mDriveBackUpFileSize / 1024;
        long mbFormat = kbFormat / 1024;
        String format;
        if (mbFormat > 0) {
            format = mbFormat + " " + "MB";
        } else {
            format = kbFormat + " " + "KB";
        }
        return format;
    }

    /**
     * EventBus registration is paired with unregistration in onStop, so server replies reach this
     * screen only while it is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        isChatBackUpPage = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        isChatBackUpPage = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the id of the first parent of childID, or null when the request fails, there are no
     * parents or reading throws. The metadata buffer is always closed in finally. await must not
     * run on the main thread, and mGoogleApiClient must be connected.
     */
    public DriveId getParentID(DriveId childID) {
        // blocks until the parent list is available
        DriveApi.MetadataBufferResult metadatabufferResult = childID.asDriveResource().listParents(mGoogleApiClient)
                .await();

        if (metadatabufferResult.getStatus().isSuccess()) {
            MetadataBuffer mMetadataBuffer = null;
            try {
                mMetadataBuffer = metadatabufferResult.getMetadataBuffer();
                // Only the first parent is used, even when the resource has several.
                if (mMetadataBuffer.getCount() > 0) {
                    Metadata metadata = mMetadataBuffer.get(0);
                    DriveId id = metadata.getDriveId();
                    return id;
                }
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            } finally {
                if (mMetadataBuffer != null) {
                    mMetadataBuffer.close();
                }
            }
        }
        return null;
    }
}
