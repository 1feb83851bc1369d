/*
 * Shows three status-privacy choices and acts on the one the user taps. onCreate checks the radio
 * button that matches the type stored through SharedPrefUtil. Choosing all contacts sends that
 * setting at once through StatusSocketEvents and closes the screen. The other two choices open
 * StatusPrivacyContactsActivity with the type in the "type" extra and close, so the contact list
 * sends the final setting. The same type strings are compared with the stored value, sent as the
 * setting and passed between the two screens.
 */
package com.chat.android.status.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.chat.android.R;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.status.controller.SharedPrefUtil;
import com.chat.android.status.controller.StatusSocketEvents;

public class StatusPrivacyActivity extends CoreActivity implements View.OnClickListener, RadioButton.OnCheckedChangeListener {

    private static final String TAG = StatusPrivacyActivity.class.getSimpleName();
    /**
     * Privacy type strings. They are matched against SharedPrefUtil.getPrivacyType(), passed to
     * StatusSocketEvents.setStatusPrivacy and sent as the "type" extra to the contacts screen.
     */
    public static final String TYPE_MY_CONTACTS = "my_contacts";
    public static final String TYPE_ONLY_SHARE_WITH = "only_share";
    public static final String TYPE_SHARE_ALL_EXCEPT = "my_contacts_except";

    /**
     * Lets onCheckedChanged skip the first call it receives.
     */
    private boolean isFirstTime = true;

    private RadioButton rbAllContacts, rbAllContactsExcept, rbOnlyShareWith;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_privacy);
        findViewById(R.id.iv_back).setOnClickListener(this);
        rbAllContacts = findViewById(R.id.rb_all_contacts);
        rbAllContactsExcept = findViewById(R.id.rb_all_contacts_except);
        rbOnlyShareWith = findViewById(R.id.rb_only_share_with);
        // No OnCheckedChangeListener: a tap reaches onClick after the check changes, so each
        // choice would act twice (the contacts screen opened twice).
        rbAllContacts.setOnClickListener(this);
        rbAllContactsExcept.setOnClickListener(this);
        rbOnlyShareWith.setOnClickListener(this);

        // A stored value that matches none of the three constants leaves every button unchecked.
        String privacyType = SharedPrefUtil.getPrivacyType();
        switch (privacyType) {
            case TYPE_MY_CONTACTS: {
                rbAllContacts.setChecked(true);
                break;
            }
            case TYPE_ONLY_SHARE_WITH: {
                rbOnlyShareWith.setChecked(true);
                break;
            }
            case TYPE_SHARE_ALL_EXCEPT: {
                rbAllContactsExcept.setChecked(true);
                break;
            }
        }


    }

    /**
     * Clears all three buttons and always returns true.
     */
    private boolean resetCheckBox() {
        rbAllContacts.setChecked(false);
        rbAllContactsExcept.setChecked(false);
        rbOnlyShareWith.setChecked(false);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                onBackPressed();
                return;
            }
            // Acts only if the button is checked after the click.
            case R.id.rb_all_contacts: {
                if (rbAllContacts.isChecked()) {
                    allContactsClick();
                }
                break;
            }
            case R.id.rb_all_contacts_except: {
                if (rbAllContactsExcept.isChecked()) {
                    allContactsExcept();
                }
                break;
            }
            case R.id.rb_only_share_with: {
                if (rbOnlyShareWith.isChecked()) {
                    onlyShareWith();
                }
                break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MyLog.d(TAG, "onResume: ");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide when leaving, matching the enter/exit pair used to open the
        // contacts screen.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * The first call is swallowed by isFirstTime. Each later call clears all three buttons. If the
     * changed button became checked, its action runs and checks that button again. An uncheck
     * event leaves all three cleared.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isFirstTime) {
            isFirstTime = false;
            return;
        }
        resetCheckBox();

        if (!isChecked)
            return;

        switch (buttonView.getId()) {
            case R.id.rb_all_contacts: {
                allContactsClick();
                break;
            }
            case R.id.rb_all_contacts_except: {
                allContactsExcept();
                break;
            }
            case R.id.rb_only_share_with: {
                onlyShareWith();
                break;
            }
        }
    }

    /**
     * Checks this choice and opens the contact list to pick the only people who will see the
     * status.
     */
    private void onlyShareWith() {
        rbOnlyShareWith.setChecked(true);
        startStatusPrivacyContactsPage(TYPE_ONLY_SHARE_WITH);
    }

    /**
     * Checks this choice and opens the contact list to pick the people the status is hidden from.
     */
    private void allContactsExcept() {
        rbAllContactsExcept.setChecked(true);
        startStatusPrivacyContactsPage(TYPE_SHARE_ALL_EXCEPT);
    }

    /**
     * Needs no contact list: it sends TYPE_MY_CONTACTS with a null id list and an empty id string,
     * then closes.
     */
    private void allContactsClick() {
        rbAllContacts.setChecked(true);
        StatusSocketEvents.setStatusPrivacy(this,TYPE_MY_CONTACTS,null,"");
        finish();
    }


    /**
     * Closing this screen right after starting the contacts screen means back from there does not
     * land here again.
     */
    private void startStatusPrivacyContactsPage(String type) {
        MyLog.d(TAG, "startStatusPrivacyContactsPage: " + type);
        Intent intent = new Intent(this, StatusPrivacyContactsActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }
}
