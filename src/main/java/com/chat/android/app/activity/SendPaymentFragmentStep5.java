/*
 * Shows the price quote handed over by the earlier payment steps and submits the transaction when
 * the user taps Next. initViews reads the arguments bundle into fields, and onClick builds a
 * ProcessTransactionModel from those fields and the session token, then sends it through ApiCalls
 * with this fragment as the listener. A reply with error code "0" carries Base64 PDF data, which
 * is written to internal storage and handed to the host SendPaymentActivity to show in a
 * PdfViewerFragment. Cancelling asks for confirmation, then returns to ChatPageActivity for the
 * friend whose JSON is stored under "send_pay".
 */
package com.chat.android.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chat.android.R;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.model.Contact_Info;
import com.chat.android.app.model.GetPaymentMethods;
import com.chat.android.app.model.GetPriceOffer;
import com.chat.android.app.model.GetProcessResponse;
import com.chat.android.app.model.GetSendingReasons;
import com.chat.android.app.model.NationalityModel;
import com.chat.android.app.model.ProcessTransactionModel;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SendPaymentFragmentStep5  extends Fragment implements View.OnClickListener, INetworkResponseListener {
    private Button icNext;
    private ImageButton icBack;
    ImageView iv;
    private TextView tvPayingCurrency, tvTotalCharges, tvTotalPaying, tvExchangeRate, tvPayingAmount;
    private Contact_Info contactDetails;
    private String payingAmount, purpose;
    Button cancel_btn;
    boolean selected = false;
    private GetPaymentMethods.PaymentMethods selectedMethod;
    /**
     * Quote from the arguments; its paying and payout currencies also go into the request, so the
     * request matches the figures on screen.
     */
    private GetPriceOffer GetPriceOffer;
    private List<NationalityModel> nationalityModelList = new ArrayList<>();
    /**
     * Taken from contactDetails in initViews; onClick parses it to an int and sends 0 when it is
     * null or empty.
     */
    private String contactID;
    /**
     * Not cancelable, so the user cannot interact while the request runs; onClick shows it and
     * onNetworkResponse dismisses it.
     */
    private ProgressDialog progressDialog;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private List<GetSendingReasons.AvailableOption> SendingList = new ArrayList<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_send_payment_step5, container, false);
        initViews(v);
        return v;
    }

    /**
     * Stores the offer and writes its Price_Offer values into the text views through
     * String.valueOf, so numbers appear in their plain Java string form.
     */
    private void setPriceValues(GetPriceOffer priceOffer) {
        GetPriceOffer = priceOffer;

        tvTotalPaying.setText(String.valueOf(priceOffer.getPrice_Offer().total_Paying));
        tvTotalCharges.setText(String.valueOf(priceOffer.getPrice_Offer().total_Charges));
        tvExchangeRate.setText(String.valueOf(priceOffer.getPrice_Offer().exchange_Rate));
        tvPayingCurrency.setText(String.valueOf(priceOffer.getPrice_Offer().paying_Currency));
        tvPayingAmount.setText(String.valueOf(priceOffer.getPrice_Offer().paying_Amount));
        tvExchangeRate.setText(String.valueOf(priceOffer.getPrice_Offer().exchange_Rate));

    }

    /**
     * Binds the views, then reads the arguments: serializables "GetPriceOffer", "selectedMethod"
     * and "contactDetails", and strings "payingAmount" and "purpose". contactDetails is
     * dereferenced at once, so callers must always supply it.
     */
    private void initViews(View view) {
        icNext = view.findViewById(R.id.icNext);
        icBack = view.findViewById(R.id.icBack);
        iv = view.findViewById(R.id.imageView);
        tvPayingCurrency = view.findViewById(R.id.tvPayingCurrency);
        tvTotalCharges = view.findViewById(R.id.tvTotalCharges);
        tvTotalPaying = view.findViewById(R.id.tvTotalPaying);
        tvExchangeRate = view.findViewById(R.id.tvExchangeRate);
        tvPayingAmount = view.findViewById(R.id.tvPayingAmount);

        icNext.setOnClickListener(this);
        icBack.setOnClickListener(this);

        Bundle bundle = getArguments();

        GetPriceOffer = (GetPriceOffer) bundle.getSerializable("GetPriceOffer");
        selectedMethod = (GetPaymentMethods.PaymentMethods) bundle.getSerializable("selectedMethod");
        contactDetails = (Contact_Info) bundle.getSerializable("contactDetails");
        contactID = contactDetails.getContact_ID();
        payingAmount = bundle.getString("payingAmount");
        purpose = bundle.getString("purpose");

        // Must run after the text views are bound, because setPriceValues writes into them.
        setPriceValues(GetPriceOffer);
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCancelable(false);

        cancel_btn = (Button) view.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_exit_dialog();
            }
        });
    }

    /**
     * "Yes" rebuilds the FriendModel saved as JSON under "send_pay", opens that friend's chat with
     * the same extras ChatPageActivity reads, and finishes the host activity, which ends the whole
     * payment flow. "No" only closes the dialog.
     */
    public void show_exit_dialog() {
        CustomAlertDialog myCustomAlertDialog = new CustomAlertDialog();

        myCustomAlertDialog.setMessage("Do you want to cancel the transaction?");
        myCustomAlertDialog.setPositiveButtonText("Yes");
        myCustomAlertDialog.setNegativeButtonText("No");

        myCustomAlertDialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
            @Override
            public void onPositiveButtonClick() {
                String mmodel = StorageUtility.getDataFromPreferences(getContext(), "send_pay", "");
                FriendModel model_ = new Gson().fromJson(mmodel, FriendModel.class);

                Intent intent = new Intent(getContext(), ChatPageActivity.class);
                intent.putExtra("receiverUid", model_.getNumberInDevice());
                intent.putExtra("receiverName", model_.getFirstName());
                intent.putExtra("documentId", model_.get_id());
                intent.putExtra("Username", model_.getFirstName());
                intent.putExtra("Image", model_.getAvatarImageUrl());
                intent.putExtra("msisdn", model_.getMsisdn());
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onNegativeButtonClick() {
                myCustomAlertDialog.dismiss();

            }
        });

        myCustomAlertDialog.show(getFragmentManager(), "exit transaction");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is also set in onResume, so it is restored when this fragment shows again
        // after the user comes back from a later screen.
        setTitle();
    }

    private void setTitle() {
        ((SendPaymentActivity) getActivity()).UpdateTitle("Transaction Amount");
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    /**
     * Decodes the Base64 text with flag 0 (Base64.DEFAULT) and writes it to the fixed path
     * MyFirstApp/sample.pdf under the app's internal files directory. Each successful transaction
     * overwrites the previous file. The viewer opens only after the write has completed.
     */
    private void viewPDF(String PDF_Data) {
        String directoryPath = getContext().getFilesDir().toString();
        directoryPath += "/MyFirstApp/";
        File dir = new File(directoryPath);
        if (!dir.exists()) dir.mkdirs();

        // sets the file name
        String pdfName = "sample" + ".pdf";

        File pdfFile = new File(directoryPath + pdfName);

        // converting the string to byte array
        byte[] pdfAsBytes = Base64.decode(PDF_Data, 0);

        try {
            FileOutputStream outputStream = null;

            pdfFile.createNewFile();
            outputStream = new FileOutputStream(pdfFile);
            try {
                outputStream.write(pdfAsBytes);
                outputStream.flush();
            } finally {
                // Closing in finally releases the stream even when write or flush throws. The
                // IOException then reaches the catch below.
                outputStream.close();
            }

            viewPdf(pdfFile);
        } catch (
        IOException err) {
            // On a write failure no viewer opens; the error is logged and the user is told.
            Log.i("error", err.getLocalizedMessage());
            Toast.makeText(getContext(), getResources().getString(R.string.app_error), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * String.valueOf(File) gives the file's path, which the host activity passes to the new
     * PdfViewerFragment.
     */
    private void viewPdf(File file) {
        PdfViewerFragment fragment = new PdfViewerFragment();
        ((SendPaymentActivity) getActivity()).OpenFragmentwithData(fragment, String.valueOf(file));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.icNext:
                ProcessTransactionModel model = new ProcessTransactionModel();
                model.setUserName(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser());
                // Token stored by SendPaymentLoginActivity after a successful login; the
                // transaction request carries it.
                model.setToken(SessionManager.getInstance(getContext()).getCashPlusToken());
                model.setCustomerMessage("Hello");
                model.setPayingAmount(payingAmount != null && !payingAmount.isEmpty() ? Double.parseDouble(payingAmount) : 0.0);
                model.setPaymentMethodType(selectedMethod.getPM_TYPE());
                model.setPayingCurrencyCode(GetPriceOffer.getPrice_Offer().paying_Currency);
                model.setPaymentMethod_ID(selectedMethod.PM_ID != null && !selectedMethod.PM_ID.isEmpty() ? Integer.parseInt(selectedMethod.PM_ID) : 0);
                model.setPayoutCurrencyCode(GetPriceOffer.getPrice_Offer().payout_Currency);
                model.setPromoCode("");
                model.setTransferReason(purpose);
                model.setPayoutAgentID(0);
                model.setPayoutAmount(0.0);
                model.setContactID(contactID != null && !contactID.isEmpty() ? Integer.parseInt(contactID) : 0);

                // Shown before the asynchronous call; the response callback dismisses it.
                progressDialog.show();
                ApiCalls.getInstance(getActivity()).ProcessTransaction(getContext(), model, this);

                break;
            case R.id.icBack:
                ((SendPaymentActivity) getActivity()).onBackPressed();
                break;
        }

    }

    @Override
    public void onNetworkResponse(boolean success, String message, String apiName, Object object) {
        // Dismissed first, on success or failure and for any API name, so the blocking dialog
        // never stays up.
        progressDialog.dismiss();

        switch (apiName) {
            case "ProcessTransactions":
                if (success) {
                    GetProcessResponse response = (GetProcessResponse) object;
                    // Error code "0" means the server accepted the transaction and returned the
                    // receipt PDF. Any other code shows the server's error description instead.
                    if (response.getErrorCode().equals("0")) {
                        viewPDF(response.getPDF_Data());
                    } else {
                        Toast.makeText(getContext(), response.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }


                } else {
                    // Transport or API failure: the listener's message is shown as is.
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
