/*
 * A screen that takes a pin code and sends a friend request through EventBus, then closes with
 * RESULT_OK when the reply reports success. Tapping add checks that the text is non-empty, posts a
 * SendMessageEvent named "sendFriendRequest" and disables the add button. The reply comes back as
 * a ReceviceMessageEvent with the same name. Replies reach this screen only between onStart and
 * onStop, because it registers with EventBus there.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chat.android.R;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.utils.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFriendActivity extends CoreActivity implements View.OnClickListener {
    EditText etPinCode;
    ImageView btnAdd;
    RelativeLayout parentView;
    LinearLayout bg_layout;
    FrameLayout fl_register_phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friend);
        initViews();
    }
    private void initViews() {
        etPinCode = (EditText) findViewById(R.id.et_pin_code);
        btnAdd = (ImageView) findViewById(R.id.iv_add);
        parentView = (RelativeLayout) findViewById(R.id.add_parent_view);
        bg_layout = (LinearLayout) findViewById(R.id.bg_layout);
        fl_register_phone = (FrameLayout) findViewById(R.id.fl_register_phone);
        fl_register_phone.setOnClickListener(this);
        bg_layout.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        parentView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes with the default cancelled result. The parent view also returns RESULT_CANCELED.
            case R.id.bg_layout:
                finish();
                break;
            case R.id.add_parent_view:
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.iv_add:
                actionAdd();
                break;
        }
    }

    private void actionAdd() {
        // An empty pin code shows a message and sends nothing. Otherwise the button is disabled,
        // so more taps cannot post another request until a failure reply turns it back on.
        if (!TextUtils.isEmpty(etPinCode.getText().toString())) {
            addFriend();
            btnAdd.setEnabled(false);
        } else {
            showToast(this, getString(R.string.empty_pincode_msg));
        }
    }

    private void addFriend() {
        SendMessageEvent sendMessageEvent = new SendMessageEvent();
        sendMessageEvent.setEventName("sendFriendRequest");
        JSONObject object = new JSONObject();
        try {
            object.put("userId", SessionManager.getInstance(this).getCurrentUserID());
            object.put("pinCode", etPinCode.getText().toString());
            object.put("companyId", "");
        } catch (JSONException e) {
            MyLog.e("AddFriend", "", e);
        }
        MyLog.e("AddFriend", "AddFriend " + object);
        sendMessageEvent.setMessageObject(object);
        EventBus.getDefault().post(sendMessageEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent messageEvent) {
        // Other event names are ignored. The reply is read as a JSONObject in the first slot of
        // the objects array, holding "err" and "message".
        if (messageEvent.getEventName().equalsIgnoreCase("sendFriendRequest")) {
            try {
                JSONObject jsonObject = (JSONObject) messageEvent.getObjectsArray()[0];
                MyLog.d("AddFriend", "friendRequest response " + jsonObject.toString());
                int err = jsonObject.getInt("err");
                String message = jsonObject.getString("message");
                // An err of 0 means success: the caller gets RESULT_OK and the screen finishes.
                if (err == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });

                } else {
                    // Any nonzero err, for example 1, shows the server's message and turns the add
                    // button back on for a retry.
                    showToast(this, "" + message);
                    btnAdd.setEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so a reply that arrives while the
        // screen is stopped is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        etPinCode = null;
        btnAdd = null;
        parentView = null;
    }
}
