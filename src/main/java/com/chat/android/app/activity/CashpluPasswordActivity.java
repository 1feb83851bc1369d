/*
 * Signs the current phone-number user in to a remote account and lets them set a new password
 * through ApiCalls. Every reply arrives in onNetworkResponse and is handled by its request code.
 * When the activity is started with a non-empty "Password" extra, onCreate logs in at once and
 * keeps the returned token in mToken. The save button checks the two password fields and sends a
 * set-password request carrying mToken, so that request relies on an earlier successful login. A
 * successful "NewPassword" reply logs in again with the new password and sets PasswordFetched, and
 * only that second login stores the token in SessionManager and opens the profile update screen.
 */
package com.chat.android.app.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.android.R;
import com.chat.android.app.model.CashPlusLoginResponseModel;
import com.chat.android.app.model.CashplusLoginModel;
import com.chat.android.app.model.PasswordResetModel;
import com.chat.android.app.model.SetUserPasswordModel;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.SessionManager;
import com.chat.android.interfaces.INetworkResponseListener;

public class CashpluPasswordActivity extends AppCompatActivity implements INetworkResponseListener {
    private EditText password, confirmPassword;
    private EditText userName;
    private Button btn_account_save;
    private ImageView backimg_uprofile;
    private ProgressDialog progressDialog;
    /**
     * Token from the latest login reply whose error code is "0". It is sent with the set-password
     * request and saved to the session after a password change.
     */
    private String mToken;
    // Set once a new password has been stored; the following login then opens the profile update
    private boolean PasswordFetched =false;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chasplus_password_login);
        getSupportActionBar().hide();
        progressDialog = new ProgressDialog(CashpluPasswordActivity.this);
        progressDialog.setMessage("Please Wait ...");
        // The pin screen supplies this extra. An empty value skips the automatic login, which
        // leaves mToken null until some login succeeds.
        String Pass = getIntent().getStringExtra("Password");
        if (!Pass.equals("")) {
            // onNetworkResponse dismisses this dialog first, whatever the outcome.
            progressDialog.show();
            CashplusLoginModel model = new CashplusLoginModel();
            model.setPassword(Pass);
            model.setRefreshToken(true);
            model.setUserName(SessionManager.getInstance(this).getPhoneNumberOfCurrentUser());
            Login(model);
        }

        btn_account_save = findViewById(R.id.btn_account_save);
        backimg_uprofile=findViewById(R.id.backarrow_userprofile);
        password = findViewById(R.id.password_);
        confirmPassword = findViewById(R.id.confirm_password);
        userName = findViewById(R.id.et_account_phone_number);
        userName.setText(SessionManager.getInstance(this).getPhoneNumberOfCurrentUser());
        btn_account_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_account_save) {
                    String mPassword = password.getText().toString();
                    String mConfirmPassword = confirmPassword.getText().toString();
                    // Both fields must be non-empty before they are compared. For example, "abc"
                    // and "abd" give the mismatch toast, while "abc" typed twice sends the
                    // request.
                    if (!mPassword.equals("") && !mConfirmPassword.equals("")) {
                        if (!mPassword.equals(mConfirmPassword)) {
                            Toast.makeText(CashpluPasswordActivity.this, getResources().getString(R.string.password_does_not_match), Toast.LENGTH_SHORT).show();
                        } else {
                               ChangePassword();
                        }
                    } else {
                        Toast.makeText(CashpluPasswordActivity.this, getResources().getString(R.string.field_must_not_be_empty), Toast.LENGTH_SHORT).show();
                    }
                }
                else if (v.getId()==R.id.backarrow_userprofile)
                {
                    finish();
                }
            }
        });
        backimg_uprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private  void Login(CashplusLoginModel model)
    {
        ApiCalls.getInstance(getApplicationContext()).Login(getApplicationContext(),model,this);
    }
    /**
     * Sends the phone number, the token from the last login and the new password. mToken is still
     * null here if no login has succeeded yet.
     */
    private void ChangePassword() {
        progressDialog.show();
        SetUserPasswordModel model = new SetUserPasswordModel(
                SessionManager.getInstance(this).getPhoneNumberOfCurrentUser(), mToken,
                password.getText().toString());
        ApiCalls.getInstance(getApplicationContext()).SetUserPassword(getApplicationContext(), model, this);
    }
    @Override
    public void onNetworkResponse(boolean success, String errorMessage, String requestCode, Object response) {
        // Dismissed before the switch, so every reply, success or error, clears the dialog.
        progressDialog.dismiss();
        switch (requestCode) {
            case "NewPassword":
                if (success) {

                    PasswordResetModel res = (PasswordResetModel) response;
                    CashplusLoginModel model = new CashplusLoginModel();
                    // The password just set is read back from the field, so the user does not have
                    // to type it again to log in.
                    model.setPassword(password.getText().toString());
                    model.setRefreshToken(true);
                    model.setUserName(SessionManager.getInstance(this).getPhoneNumberOfCurrentUser());
                    // Set before the call, so that the login reply below stores the token and
                    // moves on to the profile update.
                    PasswordFetched =true;
                    Login(model);

                } else {
                    Toast.makeText(getApplicationContext(),
                            errorMessage,
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case "Login":
                if (success) {
                    CashPlusLoginResponseModel res = (CashPlusLoginResponseModel) response;
                    // A request that succeeds can still carry a service error, and only the error
                    // code "0" counts as logged in.
                    if (res.getErrorCode().equals("0")) {
                        mToken = res.getToken();
                        // The login started from onCreate only keeps the token in memory. The
                        // session copy and the navigation happen only after a password change.
                        if (PasswordFetched) {
                            SessionManager.getInstance(getApplicationContext()).setCashPlusToken(mToken);
                            ActivityLauncher.launchCashplusUpdateprofile(this);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), res.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(),
                            errorMessage,
                            Toast.LENGTH_SHORT).show();
                }
            }
    }
}
