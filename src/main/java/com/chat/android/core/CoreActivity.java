/*
 * Base activity whose lifecycle callbacks keep shared app state in step across screens. onStart
 * loads session data. onResume marks the screen active, sets online status "1", keeps the message
 * service running and may send the user to the lock screen. onPause marks the screen inactive, and
 * onStop schedules a check that sets status "0" when no screen has become active two seconds
 * later. Status and navigation flags live in static Constants fields and in SessionManager, shared
 * by every subclass. One static loading dialog serves all instances through the show and hide
 * helpers, and permission requests report their outcome through one stored
 * PermissionGrantListener.
 */
package com.chat.android.core;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chat.android.R;
import com.chat.android.app.activity.GroupInfo;
import com.chat.android.app.activity.LoginAuthenticationActivity;
import com.chat.android.app.activity.SecretChatList;
import com.chat.android.app.activity.SecretChatViewActivity;
import com.chat.android.app.activity.UserInfo;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.DeviceLockUtil;
import com.chat.android.app.utils.LoginAuthUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.message.ChangeSetController;
import com.chat.android.core.service.Constants;
import com.chat.android.core.service.ContactsSync;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.NotificationUtil;
import com.chat.android.interfaces.PermissionGrantListener;
import com.chat.android.utils.AppConstants;

import java.util.List;

public class CoreActivity extends AppCompatActivity {


    private static final String TAG = "CoreActivity";
    /**
     * User ID read from the session in onStart; onResume does its status, service and lock work
     * only when this is non-null and non-empty.
     */
    private String mCurrentUserId;

    /**
     * Static, so every CoreActivity instance shares one loading dialog; showProgres replaces it,
     * and the show and hide helpers act on whichever activity created it last.
     */
    private static Dialog loadingDialog;
    /**
     * Static reference to the most recently started activity, set in onStart; showProgres does
     * nothing while it is still null, and onResume uses it to check for and start the message
     * service.
     */
    private static Context mContext;
    /**
     * Only one listener is kept, so a second requestForPermissions call before the first result
     * arrives replaces the earlier listener.
     */
    private PermissionGrantListener permissionGrantListener;
    private SessionManager sessionManager;
    /**
     * Delayed status check posted by onStop; onDestroy removes it through statusHandler when no
     * task of the app remains.
     */
    private Runnable statusRunnable;
    private Handler statusHandler;
    private boolean isValidDevice, isLoginKeySent;

    /**
     * Time of the last onUserLeaveHint in this instance, 0 until then; onStop and onResume measure
     * elapsed time from it.
     */
    private long userLeaveTime;

    private String uniqueCurrentID = "";


    /**
     * Runs when an activity is being prepared to enter the foreground. Clears notifications and
     * loads the current session data.
     */
    @Override
    public void onStart() {
        super.onStart();

        NotificationUtil.clearNotificationData();//Clearing notification


        // The session is loaded here because onResume and onPause use sessionManager, and the
        // lifecycle always runs onStart before them.
        sessionManager = SessionManager.getInstance(this);

        mCurrentUserId = sessionManager.getCurrentUserID();
        isValidDevice = sessionManager.isValidDevice();
        isLoginKeySent = sessionManager.isLoginKeySent();
        uniqueCurrentID = SessionManager.getInstance(this).getCurrentUserID();
        // Every start overwrites the shared static context with this activity.
        mContext = this;
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Recorded before onStop runs, so onStop can judge from the gap whether recent apps or
        // home was pressed, and onResume can measure how long the app was away.
        userLeaveTime = System.currentTimeMillis();
        // The flag stays true until some activity's onCreate clears it.
        Constants.isUserLeave = true;
        MyLog.d(TAG, "onUserLeaveHint: ");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses any loading dialog so it does not stay attached to a stopped screen.
        hidepDialog();
        // A new handler and runnable are created on each stop, replacing the references to earlier
        // ones.
        statusHandler = new Handler();
        statusRunnable = new Runnable() {
            @Override
            public void run() {
                //If no screen of the app is active by then, the status is set to "0"
                if (!sessionManager.isScreenActivated()) {
                    // When moving from screen A to B, A's onPause clears the flag, B's onResume
                    // sets it again, and A's check two seconds later finds it set, so no "0" is
                    // sent. Pressing home leaves the flag cleared, so "0" goes out.
                    ChangeSetController.setChangeStatus("0");
                }
            }
        };
        //Runs the status check after 2 seconds
        statusHandler.postDelayed(statusRunnable, 2000);

        // Only a stop that followed a leave hint is judged. A gap under 200 ms counts as the
        // recent-apps button: a hint at t and a stop at t+150 sets isRecentClicked and stores the
        // current time, while a stop at t+500 is only logged as home.
        if (Constants.isUserLeave) {
            long difference = System.currentTimeMillis() - userLeaveTime;
            MyLog.d(TAG, "onStop: difference time " + difference);
            if (difference < 200) {
                MyLog.d(TAG, "onStop: recent apps pressed");
                Constants.isRecentClicked = true;
                Constants.recentAppsClickTime = System.currentTimeMillis();
            } else {
                MyLog.d(TAG, "onStop: home button pressed");
            }
        }
    }

 /*--------------------
 For Showing the Progress bar
 ---------------------*/

    public void initProgress(String title, boolean showMsg) {

            showProgres();
    }

    /**
     * Builds a new indeterminate dialog with the app's progress drawable on each call; it is not
     * stored in loadingDialog, so the caller must show and dismiss it.
     */
    public ProgressDialog getProgressDialogInstance() {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(this, R.drawable.color_primary_progress_dialog));
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    /**
     * Acts only when a view has focus, because the focused view's window token is needed; with
     * nothing focused the call does nothing.
     */
    public void showKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Same focus requirement as showKeyboard; hides the soft keyboard from the focused view's
     * window.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }


    /**
     * For loader progress
     *
     */

    public void showProgressDialog() {
        // Shows the existing shared dialog again without rebuilding it. Does nothing if
        // showProgres never created one or this activity is finishing, and any exception from show
        // is logged rather than thrown.
        try {
            if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            MyLog.e(TAG, "showProgressDialog: ", e);
        }
    }

    /**
     * Same as the version without arguments, but also skips showing when the given activity is
     * finishing.
     */
    public void showProgressDialog(Activity activity) {
        try {
            if (loadingDialog != null && !loadingDialog.isShowing() && !isFinishing() && !activity.isFinishing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            MyLog.e(TAG, "showProgressDialog: ", e);
        }
    }

    public void hideProgressDialog() {
        // Dismisses only while this activity is not finishing; otherwise the dialog stays up until
        // onStop calls hidepDialog.
        try {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            MyLog.e(TAG, "hideProgressDialog: ", e);
        }
    }

    /**
     * Returns the shared dialog, or null before showProgres has run.
     */
    public Dialog getLoadingDialog() {
        if (loadingDialog != null) {
            return loadingDialog;
        } else {
            return null;
        }
    }

    public void showProgres() {

        // The static context guard means nothing happens before any CoreActivity has started. The
        // previous dialog is dismissed, then a new untitled, non-cancelable loader bound to this
        // activity becomes the shared dialog, so later show and hide calls from any screen act on
        // it.
        if (mContext == null) {
            return;
        }
        hidepDialog();
        loadingDialog = new Dialog(this, R.style.Loader_Dialog_Theme);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.layout_loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        showpDialog();

    }

    /**
     * Static, so callers without an activity instance can show the shared dialog again; does
     * nothing when none exists or it is already visible.
     */
    public static void showpDialog() {

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

    }

    /**
     * Static counterpart that dismisses the shared dialog if it is visible; onStop calls it on
     * every stop.
     */
    public static void hidepDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Runs when an activity is starting. Resets the user-leave state and sets the VM policy.
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLog.d(TAG, "onCreate: ");
        // Each new activity resets the leave and recent-apps flags, so a home or recent-apps press
        // seen on an earlier screen does not carry over.
        Constants.isUserLeave = false;
        Constants.isRecentClicked = false;
        Constants.recentAppsClickTime = 0;

        // An empty builder sets a VM policy with no checks enabled, replacing any policy set
        // before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        checkForUpdates();

    }

    /**
     * Called when the activity starts interacting with the user. Marks the screen active, makes sure
     * the message service runs and shows the lock screen when the device lock time has passed.
     */

    @Override
    protected void onResume() {
        super.onResume();
        checkForCrashes();


        // The status, service and lock work below runs only while a task of this app exists and a
        // user ID is present.
        if (isAppRunning()) {
            if (mCurrentUserId != null && !mCurrentUserId.equals("")) {
                // Marking the screen active here lets the delayed check posted by another
                // activity's onStop leave the status alone.
                sessionManager.setIsScreenActivated(true);
                ChangeSetController.setChangeStatus("1");

                boolean isRunning = ContactsSync.isStarted;
                // The message service is started only when AppUtils reports it is not running, so
                // repeated resumes do not start it again.
                if (!AppUtils.isServiceRunning(mContext, MessageService.class)) {
                    AppUtils.startService(mContext, MessageService.class);
                }

                // Elapsed time since this instance last got a leave hint; while userLeaveTime is
                // still 0 this value means nothing, and the userLeaveTime > 0 test below excludes
                // that case.
                long difference = System.currentTimeMillis() - userLeaveTime;

                boolean isDeviceLocked = SessionManager.getInstance(this).isDeviceLocked();
                boolean isAppLockEnabled = SessionManager.getInstance(this).isDeviceLockEnabled();

                // Coming back from a third-party app, the sharing page or the password page skips
                // the lock check. onActivityResult sets the third-party flag, so a screen
                // returning from any activity it started for a result is not locked.
                if (!Constants.IS_FROM_THIRD_PARTY_APP && !Constants.IS_FROM_SHARING_PAGE && !Constants.IS_FROM_PASSWORD_PAGE) {
                    long lockDuration = DeviceLockUtil.getDeviceLockDuration(this);
                    // With a lock duration of 60000 ms, leaving at t and resuming at t+90000 gives
                    // a difference of 90000. If app lock is enabled and the device has a lock, the
                    // authentication screen starts and finishAffinity closes this activity and
                    // those below it in the task.
                    if (userLeaveTime > 0 && difference > lockDuration && isAppLockEnabled) {
                        if (LoginAuthUtils.isDeviceHasLock(this)) {
                            Intent loginAuth = new Intent(this, LoginAuthenticationActivity.class);
                            startActivity(loginAuth);
                            SessionManager.getInstance(this).setIsDeviceLocked(false);
                            finishAffinity();
                        }
                    }
                }
                // The flags are reset on every qualifying resume, whether or not the lock screen
                // was shown, so each skip applies to one resume only.
                SessionManager.getInstance(this).setIsDeviceLocked(false);
                Constants.IS_FROM_PASSWORD_PAGE = false;
                Constants.IS_FROM_THIRD_PARTY_APP = false;
                Constants.IS_FROM_SHARING_PAGE = false;
            }
        }


        // The toolbar gradient goes on every screen with an action bar except those whose fully
        // qualified class name contains one of the four listed activity names as a substring.
        String className = this.getClass().getName();
        Log.d(TAG, "onResume: " + className);
        if (getSupportActionBar() != null && !className.contains(UserInfo.class.getName()) && !className.contains(GroupInfo.class.getName()) && !className.contains(SecretChatList.class.getName()) && !className.contains(SecretChatViewActivity.class.getName())) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.toolbar_gradient));
        }

    }

    /**
     * Called when the activity goes to the background. Clears notifications and marks the screen
     * as not active.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterManagers();

        NotificationUtil.clearNotificationData();//Clearing notification
        // Cleared on every pause; if no other screen sets it again within two seconds, the check
        // posted in onStop sets the status to "0".
        sessionManager.setIsScreenActivated(false);

    }

    private void unregisterManagers() {
    }

    /**
     * When the app has no running task any more, the pending status update is removed and the
     * status is set to "0".
     *
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only when no task of the app remains is this instance's pending check cancelled and "0"
        // sent at once instead. statusHandler is null if this activity was never stopped.
        if (!isAppRunning()) {
            if (statusHandler != null) {
                statusHandler.removeCallbacks(statusRunnable);
            }
            ChangeSetController.setChangeStatus("0");
        }


    }

    /**
     * Called when an activity is launched exitting, giving the requestCode which it started with,
     * the resultCode it returned,and any additional data from it. The resultCode will be
     * RESULT_CANCELED if the activity explicitly returned that, didn't return any result or crashed
     * during its operation.
     *
     * @param requestCode         The integer request code originally supplied to startActivityForResult()
     * @param resultCode          The integer result code returned by child activity through its setResult()
     * @param data                An Intent object which can return result data to an activity
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set on every result, before onResume runs, so the resume that follows skips the
        // lock-screen check.
        Constants.IS_FROM_THIRD_PARTY_APP = true;
    }

    /*
   Checks whether a running task of this app exists
    */
    private boolean isAppRunning() {
        // Integer.MAX_VALUE asks for every task the system will report; the method returns true as
        // soon as any task's base activity belongs to this package, and false for an empty list.
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTask = manager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTask) {
            if (getPackageName().equalsIgnoreCase(runningTaskInfo.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    public boolean checkAudioRecordPermission() {
        // True only when both external-storage write and audio recording are granted; either one
        // missing gives false.
        int writePermissionResult = ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int recordPermissionResult = ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        return writePermissionResult == PackageManager.PERMISSION_GRANTED && recordPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    public static void showToast(Context mContext, int message) {
        // Resolves the string resource and passes it to the String version.
        showToast(mContext, mContext.getResources().getString(message));
    }

    public static void showToast(Context mContext, String message) {
        // The context must be an Activity, because it is cast to one to get its inflater. The
        // custom layout is shown at the bottom, full width, for a short duration.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, null);
        TextView text = (TextView) layout.findViewById(R.id.toast_text);
        text.setText(message);
        Toast toast = new Toast(mContext.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL | Gravity.RELATIVE_LAYOUT_DIRECTION, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }


    /*Requesting permission using Permission Grtanting Listener*/
    public void requestForPermissions(String permissions[], PermissionGrantListener permissionGrantListener) {
        // The listener is stored first so onRequestPermissionsResult can reach it. When every
        // permission is already granted it gets true at once; otherwise on API 23+ the system
        // dialog is requested. Below API 23 isPermissionsGranted returns true, so the first branch
        // always applies there.
        this.permissionGrantListener = permissionGrantListener;
        if (isPermissionsGranted(permissions)) {
            if (null != permissionGrantListener) {
                permissionGrantListener.onPermissionGranted(true);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, AppConstants.RequestCodes.REQUEST_PERMISSION.getCode());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for REQUEST_PERMISSION are handled. The first denied entry reports false
        // and stops, so grants of [GRANTED, DENIED] give false. An empty result array, which the
        // system delivers when the request is interrupted, also gives false. Only when every entry
        // is granted does the listener get true.
        if (requestCode == AppConstants.RequestCodes.REQUEST_PERMISSION.getCode()) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (null != permissionGrantListener) {
                            permissionGrantListener.onPermissionGranted(false);
                        }
                        return;
                    }
                }
            } else {
                if (null != permissionGrantListener) {
                    permissionGrantListener.onPermissionGranted(false);
                }
                return;
            }
            if (null != permissionGrantListener) {
                permissionGrantListener.onPermissionGranted(true);
            }
        }
    }


    public boolean isPermissionsGranted(String[] permissions) {
        // On API 23+ each permission is checked in order, and the first denied one returns false;
        // a null or empty array also returns false. Below API 23 permissions are granted at
        // install time, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (null != permissions && permissions.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    if (checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_DENIED) {
                        return false;
                    }
                return true;
            }
            return false;
        }
        return true;
    }

    private void checkForCrashes() {
    }

    private void checkForUpdates() {
    }

}
