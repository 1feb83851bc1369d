/*
 * Drives one step of a send-payment flow. It reads the recipient record saved under "send_pay" to
 * build the title, then asks the server for the user's contacts. From those it matches one contact
 * and requests that contact's payment methods and sending reasons. The user picks a method, then a
 * paying currency, then a payout currency from list dialogs, each pick filling the list for the
 * next, and types an amount and an optional promo code. Next sends a SetPriceModel as a
 * price-offer request, and an offer without errors opens SendPaymentFragmentStep5. Every server
 * reply comes back through onNetworkResponse, keyed by API name.
 */
package com.chat.android.app.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chat.android.R;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.model.ApiRequestModel;
import com.chat.android.app.model.Contact_Info;
import com.chat.android.app.model.GetBankBranches;
import com.chat.android.app.model.GetBankPayoutLocations;
import com.chat.android.app.model.GetCashPayoutLocations;
import com.chat.android.app.model.GetCities;
import com.chat.android.app.model.GetContactsModel;
import com.chat.android.app.model.GetDestinations;
import com.chat.android.app.model.GetPaymentMethods;
import com.chat.android.app.model.GetPriceOffer;
import com.chat.android.app.model.GetSendingReasons;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.DialogUtils;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ContextUtils;

/**
 * Serves as the click listener for the back and next buttons, and as the network listener for each
 * of the four requests it issues.
 */
public class SendPaymentFragmentStep3 extends Fragment implements View.OnClickListener, INetworkResponseListener {
    /**
     * The method and currency EditTexts are tap-to-pick selectors filled from list dialogs.
     * tvpaying and tvPromoCode are typed input. validateViews and the price request read their
     * text back.
     */
    private EditText spinnerPayingCurrency,spinnerPayoutCurrency,spinnerMethod,tvpaying,tvPromoCode;
    private TextView tvPayingCurrency, tvPayingAmount,tvTotalCharges, tvTotalPaying, tvExchangeRate;
    private Button priceButton,cancel_btn;
    private ProgressDialog progressDialog;
    private LinearLayout priceLayout;
    /**
     * The amount text captured when Next is pressed, then passed to step 5 as the typed string.
     */
    private String payingAmount;
    private GetDestinations.AvailableTransferMethod selectedTransferMethod;
    private GetCashPayoutLocations.AvailableLocation selectedCashLocation;
    private GetDestinations.AvailablePayingDetail selectedExchangeBlock;
    private GetBankPayoutLocations.AvailableBanks selectedBankLocation;
    private GetBankBranches.AllBranches selectedBranchBranch;
    private GetPaymentMethods.PaymentMethods selectedMethod;
    private GetPaymentMethods.PayingCurrency selectedPayingCurrency;
    /**
     * Holds the last offer that came back without errors. It is set just before step 5 opens.
     */
    private GetPriceOffer GetPriceOffer;
    private GetCities.AllCity selectedCity;
    private AutoCompleteTextView spinnerPurpose;
    private boolean BankNavigation;
    /**
     * Empty until the GetContactPaymentMethod reply replaces it, so the method dialog shows no
     * items before that reply arrives.
     */
    private List<GetPaymentMethods.PaymentMethods> methodsList = new ArrayList<>();
    /**
     * Replaced with the chosen method's paying currencies each time a method is picked in
     * setMethods.
     */
    private List<GetPaymentMethods.PayingCurrency> payingCurrencyList = new ArrayList<>();
    /**
     * Replaced with the chosen paying currency's payout currencies, as plain strings, each time a
     * paying currency is picked.
     */
    private List<String> payoutCurrencyList = new ArrayList<>();
    /**
     * Replaced by the SendingReasons reply; the purpose dialog lists whatever it holds at the
     * moment it opens.
     */
    private List<GetSendingReasons.AvailableOption> SendingList = new ArrayList<>();
    /**
     * The contact matched in CheckContact. While it is null, Next only shows the empty-field
     * toast.
     */
    private Contact_Info contactDetails;
    boolean selected = false;
    private ImageButton icNext,icBack;
    /**
     * Raw JSON of the saved recipient. Its "Name" value goes into name, which stays null if
     * parsing throws.
     */
    String data;
    String name;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_payment_step3, container, false);
        // If the stored value is missing or not valid JSON, the JSONException below is caught and
        // only printed.
        data = StorageUtility.getDataFromPreferences(getContext(),"send_pay","");
        try {
            JSONObject jsonObject = new JSONObject(data);
            name= jsonObject.getString("Name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Views must be wired before the contacts request starts, because that request's reply
        // updates fields these views depend on.
        initViews(view);

        return view;
    }
    private void initViews(View view) {
        this.progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCancelable(false);
        icNext = view.findViewById(R.id.icNext);
        tvPromoCode = view.findViewById(R.id.tvPromoCode);
        tvPayingAmount = view.findViewById(R.id.tvPayingAmount);
        spinnerPurpose = view.findViewById(R.id.spinnerPurpose);
        tvPayingCurrency = view.findViewById(R.id.tvPayingCurrency);
        tvTotalCharges = view.findViewById(R.id.tvTotalCharges);
        tvTotalPaying = view.findViewById(R.id.tvTotalPaying);
        tvExchangeRate = view.findViewById(R.id.tvExchangeRate);
        spinnerMethod = view.findViewById(R.id.spinnerMethodType);
        tvExchangeRate = view.findViewById(R.id.tvExchangeRate);
        tvpaying=view.findViewById(R.id.tvpayingamount);
        spinnerPayingCurrency = view.findViewById(R.id.spinnerPayingCurrency);
        priceLayout = view.findViewById(R.id.priceLayout);
        cancel_btn = view.findViewById(R.id.cancel_btn);
        spinnerPayoutCurrency = view.findViewById(R.id.spinnerPayoutCurrency);
        icBack = view.findViewById(R.id.icBack);
        // Back and Next are routed through this fragment's own onClick switch, while each selector
        // below gets its own listener.
        icNext.setOnClickListener(this);
        icBack.setOnClickListener(this);
        this.progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCancelable(false);
        // Stays up until the GetContacts reply, since onNetworkResponse dismisses it for every API
        // name.
        progressDialog.show();
        // Each request carries the current user's phone number and the token kept by
        // SessionManager.
        ApiRequestModel model = new ApiRequestModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(), SessionManager.getInstance(getContext()).getCashPlusToken());
        // Starts the loading chain. The reply goes to CheckContact, which then issues the
        // payment-method and sending-reason requests.
        ApiCalls.getInstance(getContext()).GetContacts(getContext(), model, this);
        // Tapping a selector opens a list dialog built from the current list, so the selectors
        // only offer what earlier replies or picks have loaded.
        spinnerMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMethods();
            }
        });

        spinnerPayingCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayingCurrency();
            }
        });

        spinnerPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPurpose();
            }
        });

        spinnerPayoutCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPayoutCurrency();
            }
        });

        // Cancel does not go back one step; it asks whether to leave the whole transaction.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_exit_dialog();
            }
        });

    }
    /**
     * Lists SendingList through an ArrayAdapter, which shows each item's toString. Picking one
     * writes that item's name field into the purpose field. An empty list gives an empty dialog.
     */
    private void setPurpose() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select Purpose");
        final ArrayAdapter<GetSendingReasons.AvailableOption> adapter = new ArrayAdapter<GetSendingReasons.AvailableOption>(getContext(),
                android.R.layout.select_dialog_item, SendingList);
        builder.setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GetSendingReasons.AvailableOption item = adapter.getItem(which);
                        spinnerPurpose.setText(item.name);
                        selected = true;
                        DialogUtils.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Returns true only when the method, paying currency, payout currency and amount fields all
     * have text. Purpose and promo code are optional here, and the amount is not checked for being
     * numeric until onClick.
     */
    public boolean validateViews() {
        if (TextUtils.isEmpty(spinnerMethod.getText().toString()))
            return false;
        else if (TextUtils.isEmpty(spinnerPayingCurrency.getText().toString()))
            return false;
        else if (TextUtils.isEmpty(spinnerPayoutCurrency.getText().toString()))
            return false;
        else if (TextUtils.isEmpty(tvpaying.getText().toString()))
            return false;
        else
            return true;
    }
    /**
     * On Yes, parses the same "send_pay" record into a FriendModel with Gson and opens
     * ChatPageActivity for that friend, passing its number, name, id, avatar and msisdn as extras.
     * On No, it only closes the dialog.
     */
    public void show_exit_dialog(){
        CustomAlertDialog customAlertDialog = new CustomAlertDialog();
        customAlertDialog.setMessage("Do you want to cancel the transaction?");
        customAlertDialog.setPositiveButtonText("Yes");
        customAlertDialog.setNegativeButtonText("No");
        customAlertDialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
            @Override
            public void onPositiveButtonClick() {
                String userData =StorageUtility.getDataFromPreferences(getContext(),
                        "send_pay", "");
                Gson gson = new Gson();
                FriendModel friendModel = gson.fromJson(userData, FriendModel.class);
                Intent intent = new Intent(getContext(), ChatPageActivity.class);
                intent.putExtra("receiverUid", friendModel.getNumberInDevice());
                intent.putExtra("receiverName", friendModel.getFirstName());
                intent.putExtra("documentId",friendModel.get_id());
                intent.putExtra("Username",friendModel.getFirstName());
                intent.putExtra("Image",friendModel.getAvatarImageUrl());
                intent.putExtra("msisdn", friendModel.getMsisdn());
                startActivity(intent);
                // Finishing the host activity ends the payment flow, so Back from the chat page
                // does not return to it.
                getActivity().finish();
            }

            @Override
            public void onNegativeButtonClick() {
                customAlertDialog.dismiss();
            }
        });
        customAlertDialog.show(getFragmentManager(), "exit transaction");
    }

    /**
     * Picking a method stores it for two uses: its PM_TYPE goes into the price request, and the
     * whole object goes to step 5. It also swaps in that method's paying currencies for the next
     * selector.
     */
    private void setMethods() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select Transfer Method");
        final ArrayAdapter<GetPaymentMethods.PaymentMethods> adapter = new ArrayAdapter<GetPaymentMethods.PaymentMethods>(getContext(),
                android.R.layout.select_dialog_item, methodsList);
        builder.setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GetPaymentMethods.PaymentMethods item = adapter.getItem(which);
                        spinnerMethod.setText(item.PM_LABEL);
                        // Because selectedMethod is set in the same handler that gives the method
                        // field its text, a non-empty method field means selectedMethod is
                        // non-null when Next is pressed.
                        selectedMethod = item;
                        payingCurrencyList = selectedMethod.getPayingCurrency();
                        DialogUtils.dismiss();
                    }
                });
        builder.show();
    }
    /**
     * Until a method is picked, payingCurrencyList is empty and this dialog has no items. Picking
     * a currency loads its payout currencies for setPayoutCurrency.
     */
    private void setPayingCurrency() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select Paying Currency");
        final ArrayAdapter<GetPaymentMethods.PayingCurrency> adapter = new ArrayAdapter<GetPaymentMethods.PayingCurrency>(getContext(),
                android.R.layout.select_dialog_item, payingCurrencyList);
        builder.setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        GetPaymentMethods.PayingCurrency item = adapter.getItem(which);
                        spinnerPayingCurrency.setText(item.PayingCurrency);
                        selectedPayingCurrency = item;
                        payoutCurrencyList = selectedPayingCurrency.getPayoutCurrencies();
                        DialogUtils.dismiss();
                    }
                });
        builder.show();
    }
    /**
     * Only the chosen text is kept. The price request reads the payout currency back from the
     * field rather than from a stored selection.
     */
    private void setPayoutCurrency() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select Payout Currency");
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.select_dialog_item, payoutCurrencyList);
        builder.setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String item = adapter.getItem(which);
                        spinnerPayoutCurrency.setText(item);
                        DialogUtils.dismiss();
                    }
                });
        builder.show();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set here and again in onResume, so it comes back whenever the fragment
        // returns to the foreground, for example after step 5 is popped.
        setTitle();
    }

    /**
     * Casts the host to SendPaymentActivity, so any other host activity would throw
     * ClassCastException. If name was never parsed, the title ends in "null".
     */
    private void setTitle() {
        ((SendPaymentActivity) getActivity()).UpdateTitle("Making transaction to " +name);
    }


    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }
    @Override
    public void onClick(View v) {
        // Dispatches only the two buttons registered in initViews; any other view id does nothing.
        switch (v.getId())
        {
            case R.id.icBack:
                getActivity().onBackPressed();
                break;
            case R.id.icNext:
                // Next needs all four required fields filled and a matched contact. Otherwise it
                // shows the empty-field toast and sends nothing.
                if (validateViews() && contactDetails != null) {
                    try {
                        // This parse is only a check and its result is thrown away. Text such as
                        // "12,5" throws here, shows the toast, and breaks out before any request
                        // is sent.
                        Double.parseDouble(tvpaying.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(),getResources().getString(R.string.field_must_not_be_empty), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    MyChatUtils.hideKeyboard(getActivity());
                    // Dismissed by onNetworkResponse when the GetPriceOffer reply arrives, whether
                    // or not it succeeded.
                    this.progressDialog.show();
                    payingAmount=tvpaying.getText().toString();
                    // paymentMethod_ID and payoutAmount are sent as 0 and chargesIncluded as
                    // false, so the offer is priced from the paying side. For a typed "150" the
                    // request carries payingAmount 150.0 and payoutAmount 0. contactID goes
                    // through Integer.parseInt, which throws if the stored ID is not an integer.
                    SetPriceModel model = new SetPriceModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(),
                            SessionManager.getInstance(getContext()).getCashPlusToken(),
                            Integer.parseInt(contactDetails.getContact_ID()),
                            0,
                            selectedMethod.PM_TYPE,
                            spinnerPayoutCurrency.getText().toString(),
                            0,
                            spinnerPayingCurrency.getText().toString(),
                            this.payingAmount != null && this.payingAmount.isEmpty() == false ? Double.parseDouble(this.payingAmount) : 0, false, tvPromoCode.getText().toString());
                    // The reply comes back as "GetPriceOffer" in onNetworkResponse.
                    ApiCalls.getInstance(getContext()).GetPriceOffer(getContext(), model, this);
                }
        else
            Toast.makeText(getContext(),getResources().getString(R.string.field_must_not_be_empty), Toast.LENGTH_SHORT).show();
    }




}
    // Finds the contact whose mobile matches the CashPlus user's number, then loads its payment methods and sending reasons.
    private void CheckContact(List<Contact_Info> saveContactModels) {
        // Matching is skipped entirely when no stored phone number exists. contactDetails then
        // stays null, so Next keeps showing the toast.
        if (SessionManager.getInstance(ContextUtils.getApplicationContext()).getCashplusUserPhoneNumber() != null && !SessionManager.getInstance(ContextUtils.getApplicationContext()).getCashplusUserPhoneNumber().isEmpty()) {
            String cashPlusUserName = SessionManager.getInstance(ContextUtils.getApplicationContext()).getCashplusUserPhoneNumber();
            // The first contact whose mobile equals the stored number wins, and the loop breaks
            // after it, so later duplicates are ignored.
            for (Contact_Info contactInfo : saveContactModels) {
                if (contactInfo.getMobile() != null && contactInfo.getMobile().equals(cashPlusUserName)) {
                    this.contactDetails = contactInfo;
                    // Shown again for the two requests below. The first reply to arrive dismisses
                    // it, so the other request may still be running.
                    progressDialog.show();
                    ApiRequestModel model = new ApiRequestModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(), SessionManager.getInstance(getContext()).getCashPlusToken());
                    model.setContactID(this.contactDetails.getContact_ID());
                    ApiCalls.getInstance(getContext()).GetContactsPaymentMethod(getContext(), model, this);
                    // Sending reasons are fetched by the matched contact's country code, not by
                    // the contact's ID.
                    ApiRequestModel model1 = new ApiRequestModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(), SessionManager.getInstance(getContext()).getCashPlusToken(), this.contactDetails.getCountry_Code(), true);
                    ApiCalls.getInstance(getContext()).GetSendingReasonsByCountry(getContext(), model1, this);
                    break;
                }
            }
        }
    }




    /**
     * One callback serves every request issued here, told apart by apiName. The progress dialog is
     * dismissed before anything else, and an unknown name does nothing further.
     */
    @Override
    public void onNetworkResponse(boolean status, String message, String apiName, Object response) {
        this.progressDialog.dismiss();
        switch (apiName) {

            case "GetPriceOffer":
                if (status) {
                    GetPriceOffer model = (GetPriceOffer) response;
                    // The success code differs by API: "00" for the price offer, "0" for contacts
                    // and payment methods, and either one for sending reasons.
                    if (model.getErrorCode().equals("00")) {
                        // Even with code "00", the offer can set has_Errors. The top-level error
                        // description is then shown and the flow stays on this step.
                        if (model.getPrice_Offer().has_Errors) {
                            Toast.makeText(getContext(), model.getErrorDescription(), Toast.LENGTH_SHORT).show();
                        } else {
                            this.GetPriceOffer = model;
                            SendPaymentFragmentStep5 step5 = new SendPaymentFragmentStep5();
                            Bundle bundle = new Bundle();
                            // Step 5 receives the offer, the amount as typed, the chosen method,
                            // the contact and the purpose text under these keys. The purpose is
                            // stored as a Serializable string.
                            bundle.putSerializable("GetPriceOffer",this.GetPriceOffer);
                            bundle.putString("payingAmount",this.payingAmount);
                            bundle.putSerializable("selectedMethod",this.selectedMethod);
                            bundle.putSerializable("contactDetails",this.contactDetails);
                            bundle.putSerializable("purpose",spinnerPurpose.getText().toString());
                            step5.setArguments(bundle);
                            ((SendPaymentActivity) getActivity()).OpenFragment(step5);
                        }
                    } else {
                        Toast.makeText(getContext(), model.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            case "GetContacts":
                if (status) {
                    GetContactsModel getContactsModel = (GetContactsModel) response;
                    if (getContactsModel.getErrorCode().equals("0")) {
                        List<Contact_Info> saveContactModels = getContactsModel.getSaveContactModels();
                        // An empty contact list leaves contactDetails null and sends no further
                        // requests.
                        CheckContact(saveContactModels);
                    } else {
                        Toast.makeText(getContext(), getContactsModel.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;

            case "GetContactPaymentMethod":
                if (status) {
                    GetPaymentMethods model = (GetPaymentMethods) response;
                    if (model.getErrorCode().equals("0")) {
                        // Replaces the list that setMethods reads, so only a method dialog opened
                        // after this reply shows the new items.
                        this.methodsList = model.getPaymentMethods();
                    } else {
                        Toast.makeText(getContext(), model.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            case "SendingReasons":
                if (status) {
                    GetSendingReasons model = (GetSendingReasons) response;
                    if (model.getErrorCode().equals("00") || model.getErrorCode().equals("0")) {
                        // Accepts both "00" and "0" as success before replacing the purpose list.
                        this.SendingList = model.getSendingReasons().availableOptions;
                    } else {
                        Toast.makeText(getContext(), model.errorDescription, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    public class SetPriceModel {
        @SerializedName("UserName")
        String userName;
        @SerializedName("token")
        String token;
        @SerializedName("NewPassword")
        String newPassword;
        @SerializedName("City_Code")
        String City_Code;
        @SerializedName("payingCurrency")
        String PayingCurrency;
        @SerializedName("payoutCurrency")
        String PayoutCurrency;
        @SerializedName("payingAmount")
        double payingAmount;
        @SerializedName("payoutAmount")
        double PayoutAmount;
        @SerializedName("Bank_Code")
        String Bank_Code;
        @SerializedName("Service_Provider_Code")
        String Service_Provider_Code;
        @SerializedName("paymentMethod_ID")
        int paymentMethod_ID;
        @SerializedName("paymentMethodType")
        int paymentMethodType;
        @SerializedName("PromoCode")
        String PromoCode;
        @SerializedName("country_Code")
        String country_Code;
        @SerializedName("contactID")
        int contactID;
        @SerializedName("Selected_DTM")
        int SelectedDTM;
        /**
         * The constructor fills this field, sent under "promoCode". getPromoCode and setPromoCode
         * work on the separate PromoCode field, sent under "PromoCode".
         */
        @SerializedName("promoCode")
        String promoCode;
        @SerializedName("chargesIncluded")
        Boolean ChargesIncluded;
        @SerializedName("payout_Location_ID")
        String payout_Location_ID;
        @SerializedName("bank_code")
        String bank_code;

    /**
     * Mind the argument order: payout currency and payout amount come before paying currency and
     * paying amount, which is how onClick passes them. City, bank, provider, location, country and
     * DTM values are left unset.
     */
    public SetPriceModel(String userName, String token,int contactID, int paymentMethod_ID, int paymentMethodType, String payoutCurrency, double payoutAmount,String payingCurrency, double payingAmount, Boolean chargesIncluded, String promoCode) {
        this.userName = userName;
        this.token = token;
        this.contactID=contactID;
        this.paymentMethod_ID = paymentMethod_ID;
        this.paymentMethodType = paymentMethodType;
        PayingCurrency = payingCurrency;
        this.PayoutAmount = payoutAmount;
        this.payingAmount = payingAmount;
        this.ChargesIncluded = chargesIncluded;
        this.promoCode = promoCode;
        this.PayoutCurrency = payoutCurrency;
    }

        public int getContactID() {
            return contactID;
        }

        public void setContactID(int contactID) {
            this.contactID = contactID;
        }

        /**
         * Sent under "Selected_DTM"; it stays 0 unless setSelectedDTM is called.
         */
        public int getSelectedDTM() {
            return SelectedDTM;
        }

        public void setSelectedDTM(int selectedDTM) {
            SelectedDTM = selectedDTM;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        public String getCity_Code() {
            return City_Code;
        }

        public void setCity_Code(String city_Code) {
            this.City_Code = city_Code;
        }

        public String getPayoutCurrency() {
            return PayoutCurrency;
        }

        public void setPayoutCurrency(String payoutCurrency) {
            PayoutCurrency = payoutCurrency;
        }

        public String getPayingCurrency() {
            return PayingCurrency;
        }

        public void setPayingCurrency(String payingCurrency) {
            PayingCurrency = payingCurrency;
        }

        public String getPayout_Location_ID() {
            return payout_Location_ID;
        }

        public void setPayout_Location_ID(String payout_Location_ID) {
            this.payout_Location_ID = payout_Location_ID;
        }

        public String getService_Provider_Code() {
            return Service_Provider_Code;
        }

        public void setService_Provider_Code(String service_Provider_Code) {
            this.Service_Provider_Code = service_Provider_Code;
        }

        /**
         * Reads PromoCode, not the promoCode field that the constructor sets, so it returns null
         * for a model built only through the constructor.
         */
        public String getPromoCode() {
            return PromoCode;
        }

        public void setPromoCode(String promoCode) {
            PromoCode = promoCode;
        }

        /**
         * A boxed Boolean, so it could be null if set that way. The constructor path in onClick
         * always passes false.
         */
        public Boolean getChargesIncluded() {
            return ChargesIncluded;
        }

        public void setChargesIncluded(Boolean chargesIncluded) {
            ChargesIncluded = chargesIncluded;
        }

    }
}
