/*
 * Inflates the profile-info layout through view binding and shows it as is; no data is loaded or
 * bound in code, so everything on screen comes from the layout.
 */
package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityProfileInfoScreenBinding;

public class ScimboProfileScreen extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityProfileInfoScreenBinding binding = ActivityProfileInfoScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
