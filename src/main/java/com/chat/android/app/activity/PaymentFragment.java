/*
 * Shows the current user's payment home screen, built from SessionManager and stored preferences:
 * name, PIN code with a copy button, profile picture, online-status circle and an
 * account-verification banner. onAttach stores the context first, and initViews, run from
 * onViewCreated, then uses it for every SessionManager, preference and image call. onStart
 * registers the fragment with EventBus, and onDestroy unregisters it. While registered,
 * onMessageEvent runs on the main thread and refreshes the status circle and the profile picture.
 * onResume re-reads the name and the verification flag, so changes made in screens that onClick
 * opens appear when the user comes back.
 */
package com.chat.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chat.android.R;
import com.chat.android.app.model.CashPLusUpdateUserProfileResponse_Model;
import com.chat.android.app.model.CashPlusLoginResponseModel;
import com.chat.android.app.model.PasswordResetModel;
import com.chat.android.app.model.RegisterCashPlusResponse;
import com.chat.android.app.model.VerificationPinResponseModel;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.ScimboSettingsModel;
import com.chat.android.interfaces.INetworkResponseListener;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.StorageUtility;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PaymentFragment extends Fragment implements View.OnClickListener, INetworkResponseListener {
    /**
     * Log tag used by onMessageEvent.
     */
    private static final String TAG = "ScimboSettingsFragment" + ">>";
    private ImageView ivUserProfile;
    private TextView username;
    private TextView tvPinCode;
    private ArrayList<ScimboSettingsModel> dataList = new ArrayList<>();
    private View parentView;
    /**
     * Set in onAttach. initViews, the click handlers and onMessageEvent all read it, so none of
     * them may run before the fragment is attached.
     */
    private Context mContext;
    private View statusCircle;
    private RelativeLayout rlVerifyAccount;
    private TextView tvTitleAccount;
    private TextView tvsubTitleAccount;

    private ImageView verifiedimg;
    private ImageView moveArrow;
    private SessionManager sessionManager;
    private FloatingActionButton ibPaymenticon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MyLog.d("onAttach: ");
        // This is the hosting activity, which is why onClick can cast it to Activity when
        // launching screens.
        this.mContext = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only after the layout from onCreateView exists, so every view field
        // stays null until this call.
        initViews(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment, container, false);
    }

    /**
     * Binds the views, wires the click listeners and fills the screen from session data. Its
     * verification block must come after the click listener is set on rlVerifyAccount.
     */
    private void initViews(View view) {
        parentView = view.findViewById(R.id.parent_view);
        rlVerifyAccount = view.findViewById(R.id.rl_verify_account_container);
        statusCircle = view.findViewById(R.id.status_circle);
        username = view.findViewById(R.id.username);
        tvPinCode = view.findViewById(R.id.user_pin);
        // The layout's view is a CircleImageView, but the field keeps only the ImageView type,
        // which is all the loaders here need.
        ivUserProfile = (CircleImageView) view.findViewById(R.id.userprofile);
        moveArrow = view.findViewById(R.id.moveArrow);
        verifiedimg = view.findViewById(R.id.verifiedimg);
        tvTitleAccount = view.findViewById(R.id.tvTitleAccount);
        tvsubTitleAccount = view.findViewById(R.id.tvsubTitleAccount);
        ibPaymenticon = view.findViewById(R.id.ibPaymenticon);
        RelativeLayout header = view.findViewById(R.id.header);
        View ivCopyToClipboard = view.findViewById(R.id.iv_copy_to_clipboard);
        ibPaymenticon.setOnClickListener(this);
        rlVerifyAccount.setOnClickListener(this);
        // A null SessionManager leaves the PIN text as the layout set it. Later lines call
        // getInstance or sessionManager without that check.
        sessionManager = SessionManager.getInstance(mContext);
        if (sessionManager != null) {
            String pin = sessionManager.getPinCodeOfCurrentUser();
            tvPinCode.setText(pin);
        }
        username.setText(SessionManager.getInstance(mContext).getnameOfCurrentUser());
        String firstBlock = username.getText().toString();
        username.setText(firstBlock);
        header.setOnClickListener(this);
        // Copies the text currently shown in tvPinCode, so the clipboard gets exactly what the
        // user sees.
        ivCopyToClipboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyChatUtils.copyToClipboard(mContext, tvPinCode.getText().toString());
            }
        });
        String imageURI = SessionManager.getInstance(mContext).getUserProfilePic();
        // A null or empty stored URI skips loading, and the image view keeps whatever the layout
        // gives it.
        if (imageURI != null && !imageURI.isEmpty()) {
            AppUtils.loadImage(mContext, AppUtils.getValidProfilePath(imageURI), ivUserProfile, 150, R.drawable.ic_placeholder_black);
        }

        ivUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The zoom screen gets the local profile file path from AppUtils, not the remote
                // URI used for the thumbnail.
                Intent galleryIntent = new Intent(mContext, ImageZoom.class);
                galleryIntent.putExtra("ProfilePath", AppUtils.getProfileFilePath(mContext));
                startActivity(galleryIntent);
            }
        });

        // With no saved status, the ONLINE value is used, which setOnlineStatus draws as the
        // online circle.
        String statusMsg = StorageUtility.getDataFromPreferences(mContext, AppConstants.SPKeys.ONLINE_STATUS.getValue(), AppConstants.UserStatus.ONLINE.getValue());
        setOnlineStatus(statusMsg);

        // setOnClickListener makes a view clickable, so setClickable(false) has to run after the
        // listener is set at 112. If the order were reversed, tapping the verified banner would
        // still open the PIN screen.
        if (sessionManager.getCashplusVerified()) {
            verifiedimg.setVisibility(View.VISIBLE);
            tvTitleAccount.setText(getString(R.string.account_is_verified));
            tvsubTitleAccount.setText(getString(R.string.your_account_is_verified_and_your_profile_is_updated));
            moveArrow.setVisibility(View.GONE);
            rlVerifyAccount.setClickable(false);
        }

        // For Arabic, the verify alert aligns to the end. The container is looked up in the
        // activity's view hierarchy, not in this fragment's view.
        if (StorageUtility.getDataFromPreferences(requireActivity(), "user_language", "en").equals("ar")) {
            LinearLayout layout = requireActivity().findViewById(R.id.ll_verify_alert_container);
            layout.setHorizontalGravity(Gravity.END);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so events stop reaching views that no longer
        // exist.
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice. onStart runs again after every onStop,
        // while unregistering happens only in onDestroy, so this check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);

        }
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the handler can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        String eventName = event.getEventName();
        // response starts as an empty JSONObject. If there are no objects, or the first one is not
        // a JSONObject, the exception is swallowed and handling continues with the empty object.
        JSONObject response = new JSONObject();
        try {
            Object objects[] = event.getObjectsArray();
            if (objects.length > 0)
                response = (JSONObject) objects[0];
            MyLog.d(TAG, eventName + "///response in contacts is : " + response.toString());

        } catch (Exception e) {
        }
        String currentUserID = SessionManager.getInstance(mContext).getCurrentUserID();
        // The circle is redrawn from the status stored in preferences, the same source initViews
        // reads.
        if (eventName.equalsIgnoreCase("changeOnlineStatus")) {
            try {
                String userId = "";
                if (response.has("userId"))
                    userId = response.getString("userId");
                String chatmessage = "";
                if (response.has("Status"))
                    chatmessage = response.getString("Status");
                String statusMsg = StorageUtility.getDataFromPreferences(mContext, AppConstants.SPKeys.ONLINE_STATUS.getValue(), AppConstants.UserStatus.ONLINE.getValue());
                setOnlineStatus(statusMsg);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (event.getEventName().equalsIgnoreCase("uploadImage")) {
            Object objects[] = event.getObjectsArray();
            try {
                // objects[0] is parsed again from its toString form, so a JSONObject and a JSON
                // string both work. A missing "from" or "type" key throws and is logged at 243.
                JSONObject objects1 = new JSONObject(objects[0].toString());
                Log.e(TAG, "objects" + objects1);
                String userId = objects1.getString("from");
                String type = objects1.getString("type");
                String removePhoto = null;
                if (objects1.has("removePhoto")) {
                    removePhoto = objects1.getString("removePhoto");
                }

                // Only picture updates for the signed-in user with type "single" change this
                // screen. Events about other users fall through.
                if (userId.equalsIgnoreCase(SessionManager.getInstance(mContext).getCurrentUserID())) {
                    if (type.equalsIgnoreCase("single")) {

                        // Goes on when a file is given or a removePhoto key exists. An empty file
                        // with no removePhoto does nothing.
                        if (!objects1.getString("file").equals("") || removePhoto != null) {
                            // The timestamp query makes each URL unique, so Glide's disk cache
                            // cannot return the old image for the same file. For example,
                            // "pic.jpg" becomes "pic.jpg?id=<current millis>".
                            String URI = objects1.getString("file") + "?id=" + Calendar.getInstance().getTimeInMillis();
                            String url_data = AppUtils.getValidProfilePath(URI);
                            // Only "yes", in any case, clears the stored picture and shows the
                            // placeholder. Any other removePhoto value, or none, stores the new
                            // URL and loads it.
                            if ("yes".equalsIgnoreCase(removePhoto)) {
                                SessionManager.getInstance(mContext).setUserProfilePic("");
                                ivUserProfile.setImageResource(R.drawable.ic_placeholder_black);
                            } else {
                                SessionManager.getInstance(mContext).setUserProfilePic(url_data);
                                // Loads as a Bitmap into a SimpleTarget that sets it on
                                // ivUserProfile. On failure the placeholder is shown, and
                                // DiskCacheStrategy.ALL caches both source and result.
                                Glide.with(mContext).load(AppUtils.getGlideURL(url_data, mContext)).asBitmap()
                                        .error(R.drawable.ic_placeholder_black)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap loadedImage, GlideAnimation<? super Bitmap> anim) {
                                        ivUserProfile.setImageBitmap(loadedImage);
                                    }
                                });

                            }
                        }
                    }
                }
            } catch (Exception e) {
                MyLog.e(TAG, "", e);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        username.setText(SessionManager.getInstance(mContext).getnameOfCurrentUser());
        // Same verified-state update as in initViews, repeated so that a verification finished in
        // the PIN screen shows when the user returns.
        if (sessionManager.getCashplusVerified()) {
            verifiedimg.setVisibility(View.VISIBLE);
            tvTitleAccount.setText(getString(R.string.account_is_verified));
            tvsubTitleAccount.setText(getString(R.string.your_account_is_verified_and_your_profile_is_updated));
            moveArrow.setVisibility(View.GONE);
            rlVerifyAccount.setClickable(false);
        }
    }


    /**
     * The localized status is compared, ignoring case, with the localized busy, offline and away
     * strings. Any other value, including the default ONLINE value, gets the online circle.
     */
    private void setOnlineStatus(String status) {
        // The raw status is first mapped to localized text, because the comparisons below use
        // localized string resources.
        String statusMsg = MyChatUtils.parseStatusToLocal(mContext, status);
        int drawable = statusMsg.equalsIgnoreCase(getResources().getString(R.string.busy)) ?
                R.drawable.busy_status_circle : statusMsg.equalsIgnoreCase(getResources().getString(R.string.offline)) ?
                R.drawable.offline_status_circle : statusMsg.equalsIgnoreCase(getResources().getString(R.string.away)) ?
                R.drawable.away_status_circle : R.drawable.online_status_circle;
        statusCircle.setBackgroundResource(drawable);
    }

    @Override
    public void onClick(View view) {
        // The ids come from the listeners set in initViews. The copy icon and the profile image
        // have their own anonymous listeners and never reach this switch.
        switch (view.getId()) {


            case R.id.header:
                ActivityLauncher.launchUserProfile((Activity) mContext);
                break;
            case R.id.ibPaymenticon:
                ActivityLauncher.launchPaymentContactScreen(getActivity());
                break;
            case R.id.rl_verify_account_container:
                // Reachable only while the account is unverified, since the verified state makes
                // this container unclickable.
                ActivityLauncher.launchPinActivity((Activity) mContext);

                break;
            default:
                break;
        }

    }

    @Override
    public void onNetworkResponse(boolean status, String errorMessage, String serviceContext, Object data) {

        switch (serviceContext) {
            case "CashPLusUpdateUserProfile":
                CashPLusUpdateUserProfileResponse_Model model5 = (CashPLusUpdateUserProfileResponse_Model) data;
                break;
            case "Verification":
                VerificationPinResponseModel model1 = (VerificationPinResponseModel) data;
                break;
            case "NewPassword":
                PasswordResetModel model = (PasswordResetModel) data;
                break;
            case "RegisterMobileUser":
                RegisterCashPlusResponse model2 = (RegisterCashPlusResponse) data;
                break;
            case "Login":
                CashPlusLoginResponseModel model3 = (CashPlusLoginResponseModel) data;
                break;
        }
    }
}
