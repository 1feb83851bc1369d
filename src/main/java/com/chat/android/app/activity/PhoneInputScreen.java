/*
 * Collects and verifies the user's phone number during onboarding. The phone field is registered
 * with a CountryCodePicker, whose validity callback feeds validNumber; checkAndEnableGoButton then
 * enables the go button. At startup the screen asks for location permission and reverse-geocodes a
 * fix to preset the country. On go, makeVerificationRequest posts the number and device details to
 * /api/Login. The inherited verifyPhoneCompleted hook then calls skipOTP, which posts the code to
 * /api/VerifyMsisdn. Server settings arrive from both an sc_settings socket event and an HTTP GET
 * of /api/settings; each writes the same SessionManager values and the inherited
 * SKIP_OTP_VERIFICATION flag.
 */
package com.chat.android.app.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.chat.android.fcm.MyFirebaseInstanceIDService;
import com.chat.android.R;
import com.chat.android.app.dialog.InstantTranslationPopup;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.scimbohelperclass.ScimboDialogUtils;
import com.chat.android.core.scimbohelperclass.ScimboPermissionValidator;
import com.chat.android.core.service.ServiceRequest;
import com.chat.android.core.socket.SocketManager;
import com.chat.android.interfaces.PermissionGrantListener;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.TextUtils;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.hbb20.CountryCodePicker;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.CountryPickerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Handles clicks for exactly two views registered in initView, the country label and the go
 * button. Inherited members such as code, otp, sessionManager and the service listeners hold state
 * shared with the parent onboarding activity.
 */
public class PhoneInputScreen extends OnBoardingHomeParentActivity implements View.OnClickListener {
    /**
     * Registered with ccpicker as its carrier-number field, so the picker validates this text and
     * reports the result through the validity listener.
     */
    public EditText phoneNumber;
    /**
     * Built in checkAndEnableGoButton as "+" + code + typed text. Being static, it holds the last
     * value across instances of this screen.
     */
    public static String phoneNumberCh;
    Boolean isagree = false;
    TextView choseCountry;
    /**
     * The only request code handled in onRequestPermissionsResult; any other code is passed to the
     * superclass.
     */
    private final int REQUEST_CODE_PERMISSION_MULTIPLE = 123;
    private static final String LETTER_SPACING = " ";
    /**
     * Parallel arrays from resources, read by the same index in initView.
     */
    static String[] country, codes;
    /**
     * List copies of country and codes, filled in the same order so index i in one matches index i
     * in the other.
     */
    private ArrayList<String> list, codelist;
    private LinearLayout code_fetch_layout;
    /**
     * Created empty on API 23 and above by checkAndRequestPermissions. It is passed to
     * ScimboPermissionValidator when a denied permission is asked for again.
     */
    private ArrayList<ScimboPermissionValidator.Constants> myPermissionConstantsArrayList;
    private ImageView ivCountryFlag;
    private ProgressBar pbCountryCode;
    private RelativeLayout rlGoBackContainer;
    private ImageView ivBack;
    private TextView tvEncryptionText;
    private ImageView okButton;
    private ImageView bgImage;
    private Context mContext;

    private SocketManager mSocketManager;
    private ImageView scroll_country;
    private Country selectedCountryModel;
    private List<String> codeList, countryList;
    private TextView conformCountyCode;

    private static final String TAG = "VerifyPhoneScreen";
    private CountryCodePicker ccpicker;
    /**
     * Request code matched in onActivityResult for a country chosen on another screen, which
     * returns the dial code in the CODE extra.
     */
    private final int selectedCountry = 11;
    /**
     * Set from the first permission in a REQUEST_CODE_PERMISSION_MULTIPLE result and read by
     * onPermissionResult to choose between the denied dialog and asking again.
     */
    private boolean isDeninedRTPs = false, showRationaleRTPs = false;
    private boolean country_wise_filter = false;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Last fix from the location callback. startLocationUpdates uses it at once if a fix is
     * already known.
     */
    private Location mLocation;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    private LocationSettingsRequest mLocationSettingsRequest;
    private SettingsClient mSettingsClient;
    /**
     * Mirrors the soft keyboard state; setOkButtonOnHideKeyboard reads it when choosing which
     * bottom view to show.
     */
    private boolean isKeyBoardVisible = false;
    private Button btn_invitation;
    /**
     * Read once from boolean resources in onCreate. They pick the layout and decide which extra
     * fields (invitation code, email) are read and sent.
     */
    private boolean isMassChat, isTwitgo, isnobelnet;
    private EditText edReferalCode, edEmail;
    private TextView supMessenger;
    /**
     * Created on first use by getLatitude or getLongitude and then shared by both.
     */
    private GPSTracker gpsTracker;
    /**
     * A single Volley queue, created on first use by getSettingsAPI and stopped in onDestroy so no
     * settings response arrives after teardown.
     */
    private RequestQueue mRequestQueue;
    private String GCM_Id = "";
    /**
     * Last validity reported by ccpicker for the phone field; it starts false, so the go button
     * stays disabled until the picker reports a valid number.
     */
    boolean validNumber = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMassChat = getResources().getBoolean(R.bool.is_mass_chat);
        isTwitgo = getResources().getBoolean(R.bool.is_twitgo);
        isnobelnet = getResources().getBoolean(R.bool.is_nobelnet);
        // Mass chat wins when both flags are true. initView looks up flag-specific views, so the
        // chosen layout and the flags must agree.
        if (isMassChat) {
            setContentView(R.layout.activity_verify_phone_screen_mass_chat);
        } else if (isTwitgo) {
            setContentView(R.layout.activity_verify_phone_screen_twitgo);
        } else {
            setContentView(R.layout.activity_phone_input_screen);
        }
        mContext = this;

        // initView must run first: the later steps use the views and the sessionManager reference
        // it assigns.
        initView();
        initData();
        setCountryCode();
        fetchLocation();

        phoneNumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A hardware Enter key acts like the go button. The editor-action listener below
                // handles the soft keyboard's Done action.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Clicking only on ACTION_UP gives one click per press. Returning true for
                    // both down and up consumes Enter, so the field never receives a newline.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        findViewById(R.id.okButton).performClick();
                    }
                    return true;
                }
                return false;
            }
        });

        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    findViewById(R.id.okButton).performClick();
                    return true;
                }
                return false;
            }
        });
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The hint is cleared while there is text and restored when the field is emptied.
                if (!TextUtils.isEmpty(s)) {
                    phoneNumber.setHint("");
                } else {
                    phoneNumber.setHint(R.string.enter_your_mobile_no);
                }
                // Keeps the inherited phoneNumberTxt in step with every edit before the go button
                // state is recomputed.
                phoneNumberTxt = s.toString();
                checkAndEnableGoButton(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Tapping the country area opens the country list dialog instead of the ccpicker's own
        // picker.
        code_fetch_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryPickerDialog();
            }
        });


    }

    /**
     * Enables go only when the picker reports the number valid and MyChatUtils also accepts it for
     * the picker's country name code. It also refreshes phoneNumberCh; for example, code "91" and
     * text "98765 43210" give "+9198765 43210", spaces included.
     */
    private void checkAndEnableGoButton(String phoneNo) {
        // While validNumber is false the go button is disabled. validNumber is only updated by the
        // picker's validity listener registered in initView.
        if (validNumber) {
            String tmz = String.valueOf(ivCountryFlag.getTag());
            phoneNumberCh = phoneNo;
            phoneNumberCh = "+" + code + phoneNumberCh;

            // A second validity check, done with MyChatUtils against the picker's current country.
            // Both checks must pass before the button is enabled and shows the go image.
            if (TextUtils.isEmpty(phoneNo) || !MyChatUtils.isPhoneNumberValid(this, String.valueOf(ccpicker.getSelectedCountryNameCode()), phoneNo)) {
                okButton.setEnabled(false);
                okButton.setImageResource(R.drawable.go_disabled);
            } else {
                okButton.setImageResource(R.drawable.go_onboarding);
                okButton.setEnabled(true);
            }
        } else {
            okButton.setEnabled(false);
            okButton.setImageResource(R.drawable.go_disabled);
        }
    }

    /**
     * Resets per-user state before login: clears the badge count, sets the contact refresh time to
     * 0 and empties the stored user name. The stored email is cleared only when app_name equals
     * "myChat", ignoring case.
     */
    private void initData() {
        Resources resources = getResources();

        ShortcutBadgeManager shortcutBadgeManager = new ShortcutBadgeManager(this);
        shortcutBadgeManager.clearBadgeCount();
        shortcutBadgeManager.setContactLastRefreshTime(0);
        SessionManager.getInstance(this).setnameOfCurrentUser("");
        if (getResources().getString(R.string.app_name).equalsIgnoreCase("myChat")) {
            SessionManager.getInstance(this).setEmail("");
        }

        checkAndRequestPermissions();
        // Must come before connect: mSocketManager is null until initSocketCallback assigns the
        // singleton.
        initSocketCallback();
        mSocketManager.connect();
        // Settings are requested both over the event bus and over HTTP. Whichever reply is handled
        // last leaves its values in SessionManager.
        getSettings();
        getSettingsAPI();
    }

    private void initView() {
        ccpicker = findViewById(R.id.ccpicker);
        tvEncryptionText = findViewById(R.id.tv_mychat_encryption);
        rlGoBackContainer = findViewById(R.id.rl_go_view);
        choseCountry = (TextView) findViewById(R.id.selectCountry);
        bgImage = findViewById(R.id.bgimage);
        pbCountryCode = findViewById(R.id.pb_verify_phone);
        ivCountryFlag = findViewById(R.id.iv_register_country_code);
        ivBack = findViewById(R.id.iv_back);
        okButton = (ImageView) findViewById(R.id.okButton);
        sessionManager = SessionManager.getInstance(this);
        phoneNumber = (EditText) findViewById(R.id.phoneNumber);
        // Linking the field lets the picker watch each edit and call the validity listener below.
        ccpicker.registerCarrierNumberEditText(phoneNumber);

        ccpicker.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                validNumber = isValidNumber;
            }
        });

        // The invitation button is looked up only for the mass chat layout, and the email field
        // only for Twitgo; edReferalCode is looked up in every layout.
        if (isMassChat) {
            btn_invitation = findViewById(R.id.btn_invitation);
        }
        edReferalCode = findViewById(R.id.ed_invitation_code);
        if (isTwitgo) {
            edEmail = findViewById(R.id.etEmailId);
        }
        scroll_country = (ImageView) findViewById(R.id.scroll_country);
        code_fetch_layout = (LinearLayout) findViewById(R.id.code_fetch_layout);
        // The go button starts disabled; checkAndEnableGoButton enables it once the number
        // validates.
        okButton.setEnabled(false);
        okButton.setImageResource(R.drawable.go_disabled);

        Resources res = getApplicationContext().getResources();
        country = res.getStringArray(R.array.country_list);
        codes = res.getStringArray(R.array.country_code);
        list = new ArrayList<String>();
        codelist = new ArrayList<String>();
        list.clear();
        codelist.clear();

        // The loop runs to country.length and reads codes by the same index. codes must therefore
        // have at least as many entries as country, or an ArrayIndexOutOfBoundsException is
        // thrown.
        for (int i = 0; i < country.length; i++) {
            list.add(country[i]);
            codelist.add(codes[i]);

        }

        choseCountry.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // When the keyboard opens, the background and encryption text are hidden and the go
        // container is shown. When it closes, the background returns and setOkButtonOnHideKeyboard
        // decides between the go container and the encryption text. ivBack stays hidden either
        // way.
        KeyboardVisibilityEvent.setEventListener(
                (Activity) mContext,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (isOpen) {
                            bgImage.setVisibility(View.GONE);
                            ivBack.setVisibility(View.GONE);
                            rlGoBackContainer.setVisibility(View.VISIBLE);
                            tvEncryptionText.setVisibility(View.GONE);
                            isKeyBoardVisible = true;
                        } else {
                            bgImage.setVisibility(View.VISIBLE);
                            ivBack.setVisibility(View.GONE);
                            isKeyBoardVisible = false;
                            setOkButtonOnHideKeyboard();
                        }
                    }
                });
    }

    /**
     * An enabled go button keeps its container visible. A disabled one is swapped for the
     * encryption text, but only while the keyboard is closed; with the keyboard open and the
     * button disabled, nothing changes.
     */
    private void setOkButtonOnHideKeyboard() {
        if (okButton.isEnabled()) {
            rlGoBackContainer.setVisibility(View.VISIBLE);
            tvEncryptionText.setVisibility(View.GONE);
        } else {
            if (!isKeyBoardVisible) {
                rlGoBackContainer.setVisibility(View.GONE);
                tvEncryptionText.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The preference flag is saved before the popup is posted, so the popup is shown at most once
     * per saved preference. The 500 ms delay is posted on a Handler bound to the calling thread's
     * looper.
     */
    private void startInstantTranslationPopup() {
        boolean isShowPopUP = SharedPreference.getInstance().getBool(this, "instant_translation_popup_verify_phone_screen");
        if (!isShowPopUP) {
            SharedPreference.getInstance().saveBool(this, "instant_translation_popup_verify_phone_screen", true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new InstantTranslationPopup().show(getSupportFragmentManager(), "itp");
                }
            }, 500);
        }
    }

    /**
     * Opens the profile screen with the phone number stored in the session, not the text currently
     * in the field.
     */
    @Override
    protected void verifyCodeListenerCompleted() {
        ActivityLauncher.launchProfileInfoScreen(PhoneInputScreen.this, SessionManager.getInstance(PhoneInputScreen.this).getPhoneNumberOfCurrentUser());

    }

    /**
     * The result string is not read here. The go button is re-enabled, and the inherited otp field
     * is handed to skipOTP.
     */
    @Override
    protected void verifyPhoneCompleted(String result) {
        hidepDialog();
        okButton.setEnabled(true);
        // The code from Login is verified first; verifyCodeListenerCompleted opens the profile screen.
        skipOTP(otp);
    }

    /**
     * Both progress dialogs are hidden and the button is re-enabled, so the user can retry after
     * the error toast.
     */
    @Override
    protected void verifyPhoneError(String error) {
        hidepDialog();
        hideProgressDialog();
        okButton.setEnabled(true);
        showToast(this, error);
    }



    /**
     * Builds the location client, the callback and a high-accuracy request (10 s interval, 5 s
     * fastest) before asking for permission. The grant path calls startLocationUpdates, which
     * needs all of these to exist.
     */
    private void fetchLocation() {
        choseCountry.setVisibility(View.VISIBLE);
        ivCountryFlag.setVisibility(View.GONE);
        pbCountryCode.setVisibility(View.GONE);
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        mSettingsClient = LocationServices.getSettingsClient(mContext);

        mLocationCallback = new LocationCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onLocationResult(LocationResult locationResult) {
                MyLog.d("ENTERED LocationCallback::onLocationResult");
                super.onLocationResult(locationResult);
                // A result without a last location returns early and leaves updates running until
                // a usable fix arrives.
                mLocation = locationResult.getLastLocation();
                if (mLocation == null) {
                    return;
                }

                // An empty name from a failed geocode, or a failed lookup, ends in the catch
                // below. That only logs the error, so updates keep running and the next fix tries
                // again.
                String countryName = getCountryNameFromLocation(mLocation);
                selectedCountryModel = Country.getCountryByName(countryName);
                try {
                    // Moves ccpicker to the located country so its validation matches.
                    // populateUIFromCountry then stores the dial code and stops further updates.
                    ccpicker.setCountryForNameCode(selectedCountryModel.getCode());
                    populateUIFromCountry();
                } catch (Exception e) {
                    Log.d(TAG, "onLocationResult: " + e.toString());
                }
            }
        };

        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(10 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
        requestLocationPermission();
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Location settings are checked first. Updates are requested only once the device settings
        // satisfy mLocationRequest.
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener((Activity) mContext, new OnSuccessListener<LocationSettingsResponse>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                        // The early return happens only when both fine and coarse location are
                        // denied; either one is enough to continue.
                        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        } else {
                            // Updates are delivered on the calling thread's looper, here the one
                            // that ran the settings success listener.
                            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

                            choseCountry.setVisibility(View.GONE);
                            ivCountryFlag.setVisibility(View.GONE);
                            pbCountryCode.setVisibility(View.GONE);

                            // A fix left from an earlier run fills in the country without waiting
                            // for the next callback.
                            if (mLocation != null) {
                                String countryName = getCountryNameFromLocation(mLocation);
                                selectedCountryModel = Country.getCountryByName(countryName);
                                populateUIFromCountry();
                            }
                        }
                    }
                }).addOnFailureListener((Activity) mContext, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                // The status code decides the path: RESOLUTION_REQUIRED shows the system dialog,
                // SETTINGS_CHANGE_UNAVAILABLE only logs, and other codes do nothing, leaving the
                // country unset.
                int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().

                            choseCountry.setVisibility(View.GONE);
                            ivCountryFlag.setVisibility(View.GONE);
                            pbCountryCode.setVisibility(View.GONE);

                            ResolvableApiException resolvable = (ResolvableApiException) e;
                            // The dialog result comes back in onActivityResult with request code
                            // 100. RESULT_OK restarts startLocationUpdates; anything else falls
                            // back to populateUIFromCountry.
                            resolvable.startResolutionForResult((Activity) mContext, 100);
                        } catch (IntentSender.SendIntentException sendEx) {
                            sendEx.printStackTrace();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are inadequate, and cannot be fixed here. Fix in Settings.
                        MyLog.d("Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                }
            }
        });

    }

    /**
     * Asks for coarse and fine location through CoreActivity. If granted, location updates start.
     * If not, populateUIFromCountry runs, which shows the default flag while selectedCountryModel
     * is still null.
     */
    private void requestLocationPermission() {
        ((CoreActivity) mContext).requestForPermissions(
                new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION},
                new PermissionGrantListener() {
                    @Override
                    public void onPermissionGranted(boolean isPermissionGranted) {
                        if (isPermissionGranted) {
                            startLocationUpdates();
                        } else {
                            populateUIFromCountry();
                        }
                    }
                }
        );
    }

    /**
     * Reverse-geocodes at most one address and returns its country name. Any exception, including
     * an empty result list where get(0) throws, is caught, and the empty string is returned.
     */
    private String getCountryNameFromLocation(Location location) {
        String countryName = "";
        try {
            Geocoder geocoder = new Geocoder(mContext);
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

            countryName = addresses.get(0).getCountryName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryName;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Removes location updates and stops the Volley queue before teardown, so neither callback
     * touches views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (mFusedLocationProviderClient != null && mLocationCallback != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Below API 23 permissions are granted at install, so onPermissionGranted runs at once. On
     * newer versions only the empty constants list is prepared here.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myPermissionConstantsArrayList = new ArrayList<ScimboPermissionValidator.Constants>();
        } else {
            onPermissionGranted();
        }
    }

    /**
     * Only the first permission in the result is examined. An empty grantResults array, as when
     * the request is interrupted, changes nothing and skips onPermissionResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_MULTIPLE:
                if (grantResults.length > 0) {
                    if (permissions.length > 0) {
                        String permission = permissions[0];
                        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                            isDeninedRTPs = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // shouldShowRequestPermissionRationale is false after a permanent
                                // denial, which sends onPermissionResult to the denied dialog
                                // instead of asking again.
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A denial with no rationale shows the permission-denied dialog. A denial with a rationale
     * clears the denied flag and asks again with the same request code, so the answer comes back
     * through onRequestPermissionsResult.
     */
    private void onPermissionResult() {
        if (isDeninedRTPs) {
            if (!showRationaleRTPs) {
                ScimboDialogUtils.showPermissionDeniedDialog(this);
            } else {
                isDeninedRTPs = false;
                ScimboPermissionValidator.checkPermission(this, myPermissionConstantsArrayList, REQUEST_CODE_PERMISSION_MULTIPLE);
            }

        } else {
            onPermissionGranted();
        }
    }

    private void onPermissionGranted() {
    }

    @Override
    public void onClick(View v) {
        // The country label id is matched but does nothing; only the go button starts work.
        int i = v.getId();
        if (i == R.id.selectCountry) {
        }
        if (i == R.id.okButton) {
            if (AppUtils.isNetworkAvailable(mContext)) {
                String countryCode = ccpicker.getSelectedCountryCode();
                // The request stops with a toast when the picker returns "Code" or an empty
                // string, meaning no country is chosen. The button is re-enabled so the user can
                // try again.
                if (countryCode.equalsIgnoreCase("Code") || countryCode.equalsIgnoreCase("")) {
                    Toast.makeText(PhoneInputScreen.this,
                            R.string.selectcontrycode,
                            Toast.LENGTH_SHORT).show();
                    okButton.setEnabled(true);
                } else {
                    // The button is disabled only while the socket is connected, blocking repeat
                    // taps for the request about to be sent.
                    if (mSocketManager.isConnected()) {
                        okButton.setEnabled(false);
                    }
                    // The login request goes over HTTP through ServiceRequest, so it is sent
                    // whether or not the socket is connected.
                    makeVerificationRequest();
                    getSettings();
                    getSettingsAPI();

                    // When the socket is down it is reconnected here. In mass chat, an empty
                    // invitation code shows a toast instead of reconnecting.
                    if (mSocketManager.isConnected()) {
                        hideKeyboard();
                    } else {
                        if (getResources().getBoolean(R.bool.is_mass_chat)) {
                            if (edReferalCode.getText().toString().length() == 0) {
                                showToast(PhoneInputScreen.this, R.string.invitationcode);
                            } else {
                                mSocketManager.connect();
                            }
                        } else {
                            mSocketManager.connect();
                        }
                    }
                }
            } else {
                showToast(mContext, getString(R.string.networkerror));
            }
        }
    }

    /**
     * Shows the country list dialog. A selection stores the dial code without "+", so "+44"
     * becomes "44", and hides the label, flag and progress views. makeVerificationRequest later
     * replaces code with ccpicker's selection.
     */
    private void showCountryPickerDialog() {
        final CountryPicker picker = CountryPicker.newInstance(getString(R.string.select_country));
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");

        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode,
                                        int flagDrawableResID) {
                // Inside this listener, code names the ISO parameter, so
                // PhoneInputScreen.this.code is needed to reach the inherited dial-code field.
                PhoneInputScreen.this.code = dialCode.replace("+", "");
                pbCountryCode.setVisibility(View.GONE);
                ivCountryFlag.setVisibility(View.GONE);
                choseCountry.setVisibility(View.GONE);
                choseCountry.setText(dialCode);
                ivCountryFlag.setImageResource(flagDrawableResID);
                // This is the parameter code, the country's ISO code, not the dial code stored
                // just above.
                ivCountryFlag.setTag(code);
                picker.dismiss();
            }
        });
    }

    /**
     * With a country model, stores its dial code without "+", for example "+91" becomes "91", sets
     * the flag image and ISO tag, and removes location updates so the callback stops. Without one,
     * the default flag image is set. In both branches the label and flag end up hidden.
     */
    private void populateUIFromCountry() {
        pbCountryCode.setVisibility(View.GONE);
        choseCountry.setVisibility(View.VISIBLE);
        if (selectedCountryModel != null) {
            String dialCode = selectedCountryModel.getDialCode();
            int drawableResId = selectedCountryModel.getFlag();
            code = dialCode;
            code = code.replace("+", "");
            pbCountryCode.setVisibility(View.GONE);
            ivCountryFlag.setVisibility(View.GONE);
            choseCountry.setVisibility(View.GONE);
            choseCountry.setText(dialCode);
            ivCountryFlag.setImageResource(drawableResId);
            ivCountryFlag.setTag(selectedCountryModel.getCode());

            ivCountryFlag.setVisibility(View.GONE);

            choseCountry.setText(selectedCountryModel.getDialCode());

            // Removing updates once a country is known means later fixes no longer overwrite the
            // picker selection.
            if (mFusedLocationProviderClient != null && mLocationCallback != null) {
                mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            }

        } else {
            ivCountryFlag.setVisibility(View.GONE);
            choseCountry.setVisibility(View.GONE);
            ivCountryFlag.setImageResource(R.drawable.flag_def);
        }
    }

    /**
     * Handles two request codes. selectedCountry stores the returned dial code and saves "+" plus
     * that code as the user's country code. 100 is the location-settings dialog, which restarts
     * updates on RESULT_OK and otherwise fills the UI from whatever country is already known.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED && requestCode == selectedCountry) {
            String msg = data.getStringExtra("MESSAGE");
            String code = data.getStringExtra("CODE");

            this.code = code;
            if (code.equalsIgnoreCase("263")) {
                // Both branches write the same label, for example "  (+263)"; only
                // country_wise_filter differs between them.
                country_wise_filter = true;
                choseCountry.setText("  (+" + code + ")");
            } else {
                country_wise_filter = false;
                choseCountry.setText("  (+" + code + ")");
            }
            sessionManager.setCountryCodeOfCurrentUser("+" + code);
        } else if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                startLocationUpdates();
            } else {
                populateUIFromCountry();
            }
        }


    }

    /**
     * Validation runs in order: invitation code for mass chat, email for Twitgo, then the number.
     * Each failure shows a toast, re-enables the button and returns before any network call.
     */
    private void makeVerificationRequest() {
        {
            String PhNumber = (phoneNumber.getText().toString().trim()).replace(" ", "");
            if (isMassChat) {
                if (edReferalCode.getText().toString().trim().isEmpty()) {
                    showToast(PhoneInputScreen.this, getResources().getString(R.string.enter_invitation_code));
                    okButton.setEnabled(true);
                    return;
                }
            }
            if (isTwitgo) {
                if (edEmail.getText().toString().trim().isEmpty()) {
                    showToast(PhoneInputScreen.this, getResources().getString(R.string.enteremail));
                    okButton.setEnabled(true);
                    return;
                }
            }

            // The length check uses the trimmed copy with spaces removed, so "98 76" passes as
            // "9876". The msisdn and PhNumber values below use the field text exactly as typed.
            if (!PhNumber.equals("") && PhNumber.length() >= 4) {
                // Uses the token already held by MyFirebaseInstanceIDService, else asks
                // getFCMToken. If both are empty, a fixed fallback value is sent as gcm_id.
                if (MyFirebaseInstanceIDService.token != null && MyFirebaseInstanceIDService.token.length() > 0) {
                    GCM_Id = MyFirebaseInstanceIDService.token;
                } else {
                    GCM_Id = MyFirebaseInstanceIDService.getFCMToken(this);
                }
                if (GCM_Id == null || GCM_Id.isEmpty()) {
                    GCM_Id = "121";
                }

                Map<String, String> params = new HashMap<String, String>();
                // Overwrites any code set from location or a dialog with the picker's current
                // selection, and saves "+" plus that code in the session.
                code = ccpicker.getSelectedCountryCode();
                sessionManager.setCountryCodeOfCurrentUser("+" + code);

                String phone = phoneNumber.getText().toString();
                String countryCode = "+" + code;
                params.put("msisdn", countryCode + phone);
                params.put("DeviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                params.put("gcm_id", GCM_Id);
                params.put("userEmail", SessionManager.getInstance(this).getEmailofCurrentUser());
                params.put("verification_type", "phone");
                params.put("emailVerified ", "1");
                params.put("manufacturer", Build.MANUFACTURER);
                params.put("Version", Build.VERSION.RELEASE);
                params.put("OS", "android");
                params.put("PhNumber", phone);
                params.put("CountryCode", "+" + code);
                // The timestamp is formatted in GMT as yyyy-MM-dd HH:mm:ss, independent of the
                // device time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                String utcTime = dateFormat.format(new Date());
                params.put("DateTime", utcTime);
                params.put("callToken", "Android");

                if (isMassChat) {
                    params.put("invite_code", edReferalCode.getText().toString());
                }
                if (isTwitgo) {
                    params.put("email", edEmail.getText().toString());
                }
                // With CoreController.isRaad, device brand and model are added, along with
                // coordinates from getLatitude and getLongitude, which send 0.0 when no fix
                // exists.
                if (CoreController.isRaad) {
                    params.put("server_security_key", "YOUR_SERVER_SECURITY_KEY");
                    params.put("Appversion", "1");
                    params.put("brand", "" + Build.MANUFACTURER);
                    params.put("model", "" + Build.MODEL);
                    params.put("lat", "" + getLatitude());
                    params.put("lng", "" + getLongitude());

                }
                // Only the keys are logged; the values hold tokens and keys
                MyLog.d(TAG, "params: " + params.keySet());
                ServiceRequest mRequest = new ServiceRequest(PhoneInputScreen.this);
                // The reply goes to the inherited verifcationListener. showProgres runs right
                // after sending, and the dialog is hidden in verifyPhoneCompleted or
                // verifyPhoneError.
                mRequest.makeServiceRequest(com.chat.android.core.service.Constants.BASE_IP + "/api/Login", Request.Method.POST, params, verifcationListener);

                showProgres();

            } else {
                showToast(PhoneInputScreen.this, R.string.validno);
                okButton.setEnabled(true);

            }
        }
    }

    /**
     * Posts an sc_settings event with an empty JSON body on the default EventBus; the socket reply
     * is parsed in initSocketCallback.
     */
    private void getSettings() {
        SendMessageEvent event = new SendMessageEvent();
        event.setMessageObject(new JSONObject());
        event.setEventName("sc_settings");
        EventBus.getDefault().post(event);

    }

    private void getSettingsAPI() {
        // All calls share one request queue. HTTP errors are ignored, so the stored settings
        // stay as they were.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(PhoneInputScreen.this);
        }
        RequestQueue rq = mRequestQueue;
        final String URL = com.chat.android.core.service.Constants.BASE_IP + "/api/settings";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Response", response.toString());
                        try {
                            String twilio_mode = "";
                            // A missing twilio key leaves twilio_mode empty, which counts as not
                            // "development". SKIP_OTP_VERIFICATION is cleared and the send_message
                            // and charge views are shown.
                            if (response.has("twilio")) {
                                twilio_mode = response.optString("twilio");
                            }
                            if (!twilio_mode.equals("development")) {
                                SKIP_OTP_VERIFICATION = false;
                                View btnSendMessage = findViewById(R.id.send_message);
                                btnSendMessage.setVisibility(View.VISIBLE);
                                btnSendMessage = findViewById(R.id.charge);
                                btnSendMessage.setVisibility(View.VISIBLE);
                            } else if (response.has("jawal")) {
                                twilio_mode = response.optString("jawal");
                                if (!twilio_mode.equals("development")) {
                                    SKIP_OTP_VERIFICATION = false;
                                }
                            }
                            Log.e("SKIP_OTP_VERIFICATION", "SKIP_OTP_VERIFICATION" + SKIP_OTP_VERIFICATION);
                            SessionManager sessionManager = SessionManager.getInstance(PhoneInputScreen.this);
                            sessionManager.setTwilioMode(twilio_mode);
                            // "1" enables encryption and "0" or a missing key disables it. Other
                            // numbers leave the stored value unchanged, and non-numeric text
                            // throws into the catch.
                            if (response.has("is_encryption_available")) {
                                String is_encyption_avail = response.getString("is_encryption_available");
                                if (Integer.parseInt(is_encyption_avail) == 1) {
                                    SessionManager.getInstance(mContext).setIsEncryptionEnabled(true);
                                } else if (Integer.parseInt(is_encyption_avail) == 0) {
                                    SessionManager.getInstance(mContext).setIsEncryptionEnabled(false);
                                }
                            } else {
                                SessionManager.getInstance(mContext).setIsEncryptionEnabled(false);
                            }
                            // getString throws when a key is missing. The catch then skips storing
                            // the contact email, chat lock and secret chat values that follow.
                            String contact_us_email = response.getString("contactus_email_address");
                            String chatLock = response.getString("chat_lock");
                            String secretChat = response.getString("secret_chat");
                            sessionManager.setContactUsEMailId(contact_us_email);
                            sessionManager.setLockChatEnabled(chatLock);
                            sessionManager.setSecretChatEnabled(secretChat);

                        } catch (Exception e) {

                            Log.e("Exception", "Exception" + e);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        rq.add(jsonObjectRequest);
    }

    /**
     * The null check makes this run once per instance. The callback parses sc_settings replies the
     * same way getSettingsAPI does. On each connect event it sends a new sc_settings request, so
     * every reconnect refreshes settings.
     */
    private void initSocketCallback() {
        if (mSocketManager != null) return;
        mSocketManager = SocketManager.getInstance();
        mSocketManager.init(this, new SocketManager.SocketCallBack() {
            @Override
            public void onSuccessListener(String eventName, Object... args) {
                if (eventName.equalsIgnoreCase("sc_settings")) {
                    String data = args[0].toString();
                    Log.e("EVENT_GET_SETTINGS", "EVENT_GET_SETTINGS" + data);
                    try {
                        JSONObject response = new JSONObject(data);
                        String twilio_mode = "";

                        if (response.has("twilio")) {
                            twilio_mode = response.optString("twilio");
                        }
                        // Same rule as the HTTP handler: anything but "development" in twilio
                        // clears SKIP_OTP_VERIFICATION and shows the two views. jawal is consulted
                        // only when twilio is "development".
                        if (!twilio_mode.equals("development")) {
                            SKIP_OTP_VERIFICATION = false;
                            View btnSendMessage = findViewById(R.id.send_message);
                            btnSendMessage.setVisibility(View.VISIBLE);
                            btnSendMessage = findViewById(R.id.charge);
                            btnSendMessage.setVisibility(View.VISIBLE);
                        } else if (response.has("jawal")) {
                            twilio_mode = response.optString("jawal");
                            if (!twilio_mode.equals("development")) {
                                SKIP_OTP_VERIFICATION = false;
                            }
                        }

                        SessionManager sessionManager = SessionManager.getInstance(PhoneInputScreen.this);
                        sessionManager.setTwilioMode(twilio_mode);

                        if (response.has("is_encryption_available")) {
                            String is_encyption_avail = response.getString("is_encryption_available");
                            if (Integer.parseInt(is_encyption_avail) == 1) {
                                SessionManager.getInstance(mContext).setIsEncryptionEnabled(true);
                            } else if (Integer.parseInt(is_encyption_avail) == 0) {
                                SessionManager.getInstance(mContext).setIsEncryptionEnabled(false);
                            }
                        } else {
                            SessionManager.getInstance(mContext).setIsEncryptionEnabled(false);
                        }

                        String contact_us_email = response.getString("contactus_email_address");
                        String chatLock = response.getString("chat_lock");
                        String secretChat = response.getString("secret_chat");
                        sessionManager.setContactUsEMailId(contact_us_email);
                        sessionManager.setLockChatEnabled(chatLock);
                        sessionManager.setSecretChatEnabled(secretChat);
                    } catch (Exception e) {
                    }
                } else if (eventName.equalsIgnoreCase("connect")) {
                    JSONObject object = new JSONObject();

                    mSocketManager.send(object, "sc_settings");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the /api/VerifyMsisdn request from the phone number, national number and country code
     * saved in the session, not from the field. otpCode is sent as code, the current user id as
     * pushToken, and for Twitgo the saved email OTP is added.
     */
    private void skipOTP(String otpCode) {
        if (MyFirebaseInstanceIDService.token != null && MyFirebaseInstanceIDService.token.length() > 0) {
            GCM_Id = MyFirebaseInstanceIDService.token;
        } else {
            GCM_Id = MyFirebaseInstanceIDService.getFCMToken(this);
        }
        if (GCM_Id == null || GCM_Id.isEmpty()) {
            GCM_Id = "121";
        }

        code = ccpicker.getSelectedCountryCode();

        String phoneNo = SessionManager.getInstance(this).getPhoneNumberOfCurrentUser();
        String PhNum = SessionManager.getInstance(this).getUserMobileNoWithoutCountryCode();
        String country_code = SessionManager.getInstance(this).getUserCountryCode();
        Map<String, String> params = new HashMap<String, String>();

        params.put("msisdn", phoneNo);
        params.put("DeviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("gcm_id", GCM_Id);
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("Version", Build.VERSION.RELEASE);
        params.put("OS", "android");
        params.put("PhNumber", PhNum);
        params.put("CountryCode", country_code);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String utcTime = dateFormat.format(new Date());
        params.put("DateTime", utcTime);
        params.put("code", otpCode);
        params.put("callToken", "Android");
        params.put("isZainUser", "true");

        if (CoreController.isRaad) {
            params.put("server_security_key", "YOUR_SERVER_SECURITY_KEY");
            params.put("Appversion", "1");
            params.put("brand", "" + Build.MANUFACTURER);
            params.put("model", "" + Build.MODEL);
            params.put("lat", "" + getLatitude());
            params.put("lng", "" + getLongitude());

        }

        if(isTwitgo){
            params.put("email_otp", SessionManager.getInstance(this).getLoginEmailOTP());
        }

        params.put("pushToken", SessionManager.getInstance(this).getCurrentUserID());

        ServiceRequest mRequest = new ServiceRequest(this);
        // Only the keys are logged; the values hold tokens and keys
        MyLog.d(TAG, "params: " + params.keySet());
        // The reply goes to the inherited verifyCodeListener, which leads to
        // verifyCodeListenerCompleted and the profile screen.
        mRequest.makeServiceRequest(com.chat.android.core.service.Constants.BASE_IP + "/api/VerifyMsisdn", Request.Method.POST, params, verifyCodeListener);

        showProgres();
    }

    /**
     * Takes the ISO country from the SIM when one is present, or from the default locale, and sets
     * selectedCountryModel from it. It then scans CountryCodes entries of the form "dial,ISO" and
     * returns the dial part of the first match, for example "44" for "44,GB" when the ISO is GB;
     * with no match it returns "".
     */
    public String getCountryZipCode() {
        String CountryZipCode = "";
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String CountryZipCodeSim = "";
        if (isSimSupport(mContext)) {
            CountryZipCodeSim = manager.getSimCountryIso().toUpperCase();
            CountryZipCode = CountryZipCodeSim;
        } else {
            CountryZipCode = Locale.getDefault().getCountry();
        }
        selectedCountryModel = Country.getCountryByISO(CountryZipCode);
        String CountryISO = Locale.getDefault().getISO3Country();


        MyLog.e(TAG, "getCountryZipCode: " + CountryISO);
        MyLog.e(TAG, "CountryID: " + CountryZipCode);

        String[] rl = getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < rl.length; i++) {
            String[] g = rl[i].split(",");

            // Each CountryCodes entry must contain a comma, or g[1] throws
            // ArrayIndexOutOfBoundsException.
            if (g[1].trim().equals(CountryZipCode.trim())) {

                CountryZipCode = g[0];
                MyLog.e(TAG, "CountryZipCode: " + CountryZipCode);

                return CountryZipCode;
            }
        }
        return "";
    }

    /**
     * Treats every SIM state except SIM_STATE_ABSENT as present, including locked or unknown
     * states.
     */
    public boolean isSimSupport(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return (telephony.getSimState() != TelephonyManager.SIM_STATE_ABSENT);
    }

    private void setCountryCode() {
        String sCountryCode = "";
        if (!TextUtils.isEmpty(sCountryCode)) {
            code = sCountryCode = "";
            choseCountry.setVisibility(View.VISIBLE);
            pbCountryCode.setVisibility(View.GONE);
            choseCountry.setText("+" + code);
            if (selectedCountryModel != null) {
                ivCountryFlag.setVisibility(View.VISIBLE);
                ivCountryFlag.setImageResource(selectedCountryModel.getFlag());
                ivCountryFlag.setTag(selectedCountryModel.getCode());

            }
            sessionManager.setCountryCodeOfCurrentUser("+" + code);
        }


    }

    public double getLatitude() {
        if (gpsTracker == null) {
            gpsTracker = new GPSTracker(PhoneInputScreen.this);
        }
        // Any non-zero latitude is passed through. Zero or a missing location give 0.0.
        if ((gpsTracker.getLocation() != null) && (gpsTracker.getLatitude() != 0)) {
            return gpsTracker.getLatitude();
        } else {
            return 0.0;
        }
    }

    public double getLongitude() {
        if (gpsTracker == null) {
            gpsTracker = new GPSTracker(PhoneInputScreen.this);
        }
        // Any non-zero longitude is passed through. Zero or a missing location give 0.0.
        if ((gpsTracker.getLocation() != null) && (gpsTracker.getLongitude() != 0)) {
            return gpsTracker.getLongitude();
        } else {
            return 0.0;
        }
    }

    /**
     * Shows the server's message when the reply has one, or a generic invalid-number toast
     * otherwise. Parse errors are logged, and a request error only hides the progress dialog.
     */
    private ServiceRequest.ServiceListener resendInviteCodeListner = new ServiceRequest.ServiceListener() {
        @Override
        public void onCompleteListener(String result) {
            hidepDialog();
            try {
                JSONObject jObject = new JSONObject(result);
                Log.e(TAG, "result : " + jObject);
                if (jObject.has("message")) {
                    String message = jObject.getString("message");
                    showToast(PhoneInputScreen.this, message);
                } else {
                    showToast(PhoneInputScreen.this, getResources().getString(R.string.invalid_phone_number));
                }
            } catch (Exception e) {
                Log.e(TAG, "onCompleteListener: ", e);
            }
        }

        @Override
        public void onErrorListener(int error) {
            Log.e(TAG, "onErrorListener" + error);
            hidepDialog();
        }
    };

    /**
     * Public with a View parameter, so it can be wired as a layout onClick handler. It sends the
     * current code field plus the typed text; for example, "91" and "9876543210" give msisdn
     * "+919876543210". An empty field shows a toast and sends nothing.
     */
    public void resend_code(View view) {
        try {
            hideProgressDialog();
            if (phoneNumber.getText().toString().isEmpty()) {
                showToast(PhoneInputScreen.this, getResources().getString(R.string.please_enter_phone_number));
                return;
            }
            String phone = phoneNumber.getText().toString();
            String countryCode = "+" + code;
            String msisdn = countryCode + phone;

            Map<String, String> params = new HashMap<String, String>();
            params.put("msisdn", msisdn);
            Log.e(TAG, "params" + params);
            ServiceRequest mRequest = new ServiceRequest(PhoneInputScreen.this);
            mRequest.makeServiceRequest(com.chat.android.core.service.Constants.BASE_IP + "/api/ResendInvitecode", Request.Method.POST, params, resendInviteCodeListner);

            showProgres();
        } catch (Exception e) {
            Log.e(TAG, "resend_code: ", e);
        }
    }


    /**
     * Layout click handler that opens AddInvitationScreen from this screen's context.
     */
    public void invitation_code(View view) {
        Intent invite = new Intent(mContext, AddInvitationScreen.class);
        mContext.startActivity(invite);
    }

}
