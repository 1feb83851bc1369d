/*
 * Wraps a remote service, obtained from ApiServices.getGenerixMISService, in asynchronous Retrofit
 * requests for lookups, payment, account, meetup and call-status operations, behind one shared
 * ApiCalls instance. Most methods build a Call from a request model or plain arguments and enqueue
 * it. They then turn the outcome into one INetworkResponseListener.onNetworkResponse(success,
 * message, tag, body) callback: the parsed body on success, a fixed message on an empty body or a
 * network failure, and a status-based message from BroadcastErrorType for non-2xx replies. The tag
 * string identifies which request answered, so a listener shared by several requests can route
 * results by it. The call-status methods only log their outcome, and a few methods hand the Call
 * straight to a caller-supplied Retrofit Callback.
 */
package com.chat.android.backend;

import android.content.Context;
import android.util.Log;

import com.chat.android.app.activity.SendPaymentFragmentStep3;
import com.chat.android.app.model.ApiRequestModel;
import com.chat.android.app.model.CashPLusUpdateUserProfileResponse_Model;
import com.chat.android.app.model.CashPlusLoginResponseModel;
import com.chat.android.app.model.CashplusLoginModel;
import com.chat.android.app.model.CashplusUpdateUserProfile;
import com.chat.android.app.model.GetBankBranches;
import com.chat.android.app.model.GetBankPayoutLocations;
import com.chat.android.app.model.GetCashPayoutLocations;
import com.chat.android.app.model.GetCities;
import com.chat.android.app.model.GetContactsModel;
import com.chat.android.app.model.GetDestinations;
import com.chat.android.app.model.GetIDCardTypes;
import com.chat.android.app.model.GetOccupationTypes;
import com.chat.android.app.model.GetPaymentMethods;
import com.chat.android.app.model.GetPriceOffer;
import com.chat.android.app.model.GetProcessResponse;
import com.chat.android.app.model.GetSendingReasons;
import com.chat.android.app.model.MobileUserVerification;
import com.chat.android.app.model.PasswordResetModel;
import com.chat.android.app.model.ProcessTransactionModel;
import com.chat.android.app.model.RegisterCashPlusResponse;
import com.chat.android.app.model.RegisterMobileUser;
import com.chat.android.app.model.SaveContactModel;
import com.chat.android.app.model.SetUserPasswordModel;
import com.chat.android.app.model.VerificationPinResponseModel;
import com.chat.android.app.model.meetup.GetNearByMeetupsResponse;
import com.chat.android.app.model.meetup.UpdateMeetupPostData;
import com.chat.android.app.model.meetup.UpdateMeetupResponseData;
import com.chat.android.app.model.updateCallStatusModel;
import com.chat.android.app.utils.MyLog;
import com.chat.android.backend.ApiServices.GenerixMISService;
import com.chat.android.interfaces.INetworkResponseListener;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;

/**
 * Holds no per-request state: every request method takes its own Context for building the service,
 * and results reach the caller only through the listener or Callback it passes in, so several
 * requests may be in flight at once on the same instance.
 */
public class ApiCalls {

    /**
     * Set once, in the constructor, from the Context handed to the first getInstance call; request
     * methods build their service from their own context argument rather than from this field.
     */
    private Context mContextview = null;
    /**
     * Log tag for the call-status, accept, cancel and check methods, which report only through
     * MyLog rather than through a listener.
     */
    private static String TAG= "ApiCalls";
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static ApiCalls instance = null;
    /**
     * The first call creates the instance and fixes its stored context; later calls return that
     * same object and ignore their argument, so getInstance(a) then getInstance(b) both yield the
     * instance built with a.
     */
    public static ApiCalls getInstance(Context Contextx) {

        if (instance == null) {
            instance = new ApiCalls(Contextx);

        }
        return instance;
    }
    /**
     * Private so that instances come only from getInstance; it just records the given context in
     * mContextview.
     */
    private ApiCalls(Context Contextx) {

        if (mContextview == null) {

            this.mContextview = Contextx;

        }


    }

    /**
     * Turns a non-2xx HTTP status into a failure callback with a null body and the caller's tag
     * echoed back: 404 gives "Server Error 404 ", 500 gives "Server Error 500 ", and anything
     * else, for example 401 or 503, gives "Unknown Server Error ". The trailing spaces are part of
     * the messages, so listeners comparing these strings must include them.
     */
    public void BroadcastErrorType(INetworkResponseListener iNetworkResponseListener, int ErrorCode, String ApiCalledFrom){

        if(ErrorCode == 404 ){

            iNetworkResponseListener.onNetworkResponse(false,"Server Error 404 ",ApiCalledFrom,null);

        }else if(ErrorCode == 500){

            iNetworkResponseListener.onNetworkResponse(false,"Server Error 500 ", ApiCalledFrom,null);

        }else {

            iNetworkResponseListener.onNetworkResponse(false,"Unknown Server Error ", ApiCalledFrom,null);
        }
    }

    public void GetDestinations(Context context, @retrofit2.http.Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        // The service is fetched again on every request; false is the flag that the lookup,
        // payment and account requests pass, while the meetup and call methods pass true.
        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetDestinations> call =service.GetDestinations(model);
        // enqueue returns at once and runs the request asynchronously, so this method returns
        // before the listener hears anything; exactly one of onResponse or onFailure follows for
        // the call.
        call.enqueue(new Callback<GetDestinations>() {
            @Override
            public void onResponse(Call<GetDestinations> call, Response<GetDestinations> response) {

                // isSuccessful covers HTTP 200 to 299; any other status, including redirects that
                // were not followed, takes the else branch to BroadcastErrorType.
                if(response.isSuccessful()){

                    // Retrofit yields a null body for 204 and 205 replies and can do so for other
                    // empty 2xx responses, which lands in the "Response Body is Empty" branch
                    // rather than being reported as data.
                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","Destinations", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","Destinations",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","Destinations",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"Destinations" );

                }
            }

            // Runs when no HTTP response was obtained, for example on a network error or timeout,
            // or when the body could not be converted into GetDestinations; the Throwable is
            // dropped and the listener sees only the fixed message.
            @Override
            public void onFailure(Call<GetDestinations> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "Destinations",null );

            }
        });

    }

    /**
     * Same request-and-report flow as GetDestinations, posting the model and reporting a GetCities
     * result under the tag "Cities".
     */
    public void GetCities(Context context, @retrofit2.http.Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetCities> call =service.GetCities(model);
        call.enqueue(new Callback<GetCities>() {
            @Override
            public void onResponse(Call<GetCities> call, Response<GetCities> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","Cities", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","Cities",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","Cities",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"Cities" );

                }
            }

            @Override
            public void onFailure(Call<GetCities> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "Cities",null );

            }
        });

    }

    /**
     * Fetches the contact list for the given model and reports a GetContactsModel under the tag
     * "GetContacts", with the same success, empty and failure messages as the other lookup
     * requests.
     */
    public void GetContacts(Context context, @retrofit2.http.Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetContactsModel> call =service.GetContacts(model);
        call.enqueue(new Callback<GetContactsModel>() {
            @Override
            public void onResponse(Call<GetContactsModel> call, Response<GetContactsModel> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","GetContacts", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","GetContacts",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","GetContacts",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"GetContacts" );

                }
            }

            @Override
            public void onFailure(Call<GetContactsModel> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "GetContacts",null );

            }
        });
    }
    /**
     * Calls the service method GetContactPaymentMethod and reports under
     * "GetContactPaymentMethod", so listeners must match that tag rather than this method's own
     * name, which differs by the plural Contacts.
     */
    public void GetContactsPaymentMethod(Context context, @retrofit2.http.Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetPaymentMethods> call =service.GetContactPaymentMethod(model);
        call.enqueue(new Callback<GetPaymentMethods>() {
            @Override
            public void onResponse(Call<GetPaymentMethods> call, Response<GetPaymentMethods> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","GetContactPaymentMethod", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","GetContactPaymentMethod",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","GetContactPaymentMethod",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"GetContactPaymentMethod" );

                }
            }

            @Override
            public void onFailure(Call<GetPaymentMethods> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "GetContactPaymentMethod",null );

            }
        });
    }

    /**
     * Reports the identity document types under the short tag "IDTypes"; a listener that switches
     * on tags must use that string, not the method name.
     */
    public void GetIDCardTypes(Context context, @retrofit2.http.Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetIDCardTypes> call =service.GetIDCardTypes(model);
        call.enqueue(new Callback<GetIDCardTypes>() {
            @Override
            public void onResponse(Call<GetIDCardTypes> call, Response<GetIDCardTypes> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","IDTypes", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","IDTypes",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","IDTypes",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"IDTypes" );

                }
            }

            @Override
            public void onFailure(Call<GetIDCardTypes> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "IDTypes",null );

            }
        });
    }
    public void GetOccupationTypes(Context context, @Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetOccupationTypes> call =service.GetOccupationTypes(model);
        call.enqueue(new Callback<GetOccupationTypes>() {
            @Override
            public void onResponse(Call<GetOccupationTypes> call, Response<GetOccupationTypes> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","OccupationTypes", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","OccupationTypes",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","OccupationTypes",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"OccupationTypes" );

                }
            }

            @Override
            public void onFailure(Call<GetOccupationTypes> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "OccupationTypes",null );

            }
        });
    }
    /**
     * Reports GetCashPayoutLocations under "CashPayoutLocations"; the bank variant below uses a
     * different tag, so both can share one listener.
     */
    public void GetCashPayoutLocations(Context context, @Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetCashPayoutLocations> call =service.GetCashPayoutLocations(model);
        call.enqueue(new Callback<GetCashPayoutLocations>() {
            @Override
            public void onResponse(Call<GetCashPayoutLocations> call, Response<GetCashPayoutLocations> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","CashPayoutLocations", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","CashPayoutLocations",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","CashPayoutLocations",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"CashPayoutLocations" );

                }
            }

            @Override
            public void onFailure(Call<GetCashPayoutLocations> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "CashPayoutLocations",null );

            }
        });
    }

    /**
     * Unlike the lookup requests this one posts a SendPaymentFragmentStep3.SetPriceModel, the
     * nested model type defined in that fragment class, and reports the quote under
     * "GetPriceOffer".
     */
    public void GetPriceOffer(Context context, @Body SendPaymentFragmentStep3.SetPriceModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetPriceOffer> call =service.GetPriceOffer(model);
        call.enqueue(new Callback<GetPriceOffer>() {
            @Override
            public void onResponse(Call<GetPriceOffer> call, Response<GetPriceOffer> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","GetPriceOffer", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","GetPriceOffer",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","GetPriceOffer",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"GetPriceOffer" );

                }
            }

            @Override
            public void onFailure(Call<GetPriceOffer> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "GetPriceOffer",null );

            }
        });

    }
    /**
     * Submits the transaction model and reports the GetProcessResponse under the plural tag
     * "ProcessTransactions". A status outside 2xx is reported through BroadcastErrorType, so the
     * listener gets only the status-based message, not any error body the server sent.
     */
    public void ProcessTransaction(Context context, @Body ProcessTransactionModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetProcessResponse> call =service.ProcessTransaction(model);
        call.enqueue(new Callback<GetProcessResponse>() {
            @Override
            public void onResponse(Call<GetProcessResponse> call, Response<GetProcessResponse> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","ProcessTransactions", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","ProcessTransactions",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","ProcessTransactions",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"ProcessTransactions" );

                }
            }

            @Override
            public void onFailure(Call<GetProcessResponse> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "ProcessTransactions",null );

            }
        });

    }
    /**
     * The service answers with the same SaveContactModel type that was posted, and that returned
     * instance is what the listener receives under "SaveContact".
     */
    public void SaveContact(Context context, @Body SaveContactModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<SaveContactModel> call =service.SaveContact(model);
        call.enqueue(new Callback<SaveContactModel>() {
            @Override
            public void onResponse(Call<SaveContactModel> call, Response<SaveContactModel> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","SaveContact", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","SaveContact",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","SaveContact",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"SaveContact" );

                }
            }

            @Override
            public void onFailure(Call<SaveContactModel> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "SaveContact",null );

            }
        });

    }
    /**
     * The method name says Banks but the reported tag is "BankPayoutLocations", matching the
     * GetBankPayoutLocations response type.
     */
    public void GetBanksPayoutLocations(Context context, @Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetBankPayoutLocations> call =service.GetBanksPayoutLocations(model);
        call.enqueue(new Callback<GetBankPayoutLocations>() {
            @Override
            public void onResponse(Call<GetBankPayoutLocations> call, Response<GetBankPayoutLocations> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","BankPayoutLocations", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","BankPayoutLocations",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","BankPayoutLocations",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"BankPayoutLocations" );

                }
            }

            @Override
            public void onFailure(Call<GetBankPayoutLocations> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "BankPayoutLocations",null );

            }
        });
    }
    /**
     * Reports the branch list under the short tag "Branches"; which branches are returned depends
     * on the fields the caller set on the request model.
     */
    public void GetBankBranches(Context context, @Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetBankBranches> call =service.GetBankBranches(model);
        call.enqueue(new Callback<GetBankBranches>() {
            @Override
            public void onResponse(Call<GetBankBranches> call, Response<GetBankBranches> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","Branches", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","Branches",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","Branches",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"Branches" );

                }
            }

            @Override
            public void onFailure(Call<GetBankBranches> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "Branches",null );

            }
        });
    }
    /**
     * Reports GetSendingReasons under "SendingReasons"; the country filter comes from whatever the
     * caller put into the request model.
     */
    public void GetSendingReasonsByCountry(Context context, @Body ApiRequestModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<GetSendingReasons> call =service.GetSendingReasonsByCountry(model);
        call.enqueue(new Callback<GetSendingReasons>() {
            @Override
            public void onResponse(Call<GetSendingReasons> call, Response<GetSendingReasons> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","SendingReasons", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","SendingReasons",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","SendingReasons",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"SendingReasons" );

                }
            }

            @Override
            public void onFailure(Call<GetSendingReasons> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "SendingReasons",null );

            }
        });

    }

    /**
     * Posts the login model and reports the CashPlusLoginResponseModel under "Login"; rejected
     * credentials that the server signals with a non-2xx status reach the listener only as a
     * BroadcastErrorType message.
     */
    public void Login(Context context, CashplusLoginModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<CashPlusLoginResponseModel> call =service.Login(model);
        call.enqueue(new Callback<CashPlusLoginResponseModel>() {
            @Override
            public void onResponse(Call<CashPlusLoginResponseModel> call, Response<CashPlusLoginResponseModel> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","Login", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","Login",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","Login",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"Login" );

                }
            }

            @Override
            public void onFailure(Call<CashPlusLoginResponseModel> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "Login",null );

            }
        });

    }
    /**
     * Builds the request body here from the mobile number and prefix instead of taking a ready
     * model, then reports the RegisterCashPlusResponse under "RegisterMobileUser".
     */
    public void RegisterMobileUser(Context context, String MobileNumber, String Prefix, INetworkResponseListener iNetworkResponseListener){

        RegisterMobileUser registerMobileUser =new RegisterMobileUser(MobileNumber, Prefix);
        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<RegisterCashPlusResponse> call =service.RegisterMobileUser(registerMobileUser);
        call.enqueue(new Callback<RegisterCashPlusResponse>() {
            @Override
            public void onResponse(Call<RegisterCashPlusResponse> call, Response<RegisterCashPlusResponse> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","RegisterMobileUser", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","RegisterMobileUser",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","RegisterMobileUser",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"RegisterMobileUser" );

                }
            }

            @Override
            public void onFailure(Call<RegisterCashPlusResponse> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "RegisterMobileUser",null );

            }
        });

    }

    /**
     * Posts the password model and reports the server's PasswordResetModel reply under the tag
     * "NewPassword".
     */
    public void SetUserPassword(Context context, SetUserPasswordModel model, INetworkResponseListener iNetworkResponseListener){

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<PasswordResetModel> call =service.SetUserPassword(model);
        call.enqueue(new Callback<PasswordResetModel>() {
            @Override
            public void onResponse(Call<PasswordResetModel> call, Response<PasswordResetModel> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","NewPassword", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","NewPassword",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","NewPassword",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"NewPassword" );

                }
            }

            @Override
            public void onFailure(Call<PasswordResetModel> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "NewPassword",null );

            }
        });

    }

    /**
     * Passes number, prefix, PIN and device identifier to the service as four separate arguments,
     * and reports the VerificationPinResponseModel under "Verification".
     */
    public void VerifyMobileUser(Context context, String MobileNumber, String Prefix,Integer Pin, String UDID, INetworkResponseListener iNetworkResponseListener){

        MobileUserVerification mobileUserVerification =new MobileUserVerification();

        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<VerificationPinResponseModel> call =service.VerifyMobileUser(MobileNumber,Prefix,Pin,UDID);
        call.enqueue(new Callback<VerificationPinResponseModel>() {
            @Override
            public void onResponse(Call<VerificationPinResponseModel> call, Response<VerificationPinResponseModel> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","Verification", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","Verification",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","Verification",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"Verification" );

                }
            }

            @Override
            public void onFailure(Call<VerificationPinResponseModel> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "Verification",null );

            }
        });
    }
    /**
     * Sends the profile update and reports the result under "CashPLusUpdateUserProfile"; the
     * request is first serialised to JSON with Gson and written to the error log under the tag
     * "model".
     */
    public void CashPLusUpdateUserProfile(Context context, CashplusUpdateUserProfile model, INetworkResponseListener iNetworkResponseListener){

        Log.e("model",new Gson().toJson(model));
        GenerixMISService service= ApiServices.getGenerixMISService(context,false);
        Call<CashPLusUpdateUserProfileResponse_Model> call =service.CashPLusUpdateUserProfile(model);
        call.enqueue(new Callback<CashPLusUpdateUserProfileResponse_Model>() {
            @Override
            public void onResponse(Call<CashPLusUpdateUserProfileResponse_Model> call, Response<CashPLusUpdateUserProfileResponse_Model> response) {

                if(response.isSuccessful()){

                    if(response.body()!=null){

                        if (response.body() != null) {
                            iNetworkResponseListener.onNetworkResponse(true,"Has Data","CashPLusUpdateUserProfile", response.body() );

                        } else {

                            iNetworkResponseListener.onNetworkResponse(false,"No Data","CashPLusUpdateUserProfile",null );
                        }

                    }else {

                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","CashPLusUpdateUserProfile",null );
                    }

                }else {

                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"CashPLusUpdateUserProfile" );

                }
            }

            @Override
            public void onFailure(Call<CashPLusUpdateUserProfileResponse_Model> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "CashPLusUpdateUserProfile",null );

            }
        });


    }
    /**
     * Uses the service built with the true flag and takes no listener: the caller gets no result,
     * and a 2xx body is only read and logged.
     */
    public void updateCallStatus(Context context, String roomId) {
        Call<ResponseBody> call = ApiServices.getGenerixMISService(context,true).updateCallStatus(roomId);
        MyLog.d("UpdateCallStatus roomId " + roomId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body stream and can be read only once; any
                        // exception here, including one from a null body, is caught and printed
                        // instead of reaching the caller.
                        MyLog.e(TAG,"updateCallStatus onResponse " + response.body().string());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failures are only logged with the throwable's message and localized message;
                // nothing is retried.
                MyLog.e(TAG,"updateCallStatus onFailure " + t.getMessage() + " " + t.getLocalizedMessage());
            }
        });


    }

    /**
     * Packs the meetup fields, coordinates included, into one UpdateMeetupPostData and reports
     * under "UpdateMeetupPostData", with the same empty-body, status and failure messages as the
     * lookup requests.
     */
    public void updateMeetup(Context context,String meetupId,String userId,double lat,double lang,String title,String description,String meetupDate,INetworkResponseListener iNetworkResponseListener ) {

        UpdateMeetupPostData updateMeetupPostData = new UpdateMeetupPostData(meetupId,userId,lat,lang,title,description,meetupDate);

        // Unlike the lookup and account requests above, this one builds the service with the true
        // flag, like the call methods below.
        GenerixMISService service= ApiServices.getGenerixMISService(context,true);
        Call<UpdateMeetupResponseData> call = service.updateMeetup(updateMeetupPostData);
        call.enqueue(new Callback<UpdateMeetupResponseData>() {
            @Override
            public void onResponse(Call<UpdateMeetupResponseData> call, Response<UpdateMeetupResponseData> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        iNetworkResponseListener.onNetworkResponse(true,"Has Data","UpdateMeetupPostData", response.body() );
                    } else {
                        // body null
                        iNetworkResponseListener.onNetworkResponse(false,"Response Body is Empty","UpdateMeetupPostData",null );
                    }
                } else {
                    
                    //  response not successful broadcast Error.
                    BroadcastErrorType(iNetworkResponseListener, response.code(),"UpdateMeetupPostData" );

                }
            }

            @Override
            public void onFailure(Call<UpdateMeetupResponseData> call, Throwable t) {

                iNetworkResponseListener.onNetworkResponse(false,"Something went wrong", "UpdateMeetupPostData",null );
            }
        });

    }
    /**
     * Passes the caller's Retrofit Callback straight to enqueue, so the caller handles status
     * codes, null bodies and failures itself; page and count become strings, so page 2 with count
     * 20 is sent as "2" and "20".
     */
    public void getNearByMeetups(Context context,String userId,String type,int page,int count,String query, Callback<GetNearByMeetupsResponse> iNetworkResponseListener) {

        GenerixMISService service= ApiServices.getGenerixMISService(context,true);
        Call<GetNearByMeetupsResponse> call = service.getNearByMeetups(userId,type,String.valueOf(page),String.valueOf(count),query);
        call.enqueue(iNetworkResponseListener);

    }

    /**
     * Reports nothing to the caller: a 2xx reply with a body is logged through the model's
     * toString, and any other outcome is either ignored or logged as a failure.
     */
    public void acceptCall(Context context, String roomId, int userId) {

        Call<updateCallStatusModel> call = ApiServices.getGenerixMISService(context,true).acceptCall(roomId,userId);
        call.enqueue(new Callback<updateCallStatusModel>() {
            @Override
            public void onResponse(Call<updateCallStatusModel> call, Response<updateCallStatusModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        MyLog.e(TAG,"acceptCall onResponse " + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<updateCallStatusModel> call, Throwable t) {
                MyLog.e(TAG,"acceptCall onFailure " + t.getMessage());
            }
        });
    }

    /**
     * Sends both the room id and the room string to the service; the result is only logged, and
     * the log lines use the "acceptCall" prefix, so search the logs for that text.
     */
    public void cancelCallFromNotification(Context context, String roomId, String room) {

        Call<updateCallStatusModel> call = ApiServices.getGenerixMISService(context,true).cancelCallFromNotification(roomId,room);
        call.enqueue(new Callback<updateCallStatusModel>() {
            @Override
            public void onResponse(Call<updateCallStatusModel> call, Response<updateCallStatusModel> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        MyLog.e(TAG,"acceptCall onResponse " + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<updateCallStatusModel> call, Throwable t) {
                MyLog.e(TAG,"acceptCall onFailure " + t.getMessage());
            }
        });
    }

    /**
     * Logs the room id, then fetches the raw body, logs it and parses it as a JSON object, reading
     * call_status when that key is present; the outcome is not passed to any caller.
     */
    public void checkCallStatus(Context context, String roomId) {
        MyLog.e(TAG,"checkCallStatus " + roomId);
        Call<ResponseBody> call = ApiServices.getGenerixMISService(context,true).checkCallStatus(roomId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            String data = response.body().string();
                            MyLog.e(TAG,"checkCallStatus onResponse " + data);
                            // JSONObject throws JSONException when the text is not a JSON object,
                            // and that exception, like an I/O error from reading the body, ends in
                            // the catch below.
                            JSONObject jsonObject = new JSONObject(data);
                            if (jsonObject.has("call_status")) {
                                String call_status = jsonObject.getString("call_status");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                MyLog.e(TAG,"checkCallStatus onFailure " + t.getMessage());
            }
        });
    }

    /**
     * Requests a token for the given channel id, passing the fixed value true as the first service
     * argument, and hands the raw ResponseBody to the caller's Callback, which must parse it.
     */
    public void getAgoraToken(Context context,String channel_name_id, Callback<ResponseBody> iNetworkResponseListener) {

        GenerixMISService service= ApiServices.getGenerixMISService(context,true);
        Call<ResponseBody> call = service.getAgoraToken(true,channel_name_id);
        call.enqueue(iNetworkResponseListener);
    }

    /**
     * Sends the room id, the fixed string "loopback" and the caller's status flag; the caller's
     * Callback receives the raw response and any failure.
     */
    public void joinCall(Context context, String roomId, boolean callStatus,Callback<ResponseBody> iNetworkResponseListener) {

        GenerixMISService service= ApiServices.getGenerixMISService(context,true);
        Call<ResponseBody> call = service.joinCall(roomId,"loopback",callStatus);
        call.enqueue(iNetworkResponseListener);
    }

    /**
     * Mirrors joinCall with the user id in place of the status flag and the same fixed "loopback"
     * value, passed after the user id here; the caller's Callback gets the raw result.
     */
    public void leaveCall(Context context, String roomId, String userId, Callback<ResponseBody> iNetworkResponseListener) {

        GenerixMISService service= ApiServices.getGenerixMISService(context,true);
        Call<ResponseBody> call = service.leaveCall(roomId,userId,"loopback");
        call.enqueue(iNetworkResponseListener);
    }
}
