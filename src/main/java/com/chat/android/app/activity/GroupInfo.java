package com.chat.android.app.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityGroupInfoBinding;
import com.kyleduo.switchbutton.SwitchButton;

public class GroupInfo extends CoreActivity {

    private static GroupInfo instance;

    private String groupId;
    private String groupName;
    private String userAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGroupInfoBinding binding = ActivityGroupInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;
        groupId = getIntent().getStringExtra("GroupId");
        groupName = getIntent().getStringExtra("GroupName");
        userAvatar = getIntent().getStringExtra("UserAvatar");
        binding.collapsingToolbar.setTitle(groupName);
        AppUtils.loadImage(this, AppUtils.getValidGroupPath(userAvatar), binding.ivGroupDp, 0, R.drawable.ic_placeholder_black);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static void dismissInfo() {
        if (instance != null) {
            instance.finish();
        }
    }

    public void media(LinearLayout mediaLayout, RelativeLayout mediaHeader, TextView mediaCount) {
    }

    public void mutecheckbox(SwitchButton swMute, TextView mute) {
    }

    public void footerinit(Button btnDeleteGroup, Button btnExitGroup) {
    }

    public void groupmemberinit(TextView tvParticipantTitle, TextView groupEmpty, TextView tvMembersCount, TextView tvAddMember, LinearLayout mediaLayout) {
    }

    public void Addmemeber() {
    }
}
