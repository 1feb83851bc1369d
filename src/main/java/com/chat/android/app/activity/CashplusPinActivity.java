/*
 * Verifies a pin for the current phone number and passes a derived password on to the password
 * screen. Each onResume sends a registration request for the phone number and shows a toast only
 * if it fails. The confirm button is enabled only once exactly four characters are typed, and it
 * sends the typed pin as an integer for verification. Both replies come back through
 * onNetworkResponse by request code. A verification reply with error code "00" opens the password
 * activity with AppUtils.md5 of the value returned in the reply, not the typed pin, and any other
 * code shows a toast and leaves the screen.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.android.R;
import com.chat.android.app.model.RegisterCashPlusResponse;
import com.chat.android.app.model.VerificationPinResponseModel;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.SessionManager;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.TextUtils;

public class CashplusPinActivity extends AppCompatActivity implements INetworkResponseListener{
    private EditText pinCode;
    private Button mConfirmButton;
    private View parentView;
    private ImageView iv_back;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cashplus_pin_verification);

        getSupportActionBar().hide();
        this.mConfirmButton=findViewById(R.id.btnSave);
        pinCode = findViewById(R.id.et_create_pin_code);
        iv_back=findViewById(R.id.iv_back);
        parentView = findViewById(R.id.parent_view);

        // Starts disabled because the field is empty, and the text watcher enables it later.
        enableChangeButton(false);
        pinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence c, int i, int i1, int i2) {
                // The dash hint shows only while the field is empty.
                if (!TextUtils.isEmpty(c)) {
                    pinCode.setHint("");
                } else {
                    pinCode.setHint("----");
                }
                // Runs on every edit, including deletions, so removing a digit disables the button
                // again.
                checkAndEnableGoButton(c.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VerifyPinApi();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back into view, not only on first creation, so
        // registration is requested again, for example after returning from the password screen.
        RegisterUser();
    }

    private void RegisterUser()
    {
        ApiCalls.getInstance(getApplicationContext()).RegisterMobileUser(
                getApplicationContext(),
                SessionManager.getInstance(this).getPhoneNumberOfCurrentUser(),
                "YOUR_CASHPLUS_APP_ID", this);
    }
    private void VerifyPinApi()
    {
        ApiCalls.getInstance(getApplicationContext()).VerifyMobileUser(
                getApplicationContext(),
                SessionManager.getInstance(this).getPhoneNumberOfCurrentUser(),
                "YOUR_CASHPLUS_APP_ID",
                Integer.parseInt(pinCode.getText().toString()),
                "myChat", this);
    }

    private void enableChangeButton(boolean isEnabled){

        if(isEnabled){
            mConfirmButton.setEnabled(true);
            mConfirmButton.setBackgroundResource(R.drawable.btn_selecter_dark);
        }
        else {
            mConfirmButton.setEnabled(false);
            mConfirmButton.setBackgroundResource(R.drawable.all_button_disabled_bg);
        }
    }
    // The confirm button is only enabled for a complete 4-digit pin
    private void checkAndEnableGoButton(String text){

        // The length must be exactly 4, so both 3 and 5 characters disable the button.
        if(text.length() == 4){
            enableChangeButton(true);
        }
        else {
            enableChangeButton(false);
        }
    }
    private void GeneratePassword(String Pin)
    {
        // Hashes the value from the server with AppUtils.md5 before handing it to the launcher.
        ActivityLauncher.launchCashplusPasswordActivity(this,(AppUtils.md5(Pin)));
    }
    @Override
    public void onNetworkResponse(boolean success, String errorMessage, String requestCode, Object response) {

        switch (requestCode) {
            case "RegisterMobileUser":
                // Only failures are shown to the user. A successful registration needs no further
                // step here.
                if (success) {
                    RegisterCashPlusResponse res = (RegisterCashPlusResponse) response;
                } else {
                    Toast.makeText(getApplicationContext(),
                            errorMessage,
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case "Verification":
                if (success) {
                    VerificationPinResponseModel res = (VerificationPinResponseModel) response;
                    // The success code here is "00", unlike the "0" that the password screen
                    // checks in its login reply.
                    if (res.getErrorCode().equals("00")) {
                       GeneratePassword(res.getpWD());
                    } else {
                        Toast.makeText(getApplicationContext(), "Verification failed, please try again", Toast.LENGTH_SHORT).show();
                        // After a rejected pin the user leaves this screen instead of retrying on
                        // it.
                        onBackPressed();
                    }
                } else {
                    Toast.makeText(getApplicationContext(),
                            errorMessage,
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
