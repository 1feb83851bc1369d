/*
 * Lets the user pick a profile status and mirrors the server's confirmation on screen. A tap on a
 * list row becomes a changeProfileStatus SendMessageEvent posted on the default EventBus. The
 * reply comes back as a ReceviceMessageEvent, which this screen only receives between onStart and
 * onStop, while it is registered. A confirmed reply updates the session first and then both status
 * text views, so the session stays the source that onCreate and onResume read from.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.chat.android.R;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.databinding.StatusBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The user's profile status ("about"): shows the current one and sets a new one picked from the
 * list with changeProfileStatus. The server answers with the status Base64-encoded; only then is
 * it kept in the session. The edit button opens the profile screen, where the text is typed.
 */
public class Status extends CoreActivity {

    private static final String TAG = "Status";

    private StatusBinding binding;
    /**
     * Read once in onCreate; used both as the sender of a request and to accept only replies about
     * this user.
     */
    private String mCurrentUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mCurrentUserId = SessionManager.getInstance(this).getCurrentUserID();

        showStatus(SessionManager.getInstance(this).getcurrentUserstatus());
        final String[] statuses = {getString(R.string.status_available), getString(R.string.status_not_available)};
        binding.listViewStatus.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, statuses));
        binding.listViewStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sendStatus(statuses[position]);
            }
        });
        binding.backarrowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.editStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Status.this, UserProfile.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read from the session on each resume, so a status stored while another screen was in
        // front is shown on return.
        showStatus(SessionManager.getInstance(this).getcurrentUserstatus());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Null and empty both fall back to the default status string; the same text goes to the header
     * and the body view.
     */
    private void showStatus(String status) {
        if (status == null || status.isEmpty()) {
            status = getString(R.string.default_user_status);
        }
        binding.currentStatus.setText(status);
        binding.textViewStatus.setText(status);
    }

    private void sendStatus(String status) {
        try {
            JSONObject object = new JSONObject();
            object.put("from", mCurrentUserId);
            object.put("status", status);
            SendMessageEvent event = new SendMessageEvent();
            event.setEventName("changeProfileStatus");
            event.setMessageObject(object);
            // Nothing is saved here; the session changes only when the reply handler accepts an
            // answer.
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            MyLog.e(TAG, "sendStatus: ", e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        // Every ReceviceMessageEvent posted while registered arrives here, so other event names
        // are dropped first.
        if (!"changeProfileStatus".equals(event.getEventName())) {
            return;
        }
        try {
            JSONObject object = new JSONObject(event.getObjectsArray()[0].toString());
            // A reply is applied only when err is "0" and its from matches this user; any other
            // reply, or a parse or decode failure caught below, leaves the session and screen
            // unchanged.
            if ("0".equals(object.optString("err")) && mCurrentUserId.equals(object.optString("from"))) {
                String status = new String(Base64.decode(object.getString("status"), Base64.DEFAULT), StandardCharsets.UTF_8);
                SessionManager.getInstance(this).setcurrentUserstatus(status);
                showStatus(status);
            }
        } catch (Exception e) {
            MyLog.e(TAG, "onMessageEvent: ", e);
        }
    }
}
