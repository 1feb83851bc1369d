/*
 * Gates the home screen behind the device's own lock-screen check. Tapping the unlock button opens
 * the system credential prompt, and a confirmed result launches the home screen.
 */
package com.chat.android.app.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chat.android.R;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActiivityLoginAuthBinding;

public class LoginAuthenticationActivity extends CoreActivity {

    private static final int REQUEST_CONFIRM_CREDENTIALS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActiivityLoginAuthBinding binding = ActiivityLoginAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnUnlockWithPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDeviceCredentials();
            }
        });
    }

    private void confirmDeviceCredentials() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // The system returns no intent when the device has no secure lock set, so such a device
        // goes straight to the home screen.
        Intent intent = keyguardManager != null
                ? keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.app_name), null) : null;
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CONFIRM_CREDENTIALS);
        } else {
            ActivityLauncher.launchHomeScreen(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed check leaves the user on this screen to try again.
        if (requestCode == REQUEST_CONFIRM_CREDENTIALS && resultCode == RESULT_OK) {
            ActivityLauncher.launchHomeScreen(this);
        }
    }
}
