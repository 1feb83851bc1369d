/*
 * Second step of a send-payment flow, where the user picks a destination city and a bank payout
 * location for a country chosen earlier. On creation the fragment reads that country from its
 * arguments and starts two requests, for cities and for bank payout locations, using the current
 * user's phone number and token. Replies come back asynchronously through onNetworkResponse, which
 * stores each result in a list. Tapping a field later opens a pick-list dialog over whatever list
 * is current. Next checks that a city and bank are set, then hands the country, bank and city to
 * SendPaymentFragmentStep4 through SendPaymentActivity.
 */
package com.chat.android.app.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.chat.android.R;
import com.chat.android.app.dialog.CustomAlertDialog;
import com.chat.android.app.model.ApiRequestModel;
import com.chat.android.app.model.GetBankPayoutLocations;
import com.chat.android.app.model.GetCashPayoutLocations;
import com.chat.android.app.model.GetCities;
import com.chat.android.app.model.GetDestinations;
import com.chat.android.backend.ApiCalls;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.DialogUtils;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the back and next buttons and as the listener passed to every
 * ApiCalls request, so all network replies land in onNetworkResponse.
 */
public class SendPaymentFragmentStep2 extends Fragment implements View.OnClickListener,INetworkResponseListener {


    /**
     * These EditTexts serve as tap targets that open selection dialogs and show the chosen item's
     * name; the city text is what Next validates.
     */
    private EditText spinnerCashLocation,spinnerBankLocation,spinnerCity;
    private GetCashPayoutLocations.AvailableLocation selectedCashLocation;
    private GetBankPayoutLocations.AvailableBanks selectedBankLocation;
    private GetDestinations.AvailableTransferMethod selectedTransferMethod;
    private GetDestinations.AvailablePayingDetail selectedExchangeBlock;
    private String payingAmount;
    /**
     * Starts as an empty object rather than null, so Next can write cityName into it before
     * passing it on.
     */
    private GetCities.AllCity selectedCity=new GetCities.AllCity();
    private ImageButton icNext,icBack;
    private GetDestinations.Country selectedCountry;
    /**
     * These lists start empty, so a dialog opened before the reply arrives shows no items;
     * onNetworkResponse replaces the list object rather than adding to it.
     */
    private  List<GetCashPayoutLocations.AvailableLocation> cashPayoutList=new ArrayList<>();
    private  List<GetBankPayoutLocations.AvailableBanks> bankPayoutList=new ArrayList<>();
    private  List<GetCities.AllCity> citiesList=new ArrayList<>();
    private ProgressDialog progressDialog;
    private Button cancel_btn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_send_payment_step2,container,false);
        // initViews must run first because initValues attaches listeners to the fields it assigns.
        initViews(view);
         initValues();
         return view;
    }

    private void initViews(View view) {
        // Not cancelable, so it stays up until onNetworkResponse dismisses it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please Wait ...");
        progressDialog.setCancelable(false);
        cancel_btn= view.findViewById(R.id.cancel_btn);
        spinnerCity=view.findViewById(R.id.city);
        spinnerBankLocation=view.findViewById(R.id.spinnerBankLocation);
        spinnerCashLocation=view.findViewById(R.id.spinnerCashLocation);
        icNext=view.findViewById(R.id.icNext);
        icBack=view.findViewById(R.id.icBack);
        icNext.setOnClickListener(this);
        icBack.setOnClickListener(this);
        // The fragment must be created with a "selectedCountry" argument, because its country code
        // is sent with both requests and the object is forwarded to the next step.
        selectedCountry=(GetDestinations.Country) getArguments().getSerializable("selectedCountry");
        progressDialog.show();
        ApiCalls.getInstance(getContext()).GetCities(getContext(),
                new ApiRequestModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(),
                        SessionManager.getInstance(getContext()).getCashPlusToken(),
                        selectedCountry.countryCode,true),this);
        // The bank request is sent right after the cities request, without waiting for its reply;
        // both show the same progress dialog.
        RequestLocations();
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 show_exit_dialog();
            }
        });
    }
    /**
     * Asks whether to abandon the payment: Yes reopens the chat with the contact and closes the
     * host activity, No only dismisses the dialog.
     */
    public  void  show_exit_dialog(){
       final CustomAlertDialog customAlertDialog = new CustomAlertDialog();
       customAlertDialog.setMessage("Do you want to cancel the transaction?");
       customAlertDialog.setPositiveButtonText("Yes");
       customAlertDialog.setNegativeButtonText("No");
       customAlertDialog.setCustomDialogCloseListener(new CustomAlertDialog.OnCustomDialogCloseListener() {
           @Override
           public void onPositiveButtonClick() {
               // Return to the chat with the contact the payment was started from
               String data = StorageUtility.getDataFromPreferences(getContext(), "send_pay", "");
               // Rebuilds the contact saved as JSON under "send_pay"; its fields fill the extras
               // passed to ChatPageActivity.
               FriendModel model = new Gson().fromJson(data, FriendModel.class);
               Intent intent = new Intent(getContext(), ChatPageActivity.class);
               intent.putExtra("receiverUid", model.getNumberInDevice());
               intent.putExtra("receiverName", model.getFirstName());
               intent.putExtra("documentId", model.get_id());
               intent.putExtra("Username", model.getFirstName());
               intent.putExtra("Image", model.getAvatarImageUrl());
               intent.putExtra("msisdn", model.getMsisdn());
               startActivity(intent);
               // Finishing the host activity removes the payment screens, so Back from the chat
               // does not return into this flow.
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
     * Each field opens its picker on tap; the picker is built at tap time, so it reflects
     * whichever list has arrived by then.
     */
    private void initValues() {
        spinnerCashLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCashPayoutSpinner();
            }
        });
        spinnerBankLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBankPayoutSpinner();
            }
        });
        spinnerCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCities();
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set here and again in onResume, so it is restored when the user comes back
        // from a later step.
        setTitle();
    }

    private void setTitle() {
        ((SendPaymentActivity)getActivity()).UpdateTitle(" Choose Payout Location");
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    /**
     * A new adapter is built on each call over the current citiesList, so cities that arrive after
     * an earlier tap appear the next time. The chosen object is kept, and its name is shown in the
     * field.
     */
    private void setCities() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select Cities");
        final ArrayAdapter<GetCities.AllCity> adapter = new ArrayAdapter<GetCities.AllCity>(getContext(),
                android.R.layout.select_dialog_item,citiesList);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedCity=(GetCities.AllCity)adapter.getItem(which);
                spinnerCity.setText(selectedCity.cityName);
                DialogUtils.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Same pattern as setCities, for cash payout locations: the chosen item is kept in
     * selectedCashLocation and its payout_Location_Name is shown.
     */
    private void setCashPayoutSpinner() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select CashOut Location");
        final ArrayAdapter<GetCashPayoutLocations.AvailableLocation> adapter = new ArrayAdapter<GetCashPayoutLocations.AvailableLocation>(getContext(),
                android.R.layout.select_dialog_item,cashPayoutList);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedCashLocation=(GetCashPayoutLocations.AvailableLocation)adapter.getItem(which);
                spinnerCashLocation.setText(selectedCashLocation.payout_Location_Name);
                DialogUtils.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Same pattern for banks; the chosen selectedBankLocation is the value Next requires before
     * moving on.
     */
    private void setBankPayoutSpinner() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select BankPayout Location");
        final ArrayAdapter<GetBankPayoutLocations.AvailableBanks> adapter = new ArrayAdapter<GetBankPayoutLocations.AvailableBanks>(getContext(),
                android.R.layout.select_dialog_item,bankPayoutList);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedBankLocation=(GetBankPayoutLocations.AvailableBanks)adapter.getItem(which);
                spinnerBankLocation.setText(selectedBankLocation.bankName);
                DialogUtils.dismiss();
            }

        });
        builder.show();
    }

    /**
     * Makes the bank field visible and requests bank payout locations for the selected country;
     * the reply fills bankPayoutList.
     */
    private void RequestLocations() {
        progressDialog.show();
        spinnerBankLocation.setVisibility(View.VISIBLE);
        ApiCalls.getInstance(getContext()).GetBanksPayoutLocations(getContext(),
                new ApiRequestModel(SessionManager.getInstance(getContext()).getPhoneNumberOfCurrentUser(),
                                    SessionManager.getInstance(getContext()).getCashPlusToken(),
                                    selectedCountry.countryCode, true),this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.icBack:
                getActivity().onBackPressed();
                break;
            case R.id.icNext:
                // The city is checked through the field's text, then the bank selection. For
                // example, with a city picked but no bank chosen, the user sees "Select Payout
                // Location" and stays on this step.
                if(!spinnerCity.getText().toString().equals("")){
                 if(selectedBankLocation!=null){
                     // The field text is copied into selectedCity, so the forwarded object carries
                     // a name even while it is still the initial empty instance.
                     selectedCity.cityName=spinnerCity.getText().toString();
                    SendPaymentFragmentStep4 fragment=new SendPaymentFragmentStep4();
                   Bundle bundle=new Bundle();
                   // These three keys are the ones under which the selections are put for
                   // SendPaymentFragmentStep4.
                   bundle.putSerializable("selectedCountry",selectedCountry);
                   bundle.putSerializable("selectedBankLocation",selectedBankLocation);
                   bundle.putSerializable("selectedCity",selectedCity);
                   fragment.setArguments(bundle);
                   ((SendPaymentActivity)getActivity()).OpenFragment(fragment);
                       }
                 else {
                     Toast.makeText(getContext(), "Select Payout Location", Toast.LENGTH_SHORT).show();
                 }
                }
                else{
                    Toast.makeText(getContext(), getResources().getString(R.string.field_must_not_be_empty), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onNetworkResponse(boolean success, String message, String responseType, Object data) {
        // Every reply dismisses the progress dialog before dispatching, whatever its type or
        // outcome.
        progressDialog.dismiss();
        // responseType picks which list to refill. A type not listed here only dismisses the
        // dialog.
        switch (responseType){
            case "CashPayoutLocations":
                if(success){
                    GetCashPayoutLocations model=(GetCashPayoutLocations) data;
                 // Assigning a new list means dialogs opened after this point use these locations,
                 // while one already open keeps its old adapter.
                 cashPayoutList=model.getPayoutLocations().availableLocations;
                }
                else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            case "BankPayoutLocations":
                if(success){
                    GetBankPayoutLocations model=(GetBankPayoutLocations) data;
                    // A failed reply leaves bankPayoutList as it was and shows the message as a
                    // toast.
                    bankPayoutList=model.getBanks().allBanks;
                }
                else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
            case "Cities":
                if(success){
                    GetCities model=(GetCities) data;
                    // For cities, even a successful reply is checked for errorCode "0"; any other
                    // code shows errorDescription and keeps the previous citiesList.
                    if(model.getErrorCode().equals("0")){
                    citiesList=model.getCities().allCities;}
                    else {
                        Toast.makeText(getContext(),model.getErrorDescription(),Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
