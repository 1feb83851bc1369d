/*
 * Declares the GET requests Retrofit turns into calls against the server, mapping each parameter
 * to a query parameter or to the whole URL. Each method returns a Call that is only sent once the
 * caller enqueues or executes it.
 */
package com.chat.android.app.web;

import com.chat.android.core.model.SaveSubDataResponse;
import com.chat.android.core.model.ValidateSubResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IChatWithoutHeaderAPI {
    // Full request URL, including its query parameters
    @GET
    Call<ResponseBody> translateText(@Url String paramsUrl);

    /**
     * Sends roomid as a query parameter on the cancelCallFromNotification path, and the reply
     * comes back unparsed as a ResponseBody.
     */
    @GET("cancelCallFromNotification")
    Call<ResponseBody> disconnectCall(@Query("roomid") String roomid);

    /**
     * The long purchase_time is sent as its decimal text, and the JSON reply is converted into
     * SaveSubDataResponse by the client's converter.
     */
    @GET("appstore/purchase")
    Call<SaveSubDataResponse> saveSubPurchaseData(
            @Query("user_id") String user_id,
            @Query("sub_id") String sub_id,
            @Query("purchaseToken") String purchaseToken,
            @Query("device_id") String device_id,
            @Query("purchase_time") long purchase_time
            );

    /**
     * Takes the same five query parameters as saveSubPurchaseData but calls the
     * appstore/purchase/get path and converts the reply into ValidateSubResponse.
     */
    @GET("appstore/purchase/get")
    Call<ValidateSubResponse> validateSubscription(
            @Query("user_id") String user_id,
            @Query("sub_id") String sub_id,
            @Query("purchaseToken") String purchaseToken,
            @Query("device_id") String device_id,
            @Query("purchase_time") long purchase_time
    );
}
