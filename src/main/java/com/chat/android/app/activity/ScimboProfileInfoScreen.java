/*
 * Drives the profile step of onboarding: it collects a name, email and pin code plus an optional
 * profile photo, and sends them to the server over the shared socket. When a stored MSISDN exists,
 * onCreate first posts it to the login endpoint, then posts it again with the OTP to the verify
 * endpoint through the overridden verifyPhoneCompleted and verifyCodeListenerCompleted hooks. Only
 * then does it build the form in populateView; without an MSISDN the form is built at once. Socket
 * replies all arrive in one callback, which chains user creation, secret-key fetching, photo
 * upload acknowledgements and the name-change reply. A successful name change after a next press
 * ends in either a Play Billing subscription check or the backup-restore or home screen.
 */
package com.chat.android.app.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chat.android.fcm.MyFirebaseInstanceIDService;
import com.chat.android.R;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.dialog.CustomMultiTextItemsDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MobileNumberUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.web.IChatWithoutHeaderAPIController;
import com.chat.android.app.widget.DrawArc;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.MultiTextDialogPojo;
import com.chat.android.core.model.PictureModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SCLoginModel;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.model.ValidateSubResponse;
import com.chat.android.core.scimbohelperclass.ScimboDialogUtils;
import com.chat.android.core.scimbohelperclass.ScimboImageUtils;
import com.chat.android.core.scimbohelperclass.ScimboPermissionValidator;
import com.chat.android.core.service.ContactsSync;
import com.chat.android.core.service.ServiceRequest;
import com.chat.android.core.socket.SocketManager;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.PincodesCacheUtility;
import com.chat.android.utils.StorageUtility;
import com.chat.android.utils.TextUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveId;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mukesh.countrypicker.Country;
import com.soundcloud.android.crop.Crop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScimboProfileInfoScreen extends OnBoardingHomeParentActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    protected static final String TAG = "ActionBarActivity";
    /**
     * Camera and gallery request codes used with startActivityForResult. onActivityResult routes
     * results by these values and by 6709, so they must differ from each other and from 6709.
     */
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_GALLERY = 1;
    private static final int REQUEST_CODE_RESOLUTION = 1;
    private static boolean isEnterClicked = false;
    final Context context = this;
    View selectImage_profileInfo_layout;
    /**
     * File URI the camera app writes into. It is set when the camera item is chosen and saved in
     * onSaveInstanceState, so onActivityResult can still crop the photo after the activity is
     * rebuilt.
     */
    private Uri cameraImageUri;
    private EditText nameEditText;
    EditText phoneNumberEditText;
    private TextView title;
    private ImageView tvNext;
    private RoundedImageView choose_photo;
    private Context mcontext;
    /**
     * Handler used by loadnext for a delayed retry. onDestroy removes all of its pending messages,
     * so nothing posted here runs after the screen is gone.
     */
    private Handler mHandler = null;
    private Runnable mRunnableHandler = null;
    private String tag_string_req = "string_req";
    private PictureModel pictureModel = null;
    private SCLoginModel SCLoginModel = null;
    private String pictureUrl = "";
    private EditText pinEditText;
    private boolean mshow;
    private ProgressDialog progressDialog;
    private SessionManager msessionmanager;
    private EditText emailEditText;
    private ScrollView profileScrollview;
    private String mChatDbName;
    /**
     * Set by loadnext once the socket check passes. A later successful changeName reply only moves
     * on from this screen when this is true.
     */
    private boolean mClicked = false;
    /**
     * True while a next press is waiting for encryption keys. The sc_get_secret_keys reply then
     * uploads the profile and clears it, and each validation failure in loadnext resets it.
     */
    private boolean isNextBtnPressed;
    private FrameLayout emoji;
    private ImageButton happyFace;
    ImageView back;
    private GoogleApiClient mGoogleApiClient;
    private String GCM_Id;
    /**
     * Outcome of the last permission request: whether the first permission was denied, and whether
     * the system would still show a rationale for it. Both are read by onPermissionResult.
     */
    private boolean isDeninedRTPs = false, showRationaleRTPs = false;
    private final int REQUEST_CODE_PERMISSION_MULTIPLE = 123;
    private DriveId mDriveId;
    String mBackupGmailId;
    String mDriveFileName;
    /**
     * Permissions requested in checkAndRequestPermissions, kept so onPermissionResult can ask
     * again with the same list.
     */
    private ArrayList<ScimboPermissionValidator.Constants> myPermissionConstantsArrayList;
    PincodesCacheUtility pincodesCacheUtility;
    /**
     * Guards goBackupRestoreScreen so that repeated changeName replies launch the next screen only
     * once.
     */
    private boolean isHomeScreenCalled;
    private DrawArc drac;

    /**
     * Obtained lazily in initSocketManagerCallback, which only populateView calls. loadnext,
     * uploadImage and the socket callback therefore assume populateView has already run.
     */
    private SocketManager mSocketManager = null;
    private Activity mActivity;
    String msisdn;
    /**
     * Credentials sent by verifyCode as user_name, email and password. They start as empty
     * strings.
     */
    private String Handy_username = "", Handy_email = "", Handy_phone = "", Handy_password = "";
    private boolean isZainStatusChecked = false;
    /**
     * Created by initBillingFlow and reused by queryPurchaseHistory, which only runs after the
     * connection reports OK.
     */
    private BillingClient mBillingClient;




    /**
     * Binds the views, then picks one of two paths. With a non-empty MSISDN preference it shows
     * progress and starts the login request, and populateView waits until verification completes.
     * Otherwise it shows the loading dialog and builds the form at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_info);
        emailEditText = (EditText) findViewById(R.id.email);
        pinEditText = (EditText) findViewById(R.id.pin_code);
        phoneNumberEditText = (EditText) findViewById(R.id.phoneNumber);
        profileScrollview = (ScrollView) findViewById(R.id.profileScroll);

        pincodesCacheUtility = PincodesCacheUtility.getInstance(this);
        sessionManager=SessionManager.getInstance(this);

        MyLog.d(TAG, "onCreate: ");
        mActivity = this;

        mcontext = this;
        mHandler = new Handler();
        // On recreation, the camera URI saved by onSaveInstanceState is restored. A fresh start
        // parses an empty string instead, so the field is never null when onSaveInstanceState
        // calls toString on it.
        if (savedInstanceState != null) {
            String cameraImageUriString = savedInstanceState.getString("ImageUri");
            cameraImageUri = Uri.parse(cameraImageUriString);
        } else {
            cameraImageUri = Uri.parse("");
        }

        // Read before the socket connects, because createUser and the photo and changeName
        // handlers compare incoming "from" values against it.
        mCurrentUserId = SessionManager.getInstance(this).getCurrentUserID();

        selectImage_profileInfo_layout = findViewById(R.id.selectImage_profileInfo_layout);
        drac = (DrawArc) findViewById(R.id.drac);
        nameEditText = (EditText) findViewById(R.id.typeName_profileInfo);
        tvNext = (ImageView) findViewById(R.id.tvNext);
        back = (ImageView) findViewById(R.id.back);
        tvNext.setOnClickListener(this);
        back.setOnClickListener(this);
        msessionmanager = SessionManager.getInstance(this);
        pincodesCacheUtility.init(this);

        msisdn = StorageUtility.getDataFromPreferences(this, AppConstants.SPKeys.BRANCH_MSISDN_ID.getValue(), "");
        MyLog.d(TAG, " msisdn : " + msisdn);
        if (!TextUtils.isEmpty(msisdn)) {
            showProgres();
            setGCMId();
            makeVerificationRequest(msisdn);
        } else {
            initProgress(getResources().getString(R.string.loading_in), true);
            populateView();
        }


        // Keeps the lower fields visible: whenever the soft keyboard opens, the scroll view
        // scrolls to its bottom.
        KeyboardVisibilityEvent.setEventListener(
                (Activity) context,
                isOpen -> {
                    if (isOpen) {
                        profileScrollview.smoothScrollTo(0, profileScrollview.getBottom());
                    }
                }
        );


    }

    /**
     * Connects a Play Billing client and queries subscription history only when setup returns OK.
     * The purchases-updated listener does nothing here. On disconnect, the same state listener
     * restarts the connection straight away, so each successful reconnect runs the history query
     * again.
     */
    public void initBillingFlow () {
        PurchasesUpdatedListener purchaseUpdateListener = (billingResult, purchases) -> {
           //this method is called in every purchase activity
        };

        mBillingClient = BillingClient.newBuilder(context)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseHistory();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Retry the connection right away.
                mBillingClient.startConnection(this);
            }
        });
    }

    /**
     * Asks Play Billing for subscription purchase history. A null list ends silently, and an empty
     * list opens the buy screen with the renewal flag false. Otherwise the record at index 0 is
     * validated with the server and any further records are ignored. A non-OK result does nothing,
     * so the user stays on this screen.
     */
    private void queryPurchaseHistory () {
        QueryPurchaseHistoryParams queryPurchaseHistoryParams =
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType( BillingClient.ProductType.SUBS)
                        .build();
        mBillingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams,
                (billingResult, purchaseHistoryRecords) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                        List<PurchaseHistoryRecord> list;
                        if (purchaseHistoryRecords!=null) {
                            list = purchaseHistoryRecords;
                        } else return;

                        int size = list.size();
                        Log.d("Taha", "queryPurchaseHistory: size of purchase history list " + size);

                        if (size > 0) {
                            PurchaseHistoryRecord historyRecord = list.get(0);
                            //list contains filtered history based in product;
                            Log.d("Taha", "queryPurchaseHistory: historyRecord timestamp" + historyRecord.getPurchaseTime());

                            validateSubscription(historyRecord);
                        // sub doesn't exist -> launch buy sub screen
                        } else ActivityLauncher.launchBuySubscription(this,false);
                    }
                });

    }

    /**
     * Posts the purchase token, purchase time, user id and the device ANDROID_ID to the server
     * through the Retrofit controller, along with a fixed package-name literal. A missing body or
     * a false status opens the buy screen with renew false. A valid but expired purchase opens it
     * with renew true. Otherwise the backup-restored, profile-updated and logged-in session flags
     * are set before the home screen opens. A non-2xx response only hides the dialog, and a
     * transport failure shows a toast.
     */
    private void validateSubscription (PurchaseHistoryRecord historyRecord) {
        String userId=SessionManager.getInstance(this).getCurrentUserID();
        String packageName="ms_mychat";
        String purchaseToke=historyRecord.getPurchaseToken();
        String androidId=Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        long purchaseTime=historyRecord.getPurchaseTime();
        showProgressDialog();
        IChatWithoutHeaderAPIController.validateSubscription(this,
                userId,
                packageName,
                purchaseToke,
                androidId,
                purchaseTime,
                new Callback<ValidateSubResponse>() {
            @Override
            public void onResponse(Call<ValidateSubResponse> call, Response<ValidateSubResponse> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    ValidateSubResponse validateSubResponse = response.body();
                    if (validateSubResponse==null || !validateSubResponse.getStatus()){
                        ActivityLauncher.launchBuySubscription(ScimboProfileInfoScreen.this,false);
                    } else if (checkIfSubscriptionIsExpired(purchaseTime)) {
                        ActivityLauncher.launchBuySubscription(ScimboProfileInfoScreen.this,true);
                    } else {
                        SessionManager sessionManager= SessionManager.getInstance(ScimboProfileInfoScreen.this);
                        sessionManager.IsBackupRestored(true);
                        sessionManager.IsprofileUpdate(true);
                        sessionManager.Islogedin(true);
                        ActivityLauncher.launchHomeScreen(ScimboProfileInfoScreen.this);
                    }
                }

            }

            @Override
            public void onFailure(Call<ValidateSubResponse> call, Throwable t) {
                hideProgressDialog();
                CoreActivity.showToast(ScimboProfileInfoScreen.this,getString(R.string.failed_to_validate_user_sub));
            }
        });
    }

    /**
     * Adds a fixed window of 2592000000 + 172800000 = 2764800000 ms (768 hours) to the purchase
     * time and subtracts now. Integer division truncates the remainder toward zero in whole hours,
     * so anything under one hour left, including negative values, counts as expired. Example: a
     * purchase 700 hours ago leaves 68 hours and returns false. One 767.5 hours ago leaves 0.5
     * hours, which truncates to 0 and returns true.
     */
    public boolean checkIfSubscriptionIsExpired (long purchaseTimeMillisUTC) {
        Calendar mydate = Calendar.getInstance();
        // Setting UTC on the calendar does not change the compared values, because Date.getTime is
        // always milliseconds since the epoch.
        mydate.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date currentDate = mydate.getTime();
        long msDiff;
        mydate.setTimeInMillis(purchaseTimeMillisUTC);
        Date purchase = mydate.getTime();
        msDiff = purchase.getTime() + 2592000000L + 172800000L
                - currentDate.getTime();
        int diffHrs = (int) (msDiff / (1000 * 60 * 60));
        if (diffHrs<=0) {
            MyLog.d("Taha", "Renew Subscription Required");
            return true;
        } else {
            Log.d("Taha", "checkIfSubscriptionIsExpired: homeScreenLaunched");
            return false;
        }
    }

    /**
     * Converts density-independent pixels to pixels using the display density. Example: 10 dp on a
     * screen with density 3.0 gives 30 px.
     */
    public static float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Populate views
     */
    private void populateView() {

        // Installs this screen's socket callback and gets the shared SocketManager before anything
        // sends. Connecting here lets the "connect" event trigger createUser.
        initSocketManagerCallback();
        mSocketManager.connect();

        // Resource flag that chooses the photo styling. When true, the arc is hidden and no shadow
        // background is applied.
        boolean is_telpon_chat= mcontext.getResources().getBoolean(R.bool.is_telpon_chat);
        Log.e("is_telpon_chat","is_telpon_chat"+is_telpon_chat);
        // On the email and pin fields, the keyboard Done action acts like the next button: it
        // hides the keyboard and runs loadnext. It returns true so the editor does not also handle
        // the action, while other actions fall through to default handling.
        if (emailEditText != null) emailEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Consume the event
                hideKeyboard();
                loadnext();
                return true;


            } else {
                return false;
            }
        });
        if (pinEditText != null) pinEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Consume the event
                hideKeyboard();
                loadnext();
                return true;


            } else {
                return false;
            }
        });

        Bundle bundle = getIntent().getExtras();
        choose_photo = (RoundedImageView) findViewById(R.id.selectImage_profileInfo);

        if(is_telpon_chat){
            choose_photo.setImageResource(R.drawable.ic_placeholder_black);
            drac.setVisibility(View.GONE);
        }
        else {

            selectImage_profileInfo_layout.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.circle_image_shadow));
            choose_photo.setImageResource(R.drawable.ic_placeholder_black);
            drac.setVisibility(View.VISIBLE);

        }

        Log.e("getnameOfCurrentUser","getnameOfCurrentUser"+msessionmanager.getnameOfCurrentUser());
        // Prefills the fields from the session so a returning user sees the stored name, email and
        // pin. Empty stored values leave a field untouched.
        String username = msessionmanager.getnameOfCurrentUser();
        String islogin = msessionmanager.getnameOfEmail();
        String pinCode = msessionmanager.getPinCodeOfCurrentUser();
        if (!TextUtils.isEmpty(username)) {
            nameEditText.setText(username);
        }
        if (!TextUtils.isEmpty(islogin)) {
            emailEditText.setText(msessionmanager.getnameOfEmail());
        }

        if (!TextUtils.isEmpty(pinCode)) {
            pinEditText.setText(pinCode);
        }


        // A stored profile path is loaded as a bitmap through Glide with full disk caching. The
        // bitmap is set only when ready, so the placeholder set above shows until then. Without a
        // path, a placeholder chosen by the same resource flag is used.
        String userImage = AppUtils.getProfileFilePath(ScimboProfileInfoScreen.this);
        if (userImage != null && !userImage.isEmpty()) {
            Glide.with(context).load(AppUtils.getGlideURL(userImage,context)).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    choose_photo.setImageBitmap(resource);

                }
                });
        } else {
            choose_photo.setImageResource(R.drawable.ic_profile_nav_header);
           if( is_telpon_chat){
               choose_photo.setImageResource(R.drawable.ic_placeholder_black);
           }
           else {
               choose_photo.setImageResource(R.drawable.ic_profile_nav_header);
           }
        }

        // The photo click is only wired through the permission flow, so the avatar stays inert
        // until the camera and storage permissions are granted.
        checkAndRequestPermissions();

        // connect was already called at the top of this method. This check only calls it again if
        // the socket is still not connected.
        if (!mSocketManager.isConnected()) {
            MyLog.d(TAG, "Socket is not connected, connecting....");
            mSocketManager.connect();

        } else {
            MyLog.d(TAG, "Socket is connected, fetching zain status....");

        }
    }




    /**
     * Splits the stored MSISDN into a dial code and a local number, then posts both to the login
     * endpoint through Volley with device and push-token details. Example: for a country with dial
     * code +964 and MSISDN +9647701234567, number becomes 7701234567 and code becomes 964. The
     * split values go into the inherited phoneNumberTxt and code fields, which verifyCode later
     * reads. An unknown country hides the dialog and returns without sending.
     */
    private void makeVerificationRequest(String msisdn) {
        MobileNumberUtils mobileNumberUtils = MobileNumberUtils.getInstance();
        String phoneCode = mobileNumberUtils.getCountry(getResources().getStringArray(R.array.CountryCodes), msisdn);

        Country country = Country.getCountryByISO(phoneCode);
        if (country == null) {
            hidepDialog();

            return;
        }

        String number = msisdn.replace(country.getDialCode(), "");
        phoneNumberTxt = number;
        code = country.getDialCode().replace("+", "");

        MyLog.d(TAG, " phoneCode  : " + phoneCode + ",, + number : " + number + ",,, " + country.getDialCode());
        if (MyFirebaseInstanceIDService.token != null && MyFirebaseInstanceIDService.token.length() > 0) {
            GCM_Id = MyFirebaseInstanceIDService.token;
        } else {
            GCM_Id = MyFirebaseInstanceIDService.getFCMToken(this);
        }
        // When no push token is available, a fixed literal is sent instead, so gcm_id is never
        // empty.
        if (GCM_Id == null || GCM_Id.isEmpty()) {
            GCM_Id = "121";
        }
        HashMap<String, String> params = new HashMap<>();
        String userCountryCode = code;
        params.put("msisdn", msisdn);

        params.put("DeviceId", Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("gcm_id", GCM_Id);
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("Version", Build.VERSION.RELEASE);
        params.put("OS", "android");
        params.put("PhNumber", number);
        params.put("CountryCode", "+" + userCountryCode);

        // The timestamp is formatted in GMT as year-month-day hours:minutes:seconds, independent
        // of the device time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        Date date = new Date();
        params.put("DateTime", formatter.format(date));

        params.put("callToken", "Android");


        MyLog.d(TAG, " params: " + params);
        new ServiceRequest(this).makeServiceRequest(com.chat.android.core.service.Constants.BASE_IP + "/api/Login", Request.Method.POST, params, verifcationListener);
    }

    /**
     * Hook override. The argument is ignored, and the inherited otp field is passed to verifyCode
     * instead.
     */
    @Override
    protected void verifyPhoneCompleted(String s) {
        MyLog.d(TAG, "phone verification done  : " + otp);
        verifyCode(otp);
    }

    /**
     * Second request of the automatic path. It rebuilds the MSISDN as "+" + code + phoneNumberTxt
     * from the values makeVerificationRequest split off, so it must run after that method. The
     * parameter shadows the inherited code field, which is why the dial code is read as this.code.
     * Along with the device fields it sends the OTP as "code", the credential fields, a fixed true
     * flag, and the current user id as pushToken.
     */
    private void verifyCode(String code) {


        if (com.chat.android.fcm.MyFirebaseInstanceIDService.token != null && com.chat.android.fcm.MyFirebaseInstanceIDService.token.length() > 0) {
            GCM_Id = com.chat.android.fcm.MyFirebaseInstanceIDService.token;
        } else {
            GCM_Id = com.chat.android.fcm.MyFirebaseInstanceIDService.getFCMToken(this);
        }
        String msisdn = "+" + this.code + phoneNumberTxt;
        String number=phoneNumberTxt;
        String userCountryCode ="+"+ this.code;

        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", Handy_username);
        params.put("email", Handy_email);
        params.put("password", Handy_password);
        params.put("msisdn",msisdn);
        params.put("DeviceId", Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("gcm_id", GCM_Id);
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("Version", Build.VERSION.RELEASE);
        params.put("OS", "android");
        params.put("PhNumber", number);
        params.put("CountryCode", userCountryCode);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        params.put("DateTime", formatter.format(date));

        params.put("code", code);
        params.put("isZainUser", "true");
        params.put("callToken", "Android");

        params.put("Appversion", "");
        params.put("brand", Build.MANUFACTURER + "");
        params.put("model", Build.MODEL + "");
        params.put("pushToken", SessionManager.getInstance(this).getCurrentUserID());
        MyLog.d(TAG, "verify code params  : " + params);
        new ServiceRequest(this).makeServiceRequest(com.chat.android.core.service.Constants.BASE_IP + "/api/VerifyMsisdn", Request.Method.POST, params, verifyCodeListener);
    }

    /**
     * Ends the automatic path: it hides the dialog and builds the form, which also connects the
     * socket.
     */
    @Override
    protected void verifyCodeListenerCompleted() {

        hideProgressDialog();
        populateView();
    }

    /**
     * Same token lookup as makeVerificationRequest: the cached static token first, then
     * getFCMToken, then the fixed literal.
     */
    private void setGCMId(){
        if (MyFirebaseInstanceIDService.token != null && MyFirebaseInstanceIDService.token.length() > 0) {
            GCM_Id = MyFirebaseInstanceIDService.token;
        } else {
            GCM_Id = MyFirebaseInstanceIDService.getFCMToken(this);
        }
        if (GCM_Id == null || GCM_Id.isEmpty()) {
            GCM_Id = "121";
        }

    }

    /**
     * Sent on each socket "connect" event. It registers the current user with the stored security
     * token in phone mode. The "usercreated" case in the callback handles the reply.
     */
    private void createUser() {
        try {
            MyLog.d(TAG, "createUser: ");
            JSONObject object = new JSONObject();
            object.put("_id", mCurrentUserId);
            object.put("mode", "phone");
            object.put("chat_type", "single");
            object.put("token", SessionManager.getInstance(getApplicationContext()).getSecurityToken());
            object.put("device", "android");
            MyLog.e(TAG, "object: " + object);
            mSocketManager.send(object,"create_user");
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Set in onCreate and refreshed in attachDeviceWithAccount. The socket handlers only act on
     * payloads whose "from" matches it, ignoring case.
     */
    private String mCurrentUserId;

    /**
     * Requests the key pair for the current user. The sc_get_secret_keys case stores the keys and,
     * if a next press is waiting, continues with uploadDataToServer.
     */
    private void fetchSecretKeys() {
        try {
            JSONObject object = new JSONObject();
            object.put("userId", SessionManager.getInstance(this).getCurrentUserID());
            MyLog.e(TAG, "fetchSecretKeys: "+object);
            mSocketManager.send(object,"sc_get_secret_keys");
        } catch (Exception e) {
            MyLog.e(TAG, "fetchSecretKeys: ", e);
        }
    }

    /**
     * Runs once per activity, while mSocketManager is still null. It puts this screen's callback
     * into the static SocketManager slot, replacing whatever was there, and initialises the
     * singleton with it. onDestroy clears the slot only if it still holds this callback.
     */
    private void initSocketManagerCallback() {
        if (mSocketManager == null) {

            if (SocketManager.callBack == null) {
                SocketManager.callBack = this.callBack;
            } else if (SocketManager.callBack instanceof ContactsSync) {
                SocketManager.callBack = this.callBack;
            } else SocketManager.callBack = this.callBack;


            mSocketManager = SocketManager.getInstance();
            mSocketManager.init(mActivity, this.callBack);
        }
    }

    /**
     * Returns false when the session's user flag is 1. Otherwise it returns true when the stored
     * country code is missing or equals +964. Example: flag 0 with +964 gives true, which sends a
     * changeName success into the billing check instead of the restore screen.
     */
    private boolean checkIfNonZainIraqUser() {
        String countryCode = sessionManager.getCountryCodeOfCurrentUser();
        if(sessionManager.getZainUser()==1) return false;
        return countryCode == null || countryCode.equals("+964");
    }

    /**
     * Single entry point for socket events while this screen is active. When encryption is on,
     * payloads of events not in the excluded list are decrypted in place into args[0] before
     * dispatch. A decryption error is logged and the raw payload is kept. The switch then moves
     * onboarding forward by event name and ignores names it does not list.
     */
    SocketManager.SocketCallBack callBack=new SocketManager.SocketCallBack() {
        @Override
        public void onSuccessListener(String eventName, Object... args) {

            MyLog.d(TAG, "in callback function for event: " + eventName);
            ReceviceMessageEvent receviceMessageEvent = new ReceviceMessageEvent();
            receviceMessageEvent.setEventName(eventName);
            if (AppUtils.isEncryptionEnabled(mcontext) && args != null) {
                try {
                    if (!SocketManager.excludedList.contains(eventName)) {

                        MyLog.d(TAG, "invokeCallBack: event name"+ eventName);
                        Object object = SocketManager.getDecryptedMessage(mcontext, args[0].toString(), eventName);
                        args[0] = object;
                        MyLog.d(TAG, "onSuccessListener: " + (args[0] != null ? args[0].toString() : null));
                    }
                } catch (Exception e) {
                    MyLog.e(TAG, "onSuccessListener: ", e);
                }
            }
            receviceMessageEvent.setObjectsArray(args);


            if (eventName!= null && !eventName.equals("sc_change_online_status") && !eventName.equals("sc_get_offline_status")) {
                MyLog.d(TAG, "onSuccessListener: " + eventName);
            }

            MyLog.d(TAG, "Event_response  " + eventName + "  " + args.toString());
            switch (eventName) {

                // With encryption on, a missing security token triggers fetchSecretKeys. A stored
                // token skips the fetch.
                case "userauthenticated":
                    MyLog.e(TAG, "EVENT_USER_AUTHENTICATED");
                    if (AppUtils.isEncryptionEnabled(mcontext)) {
                        String securityToken = SessionManager.getInstance(getApplicationContext()).getSecurityToken();
                        MyLog.e(TAG, "securityToken" + (AppUtils.isEmpty(securityToken) ? " missing" : " present"));
                        if (AppUtils.isEmpty(securityToken)) fetchSecretKeys();
                    }
                    break;

                // Each connection or reconnection registers the user again through createUser.
                case "connect":
                    createUser();
                    MyLog.e(TAG, "EVENT_CONNECT");
                    break;

                // Attaches the device to the account only when encryption is on and the session
                // reports that the login key has not yet been sent.
                case "usercreated":
                    if (AppUtils.isEncryptionEnabled(mcontext)) {

                        boolean isLoginKeySent = !msessionmanager.isLoginKeySent();
                        if (msessionmanager != null && isLoginKeySent) {
                            attachDeviceWithAccount();

                        }
                    }
                    break;

                // Both keys are stored only when the payload has public_key. In that case
                // private_key is read too, and if it is missing the getString throws into the
                // catch, which hides the dialog. A pending next press resumes here and is then
                // cleared, so a later key reply does not upload again.
                case "sc_get_secret_keys":
                    try {
                        MyLog.d(TAG, "EVENT_GET_SECRET_KEYS: ");
                        String arg = args[0].toString();
                        JSONObject json = new JSONObject(arg);
                        if (json.has("public_key")) {
                            String publicKey = json.getString("public_key");
                            String privateKey = json.getString("private_key");
                            SessionManager.getInstance(ScimboProfileInfoScreen.this).setPublicEncryptionKey(publicKey);
                            SessionManager.getInstance(ScimboProfileInfoScreen.this).setPrivateEncryptionKey(privateKey);
                        }
                        if (isNextBtnPressed) {
                            hideProgressDialog();
                            uploadDataToServer();
                            isNextBtnPressed = false;
                        }
                    } catch (Exception e) {
                        hideProgressDialog();
                        MyLog.e(TAG, "onSuccessListener: ", e);
                    }
                    MyLog.e(TAG, "EVENT_GET_SECRET_KEYS");
                    break;

                // Acknowledgement of a profile photo change. Only replies from the current user
                // with type single are used, and getString throws if message, from or type is
                // absent, which skips the update. An empty file URL is rebuilt from BASE_IP and
                // ImageName, then gets an ?id= query from AppUtils.eodMillis. The result is saved
                // to the session and loaded into the avatar on the UI thread.
                case "uploadImage":

                    try {
                        JSONObject data = new JSONObject(args[0].toString());
                        data.getString("message");
                        String from = data.getString("from");
                        String type = data.getString("type");

                        if (from.equalsIgnoreCase(mCurrentUserId) && type.equalsIgnoreCase("single")) {
                            String file = data.getString("file");

                            if (file == null || file.isEmpty()) {
                                // no file url returned, build it from the image name
                                file = com.chat.android.core.service.Constants.BASE_IP + "/uploads/users/" + data.getString("ImageName");
                            }
                            file += "?id=" + AppUtils.eodMillis();

                            String finalImgPath = AppUtils.getValidProfilePath(file);
                            SessionManager.getInstance(ScimboProfileInfoScreen.this).setUserProfilePic(finalImgPath);

                            CoreActivity.hidepDialog();

                            runOnUiThread(() -> {
                                AppUtils.loadImageSmooth(ScimboProfileInfoScreen.this,
                                        finalImgPath, choose_photo, 150, R.drawable.ic_profile_nav_header);
                            });
                        }
                    } catch (Exception e) {
                        MyLog.e(TAG, "", e);

                    }

                    MyLog.e(TAG, "EVENT_IMAGE_UPLOAD");
                    break;

                // Next step after the app/fileUpload frame sent by uploadImage. When this user's
                // file is acknowledged, an uploadImage event naming the same ImageName is sent
                // with removePhoto "no". Its reply is handled by the uploadImage case above.
                case "app/received":
                    try {
                        JSONObject jsonObject = new JSONObject(args[0].toString());
                        String from = jsonObject.getString("from");
                        String messageKey = jsonObject.getString("ImageName");
                        if (from.equalsIgnoreCase(mCurrentUserId)) {

                            JSONObject fileUploadObject = new JSONObject();
                            fileUploadObject.put("from", mCurrentUserId);
                            fileUploadObject.put("type", "single");
                            fileUploadObject.put("ImageName", messageKey);
                            fileUploadObject.put("removePhoto", "no");

                            MyLog.e("EVENT_IMAGE_UPLOAD", "EVENT_IMAGE_UPLOAD" + fileUploadObject);
                            mSocketManager.send(fileUploadObject,"uploadImage");
                        }

                    } catch (JSONException e) {
                        MyLog.e(TAG, "", e);
                    }
                    MyLog.e(TAG, "EVENT_FILE_RECEIVED");

                    break;

                // Reply to uploadDataToServer. An err of 0 applies the returned name, email and
                // pin for the current user, an err of 1 shows the server message, and any other
                // value is ignored. The field updates run on the UI thread because socket
                // callbacks arrive off it.
                case "changeName":
                    MyLog.e(TAG, "EVENT_CHANGE_USER_NAME");

                    try {
                        JSONObject object = new JSONObject(args[0].toString());
                        String err = object.getString("err");
                        String message = object.getString("message");

                        if (Integer.parseInt(err) == 0) {
                            String from = object.getString("from");

                            if (object.has("name")) {
                                String mName = object.getString("name");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (from.equalsIgnoreCase(mCurrentUserId)) {
                                            nameEditText.setText(mName);
                                        }
                                    }
                                });

                            }
                            if (object.has("email")) {
                                String email = object.getString("email");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (from.equalsIgnoreCase(mCurrentUserId)) {
                                            emailEditText.setText(email);
                                            SessionManager.getInstance(mcontext).setEmail(email);
                                        }
                                    }
                                });

                            }
                            if (object.has("pinCode")) {
                                String mPinCode = object.getString("pinCode");
                                // The pin code is saved to the session right away, and only when
                                // from is the current user.
                                if (from.equalsIgnoreCase(mCurrentUserId)) {
                                    msessionmanager.setUserPinCode(mPinCode);
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (from.equalsIgnoreCase(mCurrentUserId)) {
                                            pinEditText.setText(mPinCode);

                                        }
                                    }
                                });

                            }
                            // Only a reply that follows a next press leaves this screen. Users
                            // matched by the country check go through the subscription check, and
                            // everyone else goes to goBackupRestoreScreen.
                            if (mClicked) {

                                hideProgressDialog();

                                if(checkIfNonZainIraqUser()) {
                                    initBillingFlow();
                                } else {
                                    goBackupRestoreScreen();
                                }


                            }

                        } else if (Integer.parseInt(err) == 1) {
                            hideProgressDialog();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CoreActivity.showToast(mcontext, message);
                                }
                            });
                        }

                    } catch (JSONException e) {
                        hideProgressDialog();
                        MyLog.e(TAG, "", e);
                    }
                    break;

            }
        }
    };
    /**
     * From Android M on, asks for the camera, read-storage, Record_setting and write-storage
     * entries as one request, and enables the photo click at once when checkPermission returns
     * true. Below M, permissions are granted at install time, so the click is enabled directly.
     */
    private void checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myPermissionConstantsArrayList = new ArrayList<>();
            myPermissionConstantsArrayList.add(ScimboPermissionValidator.Constants.PERMISSION_CAMERA);
            myPermissionConstantsArrayList.add(ScimboPermissionValidator.Constants.PERMISSION_READ_EXTERNAL_STORAGE);
            myPermissionConstantsArrayList.add(ScimboPermissionValidator.Constants.Record_setting);
            myPermissionConstantsArrayList.add(ScimboPermissionValidator.Constants.PERMISSION_WRITE_EXTERNAL_STORAGE);

            if (ScimboPermissionValidator.checkPermission(this, myPermissionConstantsArrayList, REQUEST_CODE_PERMISSION_MULTIPLE)) {
                onPermissionGranted();
            }
        } else {
            onPermissionGranted();
        }
    }

    /**
     * Keeps the camera output URI across recreation, since the activity can be destroyed while the
     * camera app is in front.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ImageUri", cameraImageUri.toString());
    }

    /**
     * Only the first entry of the result arrays is inspected. If it was denied, the rationale
     * state for that permission is recorded. Empty result arrays, which an interrupted request
     * produces, skip onPermissionResult entirely. Other request codes go to the parent.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_MULTIPLE:

                if (grantResults.length > 0) {
                    if (permissions.length > 0) {
                        String permission = permissions[0];

                        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                            isDeninedRTPs = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                showRationaleRTPs = shouldShowRequestPermissionRationale(permission);
                            }
                        }
                    }

                    onPermissionResult();

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;

        }
    }

    /**
     * Takes back the static socket callback slot when it is empty or held by ContactsSync, because
     * it may have been replaced while another screen was in front. A Drive client is connected
     * only when a backup account name is set or an earlier client has lost its connection, and
     * onPause disconnects it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isZainStatusChecked = false;
        isEnterClicked = false;
        if (SocketManager.callBack == null) {
            SocketManager.callBack = callBack;
        } else if (SocketManager.callBack instanceof ContactsSync) {
            SocketManager.callBack = callBack;
        }

        if(mGoogleApiClient ==null && mBackupGmailId!=null && !mBackupGmailId.equals("")) connectGoogleApiClient();
        else if (mGoogleApiClient !=null && !mGoogleApiClient.isConnected()) connectGoogleApiClient();

    }

    /**
     * Denied with no rationale shows the permission-denied dialog and leaves the flag set. Denied
     * with a rationale clears the flag and requests the same list again. Otherwise the photo click
     * is enabled.
     */
    private void onPermissionResult() {
        if (isDeninedRTPs) {
            if (!showRationaleRTPs)
                ScimboDialogUtils.showPermissionDeniedDialog(this);
            else {
                isDeninedRTPs = false;
                ScimboPermissionValidator.checkPermission(this, myPermissionConstantsArrayList, REQUEST_CODE_PERMISSION_MULTIPLE);
            }
        } else {
            onPermissionGranted();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Photo selection can only be reached through here, so the avatar stays inert until
     * permissions are granted.
     */
    private void onPermissionGranted() {
        choose_photo.setOnClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the profile as a changeName socket event with from, name and the raw pin text. The
     * trimmed email is added when app_name matches the literal compared below. The name check
     * against the session is exact and case-sensitive, so "Ann" against "ann" counts as a change.
     * If the name is unchanged and app_name does not match, no event is sent. An empty name only
     * shows a toast.
     */
    private void uploadDataToServer() {
        String changedName = nameEditText.getText().toString().trim();
        if (nameEditText.getText().toString().trim().length() > 0) {

            Log.e("getnameOfCurrentUser","getnameOfCurrentUser"+SessionManager.getInstance(this).getnameOfCurrentUser());
            Log.e("getnameOfCurrentUser","changedName"+changedName);

            if (!SessionManager.getInstance(this).getnameOfCurrentUser().equals(changedName) ) {
                showProgressDialog();
                try {
                    JSONObject alteruser = new JSONObject();
                    alteruser.put("from", mCurrentUserId);
                    alteruser.put("name", changedName);
                    alteruser.put("pinCode", pinEditText.getText().toString());
                    String appName = mcontext.getResources().getString(R.string.app_name);
                    if (appName.equalsIgnoreCase("myChat")) {
                        alteruser.put("email", emailEditText.getText().toString().trim());
                        Log.e("uploadDataToServer","equals"+alteruser);

                    } else {
                        Log.e("uploadDataToServer","equals"+alteruser);
                    }
                    Log.e("EVENT_CHANGE_USER_NAME", "EVENT_CHANGE_USER_NAME" + alteruser);
                    mSocketManager.send(alteruser,"changeName");

                } catch (JSONException e) {
                    hideProgressDialog();
                    MyLog.e(TAG, "Exceptionnn", e);
                }

            } else {
                String appName = mcontext.getResources().getString(R.string.app_name);
                if (appName.equalsIgnoreCase("myChat")) {
                    showProgressDialog();


                    try {
                        JSONObject alteruser = new JSONObject();
                        alteruser.put("from", mCurrentUserId);
                        alteruser.put("name", changedName);
                        alteruser.put("pinCode", pinEditText.getText().toString());
                        appName = mcontext.getResources().getString(R.string.app_name);
                        if (appName.equalsIgnoreCase("myChat")) {
                            alteruser.put("email", emailEditText.getText().toString().trim());
                        }

                        mSocketManager.send(alteruser,"changeName");
                    } catch (Exception e) {
                        hideProgressDialog();
                        e.getMessage();
                    }
                }
            }


        } else {

            CoreActivity.showToast(getBaseContext(), getResources().getString(R.string.please_enter_name));
        }

    }

    /**
     * Saves the typed name, plus the email when app_name matches, to the session and marks the
     * profile updated and the user logged in before leaving. The isHomeScreenCalled flag makes
     * this run at most once per activity.
     */
    private void goBackupRestoreScreen() {
        if (!isHomeScreenCalled) {
            isHomeScreenCalled = true;
            SessionManager sessionManager = SessionManager.getInstance(this);
            sessionManager.setnameOfCurrentUser(nameEditText.getText().toString());
            String appName = mcontext.getResources().getString(R.string.app_name);
            if (appName.equalsIgnoreCase("myChat")) {
                sessionManager.setEmail(emailEditText.getText().toString());
            }
            // A login count of "0" goes straight to the home screen with the backup marked as
            // restored. Other counts go to the restore screen, which offers the user's backup.
            if (sessionManager.getLoginCount().equalsIgnoreCase("0")) {
                sessionManager.IsBackupRestored(true);
                sessionManager.IsprofileUpdate(true);
                SessionManager.getInstance(context).Islogedin(true);
                ActivityLauncher.launchHomeScreen(this);

            } else {
                mChatDbName = "Chat";
                sessionManager.IsprofileUpdate(true);
                SessionManager.getInstance(context).Islogedin(true);
                ActivityLauncher.launchBackUpRestoreScreen(this);

            }
        }
    }

    /**
     * Hides the dialog, drops pending handler work, and frees the static callback slot only if
     * this screen still owns it, so a newer screen's callback is not cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        if (SocketManager.callBack == callBack) SocketManager.callBack = null;
    }

    /**
     * The Drive client is disconnected on each pause, and onResume connects it again.
     */
    @Override
    protected void onPause() {
        if(mGoogleApiClient!=null) mGoogleApiClient.disconnect();
        super.onPause();

    }

    /**
     * Each call builds a new Drive client for the backup account name with file and app-folder
     * scopes and starts connecting. Connection failures arrive in onConnectionFailed.
     */
    private void connectGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Drive.API)
                .addScope(Drive.SCOPE_FILE)
                .addScope(Drive.SCOPE_APPFOLDER)

                .setAccountName(mBackupGmailId)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }


    private void goHomeScreen() {
        CoreController.setDBInstance(this);
        SessionManager.getInstance(this).IsBackupRestored(true);
        startActivity(new Intent(this, NewHomeScreenActivty.class));

        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        mActivity.finishAffinity();
    }

    private void checkBackupDetailsExists() {

        try {
            JSONObject reqObj = new JSONObject();
            reqObj.put("from", mCurrentUserId);
            MyLog.d(TAG, "getDriveSettings: ");
            mSocketManager.send(reqObj, "sc_get_drive_settings");
        } catch (JSONException error) {
            MyLog.e(TAG, "", error);
        }
    }

    /**
     * Compresses the chosen image with Compressor, reads the result into a byte array sized to its
     * length, and sends it as one app/fileUpload frame (bufferAt 0, FileEnd 1) named after the
     * user id plus ".jpg". The app/received case in the callback continues the flow. Any
     * exception, such as a missing file, hides the dialog and shows a toast.
     */
    private void uploadImage(String path) {
        showProgres();
        String currentUserID = SessionManager.getInstance(this).getCurrentUserID();
        String fileName = currentUserID.concat(".jpg");
        try {
            File imageFile = new File(path);
            File thumb_filePath = Compressor.getDefault(this).compressToFile(imageFile);
            int size = (int) thumb_filePath.length();

            byte[] bFile = new byte[size];
            FileInputStream fileInputStream = new FileInputStream(thumb_filePath);

            fileInputStream.read(bFile);
            fileInputStream.close();

            JSONObject imgObj = new JSONObject();

            imgObj.put("ImageName", fileName);

            imgObj.put("buffer", bFile);
            imgObj.put("bufferAt", 0);
            imgObj.put("from", currentUserID);
            imgObj.put("uploadType", "single");
            imgObj.put("removePhoto", "");
            imgObj.put("FileEnd", 1);

            MyLog.e("uploadImage", "imgObj" + imgObj);
            mSocketManager.send(imgObj,"app/fileUpload");
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
            CoreActivity.hidepDialog();
            showToast(this, getResources().getString(R.string.call_fail_error));
        }

    }

    /**
     * On camera success, the file at cameraImageUri is cropped, and a failure other than a cancel
     * shows a toast. On gallery success, the picked content URI is cropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if (resultCode == RESULT_OK) {
                    beginCrop(cameraImageUri);
                } else if (resultCode != RESULT_CANCELED) {
                    showToast(this, getResources().getString(R.string.failed_to_capture_image));
                }
                break;

            case REQUEST_CODE_GALLERY:
                if (resultCode == RESULT_OK && data != null) {
                    beginCrop(data.getData());
                }
                break;
            // The result for this request code is read with Crop.getOutput, so it expects the
            // intent returned by the crop screen that beginCrop starts. The cropped file is
            // decoded in ARGB_8888, passed through getAlignedBitmap, shown as a preview, and then
            // uploaded.
            case 6709:
                if (resultCode == RESULT_OK) {
                    Uri uri = Crop.getOutput(data);
                    String uriPath = uri.getPath();
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap bitmap = BitmapFactory.decodeFile(uriPath, options);

                        // getAlignedBitmap can throw IOException, and in that case both the
                        // preview and the upload are skipped.
                        bitmap = ScimboImageUtils.getAlignedBitmap(bitmap, uriPath);
                        choose_photo.setImageBitmap(bitmap);
                        uploadImage(uriPath);
                    } catch (IOException ex) {
                        MyLog.e(TAG, "", ex);

                    }
                }
                break;
        }
    }

    /**
     * Crops to a square into one fixed file in the cache directory, so each crop overwrites the
     * previous one. The result comes back to onActivityResult.
     */
    private void beginCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            choose_photo.setImageURI(Crop.getOutput(result));
        } else if (resultCode == Crop.RESULT_ERROR) {
            showToast(this, Crop.getError(result).getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Back returns RESULT_OK to the caller and marks the session as logged out before
            // finishing.
            case R.id.back:
                setResult(Activity.RESULT_OK, new Intent());
                SessionManager.getInstance(this);
                SessionManager.getInstance(this).Islogedin(false);
                finish();
                break;

            // Offers camera at position 0 and gallery at position 1. These positions must match
            // the order in which the items are added to listDialog.
            case R.id.selectImage_profileInfo:
                hideKeyboard();
                List<MultiTextDialogPojo> listDialog = new ArrayList<>();

                MultiTextDialogPojo dialogPojo = new MultiTextDialogPojo();
                dialogPojo.setImageResource(R.drawable.chat_add_dialog_camera);
                dialogPojo.setLabelText(getResources().getString(R.string.take_image_from_camera));
                listDialog.add(dialogPojo);

                MultiTextDialogPojo dialogPojo1 = new MultiTextDialogPojo();
                dialogPojo1.setImageResource(R.drawable.chat_add_dialog_gallery);
                dialogPojo1.setLabelText(getResources().getString(R.string.add_image_from_gallery));
                listDialog.add(dialogPojo1);

                CustomMultiTextItemsDialog dialog = new CustomMultiTextItemsDialog();
                dialog.setTitleText(getResources().getString(R.string.profile_picture));
                dialog.setNegativeButtonText(getResources().getString(R.string.cancel));
                dialog.setLabelsList(listDialog);
                dialog.setDialogItemClickListener(new CustomMultiTextItemsDialog.DialogItemClickListener() {
                    @Override
                    public void onDialogItemClick(int position) {

                        switch (position) {
                            case 0:
                                if (Build.VERSION.SDK_INT > 23) {
                                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                    StrictMode.setVmPolicy(builder.build());
                                }

                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The photo goes to a timestamp-named file in the public Pictures
                                // directory, and its URI is kept in cameraImageUri for
                                // onActivityResult.
                                File imagePath = new File(Environment.getExternalStoragePublicDirectory
                                        (Environment.DIRECTORY_PICTURES), createCameraImageFileName());
                                cameraImageUri = Uri.fromFile(imagePath);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                                // Extra asking the camera app to open the front camera. Camera
                                // apps are free to ignore it.
                                intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                                break;

                            case 1:
                                Intent gallery = new Intent(Intent.ACTION_PICK);
                                gallery.setType("image/*");
                                startActivityForResult(gallery, REQUEST_CODE_GALLERY);
                                break;

                        }
                    }
                });

                dialog.show(getSupportFragmentManager(), "Profile Pic");
                break;
            // The typed pin must either equal the pin cached for this user's phone number or
            // belong to no one in the cache; otherwise a duplicate-pin toast is shown. Example: a
            // cached own pin of 1234 with 1234 typed proceeds, while 5678 typed proceeds only if
            // no cached entry has 5678.
            case R.id.tvNext:

                String number = SessionManager.getInstance(this).getPhoneNumberOfCurrentUser();
                String pin = pincodesCacheUtility.getPinCodeFromPhone(number);
                Log.d(TAG, "pinCodeFromPhone: "+pin);
                if(pin.equals(pinEditText.getText().toString())) {
                    loadnext();
                }
                else if(!pin.equals(pinEditText.getText().toString())) {

                    if(!pincodesCacheUtility.doesPinCodeExists(pinEditText.getText().toString())) {
                        loadnext();
                    } else{
                        CoreActivity.showToast(this,getResources().getString(R.string.pin_code_already_exists));

                    }

                } else  {
                    CoreActivity.showToast(this,getResources().getString(R.string.call_fail_error));

                }



                break;
        }
    }

    /**
     * Gatekeeper for submitting. It needs network and a connected socket, then a non-empty name,
     * an app_name matching the literal compared, and a non-empty pin before calling
     * CheckEncryption. mClicked is set before validation, so it stays true for later changeName
     * replies even when validation fails. If the socket is down, it reconnects and posts
     * mRunnableHandler after 1000 ms.
     */
    private void loadnext() {
        if (AppUtils.isNetworkAvailable(context)) {
            if (mSocketManager.isConnected()) {
                mClicked = true;
                isNextBtnPressed = true;
                if (nameEditText.getText().toString().trim().length() > 0) {
                    String appName = mcontext.getResources().getString(R.string.app_name);
                    if (appName.equalsIgnoreCase("myChat")) {
                        if (pinEditText.getText().toString().trim().length() > 0) {
                            CheckEncryption();

                        } else {
                            isNextBtnPressed = false;
                            showToast(this, R.string.enter_pin_cde);
                        }
                    } else {
                        isNextBtnPressed = false;
                        showToast(this, R.string.app_error);
                    }
                } else {
                    isNextBtnPressed = false;
                    showToast(this, R.string.entername);
                }

            } else {
                mSocketManager.connect();
                mshow = true;
                mHandler.postDelayed(mRunnableHandler, 1000);
            }
        } else {
            showToast(context, R.string.networkerror);
        }
    }

    /**
     * With encryption off, the profile is uploaded directly. With encryption on and no public key
     * stored, keys are fetched first only when the security token is also missing, and the
     * sc_get_secret_keys reply uploads because isNextBtnPressed is true. In every other case the
     * dialog shown here is hidden and the upload runs at once.
     */
    public void CheckEncryption() {
        if (AppUtils.isEncryptionEnabled(mcontext)) {
            showProgressDialog();
            String publicEncryptionKey = SessionManager.getInstance(this).getPublicEncryptionKey();
            if (publicEncryptionKey == null || publicEncryptionKey.isEmpty()) {
                if (AppUtils.isEncryptionEnabled(mcontext) && AppUtils.isEmpty(SessionManager.getInstance(getApplicationContext()).getSecurityToken())) {
                    isNextBtnPressed = true;
                    fetchSecretKeys();
                } else {
                    hideProgressDialog();
                    uploadDataToServer();
                }
            } else {
                hideProgressDialog();
                uploadDataToServer();
            }


        } else {
            uploadDataToServer();
        }
    }

    /**
     * Builds names like yyyyMMdd_HHmmss.jpg from the device's local time, so two captures within
     * the same second share a name.
     */
    private String createCameraImageFileName() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp + ".jpg";

        return imageFileName;
    }

    /**
     * Maps Drive connection errors to user feedback. An invalid account asks the user to sign in
     * with the backup account or skip. Timeouts, network errors and internal errors show toasts.
     * Other errors that have a resolution start it for result, and those without one show a
     * sign-in-failed dialog.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        MyLog.d("BackUpRestoreError - " + result.getErrorCode(), result.toString());
        switch (result.getErrorCode()) {

            case ConnectionResult.INVALID_ACCOUNT:
                showGmailLoginAlert(getResources().getString(R.string.login_with) + " "
                        + mBackupGmailId + " " + getResources().getString(R.string.in_gmail_app_and_then_try_to_backup_your) + "  "
                        + getResources().getString(R.string.chat_history));
                break;

            case ConnectionResult.TIMEOUT:
                MyLog.d("Timeout");
                showToast(this, getResources().getString(R.string.call_fail_error));
                break;

            case ConnectionResult.NETWORK_ERROR:
                showToast(this, getResources().getString(R.string.no_internet_connection));
                break;

            case ConnectionResult.INTERNAL_ERROR:
                showToast(this, getResources().getString(R.string.call_fail_error));
                break;

            default:
                if (!result.hasResolution()) {
                    if (result.getErrorCode() == ConnectionResult.INVALID_ACCOUNT) {
                        showGmailLoginAlert(getResources().getString(R.string.login_with) + " "
                                + mBackupGmailId + " " + getResources().getString(R.string.in_gmail_app_and_then_try_to_backup_your) + "  "
                                + getResources().getString(R.string.chat_history) + getResources().getString(R.string.if_skip_this_step_cant_restore_your_messages));
                    } else if (!result.hasResolution()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getResources().getString(R.string.signin_failed))
                                .setMessage(getResources().getString(R.string.try_with_different_account))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();

                    } else {
                        try {

                            result.startResolutionForResult(this, REQUEST_CODE_RESOLUTION);
                        } catch (Exception e) {
                            MyLog.e("Restore", "Exception while starting resolution activity", e);
                        }
                    }
                } else {
                    try {
                        result.startResolutionForResult(this, REQUEST_CODE_RESOLUTION);
                    } catch (Exception e) {
                        MyLog.e("Chat restore", "Exception while starting resolution activity", e);
                    }
                }
                break;
        }
    }

    /**
     * Sends the skip-backup event for the current user, then shows progressDialog if it exists and
     * is not already showing.
     */
    private void performSkipBackupMessages() {
        try {
            JSONObject reqObj = new JSONObject();
            reqObj.put("from", mCurrentUserId);
            mSocketManager.send(reqObj,"sc_skipbackup_messages");
            if(progressDialog != null) {
                if(!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (JSONException error) {
            MyLog.e(TAG, "", error);
        }
    }

    /**
     * Non-cancelable choice. Proceed opens the system add-account screen, limited to Google
     * accounts on API 18 and above. Skip sends the skip-backup event.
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
                Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (android.os.Build.VERSION.SDK_INT > 17) {
                    intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[]{"com.google"});
                }
                startActivity(intent);
            }

            @Override
            public void onNegativeButtonClick() {
                performSkipBackupMessages();
            }
        });
        customAlertDialog.show(getSupportFragmentManager(), "Account Alert");
    }

    /**
     * Unlike the other senders, this posts an updateMobilePushNotificationKey SendMessageEvent
     * through EventBus instead of calling mSocketManager directly, so delivery depends on a
     * registered SendMessageEvent subscriber. It refreshes mCurrentUserId from the session first
     * and sends the device id and stored login key.
     */
    private void attachDeviceWithAccount() {

        String deviceID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        String mToken=msessionmanager.getLoginKey();
        mCurrentUserId = SessionManager.getInstance(this).getCurrentUserID();
        try {

            JSONObject reqObj = new JSONObject();
            reqObj.put("from", mCurrentUserId);
            reqObj.put("DeviceId", deviceID);
            reqObj.put("login_key", mToken);
            SendMessageEvent sendMsgEvent = new SendMessageEvent();
            sendMsgEvent.setEventName("updateMobilePushNotificationKey");
            sendMsgEvent.setMessageObject(reqObj);
            EventBus.getDefault().post(sendMsgEvent);
        } catch (JSONException error) {
            MyLog.e(TAG, "", error);
        }
    }


}
