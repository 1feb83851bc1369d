/*
 * Shows the welcome layout and sends the user on to the home screen when the continue button is
 * tapped.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;

import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityWelcomeScreenBinding;

public class WelcomeScreen extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeScreenBinding binding = ActivityWelcomeScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.continueToChats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is left to ActivityLauncher; this screen does not call finish itself.
                ActivityLauncher.launchHomeScreen(WelcomeScreen.this);
            }
        });
    }
}
