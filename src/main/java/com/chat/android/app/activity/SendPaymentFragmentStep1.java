/*
 * Collects the first details of a money transfer: the destination country, the payout bank and the
 * city, plus a transfer mode, amount, occupation and ID type. When the view is created it fires
 * three requests (destinations, ID card types and occupation types). Their responses arrive in
 * onNetworkResponse and fill the lists the pickers read. Picking a country fires a fourth request,
 * for bank payout locations. The destination, bank and occupation pickers share one searchable
 * dialog layout and the fields json, builderSingle and ad, so they rely on only one such dialog
 * being open at a time. The next button hands the chosen country, bank location and city to
 * SendPaymentFragmentStep4 through the hosting SendPaymentActivity.
 */
package com.chat.android.app.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.chat.android.app.model.GetBankPayoutLocations;
import com.chat.android.app.model.GetCities;
import com.chat.android.app.model.GetDestinations;
import com.chat.android.app.model.GetIDCardTypes;
import com.chat.android.app.model.GetOccupationTypes;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.DialogUtils;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the next button and as the network listener for every request it
 * starts, so all four kinds of response arrive in onNetworkResponse.
 */
public class SendPaymentFragmentStep1 extends Fragment implements View.OnClickListener, INetworkResponseListener {

    /**
     * Destination, mode and bank location open choice dialogs on click, and the chosen item's text
     * is written back into them. spinnerCity has no picker here; its text is read as the city name
     * when next is pressed.
     */
    private EditText spinnerDestination, spinnerMode, etPayingAmount, spinnerBankLocation, spinnerCity;
    private TextView tvPayingCurrency;
    private GetDestinations.Country selectedCountry;
    private GetDestinations.AvailableTransferMethod selectedTransferMethod;
    /**
     * The paying detail whose sending range holds the current amount. It is null when the amount
     * matches no range or fails to parse, and after the country or mode changes.
     */
    private GetDestinations.AvailablePayingDetail selectedExchangeBlock;
    /**
     * Paying details of the chosen transfer method, searched by the amount watcher. Picking a
     * country sets this to null, and the watcher then does nothing until a mode is chosen.
     */
    private List<GetDestinations.AvailablePayingDetail> selectedPayingDetails = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Countries from the destinations response; each response replaces the list rather than adding
     * to it.
     */
    private List<GetDestinations.Country> destinationsList = new ArrayList<>();
    private List<GetDestinations.Country> filtereddestinationsList = new ArrayList<>();
    private List<GetDestinations.AvailableTransferMethod> availableTransferMethods = new ArrayList<>();
    private List<GetOccupationTypes.OccupationType> OccupationList = new ArrayList<>();
    private List<GetIDCardTypes.IDCardType> cardList = new ArrayList<>();
    private ImageButton icNext;
    private Button cancel_btn;
    private AutoCompleteTextView spinnerOccupation;
    private AutoCompleteTextView spinnerIdentity;
    /**
     * Counts responses that are not bank payout responses, so the shared loader closes after the
     * third one.
     */
    private int mNetworkCalls = 0;
    private List<GetBankPayoutLocations.AvailableBanks> bankPayoutList = new ArrayList<>();
    private GetBankPayoutLocations.AvailableBanks selectedBankLocation;
    GetBankPayoutLocations.AvailableBanks selectedBank;
    private GetOccupationTypes.OccupationType occupationType;
    private GetIDCardTypes.IDCardType idCardType;
    /**
     * Created up front so onClick can set cityName without a null check.
     */
    private GetCities.AllCity selectedCity = new GetCities.AllCity();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_payment_step1, container, false);
        initViews(view);
        initValues();
        return view;
    }

    private void initViews(View view) {
        // Not cancelable, so it blocks the screen until a response handler dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCancelable(false);
        spinnerCity = view.findViewById(R.id.city);
        cancel_btn = view.findViewById(R.id.cancel_btn);
        spinnerBankLocation = view.findViewById(R.id.spinnerBankLocation);
        icNext = view.findViewById(R.id.icNext);
        spinnerDestination = view.findViewById(R.id.spinnerDestination);
        spinnerMode = view.findViewById(R.id.spinnerMode);
        etPayingAmount = view.findViewById(R.id.etPayingAmount);
        tvPayingCurrency = view.findViewById(R.id.tv_payingCurrency);
        // textWatcher is set by a field initializer, so it already exists by the time onCreateView
        // runs.
        etPayingAmount.addTextChangedListener(textWatcher);
        spinnerOccupation = view.findViewById(R.id.spinnerOccupation);
        spinnerIdentity = view.findViewById(R.id.spinnerIdentity);

        spinnerBankLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the filter marker so item clicks index the unfiltered adapter until the
                // user types a search.
                json = "";
                setBankPayoutSpinner();
            }
        });

        icNext.setOnClickListener(this);

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_exit_dialog();
            }
        });
    }

    /**
     * Yes reads the recipient saved as JSON under "send_pay" in preferences, opens
     * ChatPageActivity for that FriendModel and finishes the host activity. No only closes the
     * dialog.
     */
    public void show_exit_dialog() {
        CustomAlertDialog dialog = new CustomAlertDialog();
        dialog.setMessage("Do you want to cancel the transaction?");
        dialog.setPositiveButtonText("Yes");
        dialog.setNegativeButtonText("No");
        dialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
            @Override
            public void onPositiveButtonClick() {
                String model = StorageUtility.getDataFromPreferences(getContext(), "send_pay", "");
                Gson gson = new Gson();
                FriendModel friendModel = gson.fromJson(model, FriendModel.class);

                Intent intent = new Intent(getContext(), ChatPageActivity.class);
                intent.putExtra("receiverUid", friendModel.getNumberInDevice());
                intent.putExtra("receiverName", friendModel.getFirstName());
                intent.putExtra("documentId", friendModel.get_id());
                intent.putExtra("Username", friendModel.getFirstName());
                intent.putExtra("Image", friendModel.getAvatarImageUrl());
                intent.putExtra("msisdn", friendModel.getMsisdn());
                startActivity(intent);
                getActivity().finish();
            }

            @Override
            public void onNegativeButtonClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "exit transaction");
    }

    /**
     * Wires the picker clicks and starts the three start-up requests. The progress dialog shown
     * here is dismissed only after onNetworkResponse has counted three responses that are not bank
     * responses.
     */
    private void initValues() {
        spinnerDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                json = "";
                setDestination();
            }
        });

        spinnerMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMode();
            }
        });

        spinnerOccupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                json = "";
                setOccupation();
            }
        });


        spinnerIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIdentity();
            }
        });

        // One request model, built from the session's phone number and token, is shared by all
        // three calls.
        ApiRequestModel requestModel = new ApiRequestModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(), SessionManager.getInstance(getContext()).getCashPlusToken());
        progressDialog.show();
        ApiCalls.getInstance(getContext()).GetDestinations(getContext(), requestModel, SendPaymentFragmentStep1.this);
        ApiCalls.getInstance(getContext()).GetIDCardTypes(getContext(), requestModel, SendPaymentFragmentStep1.this);
        ApiCalls.getInstance(getContext()).GetOccupationTypes(getContext(), requestModel, SendPaymentFragmentStep1.this);

    }

    /**
     * Filter marker shared by the searchable dialogs. A non-empty value means a search ran and the
     * list shows a filtered adapter, so item positions must be read from that adapter.
     */
    String json;

    ArrayAdapter<GetDestinations.Country> filter_adapter;
    ArrayAdapter<GetBankPayoutLocations.AvailableBanks> bank_filter_adapter;
    ArrayAdapter<GetOccupationTypes.OccupationType> occupation_filter_adapter;
    /**
     * Shared by the three searchable dialogs; ad holds the dialog shown most recently so that its
     * item click can dismiss it.
     */
    AlertDialog.Builder builderSingle;
    AlertDialog ad;

    /**
     * Shows destinationsList with a search box. The list is empty until the destinations response
     * has arrived.
     */
    private void setDestination() {
        builderSingle = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.listview_dialog, null);

        ListView listview = view.findViewById(R.id.select_dialog_listview);
        TextView title = view.findViewById(R.id.title);
        title.setText("Select Destinations");

        EditText search_edit = view.findViewById(R.id.search_edit);
        search_edit.setHint("Enter destination");

        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank text skips filtering and leaves whatever adapter the list already shows.
                if (!editable.toString().trim().equals("")) {
                    Gson gson = new Gson();
                    // Round-trips the list through JSON so each country can be matched by key. The
                    // key must be the name Gson writes for that field; a missing key throws
                    // JSONException, which ends the loop with only the matches found so far.
                    json = gson.toJson(destinationsList);

                    JSONArray array = new JSONArray();
                    try {
                        JSONArray json_array = new JSONArray(json);
                        for (int i = 0; i < json_array.length(); i++) {
                            JSONObject jsonObject = json_array.getJSONObject(i);
                            // A case-insensitive substring match: typing "ind" keeps both "India"
                            // and "Indonesia".
                            if (jsonObject.getString("countryName").toLowerCase().contains(editable.toString().toLowerCase())) {
                                array.put(jsonObject);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Type listType = new TypeToken<List<GetDestinations.Country>>() {
                    }.getType();
                    // The matches are turned back into Country objects, so the filtered adapter
                    // holds new objects, not the ones in destinationsList.
                    List<GetDestinations.Country> des_list = new Gson().fromJson(String.valueOf(array), listType);
                    filter_adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, des_list);
                    listview.setAdapter(filter_adapter);
                }

            }
        });

        ImageView search_icon = view.findViewById(R.id.search_icon);
        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the icon swaps the title and the icon for the search box.
                title.setVisibility(View.GONE);
                search_edit.setVisibility(View.VISIBLE);
                search_icon.setVisibility(View.GONE);
            }
        });

        final ArrayAdapter<GetDestinations.Country> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, destinationsList);

        listview.setAdapter(adapter);
        builderSingle.setView(view);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                GetDestinations.Country country;
                // A non-empty json means the filtered adapter is on screen, so position i belongs
                // to it. For example, after filtering down to two entries, i = 1 is the second
                // match, not destinationsList.get(1).
                if (json != null && !json.equals("")) {
                    country = filter_adapter.getItem(i);
                } else {
                    country = adapter.getItem(i);
                }

                selectedCountry = country;
                // Starts the bank payout request for the new country. The old mode, amount and
                // paying details are reset below.
                RequestLocations();
                spinnerDestination.setEnabled(true);
                spinnerMode.setText("");
                etPayingAmount.setText("");
                selectedExchangeBlock = null;
                // While paying details are null, the amount watcher does nothing until a mode is
                // chosen.
                selectedPayingDetails = null;
                tvPayingCurrency.setText("");
                spinnerDestination.setText(country.countryName);
                // The mode picker reads this list each time it opens.
                availableTransferMethods = country.transferMethods.availableTransferMethods;
                // Resets the marker so the next dialog starts unfiltered.
                json = "";
                ad.dismiss();
            }
        });
        ad = builderSingle.show();
    }

    /**
     * Shows the loader and requests the payout banks for selectedCountry's code. This response is
     * left out of the start-up count and dismisses the loader itself.
     */
    private void RequestLocations() {
        progressDialog.show();
        ApiRequestModel requestModel = new ApiRequestModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(), SessionManager.getInstance(getContext()).getCashPlusToken(), selectedCountry.countryCode, true);
        ApiCalls.getInstance(getContext()).GetBanksPayoutLocations(getContext(), requestModel, SendPaymentFragmentStep1.this);
    }

    /**
     * The same searchable dialog as setDestination, over bankPayoutList and matched on BankName.
     * The chosen bank is kept in selectedBankLocation, which the next button requires.
     */
    private void setBankPayoutSpinner() {
        builderSingle = new AlertDialog.Builder(getContext());

        View view = getLayoutInflater().inflate(R.layout.listview_dialog, null);

        ListView listview = view.findViewById(R.id.select_dialog_listview);
        TextView title = view.findViewById(R.id.title);
        title.setText("Select Bank Payout Location");

        EditText search_edit = view.findViewById(R.id.search_edit);
        search_edit.setHint("Select BankPayout Location");
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().trim().equals("")) {
                    Gson gson = new Gson();
                    json = gson.toJson(bankPayoutList);

                    JSONArray array = new JSONArray();
                    try {
                        JSONArray json_array = new JSONArray(json);
                        for (int i = 0; i < json_array.length(); i++) {
                            JSONObject jsonObject = json_array.getJSONObject(i);
                            // The key must match the name Gson writes for the bank name field, as
                            // with countryName above.
                            if (jsonObject.getString("BankName").toLowerCase().contains(editable.toString().toLowerCase())) {
                                array.put(jsonObject);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Type listType = new TypeToken<List<GetBankPayoutLocations.AvailableBanks>>() {
                    }.getType();
                    List<GetBankPayoutLocations.AvailableBanks> des_list = new Gson().fromJson(String.valueOf(array), listType);
                    bank_filter_adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, des_list);
                    listview.setAdapter(bank_filter_adapter);
                }

            }
        });


        ImageView search_icon = view.findViewById(R.id.search_icon);
        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setVisibility(View.GONE);
                search_edit.setVisibility(View.VISIBLE);
                search_icon.setVisibility(View.GONE);
            }
        });

        final ArrayAdapter<GetBankPayoutLocations.AvailableBanks> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, bankPayoutList);
        listview.setAdapter(adapter);

        builderSingle.setView(view);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                GetBankPayoutLocations.AvailableBanks country;
                // A non-empty marker means position i refers to the filtered bank adapter.
                if (json != null && !json.equals("")) {
                    country = bank_filter_adapter.getItem(i);
                } else {
                    country = adapter.getItem(i);
                }

                selectedBankLocation = country;
                spinnerBankLocation.setText(selectedBankLocation.bankName);
                json = "";
                ad.dismiss();
            }
        });

        ad = builderSingle.show();
    }

    /**
     * Lists the transfer methods of the chosen country; before any country is picked the list is
     * empty. A choice stores the method's paying details and clears the amount, currency and
     * exchange block, because those were chosen from the old method's ranges.
     */
    private void setMode() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
        builderSingle.setTitle("Select Mode");
        final ArrayAdapter<GetDestinations.AvailableTransferMethod> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, availableTransferMethods);
        // AlertDialog closes itself once an item from its adapter is chosen.
        builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selectedTransferMethod = adapter.getItem(i);
                spinnerMode.setText(selectedTransferMethod.toString());
                selectedPayingDetails = selectedTransferMethod.availablePayingDetails;
                selectedExchangeBlock = null;
                // Clearing the amount fires the watcher, which skips empty text.
                etPayingAmount.setText("");
                tvPayingCurrency.setText("");
                DialogUtils.dismiss();
            }
        });

        builderSingle.show();
    }


    /**
     * Maps the typed amount to a paying detail and shows that detail's paying currency.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Picks the paying detail whose sending range contains the entered amount
            if (!etPayingAmount.getText().toString().equals("") && selectedPayingDetails != null) {
                double amount;
                try {
                    // Text such as "." or "-" fails to parse; the catch clears the match instead
                    // of letting the exception escape.
                    amount = Double.parseDouble(etPayingAmount.getText().toString());
                } catch (NumberFormatException e) {
                    tvPayingCurrency.setText("");
                    selectedExchangeBlock = null;
                    return;
                }
                // The first matching block wins, and both bounds count as inside the range. With
                // ranges 10–100 and 100–1000, an amount of 100 equals the first block's maximum,
                // so the first block is chosen. An amount of 5 matches neither block, and each
                // pass clears the currency and the block.
                for (GetDestinations.AvailablePayingDetail exchangeBlock : selectedPayingDetails) {
                    double maximum_Sending_Amount = exchangeBlock.maximum_Sending_Amount;
                    double minimum_Sending_Amount = exchangeBlock.minimum_Sending_Amount;

                    if (amount > minimum_Sending_Amount && amount < maximum_Sending_Amount) {
                        selectedExchangeBlock = exchangeBlock;
                        tvPayingCurrency.setText(selectedExchangeBlock.paying_Currency);
                        break;
                    } else if (amount == minimum_Sending_Amount || amount == maximum_Sending_Amount) {
                        selectedExchangeBlock = exchangeBlock;
                        tvPayingCurrency.setText(selectedExchangeBlock.paying_Currency);
                        break;
                    }
                    // Reached only when this block misses, so if every block misses, the loop ends
                    // with no selection.
                    tvPayingCurrency.setText("");
                    selectedExchangeBlock = null;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Sets the title again each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle();
    }

    /**
     * The host must be SendPaymentActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private void setTitle() {
        ((SendPaymentActivity) getActivity()).UpdateTitle("Payment Details");

    }


    /**
     * Only the next button is routed here. It needs non-empty city text and a chosen bank
     * location. A bank can only be chosen after a country's bank request has run, so
     * selectedCountry is set as well. Only the country, bank and city are passed on.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.icNext) {
            if (!spinnerCity.getText().toString().equals("")) {
                if (selectedBankLocation != null) {
                    selectedCity.cityName = spinnerCity.getText().toString();
                    SendPaymentFragmentStep4 fragment = new SendPaymentFragmentStep4();
                    Bundle bundle = new Bundle();
                    // Each object travels as a Serializable argument under these keys, which Step4
                    // has to read by the same names.
                    bundle.putSerializable("selectedCountry", selectedCountry);
                    bundle.putSerializable("selectedBankLocation", selectedBankLocation);
                    bundle.putSerializable("selectedCity", selectedCity);
                    fragment.setArguments(bundle);
                    ((SendPaymentActivity) getActivity()).OpenFragment(fragment);
                } else {
                    Toast.makeText(getContext(), "Select Payout Location", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.field_must_not_be_empty), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A plain picker over cardList with no search. The list is empty if the ID types response
     * failed or has not yet arrived.
     */
    private void setIdentity() {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
        builderSingle.setTitle("Select Identity");
        final ArrayAdapter<GetIDCardTypes.IDCardType> adapter;
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, cardList);
        builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                idCardType = adapter.getItem(i);
                spinnerIdentity.setText(idCardType.name);
                DialogUtils.dismiss();
            }
        });

        builderSingle.show();
    }

    /**
     * The same searchable dialog as setDestination, over OccupationList and matched on Name. The
     * pick is stored in occupationType.
     */
    private void setOccupation() {
        builderSingle = new AlertDialog.Builder(getContext());

        View view = getLayoutInflater().inflate(R.layout.listview_dialog, null);

        ListView listview = view.findViewById(R.id.select_dialog_listview);
        TextView title = view.findViewById(R.id.title);
        title.setText("Select Occupation");

        EditText search_edit = view.findViewById(R.id.search_edit);
        search_edit.setHint("Select Occupation");
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().trim().equals("")) {
                    Gson gson = new Gson();
                    json = gson.toJson(OccupationList);

                    JSONArray array = new JSONArray();
                    try {
                        JSONArray json_array = new JSONArray(json);
                        for (int i = 0; i < json_array.length(); i++) {
                            JSONObject jsonObject = json_array.getJSONObject(i);
                            if (jsonObject.getString("Name").toLowerCase().contains(editable.toString().toLowerCase())) {
                                array.put(jsonObject);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Type listType = new TypeToken<List<GetOccupationTypes.OccupationType>>() {
                    }.getType();
                    List<GetOccupationTypes.OccupationType> des_list = new Gson().fromJson(String.valueOf(array), listType);
                    occupation_filter_adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, des_list);
                    listview.setAdapter(occupation_filter_adapter);
                }

            }
        });


        ImageView search_icon = view.findViewById(R.id.search_icon);
        search_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title.setVisibility(View.GONE);
                search_edit.setVisibility(View.VISIBLE);
                search_icon.setVisibility(View.GONE);
            }
        });

        final ArrayAdapter<GetOccupationTypes.OccupationType> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, OccupationList);
        listview.setAdapter(adapter);

        builderSingle.setView(view);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A non-empty marker means position i refers to the filtered occupation adapter.
                if (json != null && !json.equals("")) {
                    occupationType = occupation_filter_adapter.getItem(i);
                } else {
                    occupationType = adapter.getItem(i);
                }
                spinnerOccupation.setText(occupationType.name);
                json = "";
                ad.dismiss();
            }
        });
        ad = builderSingle.show();
    }

    /**
     * Routes every response by transactionType. Every start-up response is counted towards
     * closing the shared loader.
     */
    @Override
    public void onNetworkResponse(boolean success, String message, String transactionType, Object data) {
        // The loader is closed once all three start-up responses have arrived, successful or not
        if (!"BankPayoutLocations".equals(transactionType)) {
            mNetworkCalls += 1;
            if (mNetworkCalls == 3) {
                progressDialog.dismiss();
                // initValues runs on every onCreateView, so resetting lets a recreated view count
                // its own three responses.
                mNetworkCalls = 0;
            }
        }
        // A transactionType outside these four cases is counted and otherwise ignored.
        switch (transactionType) {
            case "Destinations":
                if (success) {
                    // Destinations are read on transport success alone, with no error-code
                    // check.
                    GetDestinations quoteResponse = (GetDestinations) data;
                    // Replaces the list that the destination picker shows the next time it opens.
                    destinationsList = quoteResponse.getCountries().countries;
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            case "BankPayoutLocations":
                if (success) {
                    // This response dismisses the loader that RequestLocations showed, outside the
                    // start-up count.
                    progressDialog.dismiss();
                    // Clears the previous bank's text, since the list now belongs to the newly
                    // chosen country.
                    spinnerBankLocation.setText("");
                    GetBankPayoutLocations getBankPayoutLocations = (GetBankPayoutLocations) data;
                    bankPayoutList = getBankPayoutLocations.getBanks().allBanks;
                    // An empty list disables the bank picker, so it cannot open an empty dialog.
                    if (bankPayoutList.size() > 0) {
                        spinnerBankLocation.setEnabled(true);
                    } else {
                        spinnerBankLocation.setEnabled(false);
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            case "OccupationTypes":
                if (success) {
                    GetOccupationTypes loginResponse = (GetOccupationTypes) data;
                    // An error code of "0" is the only success case. Any other code shows the
                    // server's description.
                    if (loginResponse.getErrorCode().equals("0")) {
                        OccupationList = loginResponse.getOccupationTypes();
                    } else {
                        Toast.makeText(getContext(), loginResponse.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            case "IDTypes":
                if (success) {
                    GetIDCardTypes loginResponse = (GetIDCardTypes) data;
                    // Follows the same rule as occupations: "0" is the only success code.
                    if (loginResponse.getErrorCode().equals("0")) {
                        cardList = loginResponse.getIdCardTypeList();
                    } else {
                        Toast.makeText(getContext(), loginResponse.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
