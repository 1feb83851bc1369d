/*
 * Shows the password-email layout, and its back arrow closes the screen.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chat.android.R;
import com.chat.android.core.CoreActivity;

public class PasswordEmailActivity extends CoreActivity {
    ImageView back_navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_mail);
        back_navigator=findViewById(R.id.back_navigator);
        // Calling finish returns to whichever activity opened this screen.
        back_navigator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
