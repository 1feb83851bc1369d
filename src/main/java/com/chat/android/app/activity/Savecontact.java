/*
 * Shows a contact name passed in the launching intent and offers to save it. A tap on the
 * view-contact row hands the name and number to the system insert-contact screen, prefilled as a
 * new raw contact. The back arrow only finishes.
 */
package com.chat.android.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import com.chat.android.core.CoreActivity;
import com.chat.android.databinding.SavecontactBinding;

public class Savecontact extends CoreActivity {

    /**
     * Both extras are kept in fields because the click listener reads them later; either may be
     * null if the sender left it out.
     */
    private String name;
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavecontactBinding binding = SavecontactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        binding.contactSaveName.setText(name);
        binding.backarrowContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.r2Viewcontact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The insert action with the raw-contact type opens the contacts editor with the
                // name and phone filled in; the actual save happens on that screen.
                Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
                startActivity(intent);
            }
        });
    }
}
