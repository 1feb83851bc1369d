/*
 * Lets the signed-in user choose a new PIN and submit it. At startup it reads the user's id, name
 * and stored PIN from SessionManager, prefills both fields, and downloads PIN codes from the
 * server into PincodesCacheUtility, sending the last saved timestamp when there is one. After
 * every keystroke, two text watchers re-pad their field with '-' up to allowedLength and check the
 * typed PIN against that cache, which enables the save button, shows an error, or widens entry to
 * 8 characters for a golden PIN. Saving posts a "changeName" SendMessageEvent on EventBus with a
 * 45 s timeout. The matching ReceviceMessageEvent reply, delivered only between onStart and
 * onStop, stores the new PIN, clears two databases and closes the screen.
 */
package com.chat.android.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.chat.android.R;
import com.chat.android.app.utils.ConnectivityInfo;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ErrorMessageModel;
import com.chat.android.core.model.PinCodeModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.DialogUtils;
import com.chat.android.utils.PincodesCacheUtility;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for changing the current user's PIN. Both fields are padded with '-' up to allowedLength,
 * which is 6 normally, 8 after a golden PIN already in the local cache is entered, and the stored
 * PIN's length when that is longer.
 * allowedLength is shared by both fields, so extending one extends the other.
 */
public class ChangePinActivity extends CoreActivity {
    /**
     * Set to this activity in onCreate before initViews runs, because initViews and every later
     * method use it for strings, colors and dialogs.
     */
    private Context context;
    private static final String TAG = "ChangePin";
    /**
     * getPinCodesFromServer uses this bare endpoint on the first fetch and adds a timestamp query
     * once one has been saved.
     */
    private static final String PIN_CODE_GET_URL = com.chat.android.core.service.Constants.BASE_IP + "/api/getPinCodes";
    private TextView tvUserName, tvPinCodeDesc;
    private ImageView ivBack;
    private String username = "";
    /**
     * userPinCode is read once in initViews and never refreshed here. The watchers compare the
     * typed PIN to it, and onMessageEvent removes it from the cache after a successful change.
     */
    private String userPinCode, mCurrentUserId;
    /**
     * Starts at 6. Only the golden-PIN branches of the validate methods set it to 8, and the
     * watchers set it back to 6 once five or fewer characters remain.
     */
    private int allowedLength = 6;
    private EditText etPincode, etConfirmpincode;
    private View parentView;
    private Button btnChangePin;
    /**
     * setEventTimeout creates this handler and its runnable on first use and reuses them for every
     * later save attempt.
     */
    private Handler eventHandler;
    private Runnable eventRunnable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);
        // Must be assigned before initViews, which reads resources through context.
        context = this;
        initViews();
    }

    private void initViews() {
        etPincode = findViewById(R.id.et_create_pin_code);
        etConfirmpincode = findViewById(R.id.et_confirm_pin_code);
        tvUserName = findViewById(R.id.tv_user_name);
        btnChangePin = findViewById(R.id.btnSave);
        tvPinCodeDesc = findViewById(R.id.tv_pin_code_desc);
        ivBack = findViewById(R.id.iv_back);
        parentView = findViewById(R.id.parent_view);

        // These three values come from the session. When no PIN is stored, the fields keep their
        // layout text and the description is left unchanged.
        mCurrentUserId = SessionManager.getInstance(ChangePinActivity.this).getCurrentUserID();
        userPinCode = SessionManager.getInstance(ChangePinActivity.this).getPinCodeOfCurrentUser();
        username = SessionManager.getInstance(ChangePinActivity.this).getnameOfCurrentUser();

        tvUserName.setText(username);

        initProgress(getString(R.string.loading_in), true);

        // The request is asynchronous. Until its response is saved, validation uses whatever
        // PincodesCacheUtility already holds.
        getPinCodesFromServer();

        // A stored PIN longer than 6 widens allowedLength to its length; for example, an
        // 8-character stored PIN gives 8. The watchers are attached only after this block, so
        // these setText calls are neither padded nor validated.
        if (!TextUtils.isEmpty(userPinCode)) {
            int pinLength = userPinCode.length();
            if (pinLength > allowedLength)
                allowedLength = pinLength;
            etPincode.setText(userPinCode);
            etPincode.setSelection(pinLength);
            etConfirmpincode.setText(userPinCode);
            etConfirmpincode.setSelection(pinLength);
            // The "[?]" placeholder in the description is replaced with the stored PIN's length.
            tvPinCodeDesc.setText(context.getString(R.string.pin_description).replace("[?]", String.valueOf(pinLength)));
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnChangePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleChangePinBtnClick();
            }
        });

        // The watchers are attached after prefilling and the button is disabled after that. The
        // button therefore stays off until the user edits a field, even when both fields already
        // match.
        etPincode.addTextChangedListener(textWatcher);
        etConfirmpincode.addTextChangedListener(textWatcher2);
        enableChangeButton(false);

        getSupportActionBar().hide();

    }

    /**
     * Reads the stored PIN from the session again at click time. It compares the raw field text,
     * dash padding included, so the fields must match character for character.
     */
    private void handleChangePinBtnClick() {
        String actualPinCode = SessionManager.getInstance(ChangePinActivity.this).getPinCodeOfCurrentUser();
        // Example: "12----" and "12----" count as equal here. "12----" and "123---" differ, which
        // shows an error dialog and shakes the confirm field.
        if (!etConfirmpincode.getText().toString().equals(etPincode.getText().toString())) {
            showSuccessOrErrorMessage(context.getString(R.string.pin_code_does_not_match), true);
            etConfirmpincode.startAnimation(shakeError());
        } else if (actualPinCode.equals(etPincode.getText().toString())) {
            finish();
        } else
            DialogUtils.showAlertWithButtons(context, context.getString(R.string.change_pin), context.getString(R.string.change_pin_warning_msg), context.getString(R.string.yes), context.getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    changePin();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });

    }

    /**
     * Enabled state and background drawable are switched together, so the button's look always
     * follows whether it can be pressed.
     */
    private void enableChangeButton(boolean status) {
        if (status) {
            btnChangePin.setEnabled(true);
            btnChangePin.setBackgroundResource(R.drawable.btn_selecter_dark);
        } else {
            btnChangePin.setEnabled(false);
            btnChangePin.setBackgroundResource(R.drawable.all_button_disabled_bg);

        }
    }

    private TranslateAnimation shakeError() {
        // Moves the view 10 px horizontally. CycleInterpolator(7) makes it swing back and forth 7
        // times within 500 ms. A new animation is built on each call.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Uses the given view's window token. Does nothing if the input method service is unavailable.
     */
    private static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The first watcher normalizes the entered text, re-pads the field, and then decides the
     * button state. Padding comes first, so validation always sees the field already rewritten to
     * allowedLength characters.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Strips the dash padding and non-breaking spaces to get what was actually typed. For
            // example, "12----" gives "12", so pinLength is 2.
            String str = s.toString().replaceAll("-", "").replaceAll("\u00A0", "").trim();
            int pinLength = str.length();
            setPinCodeBasedOnSize(str, pinLength);

            /*Check Pin Code already taken or not*/
            if (str.equals(userPinCode)) {
                enableChangeButton(true);
            } else {
                validateEnteredPin(pinLength);
            }

            // Leaving golden mode: once five or fewer characters remain while 8 are allowed, the
            // limit drops to 6 and the text is cut to 6 characters. For example, "1234----"
            // becomes "1234--". That setText runs this watcher again, which re-pads under the new
            // limit.
            if (pinLength <= 5 && allowedLength == 8) {
                allowedLength = 6;
                etPincode.setInputType(InputType.TYPE_CLASS_NUMBER);
                etPincode.setText(etPincode.getText().toString().substring(0, 6));
            } else if (pinLength < 6) {
                etPincode.setInputType(InputType.TYPE_CLASS_NUMBER);

            } else {
                if (allowedLength == 8 && pinLength > 6)
                    etPincode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

            }

            // The description shows allowedLength, so it reads 8 in golden mode. Only this watcher
            // updates it.
            tvPinCodeDesc.setText(context.getString(R.string.pin_description).replace("[?]", String.valueOf(allowedLength)));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Mirrors the first watcher for the confirm field, except that it never updates the
     * description text.
     */
    private TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same normalization as the first watcher. For example, "1234--" gives "1234" with
            // pinLength 4.
            String str = s.toString().replaceAll("-", "").replaceAll("\u00A0", "").trim();
            int pinLength = str.length();

            setPinCodeBasedOnSizeConfirm(str, pinLength);

            if (str.equals(userPinCode)) {
                enableChangeButton(true);
            } else {
                validateEnteredPinConfirm(pinLength);
            }


            // Because allowedLength is shared, this reset also changes how the main field is
            // padded the next time it changes.
            if (pinLength <= 5 && allowedLength == 8) {
                allowedLength = 6;
                etConfirmpincode.setInputType(InputType.TYPE_CLASS_NUMBER);
                // The padded text is 8 characters long in golden mode, so cutting it to 6 keeps
                // the typed characters and some dashes.
                etConfirmpincode.setText(etConfirmpincode.getText().toString().substring(0, 6));
            } else if (pinLength < 6)
                etConfirmpincode.setInputType(InputType.TYPE_CLASS_NUMBER);
            else {
                if (allowedLength == 8 && pinLength > 6)
                    etConfirmpincode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Every path hides the keyboard first. The error path's Retry button sets both fields to six
     * dashes, which runs both watchers on an empty PIN and re-pads them to allowedLength.
     */
    private void showSuccessOrErrorMessage(String message, boolean isError) {
        hideKeyboardFrom(context, parentView);
        if (isError) {
            ErrorMessageModel errorMsg = new ErrorMessageModel(context.getString(R.string.pin_code), message);
            DialogUtils.showNativeDialog(context, errorMsg, context.getString(R.string.retry), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    etPincode.setText("------");
                    etConfirmpincode.setText("------");
                }
            });

        } else {
            // On the non-error path, a golden PIN that differs from the stored one returns
            // silently. Otherwise the golden-PIN congratulation dialog is shown.
            if (com.chat.android.utils.TextUtils.isGoldPin(etPincode.getText().toString()) && !etPincode.getText().toString().equals(userPinCode))
                return;
            ErrorMessageModel errorMsg = new ErrorMessageModel(context.getString(R.string.pin_code), context.getString(R.string.golden_pin_with_congrats));
            DialogUtils.showNativeDialog(context, errorMsg);
        }
    }

    /**
     * Acts only once pinLength reaches allowedLength; shorter input disables the button. At that
     * point the padding has been removed, so the raw field text is the PIN itself and can be used
     * for the cache lookups.
     */
    private void validateEnteredPin(int pinLength) {
        if (pinLength >= allowedLength) {
            boolean isGoldenPin = com.chat.android.utils.TextUtils.isGoldPin(etPincode.getText().toString());
            PincodesCacheUtility pincodesCacheUtility = PincodesCacheUtility.getInstance(context);
            // A cached, non-golden PIN is rejected with a shake and an error dialog.
            if (pincodesCacheUtility.doesPinCodeExists(etPincode.getText().toString()) && !isGoldenPin) {
                etPincode.startAnimation(shakeError());
                showSuccessOrErrorMessage(context.getString(R.string.pin_code_already_taken_updated), true);
            } else if (pincodesCacheUtility.doesPinCodeExists(etPincode.getText().toString()) && isGoldenPin && allowedLength == 6) {
                hideKeyboardFrom(context, parentView);
                allowedLength = 8;
                etPincode.setText(etPincode.getText().toString() + "--");
                ErrorMessageModel errorMsg = new ErrorMessageModel(context.getString(R.string.pin_code), context.getString(R.string.golden_pin_with_congrats));
                DialogUtils.showNativeDialog(context, errorMsg);
                etPincode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

            } else if (pincodesCacheUtility.doesPinCodeExists(etPincode.getText().toString()) && isGoldenPin && allowedLength == 8) {
                showSuccessOrErrorMessage(context.getString(R.string.pin_code_already_taken_updated), true);
                etPincode.startAnimation(shakeError());

            } else
                enableChangeButton(true);

        } else {
            enableChangeButton(false);
        }
    }

    /**
     * Same checks on the confirm field. In its golden branch, widening to 8 shows no
     * congratulation dialog. Because allowedLength is shared, the main field is padded to 8 on its
     * next change.
     */
    private void validateEnteredPinConfirm(int pinLength) {
        if (pinLength >= allowedLength) {

            boolean isGoldenPin = com.chat.android.utils.TextUtils.isGoldPin(etConfirmpincode.getText().toString());
            PincodesCacheUtility pincodesCacheUtility = PincodesCacheUtility.getInstance(context);
            if (pincodesCacheUtility.doesPinCodeExists(etConfirmpincode.getText().toString()) && !isGoldenPin) {
                etConfirmpincode.startAnimation(shakeError());
                showSuccessOrErrorMessage(context.getString(R.string.pin_code_already_taken_updated), true);
            } else if (pincodesCacheUtility.doesPinCodeExists(etConfirmpincode.getText().toString()) && isGoldenPin && allowedLength == 6) {
                hideKeyboardFrom(context, parentView);
                allowedLength = 8;
                etConfirmpincode.setText(etConfirmpincode.getText().toString() + "--");
                etConfirmpincode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            } else if (pincodesCacheUtility.doesPinCodeExists(etConfirmpincode.getText().toString()) && isGoldenPin && allowedLength == 8) {
                showSuccessOrErrorMessage(context.getString(R.string.pin_code_already_taken_updated), true);
                etConfirmpincode.startAnimation(shakeError());

            } else
                enableChangeButton(true);

        } else {
            enableChangeButton(false);
        }
    }


    /**
     * add dash to the user entered pin code to match the allowed pin length
     */


    private void setPinCodeBasedOnSize(String str, int pinLength) {
        etPincode.removeTextChangedListener(textWatcher);
        StringBuilder builder = new StringBuilder();
        if (pinLength <= allowedLength) {
            for (int i = 0; i < allowedLength - pinLength; i++) {
                builder.append("-");
            }
        } else {
            str = str.substring(0, allowedLength);
            pinLength = str.length();
        }
        SpannableStringBuilder s = new SpannableStringBuilder();
        SpannableString firstPinDigits = new SpannableString(str);
        firstPinDigits.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_22)), 0, firstPinDigits.length(), 0);
        s.append(firstPinDigits);
        SpannableString lastPinDigits = new SpannableString(builder.toString());
        lastPinDigits.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey_54)), 0, lastPinDigits.length(), 0);
        s.append(lastPinDigits);
        etPincode.setText(s, TextView.BufferType.SPANNABLE);
        // The cursor is placed just after the typed characters, so the next keystroke lands before
        // the dashes.
        etPincode.setSelection(pinLength);

        // The watcher is reattached last so that later user edits are handled again.
        etPincode.addTextChangedListener(textWatcher);
    }


    /**
     * add dash to the user entered confirm pin code to match the allowed pin length
     */


    private void setPinCodeBasedOnSizeConfirm(String str, int pinLength) {
        etConfirmpincode.removeTextChangedListener(textWatcher2);
        StringBuilder builder = new StringBuilder();
        if (pinLength <= allowedLength) {
            for (int i = 0; i < allowedLength - pinLength; i++) {
                builder.append("-");
            }
        } else {
            str = str.substring(0, allowedLength);
            pinLength = str.length();
        }
        SpannableStringBuilder s = new SpannableStringBuilder();
        SpannableString firstPinDigits = new SpannableString(str);
        firstPinDigits.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black_22)), 0, firstPinDigits.length(), 0);
        s.append(firstPinDigits);
        SpannableString lastPinDigits = new SpannableString(builder.toString());
        lastPinDigits.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.grey_54)), 0, lastPinDigits.length(), 0);
        s.append(lastPinDigits);
        etConfirmpincode.setText(s, TextView.BufferType.SPANNABLE);
        etConfirmpincode.setSelection(pinLength);

        etConfirmpincode.addTextChangedListener(textWatcher2);
    }


    /**
     * make api call to get pincodes from server
     */
    private void getPinCodesFromServer() {

        final RequestQueue requestQueue = Volley.newRequestQueue(ChangePinActivity.this);
        String pinCodeTimeStamp = StorageUtility.getDataFromPreferences(context, AppConstants.SPKeys.PIN_CODE_TIMESTAMP.getValue(), "");
        String pinCodesUrl = PIN_CODE_GET_URL;

        // Once a timestamp has been saved, it is sent inside double quotes as the timestamp query
        // value.
        if (!TextUtils.isEmpty(pinCodeTimeStamp))
            pinCodesUrl = PIN_CODE_GET_URL + "?timestamp=\"" + pinCodeTimeStamp + "\"";


        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, pinCodesUrl, null,

                // The fourth parameter Listener overrides the method onResponse() and passes
                //JSONObject as a parameter
                new Response.Listener<JSONObject>() {

                    // Takes the response from the JSON request
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Response", response.toString());
                        requestQueue.stop();

                        try {
                            // The "status" field is compared as a string, so both a numeric 1 and
                            // the text "1" pass.
                            if (response.has("status") && response.optString("status").equals("1")) {
                                if (response.has("pinCodes")) {
                                    Type type = new TypeToken<ArrayList<PinCodeModel>>() {
                                    }.getType();
                                    // optString returns the array's JSON text, which Gson parses
                                    // into PinCodeModel objects before they are stored in the
                                    // cache.
                                    ArrayList<PinCodeModel> pinCodeModels = new Gson().fromJson(response.optString("pinCodes"), type);
                                    PincodesCacheUtility.getInstance(context).savePinCodes(context, pinCodeModels);
                                }

                                // The returned timestamp is saved so the next call sends it as the
                                // query value.
                                if (response.has("timestamp")) {
                                    String timeStamp = response.optString("timestamp");
                                    StorageUtility.saveDataInPreferences(context, AppConstants.SPKeys.PIN_CODE_TIMESTAMP.getValue(), timeStamp);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("Exception", "Exception" + e);
                        }
                    }


                },

                // The final parameter overrides the method onErrorResponse() and passes VolleyError
                //as a parameter
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();

                    }
                }
        );

        // Volley.newRequestQueue has already started the queue, so adding the request sends it.
        requestQueue.add(stringRequest);

    }

    /**
     * Hides the keyboard, then sends only when online. The progress dialog and timeout are set up
     * before the event is posted, so a reply or the 45 s check always has a dialog to close.
     */
    private void changePin() {
        hideKeyboard();
        if (ConnectivityInfo.isInternetConnected(ChangePinActivity.this)) {
            showProgressDialog();
            setEventTimeout();
            JSONObject object = new JSONObject();
            try {
                object.put("from", SessionManager.getInstance(context).getCurrentUserID());
                object.put("name", username);
                // Only '-' is stripped from the field text, so the padded value "123456" is sent
                // as "123456".
                object.put("pinCode", etPincode.getText().toString().replaceAll("-", ""));
                SendMessageEvent messageEvent = new SendMessageEvent();
                messageEvent.setMessageObject(object);
                messageEvent.setEventName("changeName");
                EventBus.getDefault().post(messageEvent);
            } catch (JSONException e) {
                MyLog.e(TAG, "", e);
            }
        } else {
            // When offline, only a toast is shown; no dialog is opened and no timeout is set.
            showToast(context, getString(R.string.check_internet_connection));
        }
    }

    /**
     * The handler and runnable are created once and reused. Each call replaces any pending check
     * with a new 45000 ms (45 s) check. The failure toast shows only if the progress dialog is still visible and the
     * activity is not finishing.
     */
    private void setEventTimeout() {
        if (eventHandler == null) {
            eventHandler = new Handler();
            eventRunnable = new Runnable() {
                @Override
                public void run() {
                    Dialog progressDialog = getLoadingDialog();
                    if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
                        showToast(context, getString(R.string.call_fail_error));
                        hideProgressDialog();
                    }
                }
            };
        }
        eventHandler.removeCallbacks(eventRunnable);
        eventHandler.postDelayed(eventRunnable, 45000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent messageEvent) {
        if (messageEvent.getEventName().equalsIgnoreCase("changeName")) {
            hideProgressDialog();
            try {
                Object[] objects = messageEvent.getObjectsArray();
                // Expects the first element to be JSON text. A missing "err", "from" or "pinCode"
                // key raises JSONException, which ends in the failure toast.
                JSONObject jsonObject = new JSONObject(objects[0].toString());
                String err = jsonObject.getString("err");

                // Succeeds only when err is "0" and the reply is for this user, with ids compared
                // case-insensitively. Any other err hides the dialog and keeps the screen open
                // with no message.
                if (err.equals("0") && jsonObject.getString("from").equalsIgnoreCase(mCurrentUserId)) {
                    String pinCode = jsonObject.getString("pinCode");
                    // The old PIN is removed from the cache before the new one is saved to the
                    // session. Both databases are cleared before the screen closes.
                    PincodesCacheUtility.getInstance(context).removePinCode(userPinCode);
                    SessionManager.getInstance(context).setUserPinCode(pinCode);
                    CoreController.getContactSqliteDBintstance(context).clearDatabase();
                    CoreController.getDBInstance(context).clearDatabase();
                    finish();
                }

            } catch (JSONException e) {
                showToast(context, getString(R.string.call_fail_error));
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means replies are received only while
        // the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A reply that arrives after onStop is not delivered here, so the progress dialog is not
        // hidden by it.
        EventBus.getDefault().unregister(this);
    }

}
