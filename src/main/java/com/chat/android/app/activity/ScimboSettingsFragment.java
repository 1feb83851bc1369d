/*
 * Runs the settings screen: it shows the signed-in user's name, pin code, profile picture and
 * online-status circle, and sends taps on each settings row to other screens. Views are looked up
 * once in initViews after the layout is inflated, and onResume reads the session and preferences
 * again to refresh them. The sounds checkbox changes only after the user confirms in a Snackbar.
 * The fragment is registered on EventBus from onStart to onDestroy, and main-thread socket events
 * update the status circle and profile picture. The host context is cast to Activity and
 * CoreActivity, so it must be both.
 */
package com.chat.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.ScimboSettingsModel;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.StorageUtility;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the click listener for every settings row, the header and the sounds checkbox, and
 * onClick tells them apart by view id.
 */
public class ScimboSettingsFragment extends Fragment implements View.OnClickListener{
    private static final String TAG = "ScimboSettingsFragment" + ">>";
    private ArrayList<ScimboSettingsModel> dataList = new ArrayList<>();
    private View parentView;
    /**
     * Set in onAttach and used by every later step, including casts to Activity and CoreActivity,
     * so nothing here should run before the fragment is attached.
     */
    private Context mContext;
    private View statusCircle;
    private TextView username,tvPinCode;
    private ImageView ivUserProfile;
    private SessionManager sessionManager;
    private CheckBox cbSounds;


    public ScimboSettingsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MyLog.d("onAttach: ");
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views can only be looked up here, once the inflated hierarchy exists.
        initViews(view);
    }

    private void initViews(View view) {
        parentView = view.findViewById(R.id.parent_view);
        RelativeLayout rlAccount = (RelativeLayout) view.findViewById(R.id.rl_settings_account_container);
        RelativeLayout rlWallpaper = (RelativeLayout) view.findViewById(R.id.rl_chat_wallpaper_container);
        RelativeLayout rlTellFriend = (RelativeLayout) view.findViewById(R.id.rl_settings_tell_friend_container);
        RelativeLayout rlChangePin = (RelativeLayout) view.findViewById(R.id.rl_settings_change_pin_container);
        RelativeLayout rlLanguage = (RelativeLayout) view.findViewById(R.id.rl_settings_language);
        RelativeLayout rlNotification = (RelativeLayout) view.findViewById(R.id.rl_settings_notification_container);
        cbSounds = view.findViewById(R.id.cb_settings_sounds);
        statusCircle = view.findViewById(R.id.status_circle);
        username = (TextView)view.findViewById( R.id.username );
        tvPinCode = (TextView)view.findViewById(R.id.user_pin );
        ivUserProfile = (CircleImageView) view.findViewById(R.id.userprofile);
        RelativeLayout header = (RelativeLayout) view.findViewById( R.id.header );
        View ivCopyToClipboard = view.findViewById(R.id.iv_copy_to_clipboard);

        rlAccount.setOnClickListener(this);
        rlWallpaper.setOnClickListener(this);
        rlTellFriend.setOnClickListener(this);
        rlChangePin.setOnClickListener(this);
        rlLanguage.setOnClickListener(this);
        rlNotification.setOnClickListener(this);
        // The checkbox uses the shared onClick, so a tap goes through the confirmation flow
        // instead of being saved at once.
        cbSounds.setOnClickListener(this);

        sessionManager = SessionManager.getInstance(mContext);
        if (sessionManager != null)
            tvPinCode.setText(sessionManager.getPinCodeOfCurrentUser());

        // Sounds count as on when the preference has never been stored.
        cbSounds.setChecked(StorageUtility.getDataFromPreferences(mContext, AppConstants.SPKeys.SOUNDS.getValue(), true));
        username.setText(SessionManager.getInstance(mContext).getnameOfCurrentUser());
        String usernameText = username.getText().toString();

        username.setText(usernameText);
        header.setOnClickListener(this);
        // Copies the pin text currently shown, which onResume may have refreshed since this point.
        ivCopyToClipboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyChatUtils.copyToClipboard(mContext, tvPinCode.getText().toString());
            }
        });

        String profilePic = SessionManager.getInstance(mContext).getUserProfilePic();
        // A picture is loaded only when a path is stored, so a missing or empty path leaves the
        // layout's default image in place.
        if (profilePic != null && !profilePic.isEmpty()){
            AppUtils.loadImage(mContext, AppUtils.getValidProfilePath(profilePic), ivUserProfile, 150, R.drawable.ic_placeholder_black);
        }
        ivUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImageZoom.class);
                intent.putExtra("ProfilePath", AppUtils.getProfileFilePath(mContext));
                startActivity(intent);
            }

        });

        // The stored status is used, falling back to the ONLINE value when no status has been
        // saved yet.
        setOnlineStatus(StorageUtility.getDataFromPreferences(mContext, AppConstants.SPKeys.ONLINE_STATUS.getValue(), AppConstants.UserStatus.ONLINE.getValue()));
    }


    private void setOnlineStatus(String status) {
        // The raw status is converted to localized text first, so the comparisons below match the
        // localized string resources.
        String statusMsg = MyChatUtils.parseStatusToLocal(mContext, status);
        int resourceId;
        // The localized status is compared against the localized strings, ignoring case; any value
        // that matches none of them, including an unknown one, shows the online circle.
        if (statusMsg.equalsIgnoreCase(getResources().getString(R.string.busy))) {
            resourceId = R.drawable.busy_status_circle;
        } else if (statusMsg.equalsIgnoreCase(getResources().getString(R.string.offline))) {
            resourceId = R.drawable.offline_status_circle;
        } else if (statusMsg.equalsIgnoreCase(getResources().getString(R.string.away))) {
            resourceId = R.drawable.away_status_circle;
        } else {
            resourceId = R.drawable.online_status_circle;
        }

        statusCircle.setBackgroundResource(resourceId);
    }

    @Override
    public void onClick(View v) {
        // The account row and the header open the same user profile screen.
        switch (v.getId()) {
            case R.id.rl_settings_account_container:
            case R.id.header:
                ActivityLauncher.launchUserProfile((Activity) mContext);
                break;

            case R.id.rl_chat_wallpaper_container:
                ActivityLauncher.launchChatWallpaper((Activity) mContext);
                break;

            case R.id.rl_settings_tell_friend_container:
                ActivityLauncher.launchSharePin((Activity) mContext);
                break;

            case R.id.rl_settings_change_pin_container:
                ActivityLauncher.launchChangePin((Activity) mContext);
                break;
            case R.id.rl_settings_language:
                // The language screen gets an isFrom extra so it can tell it was opened from
                // settings.
                Intent languageintent = new Intent(mContext,LanguageActivity.class);
                languageintent.putExtra("isFrom",AppConstants.IS_FROM.SettingsFragment.toString());
                startActivity(languageintent);
                break;
            case R.id.rl_settings_notification_container:
                ActivityLauncher.launchNotification((Activity) mContext);
                break;
            case R.id.cb_settings_sounds:
                showConfirmationForNotification(v);
                break;
        }
    }


    private void showConfirmationForNotification(View v) {
        cbSounds.setChecked(!cbSounds.isChecked());
        // The message comes from the negated state after the revert, so it describes the state the
        // user would switch to.
        @SuppressLint("ShowToast") final Snackbar snackbar = Snackbar.make(v,
                !cbSounds.isChecked() ? getResources().getString(R.string.sounds_on) : getResources().getString(R.string.sounds_off), Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.RED);
        snackbar.setAction(getResources().getString(R.string.yes), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
                cbSounds.setChecked(!cbSounds.isChecked());
                // Saves the confirmed state. The preference is written only here.
                StorageUtility.saveDataInPreferences(mContext, AppConstants.SPKeys.SOUNDS.getValue(), cbSounds.isChecked());
            }
        });
        snackbar.show();
    }

    @Override
    public void onStart() {
        super.onStart();

        //register Eventbus
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((CoreActivity) mContext).hideKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //unregister Eventbus
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the pin, name and status on every resume, so changes made on screens launched
        // from here show up when the user comes back.
        if (sessionManager != null)
            tvPinCode.setText(sessionManager.getPinCodeOfCurrentUser());

        username.setText(SessionManager.getInstance(mContext).getnameOfCurrentUser());
        setOnlineStatus(StorageUtility.getDataFromPreferences(mContext, AppConstants.SPKeys.ONLINE_STATUS.getValue(), AppConstants.UserStatus.ONLINE.getValue()));
    }

    /* Socket Events Listener*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent messageEvent) {
        String eventName = messageEvent.getEventName();
        // data starts as an empty object, so the later has() checks still work when the event has
        // no objects or its first object is not a JSONObject. The resulting exceptions are caught
        // below.
        JSONObject data = new JSONObject();
        try {
            Object[] response = messageEvent.getObjectsArray();
            if (response.length > 0) data = (JSONObject) response[0];
            MyLog.d(TAG, eventName + "///response in contacts is : " + data.toString());
        } catch (Exception e) {
            //do nothing
        }

        // The returned user id is not stored or used by this call.
        SessionManager.getInstance(mContext).getCurrentUserID();

        // For a status change, the circle is redrawn from the stored preference value, not from
        // the status in the event payload.
        if (eventName.equalsIgnoreCase("changeOnlineStatus")) {
            try {
                if (data.has("userId")) data.getString("userId");
                if (data.has("Status")) data.getString("Status");
                setOnlineStatus(StorageUtility.getDataFromPreferences
                        (mContext, AppConstants.SPKeys.ONLINE_STATUS.getValue(), AppConstants.UserStatus.ONLINE.getValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (messageEvent.getEventName().equalsIgnoreCase("uploadImage")) {
            Object[] obj = messageEvent.getObjectsArray();
            try {
                // The first event object is parsed from its string form, whatever its runtime
                // type.
                JSONObject object = new JSONObject(obj[0].toString());
                Log.e(TAG, "objects" + object);
                String from = object.getString("from");
                String type = object.getString("type");
                String removephoto = null;
                if(object.has("removePhoto")){
                    removephoto =  object.getString("removePhoto");
                }

                String userId1 = SessionManager.getInstance(mContext).getCurrentUserID();
                // Only uploads sent by the current user with type single change the picture here.
                if (from.equalsIgnoreCase(userId1)) {
                    if (type.equalsIgnoreCase("single")) {
                        String file = object.getString("file");
                        // Goes on when a new file name is given or the removePhoto key exists,
                        // even if its value is not yes.
                        if (!file.equals("") || removephoto!=null) {
                            // Appending ?id= and the current milliseconds gives a new URL on each
                            // update, so a cached copy of the old picture at the same path is not
                            // reused.
                            String filePath = AppUtils.getValidProfilePath(file + "?id=" + Calendar.getInstance().getTimeInMillis());
                            // A removePhoto value of yes, in any case, clears the stored picture
                            // and shows the placeholder. Any other value stores and loads the new
                            // path.
                            if ("yes".equalsIgnoreCase(removephoto)){
                                SessionManager.getInstance(mContext).setUserProfilePic("");
                                ivUserProfile.setImageResource(R.drawable.ic_placeholder_black);
                            } else {
                                SessionManager.getInstance(mContext).setUserProfilePic(filePath);
                                // Glide loads the picture as a Bitmap and sets it through a
                                // SimpleTarget. It shows the placeholder on error and caches the
                                // image on disk.
                                Glide.with(mContext).load(AppUtils.getGlideURL(filePath,mContext)).asBitmap().error(R.drawable.ic_placeholder_black)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .dontAnimate()
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                                ivUserProfile.setImageBitmap(bitmap);
                                            }
                                        });
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A missing from, type or file key throws, and the event is logged and otherwise
                // ignored.
                MyLog.e(TAG, "", e);
            }
        }
    }
}
