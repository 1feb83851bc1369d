/*
 * Shows the signed-in user's name, pin, picture and online status above two lists, pending
 * requests and friends, and keeps them in step with the local contact database and with events
 * received over EventBus. Contacts from the database or a friendsList reply pass through
 * convertFriendsListToHeaderList, which splits them into the two field lists, and setupAdapter
 * then hands copies of those lists to the two FriendAdapters. Later server events edit the field
 * lists and adapters in place and write each changed model back to the database. A refresh starts
 * the contact service, and the refresh broadcast then reloads from the database. The receiver is
 * registered from onCreateView to onDestroy, and the EventBus subscription from onStart to
 * onDestroy.
 */
package com.chat.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chat.android.R;
import com.chat.android.app.adapter.FriendAdapter;
import com.chat.android.app.adapter.RItemAdapter;
import com.chat.android.app.callbacks.CallbackListener;
import com.chat.android.app.dialog.ChatLockPwdDialog;
import com.chat.android.app.dialog.CustomMultiTextItemsDialog;
import com.chat.android.app.model.BottomSheetModel;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.ChatLockPojo;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.MultiTextDialogPojo;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.utils.AppConstants;
import com.chat.android.utils.DialogUtils;
import com.chat.android.utils.MyChatUtils;
import com.chat.android.utils.StorageUtility;
import com.chat.android.utils.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactsFragment extends Fragment {
    private static final String TAG = ContactsFragment.class.getSimpleName() + ">>";
    /**
     * Host context, kept from onAttach. The code casts it to CoreActivity for keyboard and
     * fragment manager calls, so the host must be a CoreActivity.
     */
    private Context mContext;
    private View statusCircle;
    private Getcontactname getcontactname;
    /**
     * Adapters for the requests and friends lists. Each stays null until its entry list first has
     * entries, and initViews resets both to null so that a newly created view gets new adapters.
     */
    FriendAdapter requestsAdapter, friendsAdapter;
    private SessionManager sessionManager;
    private TextView tvUserName, tvUserPinCode;
    private ImageView ivUserProfile;
    private Menu contactMenu;
    /**
     * Set by the menu refresh. The next adapter setup shows the "contact list updated" toast once
     * and then clears this flag.
     */
    boolean refreshcontactsset = false;
    RecyclerView lvContacts, requestsRecyclerView;
    String profileImage;
    String username;
    TextView tvContact;
    EditText etSearch;

    private ImageView serach, backButton, backarrow;
    private TextView selectcontact, selectcontactmember;
    private SearchView searchView;
    private EditText mSearchEt;
    private UserInfoSession userInfoSession;
    private String uniqueCurrentID;
    private String receiverDocumentID;

    private View friendRequestContainer;
    private ImageView ivDownArrowRequests, ivDownArrowContacts;
    private TextView tvRequestsCount;
    /**
     * Full, unfiltered requests, both sent and received, as last split from the contact list. The
     * adapters get copies of this list, so a search filters only the adapter and never shrinks
     * this list. Online status updates look up their positions in this list.
     */
    private List<FriendModel> scimboRequestsEntries = new ArrayList<>();
    /**
     * Full, unfiltered friends and disabled entries. Like the requests list, it is replaced
     * wholesale by convertFriendsListToHeaderList and edited in place by the event handlers.
     */
    private List<FriendModel> scimboFriendsEntries = new ArrayList<>();
    /**
     * Number of received requests shown on the badge. Both convertFriendsListToHeaderList and
     * handleFriendRequestsCountFromStatus recompute it from zero rather than adjusting it.
     */
    private int friendRequestsCount = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    InputMethodManager inputMethodManager;
    /**
     * Time of the last database reload. loadContactsFromDB skips any reload within 20 000 ms of it
     * unless a refresh was requested; a value of 0 lets the next load through.
     */
    private long lastUpdatedMillis = 0;
    /**
     * Set by refreshContacts so that the next loadContactsFromDB ignores the 20 s window. It is
     * cleared as soon as that load starts.
     */
    private boolean isRefreshRequested = false;
    private TextView tvOnlineStatus;
    private LinearLayout tvOnlineStatusLayout;
    private ProgressBar pbLoader;
    private TextView contact_empty;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MyLog.d("onAttach: ");
        // The context is stored before any view exists, because onCreateView already uses it to
        // register the refresh receiver.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        IntentFilter filter = new IntentFilter();
        View v = inflater.inflate(R.layout.fragment_contacts, container, false);
        filter.addAction("com.nowletschat.android.contact_refresh");
        // Registered here and unregistered only in onDestroy. A refresh broadcast that arrives
        // while the fragment is stopped therefore still reloads the lists.
        mContext.registerReceiver(contactsRefreshReceiver, filter);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        userInfoSession = new UserInfoSession(mContext.getApplicationContext());
        // User info - Profile, pin, name
        ivUserProfile = view.findViewById(R.id.iv_main_profile_pic);
        tvUserName = view.findViewById(R.id.tv_main_title);
        tvUserPinCode = view.findViewById(R.id.tv_pin_code);
        View ivCopyToClipboard = view.findViewById(R.id.iv_copy_to_clipboard);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Lists to display contacts and requests
        lvContacts = view.findViewById(R.id.listContacts);
        tvContact = view.findViewById(R.id.tvContact);
        requestsRecyclerView = view.findViewById(R.id.rv_requests);
        backButton = view.findViewById(R.id.backarrow_contactsetting);
        backarrow = view.findViewById(R.id.backarrow);
        contact_empty = view.findViewById(R.id.contact_empty);
        ImageView overflow = view.findViewById(R.id.overflow);
        RelativeLayout overflowLayout = view.findViewById(R.id.overflowLayout);
        RelativeLayout r1contact = view.findViewById(R.id.r1contact);
        View newGroup = view.findViewById(R.id.newGroup);

        serach = view.findViewById(R.id.search);
        etSearch = view.findViewById(R.id.etSearch);
        selectcontact = view.findViewById(R.id.selectcontact);
        selectcontactmember = view.findViewById(R.id.selectcontactmember);

        friendRequestContainer = view.findViewById(R.id.rl_friend_request_header);
        View rlContactsContainer = view.findViewById(R.id.rl_contacts_header);
        ivDownArrowRequests = view.findViewById(R.id.iv_down_arrow_requests);
        ivDownArrowContacts = view.findViewById(R.id.iv_down_arrow_contacts);
        tvRequestsCount = view.findViewById(R.id.tv_requests_count);
        statusCircle = view.findViewById(R.id.status_circle);
        getcontactname = new Getcontactname(mContext);

        tvOnlineStatus = view.findViewById(R.id.tv_online_status);
        tvOnlineStatusLayout = view.findViewById(R.id.ll_user_status);

        // The pull gesture's spinner is stopped at once. The separate pbLoader shows progress
        // until the refresh broadcast arrives and the receiver hides it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                refreshContacts();
            }
        });
        // Treats a finger lift over the right compound drawable as a tap on a clear icon. Index 2
        // is the right drawable, which is set only once search text has been typed.
        etSearch.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (etSearch.getCompoundDrawables()[2] != null) {
                        // The hit area is the drawable's width measured in from the view's right
                        // edge. Example: with a right edge of 1000 and a 48 px icon, a lift at x
                        // 960 clears the text and one at x 900 does not.
                        if (event.getRawX() >= (etSearch.getRight() - etSearch.getCompoundDrawables()[2].getBounds().width() - 0)) {
                            etSearch.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        lvContacts.setLayoutManager(mLayoutManager);
        // Turns off nested scrolling for this list. The requests list below gets the same setting.
        lvContacts.setNestedScrollingEnabled(false);

        LinearLayoutManager requestsLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        requestsRecyclerView.setLayoutManager(requestsLayoutManager);
        requestsRecyclerView.setNestedScrollingEnabled(false);

        sessionManager = SessionManager.getInstance(mContext);
        // Current user id. The item click and the chat lock lookup join it with a friend id as
        // "userId-friendId" to form the conversation key.
        uniqueCurrentID = sessionManager.getCurrentUserID();


        String currentUserName = sessionManager.getnameOfCurrentUser();
        final String pinCode = sessionManager.getPinCodeOfCurrentUser();
        profileImage = sessionManager.getUserProfilePic();
        tvUserName.setText(currentUserName);
        tvUserPinCode.setText(pinCode);

        String mainProfilePicPath = AppUtils.getValidProfilePath(profileImage);
        // Loads the stored profile path into the header image at size 150, with the black
        // placeholder as fallback.
        AppUtils.loadImage(mContext, mainProfilePicPath, ivUserProfile, 150, R.drawable.ic_placeholder_black);

        ivUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ImageZoom.class);
                intent.putExtra("ProfilePath", AppUtils.getProfileFilePath(mContext));
                startActivity(intent);
            }
        });

        pbLoader = view.findViewById(R.id.pbLoader);
        // Below API 21, the indeterminate drawable is tinted light green through DrawableCompat
        // wrapping. From API 21 on, a SRC_IN color filter recolors it white.
        if (Build.VERSION.SDK_INT < 21) {
            Drawable wrappedDrawable = DrawableCompat.wrap(pbLoader.getIndeterminateDrawable());
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(mContext, android.R.color.holo_green_light));
            pbLoader.setIndeterminateDrawable(DrawableCompat.unwrap(wrappedDrawable));
        } else {
            pbLoader.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, R.color.white),
                    PorterDuff.Mode.SRC_IN);
        }

        // A new view needs new adapters, so both are reset. With lastUpdatedMillis at 0 the 20 s
        // window has always passed, and with no adapter the duplicate check cannot skip.
        // loadContactsFromDB therefore always rebuilds both lists here.
        requestsAdapter = null;
        friendsAdapter = null;
        lastUpdatedMillis = 0;
        loadContactsFromDB();
        // Until the first contact sync has finished, a refresh is started on top of the database
        // load.
        if (!SessionManager.getInstance(mContext).isContactSyncFinished())
            refreshContacts();

        lvContacts.addOnItemTouchListener(new RItemAdapter(mContext, lvContacts, new RItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                FriendModel item = friendsAdapter.getItem(position);
                ChatLockPojo chatLockPojo = getChatLockdetailfromDB(position);
                // A chat lock applies only when the session has the lock feature on ("1") and the
                // database holds a lock record for this conversation. Then status "1" asks for the
                // password, and any other status opens the chat directly.
                if (sessionManager != null && sessionManager.getLockChatEnabled().equals("1") && chatLockPojo != null) {
                    String status = chatLockPojo.getStatus();
                    String pwd = chatLockPojo.getPassword();
                    String convId = item.get_id();
                    // Conversation key "userId-friendId"; openUnlockChatDialog resolves it to the
                    // conversation id.
                    String concat = uniqueCurrentID.concat("-").concat(convId);
                    if (status.equals("1")) {
                        openUnlockChatDialog(concat, status, pwd, position);
                    } else {
                        getcontactname.navigateToChatviewPageforScimboModel(item);
                    }
                } else {
                    // Without a lock, an image pending on the home activity is passed to the chat
                    // and then cleared, so it is attached to one chat only. The cast requires the
                    // host to be NewHomeScreenActivty.
                    NewHomeScreenActivty activty = (NewHomeScreenActivty) getActivity();
                    String imageUri = activty.imageUri;
                    if (imageUri != null && !imageUri.equals("")) {
                        getcontactname.navigateToChatviewPageforScimboModel(item, imageUri);
                        activty.imageUri = "";
                    } else
                        getcontactname.navigateToChatviewPageforScimboModel(item);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        newGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, SelectPeopleForGroupChat.class);
                startActivity(intent);
            }
        });

        // Switches the header into search mode and narrows the friends list as the user types in
        // etSearch.
        serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchActions();
                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence cs, int start,
                                                  int before, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence cs, int start,
                                              int before, int count) {
                        if (friendsAdapter != null) {
                            // The cancel icon appears as the first character is typed. Empty text
                            // clears the filter.
                            if (cs.length() > 0) {
                                if (cs.length() == 1) {
                                    // The cancel icon is set on the first character only, since
                                    // the field already shows it for any longer text.
                                    etSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                            R.drawable.cancel_normal, 0);
                                }
                            }
                            // When user changed the Text
                            friendsAdapter.getFilter().filter(cs);
                        }
                    }
                });

                backarrow.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                // Leaving search clears the text first, which through the watcher passes empty
                // text to the filter. It then restores the normal header and hides the keyboard.
                backarrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        etSearch.getText().clear();
                        etSearch.setVisibility(View.GONE);
                        serach.setVisibility(View.VISIBLE);
                        selectcontactmember.setVisibility(View.VISIBLE);
                        selectcontact.setVisibility(View.VISIBLE);
                        backarrow.setVisibility(View.GONE);
                        backButton.setVisibility(View.VISIBLE);
                        ((CoreActivity) mContext).hideKeyboard();
                    }
                });
                ((CoreActivity) mContext).showKeyboard();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Tapping a section header shows or hides that section's list and turns its arrow.
        friendRequestContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRecyclerViewVisibility(requestsRecyclerView, ivDownArrowRequests);
            }
        });

        rlContactsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRecyclerViewVisibility(lvContacts, ivDownArrowContacts);
            }
        });

        ivCopyToClipboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<BottomSheetModel> items = new ArrayList<>();
                items.add(new BottomSheetModel(getResources().getString(R.string.copy_pin), 0));
                items.add(new BottomSheetModel(getResources().getString(R.string.share_pin), 0));

                // Bottom sheet offering to copy or share the pin. The callback returns the chosen
                // label.
                DialogUtils.showBottomSheetDialog(getContext(), "", items, new CallbackListener() {
                    @Override
                    public void callback(String text) {
                        // The choice is matched by its localized label text, so both sides read
                        // the same string resources.
                        if (text.equals(getResources().getString(R.string.copy_pin))) {
                            MyChatUtils.copyToClipboard(mContext, tvUserPinCode.getText().toString());
                        }
                        if (text.equals(getResources().getString(R.string.share_pin))) {
                            // The share text joins the deep-link line, the pin and a fixed link.
                            String shareText = getResources().getString(R.string.deep_link_text) + " " + pinCode
                                    + ".\n \nhttps://www.chatapp.example/?_branch_match_id=BRANCH_MATCH_ID&utm_medium=marketing";
                            AppUtils.share(requireActivity(), shareText);
                        }
                    }
                });
            }
        });

        // Reads the saved English status name and falls back to online when none was stored.
        String onlineStatus = StorageUtility.getDataFromPreferences(mContext, AppConstants.SPKeys.ONLINE_STATUS.getValue(), AppConstants.UserStatus.ONLINE.getValue());
        setOnlineStatus(onlineStatus);

        // The add-friend screen is opened for a result, so onActivityResult can expand the
        // requests list when the user returns.
        view.findViewById(R.id.rl_row_parent).setOnClickListener(view1 -> {
            startActivityForResult(new Intent(mContext, AddFriendActivity.class), AppConstants.RequestCodes.REQUEST_ADD_FRIEND.getCode());
        });

        tvOnlineStatusLayout.setOnClickListener(view1 -> setOnlineStatus());

    }

    /**
     * The first tap shows a tutorial dialog; its button marks the tutorial as seen in preferences
     * and opens the status picker. Later taps open the picker directly.
     */
    private void setOnlineStatus() {
        if (!StorageUtility.getDataFromPreferences(mContext, AppConstants.SPKeys.IS_TUTORIAL_FOR_STATUS_SEEN.getValue(), false)) {
            DialogUtils.showNativeDialog(mContext, getString(R.string.online_status), getString(R.string.online_status_tutorial), (dialog1, which) -> {
                dialog1.dismiss();
                StorageUtility.saveDataInPreferences(mContext, AppConstants.SPKeys.IS_TUTORIAL_FOR_STATUS_SEEN.getValue(), true);
                showDialogToChangeStatus();
            }, Gravity.CENTER);
        } else {
            showDialogToChangeStatus();
        }
    }

    /**
     * Matches the stored English status case-insensitively. Any other value keeps the online color
     * and circle, while the text still comes from parseStatusToLocal.
     */
    private void setOnlineStatus(String status) {

        String localStatus = MyChatUtils.parseStatusToLocal(mContext, status);
        int colorId = R.color.dpBorderGreen;
        int statusRes = R.drawable.online_status_circle;

        if (status.equalsIgnoreCase("Online")) {
            colorId = R.color.dpBorderGreen;
            statusRes = R.drawable.online_status_circle;

        } else if (status.equalsIgnoreCase("Busy")) {
            colorId = R.color.busy;
            statusRes = R.drawable.busy_status_circle;

        } else if (status.equalsIgnoreCase("Offline")) {
            colorId = R.color.offline;
            statusRes = R.drawable.offline_status_circle;

        } else if (status.equalsIgnoreCase("Away")) {
            colorId = R.color.away;
            statusRes = R.drawable.away_status_circle;
        }

        tvOnlineStatus.setTextColor(MyChatUtils.getColor(mContext, colorId));
        statusCircle.setBackgroundResource(statusRes);
        tvOnlineStatus.setText(localStatus);
    }

    /**
     * Item positions follow the order the items are added here: 0 Online, 1 Busy, 2 Away, 3
     * Offline. The switch in the click listener must match this order.
     */
    private void showDialogToChangeStatus() {
        List<MultiTextDialogPojo> list = new ArrayList<>();
        // Online
        MultiTextDialogPojo pojo = new MultiTextDialogPojo();
        pojo.setImageResource(R.drawable.ic_online_status);
        pojo.setLabelText(mContext.getString(R.string.online));
        list.add(pojo);
        // Busy
        pojo = new MultiTextDialogPojo();
        pojo.setImageResource(R.drawable.ic_busy_status);
        pojo.setLabelText(mContext.getString(R.string.busy));
        list.add(pojo);
        // Away
        pojo = new MultiTextDialogPojo();
        pojo.setImageResource(R.drawable.ic_away_status);
        pojo.setLabelText(mContext.getString(R.string.away));
        list.add(pojo);
        // Offline
        pojo = new MultiTextDialogPojo();
        pojo.setImageResource(R.drawable.ic_offline_status);
        pojo.setLabelText(mContext.getString(R.string.offline));
        list.add(pojo);

        CustomMultiTextItemsDialog customMultiTextItemsDialog = new CustomMultiTextItemsDialog();
        customMultiTextItemsDialog.setTitleText(getString(R.string.online_status));
        customMultiTextItemsDialog.setLabelsList(list);
        customMultiTextItemsDialog.setDialogItemClickListener(position -> {
            String status = "";
            int colorId = R.color.dpBorderGreen;
            int statusRes = R.drawable.online_status_circle;
            switch (position) {
                case 0:
                    status = "Online";
                    colorId = R.color.dpBorderGreen;
                    statusRes = R.drawable.online_status_circle;
                    break;
                case 1:
                    status = "Busy";
                    colorId = R.color.busy;
                    statusRes = R.drawable.busy_status_circle;
                    break;
                case 2:
                    status = "Away";
                    colorId = R.color.away;
                    statusRes = R.drawable.away_status_circle;
                    break;
                case 3:
                    status = "Offline";
                    colorId = R.color.offline;
                    statusRes = R.drawable.offline_status_circle;
                    break;
            }
            tvOnlineStatus.setTextColor(MyChatUtils.getColor(mContext, colorId));
            statusCircle.setBackgroundResource(statusRes);
            String localStatus = MyChatUtils.parseStatusToLocal(mContext, status);
            tvOnlineStatus.setText(localStatus);
            // The English status name is saved rather than the localized label, so
            // setOnlineStatus(String) can match it after a restart. The server receives the form
            // returned by parseStatusForServer.
            StorageUtility.saveDataInPreferences(mContext, AppConstants.SPKeys.ONLINE_STATUS.getValue(), status);
            emitOnlineStatusEvent(status);
        });

        customMultiTextItemsDialog.show((((CoreActivity) mContext).getSupportFragmentManager()), "Online Status");

    }

    /**
     * Builds {onlineStatus, userId} and posts it on the default EventBus as a "changeOnlineStatus"
     * SendMessageEvent. A JSON failure is logged, and the partly filled object is still posted.
     */
    private void emitOnlineStatusEvent(String status) {
        SendMessageEvent messageEvent = new SendMessageEvent();
        messageEvent.setEventName("changeOnlineStatus");
        String onlineStatus = MyChatUtils.parseStatusForServer(mContext, status);
        JSONObject object = new JSONObject();
        try {
            object.put("onlineStatus", onlineStatus);
            object.put("userId", SessionManager.getInstance(mContext).getCurrentUserID());
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
        MyLog.e(TAG, "emitOnlineStatusEvent : " + object);
        messageEvent.setMessageObject(object);
        EventBus.getDefault().post(messageEvent);
    }

    private void convertFriendsListToHeaderList(List<FriendModel> friendsList) {
        // Overload that also counts received requests for the badge.
        convertFriendsListToHeaderList(friendsList, true);
    }

    private void convertFriendsListToHeaderList(List<FriendModel> friendsList, boolean calculateRequests) {
        if (friendsList == null)
            return;

        // The badge count restarts at zero on every call, even when calculateRequests is false.
        friendRequestsCount = 0;
        String friends = mContext.getString(R.string.friends);
        String requests = mContext.getString(R.string.requests);

        HashMap<String, ArrayList<FriendModel>> hashMap = new HashMap<>();
        hashMap.put(requests, new ArrayList<FriendModel>());
        hashMap.put(friends, new ArrayList<FriendModel>());

        // Entries with no status or with status deleted are skipped. Friends and disabled entries
        // go to the friends group, and sent or received requests go to the requests group.
        for (FriendModel model : friendsList) {
            String headerText = "";
            String requestStatus = model.getRequestStatus();

            if (TextUtils.isEmpty(requestStatus))
                continue;

            if (requestStatus.equals(AppConstants.FriendStatus.DELETED.getValue()))
                continue;

            if (requestStatus.equals(AppConstants.FriendStatus.FRIENDS.getValue()) || requestStatus.equals(AppConstants.FriendStatus.DISABLED.getValue()))
                headerText = friends;
            else if (requestStatus.equals(AppConstants.FriendStatus.REQUEST_SENT.getValue()) || requestStatus.equals(AppConstants.FriendStatus.REQUEST_RECEIVED.getValue()))
                headerText = requests;

            if (calculateRequests && requestStatus.equals(AppConstants.FriendStatus.REQUEST_RECEIVED.getValue()))
                friendRequestsCount++;

            // Any other status leaves headerText empty, so the lookup returns null and the model
            // is added to a new list that is never stored; such entries are dropped. Example:
            // statuses friends, request received and an unknown value give one friend, one request
            // and a count of 1.
            ArrayList<FriendModel> groupMembers = hashMap.get(headerText);

            if (groupMembers == null)
                groupMembers = new ArrayList<>();

            groupMembers.add(model);
        }

        ArrayList<FriendModel> friendRequestsList = hashMap.get(requests);
        ArrayList<FriendModel> friendsInnerList = hashMap.get(friends);

        if (friendRequestsList == null)
            friendRequestsList = new ArrayList<>();

        if (friendsInnerList == null)
            friendsInnerList = new ArrayList<>();

        // Both field lists are replaced outright. setupAdapter must run afterwards for the
        // adapters to show the new contents.
        scimboRequestsEntries = friendRequestsList;
        scimboFriendsEntries = friendsInnerList;
    }

    /**
     * Sorts the list in place by first name, ignoring case, and returns that same list. A null
     * argument yields a new empty list.
     */
    private ArrayList<FriendModel> sortFriendsList(ArrayList<FriendModel> friendsList) {
        if (friendsList == null)
            friendsList = new ArrayList<>();

        Collections.sort(friendsList, new Comparator<FriendModel>() {
            @Override
            public int compare(FriendModel model1, FriendModel model2) {
                return model1.getFirstName().toLowerCase().compareTo(model2.getFirstName().toLowerCase());
            }
        });

        return friendsList;
    }

    private void setRecyclerViewVisibility(RecyclerView recyclerView, ImageView down_arrow) {
        // Toggles a list between shown and hidden. The arrow points right when the list is hidden
        // and down when it is shown.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
            down_arrow.setImageResource(R.drawable.ic_right_arrow_white);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            down_arrow.setImageResource(R.drawable.white_arrow_down);
        }
    }

    /**
     * Posts a "friendsList" SendMessageEvent carrying the current user id on the default EventBus.
     * The debug log before the put prints the object while it is still empty.
     */
    private void fetchContacts() {
        SendMessageEvent messageEvent = new SendMessageEvent();
        messageEvent.setEventName("friendsList");
        JSONObject object = new JSONObject();
        try {
            Log.d(TAG, "Contact list response: " + object.toString());
            object.put("userId", SessionManager.getInstance(mContext).getCurrentUserID());
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
        MyLog.e(TAG, "fetchContacts : " + object);
        messageEvent.setMessageObject(object);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Checks whether the two lists have the same size and the same set of elements.
     */
    private <E> boolean isDuplicateList(List<E> listA, List<E> listB) {
        // Order does not matter: [a, b] against [b, a] gives true. Element equality is whatever
        // equals and hashCode of E define, here those of FriendModel.
        Set<E> listASet = new HashSet<>(listA);
        Set<E> listBSet = new HashSet<>(listB);
        return listA.size() == listB.size() && listASet.containsAll(listBSet);
    }

    private void loadContactsFromDB() {
        long time = System.currentTimeMillis();
        long timeOutMillis = time - lastUpdatedMillis;
        // Example: a call 5 s after the last load does nothing unless refreshContacts set the
        // flag, while a call after 25 s reloads.
        if (isRefreshRequested || timeOutMillis > 20000) {
            isRefreshRequested = false;
            // The timestamp moves even when the check below finds nothing changed, which restarts
            // the 20 s window.
            lastUpdatedMillis = System.currentTimeMillis();
            ArrayList<FriendModel> friendList = CoreController.getContactSqliteDBintstance(mContext).getSavedFriendModels();
            Collections.sort(friendList, Getcontactname.nameAsComparator);
            Log.d(TAG, "loadContactsFromDB: start");

            // Requests and friends are combined before comparing, because the database returns
            // both in one list.
            List<FriendModel> currentList = new ArrayList<>();
            currentList.addAll(scimboRequestsEntries);
            currentList.addAll(scimboFriendsEntries);

            // A rebuild is skipped only when an adapter already exists. With both adapters null,
            // the lists are built even if they match.
            if (isDuplicateList(friendList, currentList) && (requestsAdapter != null || friendsAdapter != null)) {
                Log.d(TAG, "loadContactsFromDB: no need refresh");
                return;
            }
            Log.d(TAG, "loadContactsFromDB: need refresh");
            Log.d(TAG, "isDuplicateList" + isDuplicateList(friendList, currentList));
            convertFriendsListToHeaderList(friendList);
            setupAdapter();
        }
    }

    private void setupAdapterRequests() {
        MyLog.d(TAG, "ContactsTest loadContactsFromDB: size " + scimboRequestsEntries.size());
        // Sort the name
        Collections.sort(scimboRequestsEntries, Getcontactname.nameAsComparator);

        // The requests header is shown only while there is at least one request.
        if (scimboRequestsEntries.size() > 0)
            friendRequestContainer.setVisibility(View.VISIBLE);
        else
            friendRequestContainer.setVisibility(View.GONE);

        // The adapter is created on the first non-empty list and then kept. Later calls pass it a
        // fresh copy, so filtering inside the adapter cannot change scimboRequestsEntries. With no
        // adapter and an empty list, nothing is bound.
        if (requestsAdapter == null && scimboRequestsEntries.size() > 0) {
            ArrayList<FriendModel> requestsFilterdList = new ArrayList<>();
            for (FriendModel friends : scimboRequestsEntries)
                requestsFilterdList.add(friends);

            requestsAdapter = new FriendAdapter(mContext, requestsFilterdList);
            // The pool keeps up to 100 recycled rows of view type 0. Stable ids must be set before
            // setAdapter, because RecyclerView rejects changing them once the adapter has
            // observers.
            requestsRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 100);
            requestsAdapter.setHasStableIds(true);
            requestsRecyclerView.setAdapter(requestsAdapter);
        } else if (requestsAdapter != null) {
            ArrayList<FriendModel> requestsFilterdList = new ArrayList<>();
            for (FriendModel friends : scimboRequestsEntries)
                requestsFilterdList.add(friends);
            requestsAdapter.updateAdapterList(requestsFilterdList);
        }

        contact_empty.setVisibility(View.GONE);
        // When both setup methods run through setupAdapter, setupAdapterFriends overwrites this
        // count line.
        selectcontactmember.setText(scimboRequestsEntries.size() + " " + getString(R.string.Contacts));

        // The flag is cleared after the toast, so one refresh produces one toast.
        if (refreshcontactsset) {
            Toast.makeText(mContext, getString(R.string.your_contact_list_has_been_updated), Toast.LENGTH_SHORT).show();
            refreshcontactsset = false;
        }
    }

    /**
     * The badge is set first, from the count computed by convertFriendsListToHeaderList, then
     * requests, then friends. Because setupAdapterRequests clears refreshcontactsset, the update
     * toast appears once per refresh.
     */
    private void setupAdapter() {
        showRequestCount();
        setupAdapterRequests();
        setupAdapterFriends();
    }

    private void setupAdapterFriends() {
        MyLog.d(TAG, "ContactsTest loadContactsFromDB: size " + scimboFriendsEntries.size());
        // Sort the name
        Collections.sort(scimboFriendsEntries, Getcontactname.nameAsComparator);

        // Same create-once-then-update-with-a-copy pattern as the requests list, applied to
        // lvContacts.
        if (friendsAdapter == null && scimboFriendsEntries.size() > 0) {
            ArrayList<FriendModel> friendsFilterdList = new ArrayList<>();
            for (FriendModel friends : scimboFriendsEntries)
                friendsFilterdList.add(friends);

            friendsAdapter = new FriendAdapter(mContext, friendsFilterdList);
            lvContacts.getRecycledViewPool().setMaxRecycledViews(0, 100);
            friendsAdapter.setHasStableIds(true);
            lvContacts.setAdapter(friendsAdapter);
        } else if (friendsAdapter != null) {
            ArrayList<FriendModel> friendsFilterdList = new ArrayList<>();
            for (FriendModel friends : scimboFriendsEntries)
                friendsFilterdList.add(friends);
            friendsAdapter.updateAdapterList(friendsFilterdList);
        }
        // The friends list is made visible on every setup, even when it is empty. This undoes
        // setRvVisibilityWithSize hiding it after it emptied.
        lvContacts.setVisibility(View.VISIBLE);
        contact_empty.setVisibility(View.GONE);
        selectcontactmember.setText(scimboFriendsEntries.size() + " " + getString(R.string.Contacts));
        // The header shows the localized label with the count, for example "Contacts(12)".
        tvContact.setText(getString(R.string.contacts) + "(" + scimboFriendsEntries.size() + ")");

        if (refreshcontactsset) {
            Toast.makeText(mContext, getString(R.string.your_contact_list_has_been_updated), Toast.LENGTH_SHORT).show();
            refreshcontactsset = false;
        }
    }

    /**
     * The badge here counts the received requests in the requests list. The arguments do
     * not change the result.
     */
    private void handleFriendRequestsCountFromStatus(String status, int requestSent, int requestRecevied) {

        // A null list is replaced with an empty one, so the count below becomes 0 and the badge
        // hides.
        if (scimboRequestsEntries == null) {
            scimboRequestsEntries = new ArrayList<>();
        }

        friendRequestsCount = 0;
        for (FriendModel model : scimboRequestsEntries)
            if (AppConstants.FriendStatus.REQUEST_RECEIVED.getValue().equals(model.getRequestStatus()))
                friendRequestsCount++;

        // Only the badge is updated here; the lists and adapters are left untouched.
        showRequestCount();
    }

    private void showRequestCount() {
        // The badge is hidden at zero, but its text is set in both cases.
        if (friendRequestsCount == 0) {
            tvRequestsCount.setVisibility(View.GONE);
        } else {
            tvRequestsCount.setVisibility(View.VISIBLE);
        }

        tvRequestsCount.setText(String.valueOf(friendRequestsCount));
    }

    /**
     * Handles an "uploadImage" event. For the current user's own single profile, it updates the
     * stored picture and the header image; for anyone else, it rebinds that person's row.
     */
    private void updateFriendProfileImage(ReceviceMessageEvent messageEvent) {
        Object[] objects = messageEvent.getObjectsArray();
        JSONObject object;
        try {
            object = new JSONObject(objects[0].toString());
            Log.e(TAG, "objects" + object);
            String from = object.getString("from");
            String type = object.getString("type");
            String removePhoto = null;
            if (object.has("removePhoto"))
                removePhoto = object.getString("removePhoto");
            if (from.equalsIgnoreCase(SessionManager.getInstance(mContext).getCurrentUserID()) && type.equalsIgnoreCase("single")) {
                // Runs when a new file path arrives or when any removePhoto field is present. Only
                // the value "yes" clears the picture; any other value loads the file path.
                if (!object.getString("file").equals("") || removePhoto != null) {
                    String base64 = object.getString("file");
                    // A millisecond timestamp is appended as an id query, so each upload gets a
                    // distinct URL string.
                    String str = Calendar.getInstance().getTimeInMillis() + "";

                    String profileImageUrl = base64 + "?id=" + str;
                    profileImageUrl = AppUtils.getValidProfilePath(profileImageUrl);
                    if ("yes".equalsIgnoreCase(removePhoto)) {
                        SessionManager session = SessionManager.getInstance(mContext);
                        session.setUserProfilePic("");
                        ivUserProfile.setImageResource(R.drawable.ic_placeholder_black);
                    } else {
                        SessionManager.getInstance(mContext).setUserProfilePic(profileImageUrl);

                        // Loads the picture as a bitmap into a SimpleTarget and sets it on the
                        // header image, using the placeholder on error.
                        Glide.with(mContext).load(AppUtils.getGlideURL(profileImageUrl, mContext)).asBitmap().error(R.drawable.ic_placeholder_black).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                ivUserProfile.setImageBitmap(resource);
                            }
                        });
                    }
                }
            } else {
                // Another user's update: the payload is parsed again and, for single chats, the
                // first row matching the sender is rebound. Requests are searched before friends.
                Object[] objectsArray = messageEvent.getObjectsArray();
                JSONObject objectProfileImg;
                try {
                    objectProfileImg = new JSONObject(objectsArray[0].toString());
                    String frm = objectProfileImg.getString("from");
                    String mtype = objectProfileImg.getString("type");
                    if (mtype.equalsIgnoreCase("single")) {
                        boolean updated = updateProfileImageInList(scimboRequestsEntries, requestsAdapter, frm);
                        if (!updated) {
                            updateProfileImageInList(scimboFriendsEntries, friendsAdapter, frm);
                        }
                    }
                } catch (Exception e) {
                    MyLog.e(TAG, "updateProfileImage: ", e);
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Scans in order and rebinds the first entry whose id matches case-insensitively, returning
     * true. The position is the index in the field list passed in.
     */
    private boolean updateProfileImageInList(List<FriendModel> scimboFriendsEntries, FriendAdapter adapter, String frm) {
        int position = 0;
        for (FriendModel item : scimboFriendsEntries) {
            if (item.get_id().equalsIgnoreCase(frm)) {
                if (item.get_id().equalsIgnoreCase(frm)) {
                    adapter.notifyItemChanged(position);
                    return true;
                }
            }
            position++;
        }
        return false;
    }

    private void showSearchActions() {
        // Hides the title, count and search icon, shows the search field and focuses it.
        backarrow.setVisibility(View.VISIBLE);
        serach.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        selectcontact.setVisibility(View.GONE);
        selectcontactmember.setVisibility(View.GONE);
        etSearch.setVisibility(View.VISIBLE);
        etSearch.requestFocus();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        contactMenu = menu;
        // Inflates the new_chat menu and wires its search view to filter both adapters.
        inflater.inflate(R.menu.new_chat, menu);

        MenuItem searchItem = menu.findItem(R.id.contacts_searchIcon);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query only drops focus; filtering still runs with the empty text.
                if (query.equals("") && query.isEmpty()) {
                    searchView.clearFocus();
                }
                // Without a requests adapter, setupAdapterRequests runs instead, creating an
                // adapter if requests now exist.
                if (requestsAdapter != null) {
                    requestsAdapter.getFilter().filter(query);
                } else {
                    setupAdapterRequests();
                }
                if (friendsAdapter != null) {
                    friendsAdapter.getFilter().filter(query);
                }
                // After a submit, the search view collapses and its query is cleared.
                searchView.setIconifiedByDefault(true);
                searchView.setIconified(true);
                searchView.setQuery("", false);
                searchView.clearFocus();
                // Returning false lets the search view also perform its default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("") && newText.isEmpty()) {
                    searchView.clearFocus();
                }
                if (requestsAdapter != null) {
                    requestsAdapter.getFilter().filter(newText);
                }
                if (friendsAdapter != null) {
                    friendsAdapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        // The search view starts collapsed, with an empty query and no focus.
        searchView.setIconifiedByDefault(true);
        searchView.setQuery("", false);
        searchView.clearFocus();
        searchView.setIconified(true);
        // Sets the query text and hint to white. It then uses reflection to set TextView's cursor
        // drawable resource to 0, which draws the cursor in the text color. Any failure, such as a
        // missing field, is caught and printed.
        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        try {
            searchTextView.setTextColor(getResources().getColor(R.color.white));
            searchTextView.setHintTextColor(getResources().getColor(R.color.white));
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        ((CoreActivity) mContext).hideKeyboard();

        int itemId = item.getItemId();
        if (itemId == R.id.chats_contactIcon) {
            startActivityForResult(new Intent(mContext, AddFriendActivity.class), AppConstants.RequestCodes.REQUEST_ADD_FRIEND.getCode());

        } else if (itemId == R.id.menuaboutHelp) {
            ActivityLauncher.launchAbouthelp((Activity) mContext);

        } else if (itemId == R.id.menucontacts) {
            // Opens the system contacts app through a VIEW intent on the legacy people URI.
            Uri uri = Uri.parse("content://contacts/people/");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);

        } else if (itemId == R.id.menurefresh) {
            // A refresh needs an active network. refreshcontactsset is set after the refresh
            // starts, so the adapter setup that follows the reload shows the update toast.
            if (isNetworkConnected()) {
                refreshContacts();
                refreshcontactsset = true;
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.check_your_internet_connection), Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == R.id.menuinvitefriends) {
            AppUtils.shareApp(mContext);

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any active network counts, whether or not it actually reaches the server.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    /**
     * Sets isRefreshRequested so the next loadContactsFromDB, run by the refresh receiver, ignores
     * the 20 s window. It also shows the loader, which the receiver hides.
     */
    private void refreshContacts() {
        isRefreshRequested = true;
        MyLog.d(TAG, "ContactsTest refreshContacts CLICK: ");
        pbLoader.setVisibility(View.VISIBLE);
        ScimboContactsService.bindContactService(mContext, true);
    }


    /**
     * Opens the password dialog for a locked chat. Its arguments carry the friend, the
     * conversation id resolved from "userId-friendId", the stored password and page "chatlist".
     * The status argument is fixed to "1", the only status with which this method is called.
     */
    private void openUnlockChatDialog(String milestoneConvId, String status, String pwd, int position) {

        String receiverDocumentID = userInfoSession.getChatConvId(milestoneConvId);
        ChatLockPwdDialog chatLockPwdDialog = new ChatLockPwdDialog();
        chatLockPwdDialog.setTextLabel1(getResources().getString(R.string.enter_your_pwd_label));
        chatLockPwdDialog.setEditTextdata(getResources().getString(R.string.hint_newPwd));
        chatLockPwdDialog.setforgotpwdlabel(getResources().getString(R.string.forgotChatpwd));
        chatLockPwdDialog.setHeader(getResources().getString(R.string.unlock_chat));
        chatLockPwdDialog.setButtonText(getResources().getString(R.string.unlock));
        Bundle bundle = new Bundle();
        bundle.putSerializable("socketitems", friendsAdapter.getItem(position));
        bundle.putString("convID", receiverDocumentID);
        bundle.putString("status", "1");
        bundle.putString("pwd", pwd);
        bundle.putString("page", "chatlist");
        bundle.putString("type", "single");
        bundle.putString("from", uniqueCurrentID);
        chatLockPwdDialog.setArguments(bundle);
        chatLockPwdDialog.show(getChildFragmentManager(), "chatunLock");
    }

    /**
     * Resolves "userId-friendId" to a conversation id, then to the receiver's document id, and
     * looks up the single-chat lock record. Returns null when the adapter has no item at the
     * position.
     */
    private ChatLockPojo getChatLockdetailfromDB(int position) {

        // Get Milestone conv ID
        FriendModel friendModel = friendsAdapter.getItem(position);
        if (friendModel == null)
            return null;

        String convId = friendModel.get_id();
        String milestoneConvId = uniqueCurrentID.concat("-").concat(convId);
        // Get DB controller instance
        MessageDbController db = CoreController.getDBInstance(mContext);
        ChatLockPojo chatLockPojo = null;

        String receiverUserID = userInfoSession.getChatConvId(milestoneConvId);
        String receiverDocumentID = userInfoSession.getReceiverIdByConvId(receiverUserID);
        String chatType = "single";
        chatLockPojo = db.getChatLockData(receiverDocumentID, chatType);
        return chatLockPojo;
    }

    /**
     * Dispatches server events on the main thread by name, compared case-insensitively. Each
     * branch parses the response, edits the field lists and adapters, and writes the changed
     * friends to the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent messageEvent) {
        String eventName = messageEvent.getEventName();
        JSONObject response = new JSONObject();
        try {
            // The first payload object is taken as the response. With no payload, the empty object
            // stays, so branches that read "err" throw and their catch blocks take over.
            Object[] objects = messageEvent.getObjectsArray();
            if (objects.length > 0)
                response = (JSONObject) objects[0];

            MyLog.d(TAG, eventName + "///response in contacts is : " + response.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String currentUserID = SessionManager.getInstance(mContext).getCurrentUserID();

        if ("sc_contacts".equalsIgnoreCase(messageEvent.getEventName()) ||
                eventName.equalsIgnoreCase("sc_get_user_Details")) {
            // Contact sync events need no handling here

        } else if (eventName.equalsIgnoreCase("friendsList")) {
            // A successful reply replaces everything. The lists are split and rebound, then
            // removeAllFriends runs on the contact database and each returned friend is written
            // back.
            try {
                int errNumber = response.getInt("err");
                if (errNumber == 0) {
                    JSONArray friendsArrayResult = response.getJSONArray("friends");
                    List<FriendModel> friendsList = FriendModel.parseJSON(friendsArrayResult);
                    Log.d(TAG, "Friends List: " + friendsArrayResult.toString());
                    convertFriendsListToHeaderList(friendsList);
                    setupAdapter();
                    ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(mContext);
                    contactDB_sqlite.removeAllFriends();
                    for (FriendModel friendModel : friendsList) {
                        String fId = friendModel.get_id();
                        contactDB_sqlite.updateUserDetails(fId, friendModel);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventName.equalsIgnoreCase("acceptFriendRequest")) {
            // Accepting moves the user from requests to friends, stores the new state and recounts
            // the badge. A non-zero err shows the server message instead.
            try {
                JSONObject friendDetails = response.getJSONObject("friends");
                FriendModel friendModel = FriendModel.parseJSON(friendDetails);
                String friendId = friendModel.get_id();

                int errNumber = response.getInt("err");
                String message = response.getString("message");
                if (errNumber != 0) {
                    CoreActivity.showToast(mContext, message);
                    return;
                }

                // An event about the current user's own id changes nothing in the lists.
                if (friendId.equals(currentUserID))
                    return;

                ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(mContext);
                contactDB_sqlite.updateUserDetails(friendModel.get_id(), friendModel);
                removeModelFromList(scimboRequestsEntries, requestsAdapter, friendModel, true);
                addModelToList(scimboFriendsEntries, friendsAdapter, friendModel, false);
                String status = friendModel.getRequestStatus();
                handleFriendRequestsCountFromStatus(status, 0, 1);
                if (scimboRequestsEntries.size() > 0)
                    friendRequestContainer.setVisibility(View.VISIBLE);
                else
                    friendRequestContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventName.equalsIgnoreCase("deleteFriendRequest")) {
            // A deleted request is removed from requests only. The database row keeps the status
            // from the reply, and the badge is recounted.
            try {
                JSONObject friendsArrayResult = response.getJSONObject("friends");
                FriendModel friendModel = FriendModel.parseJSON(friendsArrayResult);
                int errNumber = response.getInt("err");

                String message = response.getString("message");
                String friendId = friendModel.get_id();

                if (errNumber != 0) {
                    CoreActivity.showToast(mContext, message);
                    return;
                }

                if (friendId.equals(currentUserID))
                    return;

                ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(mContext);
                contactDB_sqlite.updateUserDetails(friendModel.get_id(), friendModel);
                removeModelFromList(scimboRequestsEntries, requestsAdapter, friendModel, true);

                String status = friendModel.getRequestStatus();
                handleFriendRequestsCountFromStatus(status, 0, 1);
                if (scimboRequestsEntries.size() > 0)
                    friendRequestContainer.setVisibility(View.VISIBLE);
                else
                    friendRequestContainer.setVisibility(View.GONE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventName.equalsIgnoreCase("sendFriendRequest")) {
            // A sent request moves the user from friends into requests. The badge is recounted
            // only when the status is request received; when requests exist, the header shows and
            // the requests list toggles.
            try {
                JSONObject friendsArrayResult = response.getJSONObject("friends");
                FriendModel friendModel = FriendModel.parseJSON(friendsArrayResult);
                int errNumber = response.getInt("err");
                String message = response.getString("message");
                String friendId = friendModel.get_id();

                if (errNumber != 0) {
                    CoreActivity.showToast(mContext, message);
                    return;
                }

                if (friendId.equals(currentUserID))
                    return;

                ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(mContext);
                contactDB_sqlite.updateUserDetails(friendModel.get_id(), friendModel);
                removeModelFromList(scimboFriendsEntries, friendsAdapter, friendModel, false);
                addModelToList(scimboRequestsEntries, requestsAdapter, friendModel, true);

                String status = friendModel.getRequestStatus();
                if (status.equals(AppConstants.FriendStatus.REQUEST_RECEIVED.getValue()))
                    handleFriendRequestsCountFromStatus(friendModel.getStatus(), 1, 0);
                if (scimboRequestsEntries.size() > 0) {
                    friendRequestContainer.setVisibility(View.VISIBLE);
                    setRecyclerViewVisibility(requestsRecyclerView, ivDownArrowRequests);
                } else
                    friendRequestContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventName.equalsIgnoreCase("unfriendUser")) {
            // Unfriending removes the user from both lists and stores the reply's state. A
            // non-zero err returns without a toast.
            try {
                JSONObject friendsArrayResult = response.getJSONObject("friends");
                FriendModel friendModel = FriendModel.parseJSON(friendsArrayResult);
                int errNumber = response.getInt("err");
                String friendId = friendModel.get_id();

                if (errNumber != 0)
                    return;

                if (friendId.equals(currentUserID))
                    return;

                removeModelFromList(scimboFriendsEntries, friendsAdapter, friendModel, false);
                removeModelFromList(scimboRequestsEntries, requestsAdapter, friendModel, true);

                ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(mContext);
                contactDB_sqlite.updateUserDetails(friendModel.get_id(), friendModel);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventName.equalsIgnoreCase("realTimeOnlineStatus")) {
            // Updates the online status of a listed user. Empty ids and the current user's own id
            // are ignored.
            try {
                String userId = "";
                String status = "";
                if (response.has("userId"))
                    userId = response.getString("userId");
                if (response.has("Status"))
                    status = response.getString("Status");

                if (!TextUtils.isEmpty(userId) && !currentUserID.equalsIgnoreCase(userId)) {
                    updateFriendModel(userId, status);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (messageEvent.getEventName().equalsIgnoreCase("changeName")) {
            // Here err is compared as the string "0". For another user whose stored pin differs
            // from the new one, the stored details are written back and the user is removed from
            // both lists. For the current user, the header name and pin change. Any successful
            // event ends with refreshContacts.
            try {
                Object[] objects = messageEvent.getObjectsArray();
                JSONObject object = new JSONObject(objects[0].toString());
                if (object.getString("err").equals("0")) {
                    String from = object.getString("from");
                    String name = object.getString("name");
                    String pinCode = object.getString("pinCode");
                    if (!from.equals(SessionManager.getInstance(mContext).getCurrentUserID())) {
                        ContactDB_Sqlite contactDB_sqlite = CoreController.getContactSqliteDBintstance(mContext);
                        FriendModel friendDetails = contactDB_sqlite.getFriendDetails(from);

                        if (friendDetails != null) {
                            String existingPinCode = friendDetails.getPinCode();
                            if (!TextUtils.isEmpty(existingPinCode) && !existingPinCode.equals(pinCode)) {
                                contactDB_sqlite.updateUserDetails(friendDetails.get_id(), friendDetails);
                                removeModelFromList(scimboRequestsEntries, requestsAdapter, friendDetails, true);
                                removeModelFromList(scimboFriendsEntries, friendsAdapter, friendDetails, false);
                            }
                        }
                    } else {
                        tvUserName.setText(name);
                        tvUserPinCode.setText(pinCode);
                    }
                    refreshContacts();
                }

            } catch (JSONException e) {
                // Only JSON errors are caught in this branch; they show the call failure toast.
                CoreActivity.showToast(mContext, getString(R.string.call_fail_error));
                e.printStackTrace();
            }

        } else if (messageEvent.getEventName().equalsIgnoreCase("uploadImage")) {
            updateFriendProfileImage(messageEvent);
        }
    }

    /**
     * Requests are searched first, and a user found there is not looked for in friends.
     */
    private void updateFriendModel(String userId, String status) {
        // Search from requests list
        int position = getFriendModelFromList(scimboRequestsEntries, userId);
        if (position > -1) {
            updateListAndAdapter(position, status, scimboRequestsEntries, requestsAdapter);
            return;
        }
        // Search from friends list
        position = getFriendModelFromList(scimboFriendsEntries, userId);
        if (position > -1) {
            updateListAndAdapter(position, status, scimboFriendsEntries, friendsAdapter);
        }

    }

    /**
     * Case-insensitive linear search by id. Returns the index of the first match or -1.
     */
    private int getFriendModelFromList(List<FriendModel> list, String userId) {
        int position = 0;
        for (FriendModel model : list) {
            if (model.get_id().equalsIgnoreCase(userId))
                return position;

            position++;
        }
        return -1;
    }

    /**
     * The position comes from the field list, whose full model is changed (a search leaves the
     * adapter showing filtered copies) and then written back to the database.
     */
    private void updateListAndAdapter(int position, String status, List<FriendModel> list, FriendAdapter adapter) {
        FriendModel friendModel = list.get(position);

        if (friendModel == null)
            return;

        friendModel.setOnlineStatus(status);
        adapter.notifyItemChanged(position);
        ContactDB_Sqlite contactSqliteDBintstance = CoreController.getContactSqliteDBintstance(mContext);
        contactSqliteDBintstance.updateUserDetails(friendModel.get_id(), friendModel);
    }

    private void removeModelFromList(List<FriendModel> list, FriendAdapter adapter, FriendModel friendModel, boolean forRequests) {
        // Removes only the first entry with a matching id (case-insensitive) from the field list
        // and from its adapter. Null or empty lists return at once.
        if (list == null || list.size() == 0)
            return;

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            FriendModel model = (FriendModel) iterator.next();
            if (model.get_id().equalsIgnoreCase(friendModel.get_id())) {
                iterator.remove();
                adapter.removeFriend(model);
                adapter.notifyDataSetChanged();
                // Lists that have just become empty are hidden.
                setRvVisibilityWithSize();
                if (!forRequests)
                    tvContact.setText("Contacts(" + scimboFriendsEntries.size() + ")");

                return;
            }
        }
    }

    /**
     * Hides each list whose field list is empty. This method never shows a list again;
     * setupAdapterFriends and expandAddFriendView do that.
     */
    private void setRvVisibilityWithSize() {
        if (scimboRequestsEntries.size() == 0)
            requestsRecyclerView.setVisibility(View.GONE);

        if (scimboFriendsEntries.size() == 0)
            lvContacts.setVisibility(View.GONE);
    }

    /**
     * If an entry with the same id exists (case-insensitive), it is replaced in place and the
     * adapter gets a copy of the list, with no re-sort. Otherwise the entry is appended and the list is sorted
     * by name.
     */
    private void addModelToList(List<FriendModel> list, FriendAdapter adapter, FriendModel friendModel, boolean forRequests) {
        if (list == null)
            return;
        int position = 0;
        // Check, is exist
        for (FriendModel model : list) {
            if (model.get_id().equalsIgnoreCase(friendModel.get_id())) {
                list.set(position, friendModel);
                // The replace path hands the adapter a copy and skips sorting.
                adapter.updateAdapterList(new ArrayList<>(list));
                return;
            }
            position++;
        }
        list.add(friendModel);
        if (!forRequests)
            tvContact.setText("Contacts (" + scimboFriendsEntries.size() + ")");

        Collections.sort(list, Getcontactname.nameAsComparator);
        // Has no chats
        if (adapter == null)
            setupAdapter();
        else {
            // Unlike the replace path above, this passes the sorted field list itself, not a copy.
            adapter.updateAdapterList(list);
            if (!forRequests)
                lvContacts.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice. onStart runs again after each
        // onStop, while unregistering happens only in onDestroy, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the fragment leaves the screen.
        super.onStop();
        ((CoreActivity) mContext).hideKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((CoreActivity) mContext).hideKeyboard();
        // Balances the receiver registered in onCreateView and the EventBus registration from
        // onStart.
        mContext.unregisterReceiver(contactsRefreshReceiver);
        EventBus.getDefault().unregister(this);
    }

    private ContactsRefreshReceiver contactsRefreshReceiver = new ContactsRefreshReceiver() {

        // After the superclass's handling, hides both progress indicators and reloads from the
        // database. The reload respects the 20 s window unless refreshContacts set its flag.
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            pbLoader.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            loadContactsFromDB();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the add-friend screen, including a cancel, expands the requests list.
        if (requestCode == AppConstants.RequestCodes.REQUEST_ADD_FRIEND.getCode()) {
            expandAddFriendView();
        }
    }

    private void expandAddFriendView() {
        // Shows the requests list and points its arrow down, whatever its previous state.
        requestsRecyclerView.setVisibility(View.VISIBLE);
        ivDownArrowRequests.setImageResource(R.drawable.white_arrow_down);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the name and pin from the session on every resume, so changes made on other
        // screens appear here.
        if (sessionManager != null) {
            tvUserPinCode.setText(sessionManager.getPinCodeOfCurrentUser());
        }
        tvUserName.setText(SessionManager.getInstance(mContext).getnameOfCurrentUser());
    }
}
