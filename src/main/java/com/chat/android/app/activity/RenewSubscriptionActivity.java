/*
 * Shows the renewal screen, whose single button calls ActivityLauncher.launchBuySubscription with
 * true. The activity does not finish itself, so it stays on the back stack beneath the purchase
 * screen.
 */
package com.chat.android.app.activity;

import android.os.Bundle;
import android.view.View;

import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.ActivityRenewSubscriptionBinding;

/** Offers the renewal: the button opens the purchase screen in its renewal form. */
public class RenewSubscriptionActivity extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRenewSubscriptionBinding binding = ActivityRenewSubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnRenewSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityLauncher.launchBuySubscription(RenewSubscriptionActivity.this, true);
            }
        });
    }
}
