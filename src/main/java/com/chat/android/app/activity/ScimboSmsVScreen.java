/*
 * Shows the SMS verification screen with the msisdn extra in the verification-number text view. It
 * also copies the code, phone, otp and gcm id extras and two source flags from the intent into
 * fields. Both flags default to false when absent.
 */
package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivitySmsVerificationScreenBinding;

public class ScimboSmsVScreen extends CoreActivity {

    private String msisdn;
    private String code;
    private String phone;
    private String otp;
    private boolean fromVerifyPage;
    private boolean fromEmail;
    private String gcmId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySmsVerificationScreenBinding binding = ActivitySmsVerificationScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        msisdn = getIntent().getStringExtra("msisdn");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("Phone");
        otp = getIntent().getStringExtra("otp");
        // Extra keys are case-sensitive: "Phone", "FromVerifyPage" and "Fromemail" must match the
        // sender exactly, or the default (null or false) is used.
        fromVerifyPage = getIntent().getBooleanExtra("FromVerifyPage", false);
        fromEmail = getIntent().getBooleanExtra("Fromemail", false);
        gcmId = getIntent().getStringExtra("gcmid");
        binding.tvVerificationMblNo.setText(msisdn);
    }
}
