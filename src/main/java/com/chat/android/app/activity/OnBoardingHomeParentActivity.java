/*
 * Handles the server responses of the onboarding login flow and saves what they carry into
 * SessionManager, shared preferences and session stores. Three ServiceRequest listeners parse the
 * JSON into the shared SCLoginModel field with Gson: verifyCodeListener handles code verification,
 * verifcationListener handles phone verification and emailverifcationListener handles email
 * verification. On success each listener saves the token, user ID, status, profile picture and
 * phone details, then calls an empty protected hook. Subclasses override these hooks
 * (verifyPhoneCompleted, verifyEmailError and the rest) to move the screen forward. Subclasses
 * also fill in the code, phoneNumberTxt and userEmail fields before a request is sent, because the
 * listeners read them when building the stored phone number.
 */
package com.chat.android.app.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.SharedPreference;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.SCLoginModel;
import com.chat.android.core.service.ServiceRequest;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.StorageUtility;
import com.chat.android.utils.TextUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class OnBoardingHomeParentActivity extends CoreActivity {

    private static final String TAG = OnBoardingHomeParentActivity.class.getSimpleName();
    protected SessionManager sessionManager;
    protected SCLoginModel SCLoginModel;
    /**
     * code holds the country code without a plus sign, and phoneNumberTxt the local number. The
     * listeners join them as "+" + code + phoneNumberTxt, so code "91" and number "9876543210"
     * give "+919876543210".
     */
    protected String code = "", otp = "", phoneNumberTxt = "",userEmail="";
    /**
     * Static, so every instance shares this one flag. The verification listeners set it to true
     * when the server reports a sending response of 202.
     */
    protected static boolean SKIP_OTP_VERIFICATION = true;
    /**
     * Handles the reply to the code check. An errNum of "0" saves the token, the verified flag,
     * the login count, the PIN code and the online status, then calls verifyCodeListenerCompleted.
     * Any other value shows the server's "message" text.
     */
    ServiceRequest.ServiceListener verifyCodeListener = new ServiceRequest.ServiceListener() {
        @Override
        public void onCompleteListener(String responseDATA) {
            MyLog.d("Loginrequest", responseDATA);
            SCLoginModel = new SCLoginModel();
            Gson gson = new GsonBuilder().create();
            SCLoginModel = gson.fromJson(responseDATA, SCLoginModel.class);
            Log.e("response", responseDATA);
            MyLog.d(TAG, "onCompleteListener: loginCount: " + SCLoginModel.getLoginCount());
            if (SCLoginModel.getErrNum().equals("0")) {
                setToken(SCLoginModel);
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).IsnumberVerified(true);
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setLoginCount(SCLoginModel.getLoginCount());
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setUserPinCode(SCLoginModel.getPinCode());
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setZainUser(SCLoginModel.getZainUser());
                StorageUtility.saveDataInPreferences(OnBoardingHomeParentActivity.this, AppConstants.SPKeys.ONLINE_STATUS.getValue(), SCLoginModel.getOnlineStatus());

                // The "userId" saved in global_settings is the current phone number taken from
                // SessionManager, not the server ID. It is written on both success and failure.
                SharedPreferences.Editor editor = getSharedPreferences("global_settings", MODE_PRIVATE).edit();
                SharedPreference.getInstance().save(OnBoardingHomeParentActivity.this, "securitytoken", SCLoginModel.getToken());
                editor.putString("userId", SessionManager.getInstance(OnBoardingHomeParentActivity.this).getPhoneNumberOfCurrentUser());
                editor.apply();
                Session session = new Session(OnBoardingHomeParentActivity.this);
                session.putgalleryPrefs("def");

                // Called last, so an override can rely on every value above already being saved.
                verifyCodeListenerCompleted();
            } else {
                try {
                    JSONObject ob = new JSONObject(responseDATA);
                    Log.e("ob"," ob"+ob);
                    String msg = ob.getString("message");
                    CoreActivity.showToast(OnBoardingHomeParentActivity.this, msg);
                    SharedPreferences.Editor editor = getSharedPreferences("global_settings", MODE_PRIVATE).edit();
                    editor.putString("userId", SessionManager.getInstance(OnBoardingHomeParentActivity.this).getPhoneNumberOfCurrentUser());
                    editor.apply();
                } catch (JSONException e) {
                    e.printStackTrace();
                    CoreActivity.showToast(OnBoardingHomeParentActivity.this, getResources().getString(R.string.response_catch_error));
                }
            }
        }

        @Override
        public void onErrorListener(int code) {
            // A transport failure only hides the progress dialog and shows no message.
            hideProgressDialog();
        }
    };

    /**
     * Empty hook that a subclass overrides to continue once the code has been verified.
     */
    protected void verifyCodeListenerCompleted() {

    }

    /**
     * Handles the reply to a phone verification request. It saves the profile, status and user ID
     * on every parsed reply, then branches on errNum. A value of "0" calls verifyPhoneCompleted
     * and "1" calls verifyPhoneError. Any other value calls no hook.
     */
    protected ServiceRequest.ServiceListener verifcationListener = new ServiceRequest.ServiceListener() {
        @Override
        public void onCompleteListener(String response) {
            if (SCLoginModel == null)
                SCLoginModel = new SCLoginModel();

            Gson gson = new GsonBuilder().create();
            // If Gson throws, the error hook runs and the method returns before anything is saved.
            try {
                SCLoginModel = gson.fromJson(response, SCLoginModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                verifyPhoneError(getString(R.string.call_fail_error));
                return;
            }
            // Keeps the code returned by the server in the otp field for later comparison by a
            // subclass.
            otp = SCLoginModel.getCode();
            Log.d(TAG, "onCompleteListener: otp received");

            if (SCLoginModel.getZainSmsSendingResponse() == 202)
                SKIP_OTP_VERIFICATION = true;

            if (SCLoginModel.getProfilePic() != null && !SCLoginModel.getProfilePic().isEmpty()) {
                // Adds an "?id=" query value from AppUtils.eodMillis, so the saved path changes
                // whenever that value changes.
                String URL = SCLoginModel.getProfilePic() + "?id=" + AppUtils.eodMillis();
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setUserProfilePic(AppUtils.getValidProfilePath(URL));
            }
            // The token is saved even before errNum is checked, so a failed reply can overwrite it
            // with whatever the reply holds.
            SharedPreference.getInstance().save(OnBoardingHomeParentActivity.this, "securitytoken", SCLoginModel.getToken());
            if (SCLoginModel.getStatus() != null && !SCLoginModel.getStatus().equalsIgnoreCase("")) {

                try {
                    // The status arrives Base64-encoded and is decoded with the platform default
                    // charset.
                    String status = new String(Base64.decode(SCLoginModel.getStatus(), Base64.DEFAULT));
                    SessionManager.getInstance(OnBoardingHomeParentActivity.this).setcurrentUserstatus(status);
                } catch (Exception e) {
                    SessionManager.getInstance(OnBoardingHomeParentActivity.this).setcurrentUserstatus(SCLoginModel.getStatus());
                }

            } else {
                // With no status from the server, a default greeting built from the app name is
                // saved.
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setcurrentUserstatus("Hey there! I am using " + getResources().getString(R.string.app_name));
            }
            if (SCLoginModel.get_id() != null) {
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setCurrentUserID(SCLoginModel.get_id());
                SharedPreference.getInstance().save(OnBoardingHomeParentActivity.this, "userid", SCLoginModel.get_id());
                // Runs after the new ID is saved. It wipes local data when the ID differs from the
                // previous login's.
                clearDataIfUserChanged(SCLoginModel.get_id());
            }

            if (SCLoginModel.getErrNum().equals("0")) {
                // Defaults to the number the user typed. A non-empty msisdn from the server
                // replaces it.
                String msisdn = "+" + code + phoneNumberTxt;

                if (!TextUtils.isEmpty(SCLoginModel.getMsisdn())) {
                    msisdn = SCLoginModel.getMsisdn();
                }

                // The server's phone number replaces phoneNumberTxt only when the field was
                // already non-empty, and it is copied into VerifyPhoneScreen.phoneNumberCh.
                if (!TextUtils.isEmpty(phoneNumberTxt)) {
                    phoneNumberTxt = SCLoginModel.getPhNumber();
                    VerifyPhoneScreen.phoneNumberCh = phoneNumberTxt;
                }


                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setPhoneNumberOfCurrentUser(msisdn);

                Log.e(TAG, "SCLoginModel" + SCLoginModel.getName());
                if (SCLoginModel.getName() != null && !SCLoginModel.getName().isEmpty()) {
                    SessionManager.getInstance(OnBoardingHomeParentActivity.this).setnameOfCurrentUser(SCLoginModel.getName());
                }

                Log.e(TAG, "code " + code + ",, " + phoneNumberTxt);

                SessionManager sessionManager = SessionManager.getInstance(OnBoardingHomeParentActivity.this);
                sessionManager.setUserCountryCode("+" + code);
                sessionManager.setUserMobileNoWithoutCountryCode(phoneNumberTxt);
                sessionManager.setPhoneNumberOfCurrentUser(msisdn);

                // Reads the three values back from SessionManager only to log them.
                String phoneNumberOfCurrentUser = sessionManager.getPhoneNumberOfCurrentUser();
                String userMobileNoWithoutCountryCode = sessionManager.getUserMobileNoWithoutCountryCode();
                String userCountryCode = sessionManager.getUserCountryCode();
                MyLog.d(TAG, "msisdn : " + phoneNumberOfCurrentUser + ",, " + userMobileNoWithoutCountryCode + ",, " + userCountryCode);
                MyLog.d(TAG, "message : " + msisdn);

                try {
                    JSONObject ob = new JSONObject(response);
                    // Only when the session mode is "development" is the server's "code" saved as
                    // the login OTP. An "email_otp" key is saved whenever it is present.
                    if (SessionManager.getInstance(OnBoardingHomeParentActivity.this).getTwilioMode().equalsIgnoreCase("development")) {
                        SessionManager.getInstance(OnBoardingHomeParentActivity.this).setLoginOTP(ob.getString("code"));
                    }
                    if(ob.has("email_otp")){
                        SessionManager.getInstance(OnBoardingHomeParentActivity.this).setLoginEmailOTP(ob.getString("email_otp"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG,"",e);
                }

                verifyPhoneCompleted(msisdn);
            } else if (SCLoginModel.getErrNum().equals("1")) {
                String error = SCLoginModel.getMessage();
                Log.e("verifcationListener", "error : " + error);
                verifyPhoneError(error);
            }
        }

        @Override
        public void onErrorListener(int code) {
            // A transport failure is reported through the same hook as a server error, with a
            // generic call-failure string.
            verifyPhoneError(getString(R.string.call_fail_error));
        }
    };

    /**
     * Empty hook methods that subclasses override. The email pair is called by
     * emailverifcationListener and the phone pair by verifcationListener.
     */
    protected void verifyEmailError(String message) {

    }

    protected void verifyEmailCompleted(String msisdn) {

    }

    protected void verifyPhoneError(String error) {
    }

    protected void verifyPhoneCompleted(String msisdn) {

    }

    /**
     * Works like verifcationListener, with three differences: it reports through the verifyEmail
     * hooks, also saves userEmail as the current user's email, and skips the read-back logging.
     */
    protected ServiceRequest.ServiceListener emailverifcationListener = new ServiceRequest.ServiceListener() {
        @Override
        public void onCompleteListener(String response) {
            Log.e("emailverifcatio"," response"+ response.toString());
            if (SCLoginModel == null)
                SCLoginModel = new SCLoginModel();

            Gson gson = new GsonBuilder().create();
            try {
                SCLoginModel = gson.fromJson(response, SCLoginModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                verifyEmailError(getString(R.string.call_fail_error));
                return;
            }
            otp = SCLoginModel.getCode();

            if (SCLoginModel.getZainSmsSendingResponse() == 202)
                SKIP_OTP_VERIFICATION = true;

            if (SCLoginModel.getProfilePic() != null && !SCLoginModel.getProfilePic().isEmpty()) {
                String URL = SCLoginModel.getProfilePic() + "?id=" + AppUtils.eodMillis();
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setUserProfilePic(AppUtils.getValidProfilePath(URL));
            }
            SharedPreference.getInstance().save(OnBoardingHomeParentActivity.this, "securitytoken", SCLoginModel.getToken());
            if (SCLoginModel.getStatus() != null && !SCLoginModel.getStatus().equalsIgnoreCase("")) {
                try {
                    String status = new String(Base64.decode(SCLoginModel.getStatus(), Base64.DEFAULT));
                    SessionManager.getInstance(OnBoardingHomeParentActivity.this).setcurrentUserstatus(status);
                } catch (Exception e) {
                    SessionManager.getInstance(OnBoardingHomeParentActivity.this).setcurrentUserstatus(SCLoginModel.getStatus());
                }

            } else {
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setcurrentUserstatus("Hey there! I am using " + getResources().getString(R.string.app_name));
            }
            if (SCLoginModel.get_id() != null) {
                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setCurrentUserID(SCLoginModel.get_id());
                SharedPreference.getInstance().save(OnBoardingHomeParentActivity.this, "userid", SCLoginModel.get_id());
                clearDataIfUserChanged(SCLoginModel.get_id());
            }

            if (SCLoginModel.getErrNum().equals("0")) {
                String msisdn = "+" + code + phoneNumberTxt;

                if (!TextUtils.isEmpty(SCLoginModel.getMsisdn())) {
                    msisdn = SCLoginModel.getMsisdn();
                }

                if (!TextUtils.isEmpty(phoneNumberTxt)) {
                    phoneNumberTxt = SCLoginModel.getPhNumber();
                    VerifyPhoneScreen.phoneNumberCh = phoneNumberTxt;
                }


                SessionManager.getInstance(OnBoardingHomeParentActivity.this).setPhoneNumberOfCurrentUser(msisdn);

                Log.e(TAG, "SCLoginModel" + SCLoginModel.getName());
                if (SCLoginModel.getName() != null && !SCLoginModel.getName().isEmpty()) {
                    SessionManager.getInstance(OnBoardingHomeParentActivity.this).setnameOfCurrentUser(SCLoginModel.getName());
                }

                Log.e(TAG, "code " + code + ",, " + phoneNumberTxt);

                SessionManager sessionManager = SessionManager.getInstance(OnBoardingHomeParentActivity.this);
                sessionManager.setUserCountryCode("+" + code);
                sessionManager.setUserMobileNoWithoutCountryCode(phoneNumberTxt);
                sessionManager.setPhoneNumberOfCurrentUser(msisdn);
                // userEmail must be set by the subclass before the request, since it is saved as
                // is.
                sessionManager.setEmailCurrentUser(userEmail);

                try {
                    JSONObject ob = new JSONObject(response);
                    if (SessionManager.getInstance(OnBoardingHomeParentActivity.this).getTwilioMode().equalsIgnoreCase("development")) {
                        SessionManager.getInstance(OnBoardingHomeParentActivity.this).setLoginOTP(ob.getString("code"));
                    }
                    if(ob.has("email_otp")){
                        SessionManager.getInstance(OnBoardingHomeParentActivity.this).setLoginEmailOTP(ob.getString("email_otp"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(TAG,"",e);
                }

                verifyEmailCompleted(msisdn);
            } else if (SCLoginModel.getErrNum().equals("1")) {
                String error = SCLoginModel.getMessage();
                Log.e("verifcationListener", "error : " + error);
                verifyEmailError(error);
            }
        }

        @Override
        public void onErrorListener(int code) {
            // A transport failure reports the generic call-failure string through
            // verifyEmailError.
            verifyEmailError(getString(R.string.call_fail_error));
        }
    };

    /**
     * Reads the protected sessionManager field, so a subclass must assign it before any response
     * arrives.
     */
    protected void clearDataIfUserChanged(String currentLoggedinUserId) {
        String prevLoginUserId = sessionManager.getPrevLoginUserId();
        // An empty previous ID counts as a first login, and nothing is cleared. The IDs are
        // compared ignoring case, so "AB12" and "ab12" count as the same user.
        if (!prevLoginUserId.equals("") && !prevLoginUserId.equalsIgnoreCase(currentLoggedinUserId)) {
            // Deletes both local databases and clears the user info and session stores, so the new
            // user sees none of the old user's data.
            CoreController.getDBInstance(this).deleteDatabase();
            CoreController.getContactSqliteDBintstance(this).deleteDatabase();
            new UserInfoSession(this).clearData();
            new Session(this).clearData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Saves the token and its SHA-256 hash in SessionManager. A null token leaves both unchanged.
     */
    public void setToken(SCLoginModel SCLoginModel) {
        if (SCLoginModel.getToken() != null) {
            String token = SCLoginModel.getToken();
            // The hash is computed from the token before its newlines are removed, so it is the
            // hash of the raw string.
            String securityTokenHash = AppUtils.SHA256(token);
            MyLog.d(TAG, "onCompleteListener securityToken received");
            sessionManager.setUserSecurityToken(token.replace("\n", ""));
            if (securityTokenHash != null)
                sessionManager.setUserSecurityTokenHash(securityTokenHash.replace("\n", ""));
        }
    }
}
