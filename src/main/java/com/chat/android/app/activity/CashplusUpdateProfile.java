/*
 * Collects the Cashplus agent profile. Three gallery images are kept Base64-encoded in one
 * CashplusUpdateUserProfile as they are picked. On save, the text fields are validated and copied
 * into it, and the whole profile is sent through ApiCalls with this activity as listener. Error
 * code "0" marks the session verified and opens the home screen's payment tab. A failed call or
 * any other code shows a toast and leaves the form as it was.
 */
package com.chat.android.app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.chat.android.R;
import com.chat.android.app.model.CashPLusUpdateUserProfileResponse_Model;
import com.chat.android.app.model.CashplusUpdateUserProfile;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.SessionManager;
import com.chat.android.databinding.ActivityCashplusUpdateProfileBinding;
import com.chat.android.interfaces.INetworkResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Last step of the Cashplus activation: the agent's profile; once the server stores it the account is verified. */
public class CashplusUpdateProfile extends CoreActivity implements INetworkResponseListener {
    /**
     * Each picker gets its own request code, so onActivityResult knows which of the three images a
     * picked picture fills.
     */
    private static final int REQUEST_PORTRAIT = 1, REQUEST_ID_FRONT = 2, REQUEST_ID_BACK = 3;
    private ActivityCashplusUpdateProfileBinding binding;
    /**
     * Filled in two stages: images as they are picked, and text fields when save runs. One object
     * therefore holds both when it is sent.
     */
    private final CashplusUpdateUserProfile profile = new CashplusUpdateUserProfile();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashplusUpdateProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        // Shown while the request is in flight; onNetworkResponse dismisses it on every outcome.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait ...");
        binding.userNameCashplus.setText(SessionManager.getInstance(this).getPhoneNumberOfCurrentUser());
        binding.rbExpiry.setOnCheckedChangeListener((group, checkedId) ->
                binding.idExpiry.setVisibility(checkedId == R.id.rbYes ? View.VISIBLE : View.GONE));
        binding.uploadportrait.setOnClickListener(v -> pickImage(REQUEST_PORTRAIT));
        binding.uploadidfront.setOnClickListener(v -> pickImage(REQUEST_ID_FRONT));
        binding.uploadidback.setOnClickListener(v -> pickImage(REQUEST_ID_BACK));
        binding.backarrowUserprofile.setOnClickListener(v -> finish());
        binding.btnAccountSave.setOnClickListener(v -> save());
    }

    private void pickImage(int requestCode) {
        Intent gallery = new Intent(Intent.ACTION_PICK);
        gallery.setType("image/*");
        startActivityForResult(gallery, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI changes nothing, so any earlier pick for that
        // slot stays.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String image;
        // Reads the picked content into memory in 8 KB blocks, and the try-with-resources closes
        // the stream afterwards.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            // NO_WRAP keeps the encoded image as one line, with no newlines inside it.
            image = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each slot's tick mark becomes visible once its image is stored.
        if (requestCode == REQUEST_PORTRAIT) {
            profile.setPortraitImage(image);
            binding.portraitMark.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_ID_FRONT) {
            profile.setIdFrontImage(image);
            binding.frontMark.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_ID_BACK) {
            profile.setIdBackImage(image);
            binding.backMark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty.
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    private void save() {
        boolean expires = binding.rbYes.isChecked();
        // The middle name is optional and left out. The list order decides which field gets focus:
        // if first name and city are both blank, only first name is focused.
        List<EditText> required = new ArrayList<>(Arrays.asList(binding.fName, binding.lName, binding.dob,
                binding.nationality, binding.spinnerOccupation, binding.spinnerCountry, binding.city,
                binding.address, binding.spinnerIdentity, binding.serialNumber, binding.issueplace,
                binding.issuedate));
        if (expires) {
            required.add(binding.idExpiry);
        }
        for (EditText field : required) {
            if (text(field).isEmpty()) {
                field.requestFocus();
                Toast.makeText(this, getResources().getString(R.string.field_must_not_be_empty), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // RadioGroup reports -1 when no button is checked.
        if (binding.rgGender.getCheckedRadioButtonId() == -1) {
            Toast.makeText(this, getResources().getString(R.string.field_must_not_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        SessionManager session = SessionManager.getInstance(this);
        profile.setUserName(session.getPhoneNumberOfCurrentUser());
        profile.setToken(session.getCashPlusToken());
        profile.setFirstName(text(binding.fName));
        profile.setMiddleName(text(binding.mName));
        profile.setLastName(text(binding.lName));
        profile.setDateOfBirth(text(binding.dob));
        profile.setNationality(text(binding.nationality));
        // Once the check above passes some button is checked, so anything other than male is sent
        // as "Female".
        profile.setGender(binding.rbGenderMale.isChecked() ? "Male" : "Female");
        profile.setOccupation(text(binding.spinnerOccupation));
        profile.setCountry(text(binding.spinnerCountry));
        profile.setCity(text(binding.city));
        profile.setAddress(text(binding.address));
        profile.setIdType(text(binding.spinnerIdentity));
        profile.setIdNumber(text(binding.serialNumber));
        profile.setIdIssuePlace(text(binding.issueplace));
        profile.setIdIssueDate(text(binding.issuedate));
        profile.setIdExpires(expires);
        // An ID without expiry sends an empty date, even if text is left in the hidden expiry
        // field.
        profile.setIdExpiryDate(expires ? text(binding.idExpiry) : "");
        progressDialog.show();
        // The reply arrives in onNetworkResponse through this activity, which is passed as the
        // listener.
        ApiCalls.getInstance(getApplicationContext()).CashPLusUpdateUserProfile(getApplicationContext(), profile, this);
    }

    @Override
    public void onNetworkResponse(boolean success, String errorMessage, String requestCode, Object response) {
        progressDialog.dismiss();
        if (!success) {
            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        CashPLusUpdateUserProfileResponse_Model res = (CashPLusUpdateUserProfileResponse_Model) response;
        // "0" is treated as success. Any other code shows the server's error description and
        // leaves the user on this screen.
        if (res.getErrorCode().equals("0")) {
            // The verified flag is stored before the payment tab opens.
            SessionManager.getInstance(getApplicationContext()).setCashplusVerified(true);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.user_profile_updated), Toast.LENGTH_SHORT).show();
            ActivityLauncher.launchHomeScreenPaymentTab(this);
        } else {
            Toast.makeText(getApplicationContext(), res.getErrorDescription(), Toast.LENGTH_SHORT).show();
        }
    }
}
