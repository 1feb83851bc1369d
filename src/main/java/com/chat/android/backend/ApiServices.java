/*
 * Builds Retrofit service proxies for two backends and declares every endpoint they expose.
 * getGenerixMISService asks ApiClient for a Retrofit bound to the chat server or the remittance
 * server, creates a GenerixMISService proxy from it, stores that proxy in a static field and
 * returns it. The interface groups agent account calls, remittance lookups and transactions,
 * meetup calls, and call signalling. Each method only returns an unsent Call, so the caller must
 * run execute() or enqueue() on it. Callbacks from enqueue() arrive through ApiClient's
 * main-thread executor, and request and response bodies go through Gson.
 */
package com.chat.android.backend;

import android.content.Context;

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

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ApiServices {

    /**
     * Holds the service built most recently; each call to getGenerixMISService overwrites it,
     * whichever server was chosen.
     */
    private static GenerixMISService generixMISService = null;

    // builds a new service against the chat server or the remittance server
    static GenerixMISService getGenerixMISService(Context context, boolean isMyChatServer) {

        Retrofit retrofit;
        // ApiClient builds a new OkHttpClient and Retrofit on every call, with a 15-second connect
        // timeout and one-minute read and write timeouts, so nothing is cached between calls here.
        retrofit = ApiClient.getApiClient(context, isMyChatServer);

        // The proxy turns each annotated interface method into an HTTP request when that method is
        // invoked, using the base URL fixed by the Retrofit passed in.
        GenerixMISService service = retrofit.create(GenerixMISService.class);
        generixMISService = service;

        return service;
    }


    public interface GenerixMISService {


        @POST("/api3/Agents/SetUserPassword")
        Call<PasswordResetModel> SetUserPassword(@Body SetUserPasswordModel changePasswordModel);

        /**
         * This POST sends no body; all four values go in the query string, and Retrofit leaves out
         * any query parameter whose value is null, such as a null PinCode.
         */
        @POST("/api3/Agents/VerifyMobileUser")
        Call<VerificationPinResponseModel> VerifyMobileUser
        (@Query("MobileNumber") String MobileNumber,
         @Query("IMEI") String IMEI, @Query("PinCode")
                 Integer PinCode, @Query("Company") String Company);

        @POST("/api3/Agents/Login")
        Call<CashPlusLoginResponseModel> Login(@Body CashplusLoginModel cashplusLoginModel);

        @POST("/api3/Agents/RegisterMobileUser")
        Call<RegisterCashPlusResponse> RegisterMobileUser(@Body RegisterMobileUser registerCashPlusUser_mode);

        @POST("/api3/Agents/UpdateUserProfile")
        Call<CashPLusUpdateUserProfileResponse_Model> CashPLusUpdateUserProfile(@Body CashplusUpdateUserProfile cashplusUpdateUserProfile);

        @POST("/api3/RemittanceSend/GetContacts")
        Call<GetContactsModel> GetContacts(@Body ApiRequestModel apiRequestModel);

        @POST("/api3/RemittanceSend/SaveContact")
        Call<SaveContactModel> SaveContact(@Body SaveContactModel saveContactModel);

        @POST("/api3/RemittanceSend/GetContactPaymentMethod")
        Call<GetPaymentMethods> GetContactPaymentMethod(@Body ApiRequestModel apiRequestModel);

        @POST("/api3/RemittanceSend/GetCashPayoutLocationsBycountryAndCity")
        Call<GetCashPayoutLocations> GetCashPayoutLocations(@Body ApiRequestModel apiRequestModel);

        @POST("/api3/RemittanceSend/GetBanksByCountry")
        Call<GetBankPayoutLocations> GetBanksPayoutLocations(@Body ApiRequestModel apiRequestModel);


        @POST("/api3/RemittanceSend/GetBankBranchesByBankCode")
        Call<GetBankBranches> GetBankBranches(@Body ApiRequestModel apiRequestModel);


        @POST("/api3/RemittanceSend/GetCitiesByCountry")
        Call<GetCities> GetCities(@Body ApiRequestModel apiRequestModel);


        @POST("/api3/RemittanceSend/GetDestinations")
        Call<GetDestinations> GetDestinations(@Body ApiRequestModel apiRequestModel);


        @POST("/api3/RemittanceSend/GetSendingReasonsByCountry")
        Call<GetSendingReasons> GetSendingReasonsByCountry(@Body ApiRequestModel apiRequestModel);


        @POST("/api3/RemittanceSend/GetIDCardTypes")
        Call<GetIDCardTypes> GetIDCardTypes(@Body ApiRequestModel apiRequestModel);


        @POST("/api3/RemittanceSend/GetOccupationTypes")
        Call<GetOccupationTypes> GetOccupationTypes(@Body ApiRequestModel apiRequestModel);


        /**
         * The request body type is a class nested inside an activity class, so moving or renaming
         * that class changes this signature.
         */
        @POST("/api3/RemittanceSend/GetPriceOfferByCountryAndPM")
        Call<GetPriceOffer> GetPriceOffer(@Body SendPaymentFragmentStep3.SetPriceModel setPriceModel);


        @POST("/api3/RemittanceSend/ProcessQuickMobileTransaction")
        Call<GetProcessResponse> ProcessTransaction(@Body ProcessTransactionModel processTransactionModel);


        @POST("/api/meetup")
        Call<UpdateMeetupResponseData> updateMeetup(@Body UpdateMeetupPostData data);


        /**
         * All five values are sent as strings, so the caller formats the coordinates, distance and
         * limit itself; any that are null are left out of the URL.
         */
        @GET("/api/meetup/nearby?")
        Call<GetNearByMeetupsResponse> getNearByMeetups(@Query("lat") String lat,
                                                        @Query("lng") String lng,
                                                        @Query("maxDistance") String maxDistance,
                                                        @Query("limit") String limit,
                                                        @Query("user_id") String userId);


        /**
         * The reply is returned as a raw ResponseBody that the caller must parse and close.
         */
        @GET("/api/agora/token")
        Call<ResponseBody> getAgoraToken(@Query("isPublisher") boolean isPublisher, @Query("channel") String channel);


        /**
         * The value passed as clientId is sent under the query name "debug", and ROOM_ID is
         * URL-encoded into the path.
         */
        @POST("/join/{ROOM_ID}")
        Call<ResponseBody> joinCall(@Path("ROOM_ID") String roomId,
                                    @Query("debug") String clientId,
                                    @Query("isReceiver") boolean isReceiver);

        /**
         * Both path segments are URL-encoded, so a slash inside an id cannot add a path level.
         */
        @POST("/leave/{ROOM_ID}/{CLIENT_ID}")
        Call<ResponseBody> leaveCall(@Path("ROOM_ID") String roomId,
                                     @Path("CLIENT_ID") String CLIENT_ID,
                                     @Query("debug") String debug );

        /**
         * The receiverId argument is sent under the query name recordId.
         */
        @GET("/api/status")
        Call<ResponseBody> checkCallStatus(@Query("recordId") String receiverId);


        /**
         * Query names must match the server exactly: these calls use "roomid" in lower case, while
         * updateCallStatus below uses "roomId".
         */
        @GET("/api/call/accept")
        Call<updateCallStatusModel> acceptCall(@Query("roomid") String roomId, @Query("call_status") int callMode);

        @GET("/api/cancelCallFromNotification")
        Call<updateCallStatusModel> cancelCallFromNotification(@Query("roomid") String roomId, @Query("user_id") String userId);


        @GET("/api/voip/ack")
        Call<ResponseBody> updateCallStatus(@Query("roomId") String roomId);
    }

}
