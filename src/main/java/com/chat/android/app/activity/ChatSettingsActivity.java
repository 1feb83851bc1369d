/*
 * Shows a chat-lock settings screen with a switch and a list of device-lock options. The switch
 * reflects the stored flag from AppUtils on creation and every resume. Flipping it saves the new
 * value through SessionManager, but only if the device itself has a lock set up. Otherwise the
 * switch snaps back off and a toast explains why.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.adapter.DeviceLockSettingAdapter;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.LoginAuthUtils;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.SessionManager;
import com.kyleduo.switchbutton.SwitchButton;

public class ChatSettingsActivity extends CoreActivity {

    private SwitchButton switchButton;
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_settings);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is re-read on every return to the screen, so the switch matches a setting
        // changed elsewhere while this activity was paused.
        setSwitchSelection();
    }

    private void setSwitchSelection() {
        if (AppUtils.isDeviceLockEnabled(ChatSettingsActivity.this)) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }
    }

    private void initView() {
        switchButton = findViewById(R.id.switch_chat_lock);
        recyclerView = findViewById(R.id.rv_chat_settings);
        recyclerView.setLayoutManager(AppUtils.getDefaultLayoutManger(ChatSettingsActivity.this));
        setAdapter();
        // The starting state is set before the listener is attached, so this first setChecked does
        // not write back to SessionManager.
        setSwitchSelection();
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without a device lock, the choice is not saved; the switch is reset to off, so
                // the stored flag can only become true when the device has a lock.
                if (LoginAuthUtils.isDeviceHasLock(ChatSettingsActivity.this)) {
                    SessionManager.getInstance(ChatSettingsActivity.this).setDeviceLock(isChecked);
                } else {
                    switchButton.setChecked(false);
                    Toast.makeText(ChatSettingsActivity.this, getResources().getString(R.string.device_not_have_default_lock_settings), Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setListVisiblity() {
        if (AppUtils.isDeviceLockEnabled(this)) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    private void setAdapter() {
        // The adapter is built once per screen creation with the activity as its context, and is
        // not rebuilt on resume.
        DeviceLockSettingAdapter deviceLockSettingAdapter = new DeviceLockSettingAdapter(ChatSettingsActivity.this);
        recyclerView.setAdapter(deviceLockSettingAdapter);
    }
}
