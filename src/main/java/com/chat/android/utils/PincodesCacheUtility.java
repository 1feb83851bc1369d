/*
 * Caches pin code records in memory, keyed by pin code, together with the set of phone numbers
 * seen. The cache is backed by a local database reached through CoreController and refreshed from
 * the server. init loads database rows into the map, then sends an asynchronous GET request. On
 * success, the returned records are merged into the map and written to the database, and the
 * server timestamp is stored for the next request. Lookups by pin are direct map reads, while
 * lookups by phone number scan every entry.
 */
package com.chat.android.utils;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.chat.android.core.CoreController;
import com.chat.android.core.model.PinCodeModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public class PincodesCacheUtility {
    /**
     * Created lazily by getInstance and shared by every caller, so the cache outlives any one
     * screen.
     */
    private static PincodesCacheUtility pinCodesCacheUtility;

    private HashMap<String, PinCodeModel> pinCodeModels = new HashMap<>();
    /**
     * Numbers are only ever added here; removePinCode and later reloads never take any out.
     */
    private HashSet<String> phoneNumbers = new HashSet<>();
    private RequestQueue requestQueue;
    private PincodesCacheUtility() {
    }

    public static PincodesCacheUtility getInstance(Context context) {
        if (pinCodesCacheUtility == null) {
            pinCodesCacheUtility = new PincodesCacheUtility();
        }

        return pinCodesCacheUtility;
    }

    /**
     * The database load runs first so lookups work at once. The server refresh fills the map
     * later, when its response arrives.
     */
    public void init(Context context) {
        getPinCodes(context);
        getPinCodesFromServer(context);
    }

    public ArrayList<PinCodeModel> getPinCodes(Context context) {
        ArrayList<PinCodeModel> models = CoreController.getPinCodesDB(context).getPinCodes();
        // An empty result leaves the map untouched. Rows are merged into the existing map rather
        // than replacing it, so entries missing from the database stay.
        if (models.size() > 0)
            setPinMap(models);
        return models;
    }

    public void savePinCodes(Context context, ArrayList<PinCodeModel> models) {
        if (models == null)
            return;

        // The map is updated before the database write, so lookups see the new records straight
        // away.
        setPinMap(models);

        CoreController.getPinCodesDB(context).savePinCodes(models);
    }

    public boolean doesPinCodeExists(String pin) {
        // Returns false while the cache is empty, for example before init or before the database
        // holds any rows.
        if (pinCodeModels == null || pinCodeModels.size() == 0)
            return false;

        PinCodeModel pinCodeModel = pinCodeModels.get(pin);
        if (pinCodeModel != null)
            return true;
        return false;
    }

    private void setPinMap(ArrayList<PinCodeModel> models) {
        if (pinCodeModels == null)
            pinCodeModels = new HashMap<>();

        for (PinCodeModel model : models) {
            pinCodeModels.put(model.getPinCode(), model);

            String phoneNumber = model.getPhoneNumber();
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumbers.add(phoneNumber);
            }
        }
    }

    public void removePinCode(String pin) {
        if (pinCodeModels == null)
            return;

        // Removes the pin from memory only; the phone number set and the database are not touched
        // here. A later reload through getPinCodes adds the pin back if the database still holds
        // it.
        pinCodeModels.remove(pin);
    }

    private ArrayList<PinCodeModel> getListFromMap() {
        ArrayList<PinCodeModel> models = new ArrayList<>();
        for (Map.Entry<String, PinCodeModel> entry : pinCodeModels.entrySet()) {
            models.add(entry.getValue());
        }
        return models;
    }

    public void updatePin(Context context, String pin, String phoneNumber) {
        // The constructor takes the phone number first and the pin second. After the database
        // update, the whole table is reloaded into the map.
        final PinCodeModel model = new PinCodeModel(phoneNumber, pin);
        CoreController.getPinCodesDB(context).updatePinCode(model);
        getPinCodes(context);
    }

    public HashSet<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getPhoneNumberFromPin(String pin) {
        if (pinCodeModels == null)
            return "";

        PinCodeModel model = pinCodeModels.get(pin);
        if (model == null)
            return "";

        return model.getPhoneNumber();
    }

    /**
     * This is a linear scan. If several records share a number, which pin comes back depends on
     * HashMap iteration order.
     */
    public String getPinCodeFromPhone(String phoneNumber) {
        if (pinCodeModels == null)
            return "";

        for (Map.Entry<String, PinCodeModel> entry : pinCodeModels.entrySet()) {
            String key = entry.getKey();
            PinCodeModel model = entry.getValue();

            String phone = model.getPhoneNumber();
            if (phone != null && phone.equals(phoneNumber)) {
                return model.getPinCode();
            }
        }

        return "";
    }

    public String getNameFromPhoneNumber(Context context, String phoneNumber) {
        // An empty cache triggers init, which reloads from the database at once but only starts
        // the server request. Server results are not in the map for this lookup.
        if (pinCodeModels == null || pinCodeModels.size() == 0) {
            init(context);
        }

        for (Map.Entry<String, PinCodeModel> entry : pinCodeModels.entrySet()) {
            String key = entry.getKey();
            PinCodeModel model = entry.getValue();

            String phone = model.getPhoneNumber();
            if (phone != null && phone.equals(phoneNumber)) {
                return model.getName();
            }
        }

        return "";
    }

    private void getPinCodesFromServer(final Context context) {
        // The queue is built once from the application context and reused by every later refresh.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        RequestQueue queue = requestQueue;
        String URL = "";
        String timestamp = StorageUtility.getDataFromPreferences(context, AppConstants.SPKeys.PIN_CODE_TIMESTAMP.getValue(), "");
        // With a stored timestamp, the URL carries it in quotes as the timestamp query parameter;
        // without one, the parameter is left out.
        if (!android.text.TextUtils.isEmpty(timestamp))
            URL = com.chat.android.core.service.Constants.BASE_IP + "/api/getPinCodes?timestamp=\"" + timestamp + "\"";
        else
            URL = com.chat.android.core.service.Constants.BASE_IP + "/api/getPinCodes";

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                URL, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Response", response.toString());
                        try {
                            // Only a status equal to the string 1 counts as success. The pinCodes
                            // value is taken as text with optString and parsed by Gson into
                            // PinCodeModel objects.
                            if (response.has("status") && response.optString("status").equals("1")) {
                                if (response.has("pinCodes")) {
                                    Gson gson = new Gson();
                                    Type arrayListType = new TypeToken<ArrayList<PinCodeModel>>() {
                                    }.getType();
                                    ArrayList<PinCodeModel> models = gson.fromJson(response.optString("pinCodes"), arrayListType);

                                    // getInstance returns this same shared instance, so the map
                                    // and the database are updated together.
                                    PincodesCacheUtility.getInstance(context).savePinCodes(context, models);
                                }

                                // The timestamp is saved only inside the success branch, so after
                                // a failed response the next request reuses the old one.
                                if (response.has("timestamp")) {
                                    String lastTimestamp = response.optString("timestamp");
                                    StorageUtility.saveDataInPreferences(context, AppConstants.SPKeys.PIN_CODE_TIMESTAMP.getValue(), lastTimestamp);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("Exception", "Exception" + e);
                        }
                    }
                }, new Response.ErrorListener() {
            // Network errors are dropped, and the cache keeps its current contents.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        queue.add(jsonObjReq);
    }

    public void savePinCodeItem(Context context, String name, String pinCode, String phoneNumber) {
        // Refreshes the cache from the server; the arguments are not used
        getPinCodesFromServer(context);
    }
}
