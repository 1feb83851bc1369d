package com.chat.android.app.calls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Target of the ongoing-call notification: brings the running call screen back to the front.
 */
public class DummyCallNotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, CallsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}
