/*
 * A contact form. Its button composes an email to SessionManager's contact-us address, with the
 * app name as subject and the typed text as body. The user then picks a mail app.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.chat.android.R;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.SessionManager;
import com.chat.android.databinding.AboutContactusBinding;

/**
 * Writes the typed message as an email to the contact address the server's settings gave at login.
 */
public class About_contactus extends CoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutContactusBinding binding = AboutContactusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.AboutContactusButton.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto URI offers only apps that handle email addresses.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SessionManager.getInstance(this).getContactUsEMailId()));
            mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            mail.putExtra(Intent.EXTRA_TEXT, binding.AboutContactusEditText.getText().toString());
            // Wrapped in a chooser titled with the contact-us string, so the user chooses the mail
            // app each time.
            startActivity(Intent.createChooser(mail, getString(R.string.contact_us)));
        });
    }
}
