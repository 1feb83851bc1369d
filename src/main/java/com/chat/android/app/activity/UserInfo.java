/*
 * Shows the user passed in by the launching intent: the name goes into the title and the avatar
 * into the profile picture. All extras are read once in onCreate into fields.
 */
package com.chat.android.app.activity;

import android.os.Bundle;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityUserInfoBinding;

public class UserInfo extends CoreActivity {

    private String userId;
    private String userName;
    private String userAvatar;
    private String userNumber;
    private boolean fromSecretChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUserInfoBinding binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Each string extra is null when the launcher did not supply it; the boolean defaults to
        // false.
        userId = getIntent().getStringExtra("UserId");
        userName = getIntent().getStringExtra("UserName");
        userAvatar = getIntent().getStringExtra("UserAvatar");
        userNumber = getIntent().getStringExtra("UserNumber");
        fromSecretChat = getIntent().getBooleanExtra("FromSecretChat", false);
        binding.userNameTitle.setText(userName);
        AppUtils.loadImage(this, AppUtils.getValidProfilePath(userAvatar), binding.ivProfilePic, 0, R.drawable.ic_placeholder_black);
    }
}
