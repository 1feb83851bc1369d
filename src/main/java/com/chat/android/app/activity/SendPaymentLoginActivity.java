/*
 * Asks for a password before a payment is sent and logs the current user in to the payment
 * service. The request uses the phone number stored in SessionManager, not the typed user name,
 * and asks for a refreshed token. When the reply's error code is "0", the token, the display name
 * and the receiver's number from the launch intent are saved in SessionManager, and the
 * send-payment flow starts. The payment fragments later read that token.
 */
package com.chat.android.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.android.R;
import com.chat.android.app.model.CashPlusLoginResponseModel;
import com.chat.android.app.model.CashplusLoginModel;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.SessionManager;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.StorageUtility;

public class SendPaymentLoginActivity extends AppCompatActivity implements INetworkResponseListener {

    private EditText userName;
    private EditText password;
    /**
     * Username and receiverMsisdn come from the launching intent. After a successful login they
     * are saved into SessionManager.
     */
    private String Username, mToken, model, receiverMsisdn;
    private Button btn_account_save;
    private ImageView backimg_uprofile;
    private TextView titleBar;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_payment_login);
        getSupportActionBar().hide();

        Intent intent = getIntent();

        Username = intent.getStringExtra("Username");
        receiverMsisdn = intent.getStringExtra("msisdn");
        model = intent.getStringExtra("model");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait ...");

        btn_account_save = findViewById(R.id.btn_account_save);
        backimg_uprofile = findViewById(R.id.backarrow_userprofile);
        password = findViewById(R.id.password_);
        userName = findViewById(R.id.et_account_phone_number);
        titleBar = findViewById(R.id.notification_actionbar_1);

        // The title uses the Username extra; it reads "null" if the extra is absent.
        titleBar.setText("Send payment to "+Username);

        btn_account_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password does nothing: no request is sent and no message is shown.
                if (v.getId() == R.id.btn_account_save) {
                    String pass_key = password.getText().toString();
                    if (!pass_key.equals("")) {
                        progressDialog.show();
                        CashplusLoginModel cashplusLoginModel = new CashplusLoginModel();
                        cashplusLoginModel.setPassword(pass_key);
                        cashplusLoginModel.setRefreshToken(true);
                        // The login name is always the signed-in user's phone number. The userName
                        // field is not read.
                        cashplusLoginModel.setUserName(SessionManager.getInstance(getApplicationContext()).getPhoneNumberOfCurrentUser());
                        Login(cashplusLoginModel);
                    }
                } else if (v.getId() == R.id.backarrow_userprofile) {
                    finish();
                }
            }
        });


        backimg_uprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void Login(CashplusLoginModel model) {
        ApiCalls.getInstance(getApplicationContext()).Login(getApplicationContext(), model, this);
    }

    /**
     * Dismisses the progress dialog before handling the reply. Only the "Login" API name is
     * handled.
     */
    @Override
    public void onNetworkResponse(boolean success, String message, String apiName, Object object) {
        progressDialog.dismiss();
        switch (apiName) {
            case "Login":
                CashPlusLoginResponseModel loginResponse = (CashPlusLoginResponseModel) object;
                if (loginResponse.errorCode.equals("0")){
                    mToken = loginResponse.getToken();
                    // Saved so SendPaymentFragmentStep5 can send it with ProcessTransaction.
                    SessionManager.getInstance(getApplicationContext()).setCashPlusToken(mToken);
                    SessionManager.getInstance(getApplicationContext()).setCashplusUserName(Username);
                    SessionManager.getInstance(getApplicationContext()).setCashplusUserPhoneNumber(receiverMsisdn);

                    model = StorageUtility.getDataFromPreferences(this, "send_pay", "");
                    ActivityLauncher.launchSendPayment(SendPaymentLoginActivity.this);


                } else {
                    // Any non-"0" code keeps the user on this screen with the server's
                    // description, so they can retry.
                    Toast.makeText(getApplicationContext(), loginResponse.getErrorDescription(), Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}
