/*
 * Sends string requests through one lazily created Volley queue shared by every instance, and
 * passes the body text or an HTTP status code to the caller's listener.
 */
package com.chat.android.core.service;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.chat.android.app.utils.MyLog;

import java.util.HashMap;
import java.util.Map;

public class ServiceRequest {

    private static final String TAG = "ServiceRequest";
    private static RequestQueue requestQueue;

    private final Context context;

    public interface ServiceListener {
        void onCompleteListener(String response);

        void onErrorListener(int errorCode);
    }

    public ServiceRequest(Context context) {
        // Keeps the application context because the queue is static and outlives any activity
        // passed in.
        this.context = context.getApplicationContext();
    }

    private synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public void makeServiceRequest(String url, int method, final Map<String, String> params, final ServiceListener listener) {
        StringRequest request = new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.onCompleteListener(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyLog.e(TAG, "onErrorResponse: ", error);
                // -1 stands for an error with no HTTP response, such as a timeout or a lost
                // connection.
                int code = error.networkResponse != null ? error.networkResponse.statusCode : -1;
                listener.onErrorListener(code);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // A null map becomes an empty one, so the request is sent with no form parameters.
                return params != null ? params : new HashMap<String, String>();
            }
        };
        // A 30-second timeout with zero retries, so a slow request fails once instead of being
        // repeated.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(request);
    }
}
