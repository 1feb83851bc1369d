/*
 * Splash screen that plays a sound, applies the saved locale and connects a location-only Google
 * API client. It also logs the app's signing-key hashes, then after a delay routes to the
 * language, phone-verification, profile or home screen. Branch callbacks from onStart and
 * onNewIntent can fill msisdn, which the routing runnable only logs. A separate chain runs from
 * permission results or result code 9 through setLocation and loadContacts: it asks for contacts
 * and audio permissions, then polls for network before starting services and re-running
 * loadActivity. onDestroy clears the pending work on both handlers.
 */
package com.chat.android.app.activity;

import android.Manifest.permission;
import android.accounts.AccountAuthenticatorActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.service.ContactsSync;
import com.chat.android.core.socket.MessageService;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.AudioPlayerUtils;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.StorageUtility;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.security.MessageDigest;

import org.json.JSONObject;

/**
 * Implements the Google API client callbacks with empty bodies, so connection success, suspension
 * or failure has no effect on this screen.
 */
public class IntialLoaderActivityScimbo extends AccountAuthenticatorActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = IntialLoaderActivityScimbo.class.getSimpleName();

    /**
     * Drives the loadContacts polling loop; it is a separate Handler from handleCheckStatus, so
     * clearing its queue does not cancel the pending routing delay.
     */
    Handler mHandler = new Handler();
    /**
     * Request codes picked apart in onRequestPermissionsResult: 10 for contacts, 111 for the
     * grouped request, 1 for audio recording.
     */
    private final int CONTACTS_REQUEST_CODE = 10;
    final int PERMISSION_REQUEST_CODE = 111;
    private Handler handleCheckStatus = null;
    private final int AUDIO_RECORD_PERMISSION_REQUEST_CODE = 1;
    /**
     * Set after the first network-error toast so that, for the app named "Scimbo", the toast shows
     * only once per activity instance.
     */
    private boolean mShowToast;
    ImageView splash;
    RelativeLayout rlParent;
    PendingResult<LocationSettingsResult> result;
    /**
     * Delay in milliseconds before the routing runnable in loadActivity fires; navigationHandling
     * raises it to 3000 for ACTION_VIEW intents.
     */
    int SPLASH_TIME = 2500;
    String GCM_Id = "";
    /**
     * Set by the Branch callback when the referring parameters contain "msisdn"; loadActivity only
     * logs it.
     */
    private String msisdn = "";
    /**
     * GAC
     */
    GoogleApiClient mGoogleApiClient;
    private Context mContext;

    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        /**
         * This listener and/or callback will be called once the initialization process is complete.
         * @param referringParams JSONObject containing the referring parameters if initialisation is successful
         * @param error           BranchError instance which contains {@link BranchError#getErrorCode()} and {@link BranchError#getMessage()}
         *                        for any error that occurs
         */
        @Override
        public void onInitFinished(final JSONObject referringParams, final BranchError error) {
            try {
                // Errors, null parameters and an empty "{}" object are skipped; any parse
                // exception is printed and leaves msisdn unchanged.
                if (error == null && referringParams != null && !referringParams.toString().equals("{}")) {
                    JSONObject jsonObject = new JSONObject(referringParams.toString());
                    if (jsonObject.has("msisdn")) {
                        msisdn = jsonObject.getString("msisdn");
                    }
                    MyLog.d(TAG, "branch io : " + jsonObject + " ,,, " + msisdn);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loader_scimboo);
        splash = findViewById(R.id.splash);
        rlParent = findViewById(R.id.rlParent);
        this.mContext = IntialLoaderActivityScimbo.this;
        AudioPlayerUtils.playSound(this, R.raw.msn_message);
        // Falls back to "en-US" when no "user_language" preference is stored; this runs before any
        // next screen is launched.
        MyChatUtils.setLocale(this, StorageUtility.getDataFromPreferences(this, "user_language", "en-US"));
        MyLog.d(TAG, "performance onCreate: ");
        handleCheckStatus = new Handler();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // connect is asynchronous, and nothing in this class waits on it.
        mGoogleApiClient.connect();
        try {
            // For each signing certificate, a SHA digest is Base64-encoded and logged under
            // "KeyHash:". Exceptions are only printed, so startup continues.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                MyLog.e("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs last in onCreate, so SPLASH_TIME is already settled when loadActivity posts its
        // delay.
        navigationHandling();
        MyLog.d(TAG, "performance onCreate: 2");
    }

    private void navigationHandling() {
        // A deep-link VIEW intent makes routing fire 500 ms later: 3000 instead of 2500 ms.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            SPLASH_TIME = 3000;
        }
        loadActivity(SessionManager.getInstance(mContext));
    }

    /*
     * Opens the next screen based on language, login and profile state
     */
    private void loadActivity(final SessionManager mSessionManager) {
        // Each call posts a new runnable on handleCheckStatus; onDestroy removes any that are
        // still pending.
        handleCheckStatus.postDelayed(new Runnable() {

            @Override
            public void run() {
                MyLog.d("loadActivity : " + msisdn);
                // A missing language flag reads as false, which opens the language screen and
                // returns before finish(), so this activity is not finished on that path.
                if (!StorageUtility.getDataFromPreferences(IntialLoaderActivityScimbo.this, AppConstants.SPKeys.LANGUAGE.getValue(), false)) {
                    ActivityLauncher.launchLanguage(IntialLoaderActivityScimbo.this);
                    return;
                }
                // Checks run in order: login, then profile update, then backup restored. The last
                // two branches act the same: start MessageService if it is not running, then open
                // home.
                if (!mSessionManager.getlogin()) {
                    ActivityLauncher.launchVerifyPhoneScreen(IntialLoaderActivityScimbo.this);
                } else if (!mSessionManager.getIsprofileUpdate()) {
                    ActivityLauncher.launchProfileInfoScreen(IntialLoaderActivityScimbo.this, null);
                } else if (!mSessionManager.getBackupRestored()) {
                    if (!MessageService.isStarted()) {
                        startService();
                    }
                    ActivityLauncher.launchHomeScreen(IntialLoaderActivityScimbo.this);
                } else {
                    if (!MessageService.isStarted()) {
                        startService();
                    }
                    ActivityLauncher.launchHomeScreen(IntialLoaderActivityScimbo.this);
                }
                // Removes the loader once a verify, profile or home screen has been launched.
                finish();

            }

        }, SPLASH_TIME);

    }

    //start the message service
    public void startService() {
        // Always starts MessageService, including when it is called from the contacts branch of
        // loadContacts.
        AppUtils.startService(this, MessageService.class);
    }


    private void loadContacts() {

        // Runs on every loadContacts call, before the first network check.
        CoreController.registerContactObserver();


        // First check runs after 700 ms; while offline the runnable reposts itself every 3000 ms
        // until a network is available.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                if (AppUtils.isNetworkAvailable(mContext)) {
                    // Both branches clear mHandler and call loadActivity, which adds its own
                    // SPLASH_TIME delay. For example, when online with ContactsSync running,
                    // routing happens about 700 + 2500 ms after this call.
                    if (AppUtils.isServiceRunning(mContext, ContactsSync.class)) {

                        mHandler.removeCallbacksAndMessages(null);
                        // The login state only picks which context is passed to getInstance; both
                        // arms call loadActivity the same way.
                        if (SessionManager.getInstance(mContext).getlogin()) {
                            loadActivity(SessionManager.getInstance(mContext));
                        } else {
                            SessionManager sessionManager = SessionManager.getInstance(IntialLoaderActivityScimbo.this);
                            loadActivity(sessionManager);
                        }

                    } else {
                        // Starts the service only when the local contacts table is empty and
                        // ContactsSync.isStarted is false.
                        if (CoreController.getContactSqliteDBintstance(mContext).getContactsCount() == 0 && !ContactsSync.isStarted)
                            startService();
                        mHandler.removeCallbacksAndMessages(null);


                        if (SessionManager.getInstance(mContext).getlogin()) {
                            loadActivity(SessionManager.getInstance(mContext));

                        } else {
                            SessionManager sessionManager = SessionManager.getInstance(IntialLoaderActivityScimbo.this);
                            loadActivity(sessionManager);
                        }
                    }

                } else {
                    // For an app named "Scimbo" the network toast appears once; any other name
                    // shows it on every 3-second retry.
                    if (getString(R.string.app_name).equals("Scimbo")) {

                        if (!mShowToast) {
                            showAToast(getResources().getString(R.string.networkerror));
                            mShowToast = true;
                        }
                    } else
                        showAToast(getResources().getString(R.string.networkerror));
                    // Reposting this same runnable keeps the retry loop going until network
                    // returns or onDestroy clears mHandler.
                    mHandler.postDelayed(this, 3000);
                }
            }
        }, 700);
    }


    public void showAToast(String message) {
        CoreActivity.showToast(this, message);
    }

    public boolean canRecordAudio() {
        return (ContextCompat.checkSelfPermission(this, permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED);
    }

    private boolean checkWriteExternalStoragePermission() {
        int result = ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkphonecall() {
        int result = ContextCompat.checkSelfPermission(this, permission.CALL_PHONE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * With CoreController.isRaad it asks for audio, fine and coarse location, and storage
     * together; otherwise it asks only for storage. Both use code 111.
     */
    private void requestPermission() {
        if (CoreController.isRaad) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission.RECORD_AUDIO, permission.ACCESS_FINE_LOCATION, permission.WRITE_EXTERNAL_STORAGE, permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Only grantResults[0] is checked: in the four-permission request RECORD_AUDIO
                // alone decides. Denial, or an empty array from a cancelled dialog, finishes the
                // activity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CoreController.getLocation();
                    setLocation();
                } else {
                    finish();
                }
                break;
            case AUDIO_RECORD_PERMISSION_REQUEST_CODE:
                // An audio grant moves straight on to loadContacts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadContacts();
                } else {
                    finish();
                }
                break;

            case CONTACTS_REQUEST_CODE:
                // A contacts grant re-enters setLocation, which then checks audio or calls
                // loadContacts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setLocation();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }


    }

    private void setLocation() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // Runtime permissions apply above LOLLIPOP_MR1 (API 23+); older devices skip the checks
        // and load contacts directly.
        if (currentapiVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Contacts are requested before audio; each request comes back through
            // onRequestPermissionsResult, which calls setLocation or loadContacts next.
            if (checkSelfPermission(permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission.READ_CONTACTS}, CONTACTS_REQUEST_CODE);
            } else {
                if (checkSelfPermission(permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{permission.RECORD_AUDIO}, AUDIO_RECORD_PERMISSION_REQUEST_CODE);
                } else {
                    loadContacts();
                }

            }
        } else {
            loadContacts();
        }
    }


    /**
     * Same as setLocation but without the audio-permission step.
     */
    private void AfterGpsActivesetLocation() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (checkSelfPermission(permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission.READ_CONTACTS}, CONTACTS_REQUEST_CODE);
            } else {
                loadContacts();

            }
        } else {
            loadContacts();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyLog.e(TAG, "onActivityResult");
        // Only request code 9 with RESULT_OK continues to loadContacts; any other result is
        // ignored here.
        if (requestCode == 9) {
            if (resultCode == RESULT_OK) {
                loadContacts();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending work on handleCheckStatus and mHandler so it cannot run after the activity
        // is destroyed.
        if (handleCheckStatus != null) {
            handleCheckStatus.removeCallbacksAndMessages(null);
        }
        mHandler.removeCallbacksAndMessages(null);
        // Pairs with the connect call in onCreate.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        MyLog.d(TAG, "in on start ");
        // Starts a Branch session on each start, using the current intent's data URI, or null when
        // there is no intent; results arrive in branchReferralInitListener.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.getIntent() != null ? this.getIntent().getData() : null).init();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it before Branch re-initialises with
        // the same listener.
        this.setIntent(intent);
        MyLog.d(TAG, "in on onNewIntent ");
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }
}
