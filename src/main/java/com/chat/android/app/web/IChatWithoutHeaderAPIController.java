/*
 * Builds one shared Retrofit implementation of IChatWithoutHeaderAPI on first use and wraps each
 * request in a static method. Each wrapper makes sure the static apiInstance exists through
 * getApiInstance, creates the Call and enqueues it. The method therefore returns at once, and the
 * result or error arrives later in the supplied Callback. Every request shares the OkHttp client,
 * timeouts, logging and base URL set up in init.
 */
package com.chat.android.app.web;

import android.content.Context;

import com.chat.android.core.model.SaveSubDataResponse;
import com.chat.android.core.model.ValidateSubResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class IChatWithoutHeaderAPIController {
    private static IChatWithoutHeaderAPI apiInstance;

    /**
     * Initialise the web api instance
     */
    private static void init(Context context) {
        // Any failure while building is caught and printed, which leaves apiInstance null so the
        // next getApiInstance call tries to build it again.
        try {
            OkHttpClient.Builder okHttpClientBuilder = (new OkHttpClient()).newBuilder();
            // Reads and writes may each take up to one minute, while opening the connection gives
            // up after 15 seconds.
            okHttpClientBuilder.readTimeout(1L, TimeUnit.MINUTES);
            okHttpClientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
            okHttpClientBuilder.writeTimeout(1L, TimeUnit.MINUTES);
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs the headers and the full bodies of every request and response sent
            // through this client.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.addInterceptor(logging);
            // The base URL ends in a slash so relative paths are appended to it, e.g.
            // appstore/purchase becomes BASE_IP + "/api/appstore/purchase", while the absolute URL
            // passed to translateText replaces the base entirely.
            Retrofit retrofit = (new Retrofit.Builder()).client(okHttpClientBuilder.build()).addConverterFactory(GsonConverterFactory.create()).baseUrl(com.chat.android.core.service.Constants.BASE_IP + "/api/").build();
            apiInstance = retrofit.create(IChatWithoutHeaderAPI.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static IChatWithoutHeaderAPI getApiInstance(Context context) {
        // The instance is created lazily on the first request rather than when the class loads.
        if (apiInstance == null) {
            init(context);
        }
        return apiInstance;
    }

    public static void translateText(Context context, String url, Callback<ResponseBody> callback){
        if (apiInstance == null) {
            apiInstance = getApiInstance(context);
        }
        Call<ResponseBody> chatPresByDateCall = getApiInstance(context).translateText(url);
        chatPresByDateCall.enqueue(callback);
    }

    public static void disconnectCall(Context context, String id, Callback<ResponseBody> callback){
        if (apiInstance == null) {
            apiInstance = getApiInstance(context);
        }
        Call<ResponseBody> chatPresByDateCall = getApiInstance(context).disconnectCall(id);
        chatPresByDateCall.enqueue(callback);
    }

    public static void verifybyEmail(Context context, String email, Callback<ResponseBody> callback){
        if (apiInstance == null) {
            apiInstance = getApiInstance(context);
        }
        Call<ResponseBody> chatPresByDateCall = getApiInstance(context).disconnectCall(email);
        chatPresByDateCall.enqueue(callback);
    }

    public static void saveSubPurchaseData(Context context,
                                           String user_id,
                                           String sub_id,
                                           String purchaseToken,
                                           String device_id,
                                           long purchase_time,
                                           Callback<SaveSubDataResponse> callback){
        if (apiInstance == null) {
            apiInstance = getApiInstance(context);
        }
        Call<SaveSubDataResponse> chatPresByDateCall =
                getApiInstance(context)
                .saveSubPurchaseData(
                        user_id, sub_id, purchaseToken, device_id, purchase_time
                );
        chatPresByDateCall.enqueue(callback);
    }

    /**
     * synchronized holds the class lock only while the call is built and queued, because enqueue
     * returns before the reply arrives. Concurrent validations are therefore queued one at a time,
     * but their requests may still be in flight together.
     */
    public static synchronized void validateSubscription(Context context,
                                                         String user_id,
                                                         String sub_id,
                                                         String purchaseToken,
                                                         String device_id,
                                                         long purchase_time,
                                                         Callback<ValidateSubResponse> callback){
        if (apiInstance == null) {
            apiInstance = getApiInstance(context);
        }
        Call<ValidateSubResponse> chatPresByDateCall =
                getApiInstance(context)
                        .validateSubscription(user_id, sub_id, purchaseToken, device_id, purchase_time);
        chatPresByDateCall.enqueue(callback);

    }
}
