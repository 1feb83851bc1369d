/*
 * Runs a phone-number sign-up screen that takes a country calling code and a local number, then
 * posts an invitation request and opens VerifyPhoneScreen when the server answers errNum 0. The
 * calling code lives in the field code, without a plus sign. It comes from the device locale at
 * start-up or from the country chooser result, and every request reads it together with the
 * phoneNumber text. A second path posts to /api/Login, copies the reply into SessionManager, and
 * after a short delay posts the returned code to /api/VerifyMsisdn; the reply to that call stores
 * the security token and opens the profile screen. okButton is disabled while a request is pending
 * and re-enabled by each outcome, so repeated taps cannot queue duplicate requests.
 */
package com.chat.android.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.chat.android.fcm.MyFirebaseInstanceIDService;
import com.chat.android.R;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.LocationUtil;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.app.widget.AvnNextLTProDemiEditText;
import com.chat.android.app.widget.AvnNextLTProDemiTextView;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.model.SCLoginModel;
import com.chat.android.core.scimbohelperclass.ScimboDialogUtils;
import com.chat.android.core.scimbohelperclass.ScimboPermissionValidator;
import com.chat.android.core.service.ServiceRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind the invitation and phone login screen; it handles its own clicks for the country
 * label and the OK button.
 */
public class AddInvitationScreen extends CoreActivity implements View.OnClickListener {
    private static final String TAG = AddInvitationScreen.class.getSimpleName();
    private static final String LETTER_SPACING = " ";
    /**
     * Static, so every instance shares these arrays; initView refills both from resources, which
     * must hold parallel lists of equal length.
     */
    static String[] codes;
    static String[] country;
    /**
     * Request code used to launch the country chooser, and matched again in onActivityResult to
     * spot its reply.
     */
    private final int selectedCountry = 11;
    private GPSTracker gpsTracker;
    public AvnNextLTProDemiEditText phoneNumber;
    /**
     * Calling code without the plus sign, for example "12". An empty value, or the literal "Code",
     * counts as no country chosen.
     */
    String code = "";
    /**
     * OTP taken from the /api/Login reply and handed to skipOTP.
     */
    String otp = "";
    AvnNextLTProDemiTextView choseCountry;
    AvnNextLTProDemiTextView selectCountry;
    private ArrayList<String> list;
    private ArrayList<String> codelist;
    private Button okButton;
    private SessionManager sessionManager;
    private SCLoginModel SCLoginModel;
    Boolean isagree = false;
    private Context mContext;
    private EditText edEmail, edReferalCode;
    private ImageView ivTermsAndConditions;
    /**
     * When true, a successful login marks the user as logged in and sends the returned code
     * straight to verification instead of opening the SMS screen.
     */
    public static boolean SKIP_OTP_VERIFICATION = true;
    private boolean isMassChat, isTwitgo;
    private AvnNextLTProRegTextView supMessenger, conformCountyCode;

    private List<String> countryList, codeList;
    private ImageView scroll_country;
    private RelativeLayout code_fetch_layout;
    /**
     * Push token sent as gcm_id; both request builders fill it again each time they run.
     */
    private String GCM_Id = "";
    /**
     * Created on first use in getRequestInviteAPI, then stopped and cleared in onDestroy.
     */
    private RequestQueue inviteQueue;

    private ArrayList<ScimboPermissionValidator.Constants> myPermissionConstantsArrayList;
    /**
     * Request code for the permission request, matched in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_PERMISSION_MULTIPLE = 123;
    /**
     * Set when the first requested permission was denied; onPermissionResult reads it and clears
     * it before asking again.
     */
    private boolean isDeninedRTPs = false;
    private boolean showRationaleRTPs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The mass-chat flag is tested first, so if both flags are true the mass-chat layout wins.
        // The layout chosen decides which optional fields initView can find.
        isMassChat = getResources().getBoolean(R.bool.is_mass_chat);
        isTwitgo = getResources().getBoolean(R.bool.is_twitgo);
        if (isMassChat) {
            setContentView(R.layout.activity_invitation_mass_chat);
        } else if (isTwitgo) {
            setContentView(R.layout.activity_verify_phone_screen_twitgo);
        } else {
            setContentView(R.layout.activity_verify_phone_screen);
        }
        mContext = this;

        // initView must run first, because setCountryCode writes to choseCountry and
        // sessionManager, which initView assigns.
        initView();
        initData();
        setCountryCode();
        if (CoreController.isRaad) {
            fetchLocation();
        }
        // The hardware Enter key on key-down fires the OK button's click; returning true consumes
        // the event so no newline is typed.
        phoneNumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    findViewById(R.id.okButton).performClick();
                    return true;
                }
                return false;
            }
        });
        // The soft keyboard's Done action does the same as Enter.
        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    findViewById(R.id.okButton).performClick();
                    return true;
                }
                return false;
            }
        });
        phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mob = s.toString();
                // Active only after the chooser returned code 263. The exact texts "0", "00" and
                // "000" are cleared with an error. Typing "0" into an empty field clears it at
                // once, so a leading zero can't be typed, but pasting "012" stays because it
                // matches none of the three. The setText("") call runs this watcher again with "",
                // which matches nothing, so it does not loop.
                if (country_wise_filter) {
                    if (mob.equalsIgnoreCase("0") || mob.equalsIgnoreCase("00") || mob.equalsIgnoreCase("000")) {
                        phoneNumber.setText("");
                        phoneNumber.setError(getResources().getString(R.string.enter_valid_mobile_number));
                    }
                }
            }
        });
        // Both the arrow image and the code layout open the chooser with the same request code, so
        // onActivityResult treats them alike.
        scroll_country.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.launchChooseCountryScreen(AddInvitationScreen.this, selectedCountry);
            }
        } );
        code_fetch_layout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.launchChooseCountryScreen(AddInvitationScreen.this, selectedCountry);
            }
        } );
    }

    /**
     * The latitude is only logged and never stored. Any exception, including a null last-known
     * location, is caught and logged.
     */
    private void fetchLocation() {
        try {
            double lat = LocationUtil.getLastKnownLocation(true, this).getLatitude();
            Log.d(TAG, "fetchLocation1: " + lat);

        } catch (Exception e) {
            Log.e(TAG, "fetchLocation: ", e);
        }
    }

    /**
     * codeList and countryList wrap the resource arrays as fixed-size lists. The method also
     * resets the badge count, the contact refresh time and the stored user name before the
     * permission check.
     */
    private void initData() {
        Resources res = getResources();
        String[] country_code = res.getStringArray(R.array.country_code);
        String[] country_name = res.getStringArray(R.array.country_list);

        codeList = Arrays.asList(country_code);
        countryList = Arrays.asList(country_name);
        ShortcutBadgeManager shortcutBadgeManager = new ShortcutBadgeManager(this);
        shortcutBadgeManager.clearBadgeCount();
        shortcutBadgeManager.setContactLastRefreshTime(0L);
        SessionManager.getInstance(AddInvitationScreen.this).setnameOfCurrentUser("");
        checkAndRequestPermissions();
    }

    private void initView() {
        // Both fields are looked up with R.id.selectCountry, so they refer to the same view.
        choseCountry = findViewById(R.id.selectCountry);
        selectCountry = findViewById(R.id.selectCountry);
        okButton = findViewById(R.id.okButton);
        sessionManager = SessionManager.getInstance(AddInvitationScreen.this);
        phoneNumber = findViewById(R.id.phoneNumber);
        // The invitation-code field exists only in the mass-chat layout and the email field only
        // in the Twitgo layout; in other layouts they stay null. Callers check the flag, or test
        // for null, before reading them.
        if (isMassChat) {
            edReferalCode = findViewById(R.id.ed_invitation_code);
        }
        if (isTwitgo) {
            edEmail = findViewById(R.id.etEmailId);
        }
        scroll_country = findViewById( R.id.scroll_country );
        code_fetch_layout = findViewById( R.id.code_fetch_layout );
        okButton.setEnabled(true);
        Resources res = getApplicationContext().getResources();
        country = res.getStringArray(R.array.country_list);
        codes = res.getStringArray(R.array.country_code);

        list = new ArrayList<String>();
        codelist = new ArrayList<String>();
        list.clear();
        codelist.clear();
        // Indexes codes by the length of country, so the code array must have at least as many
        // entries, or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < country.length; i++) {
            list.add(country[i]);
            codelist.add(codes[i]);
        }
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(AddInvitationScreen.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_termsand_condition);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
        }, 100 );

        // choseCountry and okButton share this activity's onClick, which tells them apart by view
        // id.
        choseCountry.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    private void checkAndRequestPermissions() {

        // On API 23 and above the list starts empty and is kept for onPermissionResult's
        // re-request; below 23 runtime permissions don't apply, so onPermissionGranted runs at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            myPermissionConstantsArrayList = new ArrayList<>();
        } else {
            onPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions,
            int[] grantResults) {
        // Only the first permission in the result is inspected. An empty grantResults array, as
        // when the request is interrupted, skips onPermissionResult entirely.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_MULTIPLE:
                // Received permission result for multiple permissions.
                if (grantResults.length > 0) {
                    // Check for permissions.

                    if (permissions.length > 0) {
                        String strPermission = permissions[0];
                        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                            isDeninedRTPs = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // The rationale flag is checked only on API 23 and above. It is
                                // false once the user has chosen not to be asked again.
                                showRationaleRTPs = shouldShowRequestPermissionRationale(strPermission);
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

    private void onPermissionGranted() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void onPermissionResult() {


        // A denial with no rationale available shows the permission-denied dialog. A denial where
        // the system would show a rationale clears the denial flag and asks again with the same
        // list.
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

    @Override
    public void onClick(View view) {
        // These are two separate checks, not an else-if, so one click can only match the branch
        // for its own view id.
        if (view.getId() == R.id.selectCountry || view.getId() == R.id.countryDropDownMain) {
            ActivityLauncher.launchChooseCountryScreen(AddInvitationScreen.this, selectedCountry);
        }
        if (view.getId() == R.id.okButton) {
            // When the network is down the button is never disabled, so only the toast appears.
            if (AppUtils.isNetworkAvailable(mContext)) {
                hideKeyboard();
                // Every later exit turns the button back on: the no-code toast below, and both
                // Volley callbacks in getRequestInviteAPI.
                okButton.setEnabled(false);
                if (code.equalsIgnoreCase("Code") || code.equalsIgnoreCase("")) {
                    Toast.makeText(AddInvitationScreen.this, R.string.selectcontrycode, Toast.LENGTH_SHORT).show();
                    okButton.setEnabled(true);
                } else {
                    // code is joined to the raw number with no plus sign, because getParams adds
                    // it. For example, code "12" and number "3456789" give "123456789" here and
                    // "+123456789" on the wire.
                    String mMisidin = code + phoneNumber.getText().toString();
                    String uPhone = phoneNumber.getText().toString();
                    String CountryCode = "" + code;
                    // The value passed as Email is the invitation-code field's text, or "" in
                    // layouts that lack that field.
                    String Email = "" + (edReferalCode != null ? edReferalCode.getText().toString() : "");
                    showProgressDialog();
                    getRequestInviteAPI(mMisidin, uPhone, CountryCode, Email);
                }
            } else {
                Toast.makeText(this, R.string.networkerror, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED is treated as a reply. The chooser must put a
        // "CODE" extra in data, or the equalsIgnoreCase call below throws a NullPointerException.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == selectedCountry) {
                data.getStringExtra("MESSAGE");
                code = data.getStringExtra("CODE");
                // Both branches set the same label; the only difference is the zero-input filter
                // used by the phone field's watcher.
                if (code.equalsIgnoreCase("263")) {
                    country_wise_filter = true;
                    choseCountry.setText("  (+" + code + ")");
                } else {
                    country_wise_filter = false;
                    choseCountry.setText("  (+" + code + ")");
                }
                // Stored with a plus sign, unlike the field code.
                sessionManager.setCountryCodeOfCurrentUser("+" + code);
            }
        }
    }

    private boolean country_wise_filter = false;

    private void showAlertDialog(String title, String message) {
        if (phoneNumber.getText().toString().trim().replace(" ", "").length() < 5) {
            CustomAlertDialog dialogFragment = new CustomAlertDialog();
            dialogFragment.setMessage(getResources().getString(R.string.validno));
            dialogFragment.setPositiveButtonText(getResources().getString(R.string.zain_dialog_btn_txt));
            dialogFragment.setNegativeButtonText(getResources().getString(R.string.cANCEL));
            dialogFragment.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
                @Override
                public void onPositiveButtonClick() {
                }

                @Override
                public void onNegativeButtonClick() {
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "CustomAlert");
        } else {
            final CustomAlertDialog dialogFragment = new CustomAlertDialog();
            dialogFragment.setPositiveButtonText(getResources().getString(R.string.zain_dialog_btn_txt));
            dialogFragment.setNegativeButtonText(getResources().getString(R.string.eDIT));
            dialogFragment.setMessage(getResources().getString(R.string.we_will_be_verifying_the_phone_number) + "<br><br><b>+" + code + " " + phoneNumber.getText().toString() + "</b><br><br>" + getResources().getString(R.string.is_this_ok_or_you_like_to_edit_number));
            dialogFragment.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
                @Override
                public void onPositiveButtonClick() {
                    makeVerificationRequest();
                }

                @Override
                public void onNegativeButtonClick() {
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "CustomAlert");
        }
    }

    /**
     * Checks run in order: the invitation code in mass-chat, then the email in Twitgo, then the
     * number. Each failure shows a toast, re-enables okButton and returns before any request.
     */
    private void makeVerificationRequest() {
        // Spaces are removed only for this length check. For example, "12 3" becomes "123", which
        // has three digits and is rejected.
        String pNo = phoneNumber.getText().toString().trim().replace(" ", "");
        if (isMassChat && edReferalCode.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.enter_invitation_code), Toast.LENGTH_SHORT).show();
            okButton.setEnabled(true);
            return;
        }
        if (isTwitgo && edEmail.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.enter_email_address), Toast.LENGTH_SHORT).show();
            okButton.setEnabled(true);
            return;
        }

        if (pNo.equals("") || pNo.length() < 4) {
            Toast.makeText(AddInvitationScreen.this, R.string.validno, Toast.LENGTH_SHORT).show();
            okButton.setEnabled(true);
            return;
        }
        // The push token comes from the static cached token first, then from getFCMToken. If both
        // are empty, the literal "121" is sent, so gcm_id is never blank.
        if (MyFirebaseInstanceIDService.token != null && MyFirebaseInstanceIDService.token.length() > 0) {
            GCM_Id = MyFirebaseInstanceIDService.token;
        } else {
            GCM_Id = MyFirebaseInstanceIDService.getFCMToken(this);
        }
        if (GCM_Id == null || GCM_Id.isEmpty()) {
            GCM_Id = "121";
        }
        HashMap<String, String> postparam = new HashMap<>();
        String strCode = code;
        String strPhoneNumber = phoneNumber.getText().toString();
        // msisdn uses the raw field text, so spaces entered by the user are kept, unlike in pNo.
        postparam.put("msisdn", "+" + strCode + strPhoneNumber);
        postparam.put("DeviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        postparam.put("gcm_id", GCM_Id);
        postparam.put("manufacturer", Build.MANUFACTURER);
        postparam.put("Version", Build.VERSION.RELEASE);
        postparam.put("OS", "android");
        postparam.put("PhNumber", strPhoneNumber);
        postparam.put("CountryCode", "+" + strCode);
        // The timestamp is formatted in GMT as "yyyy-MM-dd HH:mm:ss", whatever the device time
        // zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        postparam.put("DateTime", df.format(new Date()));
        postparam.put("callToken", "Android");
        if (isMassChat) {
            postparam.put("invite_code", edReferalCode.getText().toString());
        }
        if (isTwitgo) {
            postparam.put("email", edEmail.getText().toString());
        }
        // When isRaad is set, the request adds device details and coordinates. lat and lng are
        // sent as "0.0" when no location is available.
        if (CoreController.isRaad) {
            postparam.put("server_security_key", "YOUR_SERVER_SECURITY_KEY");
            postparam.put("Appversion", "1");
            postparam.put("brand", "" + Build.MANUFACTURER);
            postparam.put("model", "" + Build.MODEL);
            postparam.put("lat", "" + getLatitude());
            postparam.put("lng", "" + getLongitude());
        }

        ServiceRequest mServiceRequest = new ServiceRequest(this);
        // The reply goes to verifcationListener, which starts the rest of the login chain.
        mServiceRequest.makeServiceRequest(com.chat.android.core.service.Constants.BASE_IP + "/api/Login", Request.Method.POST, postparam, verifcationListener);
        showProgres();
    }

    /**
     * Handles the /api/Login reply. The reply must carry errNum, because getErrNum() is compared
     * without a null check.
     */
    private ServiceRequest.ServiceListener verifcationListener = new ServiceRequest.ServiceListener() {
        @Override
        public void onCompleteListener(String response) {
            hidepDialog();
            okButton.setEnabled(true);
            if (SCLoginModel == null) {
                SCLoginModel = new SCLoginModel();
            }
            Gson gson = new GsonBuilder().create();
            // This replaces the shared SCLoginModel; the instance created just above is discarded.
            SCLoginModel = gson.fromJson(response, SCLoginModel.class);
            Log.e("verifcationListener", "verifcationListener response received");
            otp = SCLoginModel.getCode();
            if (SCLoginModel.getProfilePic() != null && !SCLoginModel.getProfilePic().isEmpty()) {
                // Appends AppUtils.eodMillis() as an id query parameter, so the stored profile
                // picture URL differs from the bare one the server returned.
                String profilePhotoUrl_new = SCLoginModel.getProfilePic() + "?id=" + AppUtils.eodMillis();
                SessionManager.getInstance(AddInvitationScreen.this).setUserProfilePic(AppUtils.getValidProfilePath(profilePhotoUrl_new));
            }
            SharedPreference.getInstance().save(AddInvitationScreen.this, "securitytoken", SCLoginModel.getToken());

            if (SCLoginModel.getStatus() != null && !SCLoginModel.getStatus().equalsIgnoreCase("")) {
                try {
                    // The status is expected as Base64. If decoding throws, the raw string is
                    // stored instead; an empty or null status stores the default greeting built
                    // with the app name.
                    byte[] data = Base64.decode(SCLoginModel.getStatus(), Base64.DEFAULT);
                    String text = new String(data);
                    SessionManager.getInstance(AddInvitationScreen.this).setcurrentUserstatus(text);
                } catch (Exception e) {
                    SessionManager.getInstance(AddInvitationScreen.this).setcurrentUserstatus(SCLoginModel.getStatus());
                }
            } else {
                SessionManager.getInstance(AddInvitationScreen.this).setcurrentUserstatus("Hey there! I am using "
                        + getResources().getString(R.string.app_name));
            }

            if (SCLoginModel.get_id() != null) {
                SessionManager.getInstance(AddInvitationScreen.this).setCurrentUserID(SCLoginModel.get_id());
                SharedPreference.getInstance().save(mContext, "userid", SCLoginModel.get_id());
                // This must run after setCurrentUserID, because it compares the stored previous
                // user id against the id just received.
                clearDataIfUserChanged(SCLoginModel.get_id());
            }
            // errNum "1" only shows the server message; any other value besides "0" and "1" shows
            // nothing, though okButton was already re-enabled above.
            if (SCLoginModel.getErrNum().equals("0")) {
                if (SKIP_OTP_VERIFICATION) {
                    SessionManager.getInstance(AddInvitationScreen.this).Islogedin(true);
                }
                // Unlike getRequestInviteAPI, this form already carries the plus sign, for example
                // "+123456789". skipOTP reads it back from the session.
                String mMisidin = "+" + code + phoneNumber.getText().toString();
                SessionManager.getInstance(AddInvitationScreen.this).setPhoneNumberOfCurrentUser(mMisidin);
                if (SCLoginModel.getName() != null && !SCLoginModel.getName().isEmpty()) {
                    SessionManager.getInstance(AddInvitationScreen.this).setnameOfCurrentUser(SCLoginModel.getName());
                }
                SessionManager.getInstance(AddInvitationScreen.this).setUserCountryCode("+" + code);
                SessionManager.getInstance(AddInvitationScreen.this).setUserMobileNoWithoutCountryCode(phoneNumber.getText().toString());
                try {
                    // A JSONException, such as a reply without "email_otp", or without "code" in
                    // development mode, is only logged and the flow continues. Because "code" is
                    // read first, its absence in development mode also skips storing email_otp.
                    JSONObject mjsonObject = new JSONObject(response);
                    if (SessionManager.getInstance(AddInvitationScreen.this).getTwilioMode()
                            .equalsIgnoreCase("development")) {
                        SessionManager.getInstance(AddInvitationScreen.this).setLoginOTP(mjsonObject.getString("code"));
                    }
                    SessionManager.getInstance(AddInvitationScreen.this).setLoginEmailOTP(mjsonObject.getString("email_otp"));
                } catch (JSONException e) {
                    Log.e(TAG,"",e);
                }
                if (SKIP_OTP_VERIFICATION) {
                    // skipOTP runs 500 ms later on the main thread and reads the session values
                    // written just above, so it depends on them being set first.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            skipOTP(otp);
                        }
                    }, 500);
                } else {
                    hideProgressDialog();
                    // Without the skip, the number, code, OTP and push token go to the SMS
                    // verification screen instead.
                    ActivityLauncher.launchSMSVerificationScreen(AddInvitationScreen.this, mMisidin, code + "",
                            phoneNumber.getText().toString(), otp, GCM_Id, false);
                    Toast.makeText(AddInvitationScreen.this, SCLoginModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (SCLoginModel.getErrNum().equals("1")) {
                String LoginnMSG = SCLoginModel.getMessage();
                Toast.makeText(AddInvitationScreen.this, LoginnMSG, Toast.LENGTH_SHORT).show();
            }
        }

        // A transport failure hides both progress indicators, shows the check-internet dialog and
        // re-enables okButton for another try.
        @Override
        public void onErrorListener(int error) {
            hideProgressDialog();
            ScimboDialogUtils.showCheckInternetDialog(AddInvitationScreen.this);
            hidepDialog();
            okButton.setEnabled(true);
        }
    };

    // Wipes local data when a different account logs in on this device
    private void clearDataIfUserChanged(String newUserId) {
        // An empty previous id, meaning no earlier login, deletes nothing. The comparison ignores
        // case, so ids that differ only in letter case count as the same user. getPrevLoginUserId
        // must not return null.
        String prevUserId = sessionManager.getPrevLoginUserId();
        if (!prevUserId.equals("") && !prevUserId.equalsIgnoreCase(newUserId)) {
            CoreController.getDBInstance(this).deleteDatabase();
            CoreController.getContactSqliteDBintstance(this).deleteDatabase();
            new UserInfoSession(this).clearData();
            new Session(this).clearData();
        }
    }

    /**
     * Posts the invitation request as a form. mMisidin and CountryCode come in without a plus
     * sign; getParams adds it.
     */
    public void getRequestInviteAPI(String mMisidin , String uPhone, String CountryCode, String Email ){


        String lRequest_url=com.chat.android.core.service.Constants.BASE_IP + "/api/requestinvite";
        // The queue is reused across taps, so several pending requests share one dispatcher until
        // onDestroy stops it.
        if (inviteQueue == null) {
            inviteQueue = Volley.newRequestQueue( mContext );
        }
        RequestQueue queue = inviteQueue;
        StringRequest sr = new StringRequest( Request.Method.POST,lRequest_url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Response", response.toString());

                try {
                    JSONObject jobj = new JSONObject( response );
                    if (jobj.has( "errNum" )) {
                        String errnum = jobj.getString( "errNum" );
                        // A non-numeric errNum throws NumberFormatException. Like a malformed JSON
                        // body, it ends in the catch block and shows the check-internet dialog.
                        if (Integer.parseInt( errnum ) == 0) {
                            Toast.makeText( mContext, jobj.getString( "message" ), Toast.LENGTH_SHORT ).show();
                            // Opens VerifyPhoneScreen on top of this activity without finishing
                            // it, so Back returns here.
                            Intent intent = new Intent( mContext, VerifyPhoneScreen.class );
                            mContext.startActivity( intent );
                        } else if (Integer.parseInt( errnum ) == 1) {
                            // A missing errNum, or a value other than 0 or 1, shows nothing.
                            Toast.makeText( mContext, jobj.getString( "message" ), Toast.LENGTH_SHORT ).show();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getRequestInviteAPI: ", e);
                    ScimboDialogUtils.showCheckInternetDialog(AddInvitationScreen.this);
                }
                // Placed after the try/catch, so okButton is re-enabled and the progress dialog
                // hidden whether parsing succeeds or fails.
                okButton.setEnabled(true);
                hideProgressDialog();
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("onErrorResponse", error.toString());
                hideProgressDialog();
                okButton.setEnabled(true);
            }
        } ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", "+"+mMisidin);
                params.put("PhNumber", uPhone);
                params.put("CountryCode", "+"+String.valueOf(CountryCode));
                params.put("email", String.valueOf(Email));

                Log.e("params", "params" + params);
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put( "Content-Type", "application/x-www-form-urlencoded" );
                return headers;
            }
        };
        queue.add( sr );


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers so no callback touches this destroyed activity.
        // Clearing the field makes a later call build a new queue.
        if (inviteQueue != null) {
            inviteQueue.stop();
            inviteQueue = null;
        }
        super.onDestroy();
    }

    /**
     * The parameter code is the OTP and hides the field that holds the calling code. The number
     * and calling code are read from SessionManager, where verifcationListener stored them, so
     * this must run after that listener.
     */
    private void skipOTP(String code) {
        if (MyFirebaseInstanceIDService.token != null && MyFirebaseInstanceIDService.token.length() > 0) {
            GCM_Id = MyFirebaseInstanceIDService.token;
        } else {
            GCM_Id = MyFirebaseInstanceIDService.getFCMToken(this);
        }
        // The same three-step push token choice as makeVerificationRequest, ending in "121" when
        // no token exists.
        if (GCM_Id == null || GCM_Id.isEmpty()) {
            GCM_Id = "121";
        }
        String msisidn = SessionManager.getInstance(AddInvitationScreen.this).getPhoneNumberOfCurrentUser();
        String phNumber = SessionManager.getInstance(AddInvitationScreen.this).getUserMobileNoWithoutCountryCode();
        String cc = SessionManager.getInstance(AddInvitationScreen.this).getUserCountryCode();
        HashMap<String, String> postparam = new HashMap<String, String>();
        postparam.put("msisdn", msisidn);
        postparam.put("DeviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        postparam.put("gcm_id", GCM_Id);
        postparam.put("manufacturer", Build.MANUFACTURER);
        postparam.put("Version", Build.VERSION.RELEASE);
        postparam.put("OS", "android");
        postparam.put("PhNumber", phNumber);
        postparam.put("CountryCode", cc);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        postparam.put("DateTime", df.format(new Date()));
        postparam.put("code", code);
        postparam.put("callToken", "Android");
        if (CoreController.isRaad) {
            postparam.put("server_security_key", "YOUR_SERVER_SECURITY_KEY");
            postparam.put("Appversion", "1");
            postparam.put("brand", "" + Build.MANUFACTURER);
            postparam.put("model", "" + Build.MODEL);
            postparam.put("lat", "" + getLatitude());
            postparam.put("lng", "" + getLongitude());
        }
        if (isTwitgo) {
            // The email OTP saved from the login reply is sent only in the Twitgo build.
            postparam.put("email_otp", SessionManager.getInstance(this).getLoginEmailOTP());
        }
        // pushToken carries the current user id stored from the login reply, not the push token
        // held in GCM_Id.
        postparam.put("pushToken", SessionManager.getInstance(this).getCurrentUserID());
        ServiceRequest mServiceRequest = new ServiceRequest(this);
        mServiceRequest.makeServiceRequest(com.chat.android.core.service.Constants.BASE_IP + "/api/VerifyMsisdn", Request.Method.POST, postparam, verifyCodeListener);
        showProgres();
    }

    /**
     * Handles the /api/VerifyMsisdn reply; as with login, errNum must be present.
     */
    ServiceRequest.ServiceListener verifyCodeListener = new ServiceRequest.ServiceListener() {
        @Override
        public void onCompleteListener(String response) {
            hidepDialog();
            if (SCLoginModel == null) {
                SCLoginModel = new SCLoginModel();
            }
            Gson gson = new GsonBuilder().create();
            SCLoginModel = gson.fromJson(response, SCLoginModel.class);
            if (SCLoginModel.getErrNum().equals("0")) {
                // The token is stored first, then the verified flag, login count, raw token and
                // the userId preference. The profile screen is launched last, so it sees all of
                // them.
                setToken(SCLoginModel);
                SessionManager.getInstance(AddInvitationScreen.this).IsnumberVerified(true);
                SessionManager.getInstance(AddInvitationScreen.this).setLoginCount(SCLoginModel.getLoginCount());
                SharedPreferences.Editor editor = getSharedPreferences("global_settings", Context.MODE_PRIVATE).edit();
                SharedPreference.getInstance().save(AddInvitationScreen.this, "securitytoken", SCLoginModel.getToken());
                editor.putString("userId", SessionManager.getInstance(AddInvitationScreen.this).getPhoneNumberOfCurrentUser());
                editor.apply();
                Session session = new Session(AddInvitationScreen.this);
                session.putgalleryPrefs("def");
                ActivityLauncher.launchProfileInfoScreen(AddInvitationScreen.this ,
                        SessionManager.getInstance(AddInvitationScreen.this).getPhoneNumberOfCurrentUser());
            } else {
                Toast.makeText(AddInvitationScreen.this, getResources().getString(R.string.code_mismatch_please_re_enter_the_code), Toast.LENGTH_LONG).show();
                // On a mismatch the userId preference is still written with the phone number, but
                // nothing else changes and no new request is sent.
                SharedPreferences.Editor editor = getSharedPreferences("global_settings", Context.MODE_PRIVATE).edit();
                editor.putString("userId", SessionManager.getInstance(AddInvitationScreen.this).getPhoneNumberOfCurrentUser());
                editor.apply();
            }
        }

        // Unlike the login error path, this neither shows a dialog nor touches okButton.
        @Override
        public void onErrorListener(int error) {
            hidepDialog();
            hideProgressDialog();
        }
    };

    /**
     * Each CountryCodes entry is read as "callingCode,ISO2", and the first one whose second part
     * equals the locale's two-letter country is used. For example, entry "12,XY" with locale
     * country "XY" returns "12". Returns "" when nothing matches; an entry without a comma throws
     * ArrayIndexOutOfBoundsException. The three-letter country is only logged.
     */
    public String getCountryZipCode() {
        String CountryID = "";
        String CountryZipCode = "";
        CountryID = Locale.getDefault().getCountry();
        String country = Locale.getDefault().getISO3Country();
        MyLog.d(TAG, "getCountryZipCode: " + country);
        String[] rl = this.getResources().getStringArray(R.array.CountryCodes);
        for (int i = 0; i < rl.length; i++) {
            String[] g = rl[i].split(",");
            if (g[1].trim().equals(CountryID.trim())) {
                CountryZipCode = g[0];
                break;
            }
        }

        return CountryZipCode;
    }

    private void setCountryCode() {

        // getCountryZipCode never returns null, so only the length test matters. An unmatched
        // locale leaves code empty, and OK then asks the user to pick a country.
        if (getCountryZipCode() != null && getCountryZipCode().length() > 0) {
            code = getCountryZipCode();
            choseCountry.setText("  (+" + code + ")");
            // The isRaad override applies only after a locale match succeeds; with no match, code
            // stays empty even in that build.
            if (CoreController.isRaad){
                code = "966";
                choseCountry.setText("  (+966)");
            }
            sessionManager.setCountryCodeOfCurrentUser("+" + code);
        }
    }

    /**
     * The tracker is created once and shared with getLongitude. This returns 0 whenever
     * getLocation() is null.
     */
    public double getLatitude() {
        if (gpsTracker == null) {
            gpsTracker = new GPSTracker(AddInvitationScreen.this);
        }
        if (gpsTracker.getLocation() != null) {
            return gpsTracker.getLatitude();
        } else {
            return 0;
        }
    }

    /**
     * Same rule as getLatitude: the shared tracker is used, and 0 is returned without a location.
     */
    public double getLongitude() {
        if (gpsTracker == null) {
            gpsTracker = new GPSTracker(AddInvitationScreen.this);
        }
        if (gpsTracker.getLocation() != null) {
            return gpsTracker.getLongitude();
        } else {
            return 0;
        }
    }
    /**
     * The hash is taken over the token as received, while the stored token has its newlines
     * removed. A token that contains "\n" is therefore stored in a form that differs from the one
     * that was hashed. A null token stores nothing, and a null hash skips only the hash.
     */
    public void setToken(SCLoginModel responseModel) {
        if (responseModel.getToken() != null) {
            String securityToken = responseModel.getToken();
            String securityTokenHash = AppUtils.SHA256(securityToken);
            MyLog.d(TAG, "onCompleteListener securityToken received");
            sessionManager.setUserSecurityToken(securityToken.replace("\n", ""));
            if (securityTokenHash != null)
                sessionManager.setUserSecurityTokenHash(securityTokenHash.replace("\n", ""));
        }
    }

    /**
     * Shows the server's "message" when present, or an invalid-number toast otherwise. A body that
     * isn't JSON is only logged, with no toast.
     */
    private ServiceRequest.ServiceListener resendInviteCodeListner = new ServiceRequest.ServiceListener() {
        @Override
        public void onCompleteListener(String response) {
            hidepDialog();
            try {
                final JSONObject SCLoginModel = new JSONObject(response);
                if (SCLoginModel.has("message")) {
                    String message = SCLoginModel.getString("message");
                    Toast.makeText(AddInvitationScreen.this,message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AddInvitationScreen.this, getResources().getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e(TAG, "onCompleteListener: ", e);
            }
        }

        @Override
        public void onErrorListener(int error) {
            hidepDialog();
        }
    };

    /**
     * Hides any progress dialog first. An empty number stops with a toast. An empty code still
     * sends, giving "+" followed by the bare number, for example "+3456789".
     */
    public void resend_code(View view) {
        try {
            hideProgressDialog();
            if (phoneNumber.getText().toString().isEmpty()) {
                Toast.makeText(AddInvitationScreen.this, getResources().getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                return;
            }
            String mobileNum = "+" + code + phoneNumber.getText().toString();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("msisdn", mobileNum);
            ServiceRequest mServiceRequest = new ServiceRequest(this);
            mServiceRequest.makeServiceRequest(com.chat.android.core.service.Constants.BASE_IP + "/api/ResendInvitecode", Request.Method.POST, params, resendInviteCodeListner);
            showProgres();
        } catch (Exception e) {
            Log.e(TAG, "resend_code: ", e);
        }
    }
}
