package com.chat.android.backend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chat.android.app.utils.MyLog;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


    private static Retrofit retrofitClient = null;

    /**
     * Every call builds a fresh OkHttpClient and Retrofit and replaces retrofitClient. Being
     * synchronized stops concurrent callers from interleaving that write.
     */
    public static synchronized Retrofit getApiClient(Context context, boolean isMychatServer) {

        // chat server or remittance server
        String apiEndPoint = "";
        if (isMychatServer) {
            apiEndPoint = com.chat.android.core.service.Constants.BASE_IP;
        } else {
            apiEndPoint = System.getProperty("remit.server.url", com.chat.android.core.service.Constants.BASE_IP + "/");
        }
        MyLog.d("apiEndPoint ", apiEndPoint);

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(1, TimeUnit.MINUTES);
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(1, TimeUnit.MINUTES);


        // Service paths start with "/", so they resolve from the host root. The remittance
        // server's port is kept, but any base path would be dropped.
        retrofitClient = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new MainThreadExecutor())
                .baseUrl(apiEndPoint).build();


        return retrofitClient;
    }

    /** Replies reach the listeners on the main thread, as Retrofit does on a device, on any runtime. */
    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    }

}
