/*
 * Collects a payment recipient's personal and bank details, saves them as a contact through a
 * network call, and then moves on to the next payment step. The arguments bundle supplies the
 * chosen country, bank location, city and amount. When the view is built, the fragment loads a
 * nationality list from a spreadsheet asset, shows the bank-specific fields, and requests that
 * bank's branch list. Both server replies arrive in onNetworkResponse, keyed by request code, and
 * each reply dismisses the shared progressDialog. Nationality and branch are picked from dialogs,
 * and a successful save opens SendPaymentFragmentStep3 with the same selections.
 */
package com.chat.android.app.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.chat.android.app.model.GetCities;
import com.chat.android.app.model.GetDestinations;
import com.chat.android.app.model.NationalityModel;
import com.chat.android.app.model.SaveContactModel;
import com.chat.android.app.model.Save_Contact_Bank;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.DialogUtils;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ContextUtils;

/**
 * Serves as both the click listener for its buttons and the listener for its own network requests;
 * the host activity must be a SendPaymentActivity, because setTitle, the back button and
 * navigation all cast getActivity() to it.
 */
public class SendPaymentFragmentStep4 extends Fragment implements View.OnClickListener, INetworkResponseListener {

    private ImageButton icNext, icBack;
    private TextView tv_City;
    private TextView tv_Bank;
    /**
     * These three selections come from the arguments in initViews and are reused when building the
     * save request and when forwarding to the next step.
     */
    private GetDestinations.Country selectedCountry;
    private GetBankPayoutLocations.AvailableBanks selectedBankLocation;
    private GetCities.AllCity selectedCity;
    private EditText tvFirstName, spinnerBranch, tvLastName, tvMobile, tvAddress, tvMiddleName, tvAccountNumber;
    private EditText tvRoutingABA, tvSwiftCode, tvSortCode;
    /**
     * Stays null until the user picks an entry in the setBranch dialog; onClick adds branch data
     * to the request only when this is set and mBranchesAvailable is true.
     */
    private GetBankBranches.AllBranches selectedBranchBranch;
    /**
     * Starts empty and is replaced by the server's list in the "Branches" response, so opening the
     * branch picker before that response arrives shows an empty dialog.
     */
    private List<GetBankBranches.AllBranches> branchesList = new ArrayList<>();
    private Button cancel_btn;
    /**
     * Reassigned for each request (branch load, then save); onNetworkResponse dismisses whichever
     * instance is current when a reply arrives.
     */
    private ProgressDialog progressDialog;
    /**
     * Becomes true only after a "Branches" reply with error code "0" and a non-null branch
     * payload.
     */
    private boolean mBranchesAvailable = false;
    /**
     * Filled once by readExcelFileFromAssets, with the header row skipped, and shown by
     * setNationality.
     */
    private List<NationalityModel> nationalityModelList = new ArrayList<>();
    /**
     * mCountryCode is set only when a nationality is picked, and onClick sends it as both the
     * nationality code and the country code.
     */
    private String mCountryCode, payingAmount;
    private AutoCompleteTextView spinnerNationality;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // initViews must run first because it binds the fields that initValues attaches its
        // listeners to.
        View view = inflater.inflate(R.layout.fragment_send_payment_step4, container, false);
        initViews(view);
        initValues();
        return view;
    }

    /**
     * Binds the views, reads the arguments, loads nationalities, shows the fields the bank
     * requires, and starts the branch request under a blocking progress dialog.
     */
    private void initViews(View view) {
        icNext = view.findViewById(R.id.icNext);
        icBack = view.findViewById(R.id.icBack);
        tv_City = view.findViewById(R.id.city);
        cancel_btn = view.findViewById(R.id.cancel_btn);
        tv_Bank = view.findViewById(R.id.bank);
        tvFirstName = view.findViewById(R.id.tvFirstName);
        tvLastName = view.findViewById(R.id.tvLastName);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvMiddleName = view.findViewById(R.id.tvMiddleName);
        tvMobile = view.findViewById(R.id.tvMobile);
        spinnerNationality = view.findViewById(R.id.spinnerNationality);
        tvAccountNumber = view.findViewById(R.id.et_account_number);
        tvRoutingABA = view.findViewById(R.id.routing_ABA);
        tvSwiftCode = view.findViewById(R.id.swift_code);
        tvSortCode = view.findViewById(R.id.sort_code);
        spinnerBranch = view.findViewById(R.id.spinnerBranch);
        icNext.setOnClickListener(this);
        icBack.setOnClickListener(this);

        // The bundle must hold "selectedCountry", "selectedBankLocation" and "selectedCity" as
        // serializable values and "payingAmount" as a string; the city and bank are dereferenced
        // straight away.
        Bundle bundle = getArguments();
        selectedCountry = (GetDestinations.Country) bundle.getSerializable("selectedCountry");
        selectedBankLocation = (GetBankPayoutLocations.AvailableBanks) bundle.getSerializable("selectedBankLocation");
        selectedCity = (GetCities.AllCity) bundle.getSerializable("selectedCity");
        payingAmount = bundle.getString("payingAmount");
        tv_City.setText(selectedCity.cityName);
        tv_Bank.setText(selectedBankLocation.bankName);

        // Loads the nationality list synchronously, before any picker can open.
        readExcelFileFromAssets();
        resetOptions();


        // The dialog is not cancelable, so the screen stays blocked until onNetworkResponse
        // dismisses it when the branch reply arrives.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Builds the request from the session user's phone number and token plus the selected
        // country code and bank code; the reply is handled in the "Branches" case of
        // onNetworkResponse.
        ApiRequestModel apiRequestModel = new ApiRequestModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(), SessionManager.getInstance(getContext()).getCashPlusToken(), selectedCountry.countryCode, selectedBankLocation.bankCode, true);
        ApiCalls.getInstance(getContext()).GetBankBranches(getContext(), apiRequestModel, this);

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_exit_dialog();
            }
        });
    }

    /**
     * Asks whether to abandon the transaction. "Yes" reopens the chat with the stored recipient
     * and finishes the activity, and "No" only closes the dialog.
     */
    public void show_exit_dialog() {

        final CustomAlertDialog customAlertDialog
                = new CustomAlertDialog();
        customAlertDialog.setMessage("Do you want to cancel the transaction?");
        customAlertDialog.setPositiveButtonText("Yes");
        customAlertDialog.setNegativeButtonText("No");
        customAlertDialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
            @Override
            public void onPositiveButtonClick() {
                // The recipient is stored in preferences under "send_pay" as a Gson-serialized
                // FriendModel, with "" as the default.
                String receiverPhoneNumber = StorageUtility.getDataFromPreferences(getContext(), "send_pay", "");
                FriendModel model = new Gson().fromJson(receiverPhoneNumber, FriendModel.class);

                Intent intent = new Intent(getContext(), ChatPageActivity.class);
                intent.putExtra("receiverUid", model.getNumberInDevice());
                intent.putExtra("receiverName", model.getFirstName());
                intent.putExtra("documentId", model.get_id());
                intent.putExtra("Username", model.getFirstName());
                intent.putExtra("Image", model.getAvatarImageUrl());
                intent.putExtra("msisdn", model.getMsisdn());
                startActivity(intent);
                // Finishing the activity removes the payment flow, so pressing back from the chat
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
     * Only makes fields visible, never hides them, so any field the bank does not require keeps
     * the visibility set in the layout.
     */
    private void resetOptions() {
        if (selectedBankLocation != null) {

            if (selectedBankLocation.routingNoABA_Code_Required) {

                tvRoutingABA.setVisibility(View.VISIBLE);
            }

            if (selectedBankLocation.bank_Branch_Required) {

                // The branch field can also be made visible again when the "Branches" reply
                // arrives.
                spinnerBranch.setVisibility(View.VISIBLE);
            }

            if (selectedBankLocation.bIC_or_Swift_Code_Required) {

                tvSwiftCode.setVisibility(View.VISIBLE);
            }

            if (selectedBankLocation.sort_Code_Required) {

                tvSortCode.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the pickers on tap instead of relying on keyboard entry for the branch and nationality
     * fields.
     */
    private void initValues() {
        spinnerBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBranch();
            }
        });

        spinnerNationality.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNationality();
            }
        });
    }

    /**
     * Reads the first sheet of the nationalities.xls asset and skips row 0. For each later row,
     * the first three cells the iterator returns become the NationalityModel constructor
     * arguments. Any exception is only logged, and rows added before the failure stay in the list.
     */
    public void readExcelFileFromAssets() {
        try {
            InputStream myInput;

            // initialize asset manager
            AssetManager assetManager = getActivity().getAssets();

            //  open excel sheet
            myInput = assetManager.open("nationalities.xls");

            // Create a POI File System object
            POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);

            // Create a workbook using the File System
            HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);

            // Get the first sheet from workbook
            HSSFSheet mySheet = myWorkBook.getSheetAt(0);

            // Iterate through the rows, skipping the header row
            Iterator<Row> rowIter = mySheet.rowIterator();

            int rowno = 0;
            while (rowIter.hasNext()) {

                // These are reset for every row, so a row with fewer than three cells passes ""
                // for the missing values.
                String mothers_maiden_name = "",cityName = "", countryCode = "";

                HSSFRow myRow = (HSSFRow) rowIter.next();
                if (rowno != 0) {
                    Iterator<Cell> cellIter = myRow.cellIterator();
                    // colno counts cells as the iterator returns them, rather than reading each
                    // cell's own column index; any fourth or later cell is ignored.
                    int colno = 0;
                    while (cellIter.hasNext()) {

                        HSSFCell myCell = (HSSFCell) cellIter.next();
                        if (colno == 0) {
                            mothers_maiden_name = myCell.toString();

                        } else if (colno == 1) {
                            cityName = myCell.toString();
                        } else if (colno == 2) {
                            countryCode = myCell.toString();
                        }
                        colno++;
                    }
                    NationalityModel nationalityModel = new NationalityModel(mothers_maiden_name,cityName,countryCode);
                    nationalityModelList.add(nationalityModel);
                }
                rowno++;
            }
        } catch (Exception e) {
            // Logs with an empty tag; the caller continues even if the list is empty.
            Log.e("", "error " + e.toString());
        }
    }

    /**
     * Builds a searchable nationality dialog. json is cleared first so that item clicks use the
     * unfiltered adapter until the user types a search.
     */
    private void setNationality() {
        json = "";
        builderSingle = new AlertDialog.Builder(getContext());
        View customView = getLayoutInflater().inflate(R.layout.listview_dialog, null);

        ListView listView = customView.findViewById(R.id.select_dialog_listview);
        TextView title = customView.findViewById(R.id.title);
        title.setText("Select Country");

        EditText search_edit = customView.findViewById(R.id.search_edit);
        search_edit.setHint("Select Country");
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text does nothing, so the last filtered list and a
                // non-empty json both stay in place, and clicks keep matching the list on screen.
                if (!s.toString().trim().equals("")) {
                    Gson gson = new Gson();
                    // On each change, the whole list is serialized to JSON, each entry's
                    // "Nationalty" value is tested, and the matches are deserialized back into
                    // models. A non-empty json also marks that the filtered adapter is now
                    // showing.
                    json = gson.toJson(nationalityModelList);

                    JSONArray jsonArray1 = new JSONArray();
                    try {

                        JSONArray jsonArray = new JSONArray(json);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);

                            String mothers_maiden_name = object.getString("Nationalty");

                            // Case-insensitive substring match: typing "an" keeps every entry
                            // whose "Nationalty" contains "an" anywhere, not just at the start.
                            if ((mothers_maiden_name.toLowerCase()).contains(s.toString().toLowerCase()
                            )) {
                                jsonArray1.put(object);
                            }

                        }
                    } catch (JSONException e) {
                        // On a parse error, jsonArray1 keeps the matches collected before it, and
                        // those are still shown.
                        e.printStackTrace();
                    }

                    Type type = new TypeToken<List<NationalityModel>>() {
                    }.getType();
                    List<NationalityModel> jsonList = new Gson().fromJson(String.valueOf(jsonArray1), type);

                    bank_filter_adapter = new ArrayAdapter<>(getContext(),
                            android.R.layout.select_dialog_item, jsonList);
                    listView.setAdapter(bank_filter_adapter);
                }


            }

        });

        // The search field stays hidden until the icon is tapped, which swaps the title out for
        // the search box.
        ImageView search_icon = customView.findViewById(R.id.search_icon);
        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title.setVisibility(View.GONE);
                search_edit.setVisibility(View.VISIBLE);
                search_icon.setVisibility(View.GONE);
            }
        });

        // Shows the full list until the first non-blank search replaces the adapter.
        ArrayAdapter<NationalityModel> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.select_dialog_item, nationalityModelList);
        listView.setAdapter(adapter);

        builderSingle.setView(customView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                NationalityModel preferredCountry1;
                // Picks the adapter that matches what is on screen: a non-empty json means the
                // filtered bank_filter_adapter is displayed, so position refers to it.
                if (json != null && !json.equals("")) {

                    preferredCountry1 = bank_filter_adapter.getItem(position);
                } else {

                    preferredCountry1 = adapter.getItem(position);

                }

                spinnerNationality.setText(preferredCountry1.getNationalty());
                mCountryCode = preferredCountry1.getCountryCode();
                // Cleared so the next time the dialog opens it starts from the full list.
                json = "";
                ad.dismiss();
            }
        });
        // ad is stored so the item-click listener can close this dialog.
        ad = builderSingle.show();
    }

    /**
     * These fields are shared between setNationality and the listeners it creates, and they are
     * replaced each time the dialog opens.
     */
    AlertDialog ad;
    ArrayAdapter<NationalityModel> bank_filter_adapter;
    public AlertDialog.Builder builderSingle;
    String json;

    /**
     * Resets the activity title whenever this step comes back to the foreground, as well as when
     * its view is first created.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    /**
     * Lists whatever branchesList holds when the dialog opens. Tapping an entry stores it in
     * selectedBranchBranch and shows its name in the branch field.
     */
    private void setBranch() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setTitle("Select Branch");
        ArrayAdapter<GetBankBranches.AllBranches> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.select_dialog_item, branchesList);
        alert.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                selectedBranchBranch = adapter.getItem(which);
                spinnerBranch.setText(selectedBranchBranch.BranchName);
                DialogUtils.dismiss();
            }
        });
        alert.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle();
    }

    private void setTitle() {
        ((SendPaymentActivity) getActivity()).UpdateTitle("Enter Bank Details");
    }

    /**
     * Back delegates to the activity's back handling, while Next validates the form and then sends
     * the save-contact request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icBack:
                ((SendPaymentActivity) getActivity()).onBackPressed();
                break;
            case R.id.icNext:
                // The request is sent only when validateViews passes; otherwise a generic "field
                // must not be empty" toast appears without naming the field.
                if (validateViews()) {

                    SaveContactModel saveContactModel = new SaveContactModel();
                    saveContactModel.setUserName(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser());
                    saveContactModel.setToken(SessionManager.getInstance(getContext()).getCashPlusToken());

                    Contact_Info contactInfo = new Contact_Info();
                    contactInfo.setAddress(tvAddress.getText().toString());
                    contactInfo.setCity(selectedCity.cityName);
                    contactInfo.setFirst(tvFirstName.getText().toString());
                    contactInfo.setLast(tvLastName.getText().toString());
                    contactInfo.setMiddle(tvMiddleName.getText().toString());
                    contactInfo.setNationality_Code(mCountryCode);
                    // The mobile number sent comes from the session's stored user phone number,
                    // not from text typed into this form.
                    contactInfo.setMobile(SessionManager.getInstance(ContextUtils.getApplicationContext()).getCashplusUserPhoneNumber());
                    // The label joins first and last names with no separator, so "Ann" and "Lee"
                    // become "AnnLee".
                    contactInfo.setLabel(tvFirstName.getText().toString() + tvLastName.getText().toString());
                    contactInfo.setCountry_Code(mCountryCode);
                    contactInfo.setContact_ID("");

                    List<GetBankPayoutLocations.AvailableBanks> savedBanksList = new ArrayList<>();

                    savedBanksList.add(selectedBankLocation);

                    List<Save_Contact_Bank> save_contact_bankArrayList = new ArrayList<>();

                    Save_Contact_Bank save_contact_bank = new Save_Contact_Bank();
                    save_contact_bank.setBank_Code(selectedBankLocation.bankCode);
                    save_contact_bank.setBank_ID(selectedBankLocation.bank_ID);
                    save_contact_bank.setBank_Service_Provider_Code(selectedBankLocation.service_Provider_Code);
                    save_contact_bank.setBank_Name(selectedBankLocation.bankName);
                    save_contact_bank.setBank_Branch_Required(selectedBankLocation.bank_Branch_Required);
                    save_contact_bank.setBank_SORT_CODE_Required(selectedBankLocation.sort_Code_Required);
                    save_contact_bank.setBank_IBAN_Required(selectedBankLocation.iBAN_Required);
                    save_contact_bank.setBank_SORT_CODE_Required(selectedBankLocation.sort_Code_Required);
                    save_contact_bank.setBank_Service_Provider_Name(selectedBankLocation.service_Provider_Name);
                    save_contact_bank.setBank_Swift_BIC(tvSwiftCode.getText().toString().isEmpty() ? "" : tvSwiftCode.getText().toString());
                    save_contact_bank.setBank_Routing_ABA(tvRoutingABA.getText().toString().isEmpty() ? "" : tvRoutingABA.getText().toString());
                    save_contact_bank.setBank_Account_Number_IBAN(tvAccountNumber.getText().toString().isEmpty() ? "" : tvAccountNumber.getText().toString());
                    save_contact_bank.setBank_SortCode(tvSortCode.getText().toString().isEmpty() ? "" : tvSortCode.getText().toString());
                    // Branch fields default to empty strings and are overwritten only when
                    // branches loaded and the user picked one.
                    save_contact_bank.setBank_BranchID("");
                    save_contact_bank.setBank_Branch_Name("");
                    save_contact_bank.setBank_Branch_Code("");

                    if (mBranchesAvailable && selectedBranchBranch != null) {
                        save_contact_bank.setBank_BranchID(selectedBranchBranch.Branch_ID);
                        save_contact_bank.setBank_Branch_Name(selectedBranchBranch.BranchName);
                        save_contact_bank.setBank_Branch_Code(selectedBranchBranch.BranchCode);
                    }
                    save_contact_bankArrayList.add(save_contact_bank);

                    contactInfo.setBanks(save_contact_bankArrayList);
                    saveContactModel.setContact_info(contactInfo);

                    // Replaces the earlier dialog reference; the "SaveContact" reply dismisses
                    // this one.
                    progressDialog = new ProgressDialog(getContext());
                    progressDialog.setMessage("Saving Contact ...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    Gson gson = new Gson();
                    String jsonRequest = gson.toJson(saveContactModel);
                    // The reply arrives in onNetworkResponse under request code "SaveContact".
                    ApiCalls.getInstance(getContext()).SaveContact(getContext(), saveContactModel, this);

                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.field_must_not_be_empty), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Checks fields in a fixed order and returns false at the first empty one. First name, last
     * name, nationality, mobile, city name, bank name, address and account number are required;
     * the other fields shown by resetOptions are not checked here.
     */
    public boolean validateViews() {

        if (TextUtils.isEmpty(tvFirstName.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(tvLastName.getText().toString())) {
            return false;
        }
        else if (TextUtils.isEmpty(spinnerNationality.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(tvMobile.getText().toString())) {
            return false;
        } else if (TextUtils.isEmpty(selectedCity.cityName)) {
            return false;
        }
        else if (TextUtils.isEmpty(selectedBankLocation.bankName)) {
            return false;
        }

        else if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            return false;
        }
        else if (TextUtils.isEmpty(tvAccountNumber.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * Dismisses the current progress dialog for every reply before branching on the request code;
     * a code matching neither case does nothing else.
     */
    @Override
    public void onNetworkResponse(boolean isSucess, String errorMessage, String requestCode, Object responseObject) {

        progressDialog.dismiss();

        switch (requestCode) {

            case "SaveContact":
                if (isSucess) {

                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(responseObject);
                    Log.e("ServerResp", jsonStr);
                    SaveContactModel saveContactModel = (SaveContactModel) responseObject;
                    String saveContact = gson.toJson(responseObject);
                    Log.e("ModelResp", saveContact);

                    // An error code of "0" means the save succeeded; any other code shows the
                    // server's error description, and the user stays on this step.
                    if (saveContactModel.getErrorCode().equals("0")) {

                        // Forwards the first name as "name" together with the same country, bank
                        // location and city selections.
                        SendPaymentFragmentStep3 fragment = new SendPaymentFragmentStep3();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("name", tvFirstName.getText().toString());
                        bundle.putSerializable("selectedCountry", selectedCountry);
                        bundle.putSerializable("selectedBankLocation", selectedBankLocation);
                        bundle.putSerializable("selectedCity", selectedCity);
                        fragment.setArguments(bundle);
                        ((SendPaymentActivity) getActivity()).OpenFragment(fragment);
                    } else {

                        Toast.makeText(requireContext(), saveContactModel.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }

                break;

            case "Branches":
                if (isSucess) {

                    GetBankBranches getBankBranches = (GetBankBranches) responseObject;

                    if (getBankBranches.getErrorCode().equals("0")) {

                        if (getBankBranches.getBankBranches() != null) {

                            // Replaces the list reference, so setBranch dialogs opened after this
                            // point list the server's branches.
                            branchesList = getBankBranches.getBankBranches().allBankBranches;

                            // The branch field becomes visible only when the bank requires a
                            // branch, even though branch data is loaded either way.
                            if (selectedBankLocation.bank_Branch_Required) {

                                spinnerBranch.setVisibility(View.VISIBLE);
                            }

                            // Set whenever branch data arrives, even if the bank does not require
                            // a branch; onClick still needs a picked branch before sending branch
                            // fields.
                            mBranchesAvailable = true;
                        }
                    } else {
                        // On a server-side error, branchesList stays as it was, so the picker
                        // remains empty.
                        Toast.makeText(getContext(), getBankBranches.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
