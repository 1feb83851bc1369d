/*
 * Hosts a payment flow that picks its first screen from the user's saved contacts. On creation it
 * shows a blocking progress dialog and requests the contact list, with this activity as the
 * listener. The response dismisses the dialog and, on success, checks whether the session's
 * payment phone number is among the contacts: it opens the step-3 fragment if it is and the step-1
 * fragment if not. Fragments share one container and a back stack keyed by class name, and the
 * back key handles a stack depth of one or three specially.
 */
package com.chat.android.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chat.android.R;
import com.chat.android.app.model.ApiRequestModel;
import com.chat.android.app.model.Contact_Info;
import com.chat.android.app.model.GetContactsModel;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;

import java.util.List;

public class SendPaymentActivity extends AppCompatActivity implements INetworkResponseListener {

    private SendPaymentFragmentStep1 sendPaymentFragmentStep1;
    private SendPaymentFragmentStep3 sendPaymentFragmentStep3;
    private ProgressDialog progressDialog;
    /**
     * Set once a contact matches and never reset, so it stays true for the activity's lifetime.
     */
    private boolean mSaved = false;
    private TextView toolbar_title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_payment);
        initViews();
    }

    private void initViews() {
        toolbar_title = findViewById(R.id.toolbar_title);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled, so it stays up until onNetworkResponse dismisses it,
        // whatever the result.
        progressDialog.show();
        ApiRequestModel apiRequestModel = new ApiRequestModel(SessionManager.getInstance(this).getPhoneNumberOfCurrentUser(), SessionManager.getInstance(getApplicationContext()).getCashPlusToken());
        // The result comes back through onNetworkResponse with the tag "GetContacts".
        ApiCalls.getInstance(getApplicationContext()).GetContacts(getApplicationContext(), apiRequestModel, this);

        // Both fragment instances are created once and reused, so reopening a step uses the same
        // object.
        sendPaymentFragmentStep1 = new SendPaymentFragmentStep1();
        sendPaymentFragmentStep3 = new SendPaymentFragmentStep3();
    }

    public void OpenFragment(final Fragment fragment) {

        String backStateName = fragment.getClass().getName();
        FragmentManager fm = getSupportFragmentManager();
        // With flag 0 this pops entries above the one named after this class and leaves that entry
        // on top. For example, with stack [step1, step3], opening step1 pops step3 and returns
        // true.
        boolean fragmentPopped = fm.popBackStackImmediate(backStateName, 0);
        Fragment fragmentPopCheck = fm.findFragmentByTag(backStateName);

        // A new transaction is made only when no entry was popped and no fragment already carries
        // the tag, so each class appears at most once on the stack.
        if (!fragmentPopped && fragmentPopCheck == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frame_layout, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    public void OpenFragmentwithData(final Fragment fragment, String param) {

        String backStateName = fragment.getClass().getName();
        FragmentManager fm = getSupportFragmentManager();

        Bundle bundle =new Bundle();
        bundle.putString("file", param);
        // The arguments go on the passed instance. If an entry for its class already exists, the
        // older fragment is shown and this instance is not added.
        fragment.setArguments(bundle);
        boolean fragmentPopped = fm.popBackStackImmediate(backStateName, 0);
        Fragment fragmentPopCheck = fm.findFragmentByTag(backStateName);

        if (!fragmentPopped && fragmentPopCheck == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.frame_layout, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // With only the first screen left, the activity finishes rather than popping to an empty
        // container.
        if(getSupportFragmentManager().getBackStackEntryCount() == 1){
            finish();
        }else if(getSupportFragmentManager().getBackStackEntryCount() == 3){
            // Clear the payment flow and return to the chat with the stored friend
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The friend is read as JSON from the "send_pay" preference. The extras below pass its
            // number, name, id, avatar and msisdn to the chat screen.
            String frnd = StorageUtility.getDataFromPreferences(getApplicationContext(),"send_pay","");
            FriendModel friendModel = new Gson().fromJson(frnd, FriendModel.class);

            Intent intent = new Intent(getApplicationContext(), ChatPageActivity.class);
            intent.putExtra("receiverUid", friendModel.getNumberInDevice());
            intent.putExtra("receiverName", friendModel.getFirstName());
            intent.putExtra("documentId", friendModel.get_id());
            intent.putExtra("Username", friendModel.getFirstName());
            intent.putExtra("Image", friendModel.getAvatarImageUrl());
            intent.putExtra("msisdn", friendModel.getMsisdn());
            startActivity(intent);
            finish();
        }else {
            // At other depths one entry is popped as usual.
            super.onBackPressed();
        }
    }

    /**
     * Uses the view found in initViews, so it works only after onCreate has run.
     */
    public void UpdateTitle(String title) {
        toolbar_title.setText(title);
    }

    private void CheckContact(List<Contact_Info> contact_infos) {
        // With no payment phone number in the session, only a toast is shown and no fragment is
        // opened, which leaves the container empty.
        if (SessionManager.getInstance(getApplicationContext()).getCashplusUserPhoneNumber() == null
                || SessionManager.getInstance(getApplicationContext()).getCashplusUserPhoneNumber().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Phone number not returned against this user", Toast.LENGTH_SHORT).show();
        } else {
            String phoneNumber = SessionManager.getInstance(getApplicationContext()).getCashplusUserPhoneNumber();
            // Contacts without a mobile number are skipped. The match is an exact string
            // comparison, and the loop stops at the first hit.
            for (Contact_Info contact_info : contact_infos) {
                if (contact_info.getMobile() != null) {
                    if (contact_info.getMobile().equals(phoneNumber)) {
                        mSaved = true;
                        break;
                    }
                }
            }

            if (mSaved) {
                OpenFragment(sendPaymentFragmentStep3);
            } else {
                OpenFragment(sendPaymentFragmentStep1);
            }
        }
    }

    @Override
    public void onNetworkResponse(boolean error, String message, String tag, Object response) {
        // The dialog is dismissed before the tag is checked, so any response closes it.
        progressDialog.dismiss();
        switch (tag) {
            case "GetContacts":
                GetContactsModel getContactsModel = (GetContactsModel) response;
                // Error code "0" counts as success. Any other code shows the server's description
                // and opens no fragment.
                if (getContactsModel.getErrorCode().equals("0")) {
                    List<Contact_Info> contact_infos = getContactsModel.getSaveContactModels();
                    CheckContact(contact_infos);
                } else {
                    Toast.makeText(getApplicationContext(), getContactsModel.getErrorDescription(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
