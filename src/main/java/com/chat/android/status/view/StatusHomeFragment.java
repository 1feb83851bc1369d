/*
 * Shows the status home screen: the user's own status tile and three lists of other contacts'
 * statuses (recent, fully viewed and muted), all read from the local status database.
 * onViewCreated wires the views. onResume deletes old statuses, redraws the own-status tile,
 * rebuilds the three adapters through refreshStatus and asks the socket layer for history, a full
 * fetch and pending uploads. Between onStart and onStop, socket replies arrive as
 * ReceviceMessageEvents on the main thread; each handler updates the database directly or through
 * StatusUtil and usually ends in refreshStatus. Search text is pushed into the three adapters'
 * filters, and the adapters report back through onItemClick, which shows or hides each section.
 */
package com.chat.android.status.view;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.activity.NewHomeScreenActivty;
import com.chat.android.app.dialog.CommonAlertDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.WhatsappStatusCircle;
import com.chat.android.app.widget.CircleImageView;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.connectivity.NetworkChangeReceiver;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.uploadtoserver.FileUploadDownloadManager;
import com.chat.android.status.controller.SharedPrefUtil;
import com.chat.android.status.controller.StatusData;
import com.chat.android.status.controller.StatusSocketEvents;
import com.chat.android.status.controller.StatusUploadUtil;
import com.chat.android.status.controller.StatusUtil;
import com.chat.android.status.controller.interfaces.MyInternetListener;
import com.chat.android.status.controller.interfaces.OnListClickListener;
import com.chat.android.status.model.StatusModel;
import com.chat.android.status.view.activity.MyStatusListActivity;
import com.chat.android.status.view.activity.StatusAddActivity;
import com.chat.android.status.view.activity.StatusPrivacyActivity;
import com.chat.android.status.view.activity.StatusViewActivity;
import com.chat.android.status.view.adapter.StatusAdapter;
import com.chat.android.textstatus.CircleView.CircularStatusView;
import com.chat.android.textstatus.TextStatusActivity;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment passes itself as the row listener to every StatusAdapter, as the click listener for
 * its own views, as the network listener and as the listener for the mute/unmute dialog, so all of
 * those callbacks land in this class.
 */
public class StatusHomeFragment extends Fragment implements OnListClickListener, View.OnClickListener, MyInternetListener, CommonAlertDialog.DialogListener {

    private static final String TAG = StatusHomeFragment.class.getSimpleName();
    /**
     * Request code for the combined camera and storage permission request made from
     * requestPermission.
     */
    private static final int STATUS_RUNTIME_PERMISSION_CODE = 10;
    private static final int SEARCH_VISIBLITY_DELAY = 200;

    private ImageView ivMyStatusDetail, ivStatusAddSmallIcon;
    private AutoCompleteTextView searchTextView;
    /**
     * All three adapters are replaced on every refreshStatus. They stay null until the first
     * refresh in onResume, and setSearchResult needs them to exist before a non-empty query
     * arrives.
     */
    private StatusAdapter adapterRecent, adapterViewed, adapterMute;
    private String from;

    private String profileImage = "https://www.thefamouspeople.com/profiles/thumbs/sundar-pichai-1.jpg";
    private TextView tvMyStatusDesc, tvRecentUpdatesTitle, tvViewedUpdatesTitle, tvMuteListTitle, tvSearchEmptyMsg;
    private RecyclerView mRvRecent, mRvViewed, mRvMuteList;
    private Handler mHandler;
    private WhatsappStatusCircle whatsappStatusCircleView;
    private CircleImageView ivMyStatus;
    private SessionManager sessionManager;
    private String currentUserName;
    /**
     * Cached results of checkMyStatusAvailable: the count of the current user's own statuses and
     * whether that count is above zero.
     */
    private boolean isMyStatusAvailable = false;
    private int myTotalStatusCount = 0;
    /**
     * isNetworkFailed is set on a disconnect. appOpen is true only between onResume and onPause.
     * networkAvailable combines the two to spot a reconnect while the screen is in front.
     */
    private boolean isNetworkFailed = false, appOpen;
    private SearchView searchView;
    private View myStatusContainer;
    private CircularStatusView circular_status_view;
    private TextView text_status_caption;

    /**
     * Section keys shared by getOtherStatus, the adapters and onItemClick; each key picks one
     * title and one RecyclerView.
     */
    public static final String TYPE_RECENT = "type_recent";
    public static final String TYPE_VIEWED = "type_viewed";
    public static final String TYPE_MUTED = "type_muted";

    /**
     * Registered for connectivity broadcasts in onStart and unregistered in onStop, so it only
     * reports while the fragment is started.
     */
    private NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();

    private RelativeLayout status_text_layout;
    private de.hdodenhof.circleimageview.CircleImageView status_text_image;


    private ContactDB_Sqlite contactDB_sqlite;
    private String mCurrentUserId;
    private FileUploadDownloadManager fileUploadDownloadMgnr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_status_home, container, false);
    }


    @Override
    public void onStart() {
        super.onStart();
        MyLog.d(TAG, "onStart: performance");
        // Registration here is paired with the unregister in onStop, so socket events reach
        // onMessageEvent only while started. EventBus rejects a second register of the same
        // subscriber, and the pairing prevents that.
        EventBus.getDefault().register(this);
        registerNetworkReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Both must be undone here. Otherwise events and broadcasts would keep arriving at a
        // stopped fragment, and the next onStart would register a second time.
        EventBus.getDefault().unregister(this);
        unRegisterReceiver();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MyLog.d(TAG, "onViewCreated: ");
        sessionManager = SessionManager.getInstance(getActivity());
        mHandler = new Handler();
        contactDB_sqlite = new ContactDB_Sqlite(getActivity());
        // from and mCurrentUserId both hold the current user id. mCurrentUserId is the one used
        // below and is read again from the session when a status ack arrives.
        from = sessionManager.getCurrentUserID();
        currentUserName = sessionManager.getnameOfCurrentUser();
        mCurrentUserId = sessionManager.getCurrentUserID();
        MyLog.d(TAG, "onViewCreated: currentUserId: " + mCurrentUserId);

        fileUploadDownloadMgnr = new FileUploadDownloadManager(getActivity());

        // The running flag is cleared here; when sc_media_status_response arrives it stays set only
        // while a status is still uploading.
        SharedPrefUtil.setStatusRunning(false);

        ivMyStatusDetail = view.findViewById(R.id.iv_my_status_details);

        view.findViewById(R.id.tv_my_status).setOnClickListener(this);
        view.findViewById(R.id.iv_add_status).setOnClickListener(this);
        tvMyStatusDesc = view.findViewById(R.id.tv_my_status_desc);
        tvMyStatusDesc.setOnClickListener(this);

        view.findViewById(R.id.fab_add_status).setOnClickListener(this);
        // This button's visibility is set just below by a case-insensitive compare of app_name
        // with one fixed name; for any other name the button is gone.
        view.findViewById(R.id.fab_text_status).setOnClickListener(this);

        //text status
        if (getString(R.string.app_name).equalsIgnoreCase("Sample Messenger"))
            view.findViewById(R.id.fab_text_status).setVisibility(View.VISIBLE);
        else
            view.findViewById(R.id.fab_text_status).setVisibility(View.GONE);


        //text status
        status_text_layout = view.findViewById(R.id.status_text_layout);


        // Text-status widgets: a coloured oval image with a caption and a segmented ring.
        // updateMyStatus shows them in place of the photo circle when the newest own status is a
        // text status.
        circular_status_view = view.findViewById(R.id.circular_status_view);
        status_text_image = view.findViewById(R.id.status_text_image);


        text_status_caption = view.findViewById(R.id.text_status_caption);
        circular_status_view = view.findViewById(R.id.circular_status_view);

        //text status end
        status_text_layout.setOnClickListener(this);
        ivMyStatusDetail.setOnClickListener(this);
        // The details icon opens the list of own statuses; the other own-status views, wired above
        // and here, all go to startNextPage.
        view.findViewById(R.id.my_status_click_area).setOnClickListener(this);

        tvSearchEmptyMsg = view.findViewById(R.id.search_empty_msg);
        myStatusContainer = view.findViewById(R.id.my_status_container);

        tvRecentUpdatesTitle = view.findViewById(R.id.tv_recent_updates);
        tvViewedUpdatesTitle = view.findViewById(R.id.tv_viewed_updates);
        tvMuteListTitle = view.findViewById(R.id.tv_muted_status);

        mRvRecent = view.findViewById(R.id.rv_status_recent);
        mRvViewed = view.findViewById(R.id.rv_status_viewed);
        mRvMuteList = view.findViewById(R.id.rv_status_mute);

        ivStatusAddSmallIcon = view.findViewById(R.id.iv_add_icon_small);
        whatsappStatusCircleView = view.findViewById(R.id.whatsapp_status_circle);
        ivMyStatus = view.findViewById(R.id.iv_add_status);

        // Each RecyclerView gets its own layout manager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        mRvRecent.setLayoutManager(AppUtils.getDefaultLayoutManger(getActivity()));
        mRvViewed.setLayoutManager(AppUtils.getDefaultLayoutManger(getActivity()));
        mRvMuteList.setLayoutManager(AppUtils.getDefaultLayoutManger(getActivity()));

        // With nested scrolling off, the three lists do not scroll on their own; the surrounding
        // layout scrolls them as one page.
        ViewCompat.setNestedScrollingEnabled(mRvRecent, false);
        ViewCompat.setNestedScrollingEnabled(mRvViewed, false);
        ViewCompat.setNestedScrollingEnabled(mRvMuteList, false);


        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MyLog.d(TAG, "onCreateOptionsMenu: --Home fragment---");
        // Items that the host activity or other fragments put into the shared menu are removed, so
        // only the fragment_status items show.
        if (menu != null)
            menu.clear();

        getActivity().getMenuInflater().inflate(R.menu.fragment_status, menu);
        // Old statuses are also deleted each time the menu is built, not only in onResume.
        int result = CoreController.getStatusDB(getActivity()).deleteOldStatus();
        MyLog.d(TAG, "onCreateOptionsMenu: deleted result " + result);
        // The listener setup below needs search_icon to carry a SearchView action view; without
        // one, searchView stays null and the calls that follow throw.
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search_icon));

        // Must come after searchView is assigned, because the helper installs searchView as the
        // action view of another item.
        setSearchViewCollapseExpand(menu);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.setIconifiedByDefault(true);
                searchView.setIconified(true);
                searchView.setQuery("", false);
                searchView.clearFocus();
                setSearchResult(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every keystroke refilters; once the text is empty again, the full unfiltered
                // lists come back.
                setSearchResult(query);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                tvSearchEmptyMsg.setVisibility(View.GONE);
                menu.findItem(R.id.status_privacy).setVisible(true);
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy item is hidden while the search field is expanded and shown again in
                // onClose.
                menu.findItem(R.id.status_privacy).setVisible(false);
            }
        });

        // The menu always starts with the search collapsed and an empty query, even when it is
        // rebuilt.
        searchView.setIconifiedByDefault(true);
        searchView.setQuery("", false);
        searchView.clearFocus();
        searchView.setIconified(true);

        //set text color
        searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setTextColor(Color.WHITE);

        // Setting TextView's private cursor resource to 0 makes the cursor take the text colour,
        // white here. If the field does not exist on a given platform version, the exception is
        // logged and the default cursor stays.
        try {
            Field mCursorDrawableRes =
                    TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); //sets the cursor resource ID to 0

        } catch (Exception e) {
            MyLog.e(TAG, "onCreateOptionsMenu: ", e);
        }
    }

    /**
     * A non-empty query hides the own-status tile and passes the text to all three adapter
     * filters. The filters report their results through onItemClick with a String type. An empty
     * or null query hides the no-results message, shows the tile again and rebuilds the adapters.
     */
    private void setSearchResult(String query) {
        if (query != null && query.length() > 0) {
            MyLog.d(TAG, "StatusAdapter setSearchResult: " + query);
            myStatusContainer.setVisibility(View.GONE);

            adapterRecent.getFilter().filter(query);
            adapterViewed.getFilter().filter(query);
            adapterMute.getFilter().filter(query);
        } else {
            tvSearchEmptyMsg.setVisibility(View.GONE);
            myStatusContainer.setVisibility(View.VISIBLE);
            refreshStatus();
        }
    }

    /**
     * Only acts when the menu has a chatsc_searchIcon item. On expand it hides the host's action
     * bar and on collapse it shows it again; returning true lets the item change state. The cast
     * needs the host activity to be NewHomeScreenActivty.
     */
    private void setSearchViewCollapseExpand(final Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.chatsc_searchIcon);
        if (searchItem != null) {
            MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    ((NewHomeScreenActivty) getActivity()).getSupportActionBar().hide();
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    ((NewHomeScreenActivty) getActivity()).getSupportActionBar().show();
                    return true;
                }
            });
            MenuItemCompat.setActionView(searchItem, searchView);
        }
    }

    /**
     * Listens for the connectivity-change broadcast; the receiver forwards changes to the listener
     * set in onResume.
     */
    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(networkChangeReceiver, intentFilter);

    }


    private void unRegisterReceiver() {
        getActivity().unregisterReceiver(networkChangeReceiver);
    }


    /**
     * Returns one entry per other user: that user's most recent status, filed by type. Viewed
     * means the user's status count equals the viewed count. Recent means some statuses are
     * unviewed. Muted takes every muted user, whatever was viewed. Example: 3 statuses with 1
     * unviewed gives viewed = 3 - 1 = 2, and 3 > 2 files it under recent; with 0 unviewed, 3 == 3
     * files it under viewed. Muted users never reach the other two lists. The title and list for
     * the type are shown or hidden as a side effect.
     */
    private List<StatusModel> getOtherStatus(String type) {
        List<StatusModel> list = new LinkedList<>();
        LinkedList<String> mStatusUserIds = CoreController.getStatusDB(getActivity()).getStatusUserIds();

        // The current user's own id is dropped so that own statuses appear only in the tile, never
        // in these lists.
        if (mStatusUserIds != null)
            mStatusUserIds.remove(mCurrentUserId);

        // With no other users at all, only the section for the requested type is hidden, and an
        // empty list is returned.
        if (mStatusUserIds == null || mStatusUserIds.size() == 0) {
            switch (type) {
                case TYPE_MUTED:
                    tvMuteListTitle.setVisibility(View.GONE);
                    mRvMuteList.setVisibility(View.GONE);
                    break;
                case TYPE_RECENT:
                    tvRecentUpdatesTitle.setVisibility(View.GONE);
                    mRvRecent.setVisibility(View.GONE);
                    break;
                case TYPE_VIEWED:
                    tvViewedUpdatesTitle.setVisibility(View.GONE);
                    mRvViewed.setVisibility(View.GONE);
                    break;
            }
        } else {

            //--make titles visible--//

            switch (type) {
                case TYPE_MUTED:
                    tvMuteListTitle.setVisibility(View.VISIBLE);
                    mRvMuteList.setVisibility(View.VISIBLE);

                    break;
                case TYPE_RECENT:
                    tvRecentUpdatesTitle.setVisibility(View.VISIBLE);
                    mRvRecent.setVisibility(View.VISIBLE);

                    break;
                case TYPE_VIEWED:
                    tvViewedUpdatesTitle.setVisibility(View.VISIBLE);
                    mRvViewed.setVisibility(View.VISIBLE);
                    break;
            }

            StatusModel recentStatus;
            //--loop contact-wise status--//
            for (String userId : mStatusUserIds) {
                // getRecentStatus is dereferenced at once, so every id returned by
                // getStatusUserIds needs at least one status row.
                recentStatus = CoreController.getStatusDB(getActivity()).getRecentStatus(userId);
                boolean isMuted = CoreController.getStatusDB(getActivity()).isMutedUser(recentStatus.getUserId());
                int userStatusCount = CoreController.getStatusDB(getActivity()).getStatusCount(userId);
                int userItemViewedCount = userStatusCount - CoreController.getStatusDB(getActivity()).getUnViewedStatusCount(recentStatus.getUserId());

                if (type.equals(TYPE_VIEWED)) {

                    if (userStatusCount == userItemViewedCount && !isMuted) {
                        list.add(recentStatus);
                    }
                } else if (type.equals(TYPE_RECENT)) {

                    if (userStatusCount > userItemViewedCount && !isMuted) {
                        list.add(recentStatus);
                    }
                } else if (type.equals(TYPE_MUTED)) {

                    if (isMuted) {
                        list.add(recentStatus);
                    }

                }
            }
            //--if there is no status to show hide the title--//
            switch (type) {
                case TYPE_MUTED:
                    if (list.size() == 0) {
                        tvMuteListTitle.setVisibility(View.GONE);
                        // Only the muted section also detaches its adapter when empty; the adapter
                        // is replaced on the next refresh anyway.
                        mRvMuteList.setAdapter(null);
                        mRvMuteList.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_RECENT:
                    if (list.size() == 0) {
                        tvRecentUpdatesTitle.setVisibility(View.GONE);
                        mRvRecent.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_VIEWED:
                    if (list.size() == 0) {
                        tvViewedUpdatesTitle.setVisibility(View.GONE);
                        mRvViewed.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        return list;
    }

    /**
     * Each call builds a fresh adapter from a new database query instead of updating the old one,
     * so any filter applied to the previous adapter is dropped.
     */
    private void setRecentAdapter() {
        List<StatusModel> own = getOtherStatus(TYPE_RECENT);

        MyLog.e(TAG, "Recent" + own.size());
        adapterRecent = new StatusAdapter(getActivity(), getOtherStatus(TYPE_RECENT), TYPE_RECENT, false, this);
        mRvRecent.setAdapter(adapterRecent);

        adapterRecent.notifyDataSetChanged();
    }

    private void setViewedAdapter() {
        List<StatusModel> own = getOtherStatus(TYPE_RECENT);

        MyLog.e(TAG, "Viewed" + own.size());

        adapterViewed = new StatusAdapter(getActivity(), getOtherStatus(TYPE_VIEWED), TYPE_VIEWED, false, this);
        mRvViewed.setAdapter(adapterViewed);
        adapterViewed.notifyDataSetChanged();
    }

    private void setMuteListAdapter() {
        List<StatusModel> own = getOtherStatus(TYPE_RECENT);

        MyLog.e(TAG, "MuteList" + own.size());
        // Only this adapter gets true as the fourth argument. onItemClick uses its isMutedType
        // flag to choose between the mute dialog and the status viewer.
        adapterMute = new StatusAdapter(getActivity(), getOtherStatus(TYPE_MUTED), TYPE_MUTED, true, this);
        mRvMuteList.setAdapter(adapterMute);
        adapterMute.notifyDataSetChanged();
    }

    /**
     * objectType carries one of two things. A StatusModel means a tapped row: muted rows open the
     * unmute dialog, others open the viewer. A String section key means a filter result: position
     * 0 hides that section and any other value shows it. Any other type fails the String cast and
     * is caught and logged.
     */
    @Override
    public void onItemClick(int position, Object objectType, boolean isMutedType) {
        StatusModel statusModel = null;
        String viewAllType = null;

        try {
            if (objectType instanceof StatusModel)
                statusModel = (StatusModel) objectType;

            if (statusModel != null) {
                if (isMutedType)
                    StatusUtil.showMuteUnDialog(getActivity(), statusModel, this);
                else
                    startStatusViewActivity(statusModel.getId(), statusModel.getUserId(), AppUtils.getStatusTime(getActivity(), statusModel.getTimeUploaded(),false), false);
            } else {
                viewAllType = (String) objectType;
                switch (viewAllType) {
                    case TYPE_RECENT:
                        if (position == 0) {
                            tvRecentUpdatesTitle.setVisibility(View.GONE);
                            mRvRecent.setVisibility(View.GONE);
                        } else {
                            tvRecentUpdatesTitle.setVisibility(View.VISIBLE);
                            mRvRecent.setVisibility(View.VISIBLE);
                        }
                        break;
                    case TYPE_VIEWED:
                        if (position == 0) {
                            tvViewedUpdatesTitle.setVisibility(View.GONE);
                            mRvViewed.setVisibility(View.GONE);
                        } else {
                            tvViewedUpdatesTitle.setVisibility(View.VISIBLE);
                            mRvViewed.setVisibility(View.VISIBLE);
                        }
                        break;

                    case TYPE_MUTED:
                        if (position == 0) {
                            tvMuteListTitle.setVisibility(View.GONE);
                            mRvMuteList.setVisibility(View.GONE);
                        } else {
                            tvMuteListTitle.setVisibility(View.VISIBLE);
                            mRvMuteList.setVisibility(View.VISIBLE);
                        }
                        break;

                }

                // The check waits 300 ms so the other sections' filter callbacks can also run.
                // Only when all three lists are hidden does the no-results message appear, quoting
                // the current search text.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mRvMuteList.getVisibility() == View.VISIBLE ||
                                mRvRecent.getVisibility() == View.VISIBLE ||
                                mRvViewed.getVisibility() == View.VISIBLE) {
                            tvSearchEmptyMsg.setVisibility(View.GONE);
                        } else {
                            if (searchTextView != null) {
                                String searchWord = searchTextView.getText().toString();
                                tvSearchEmptyMsg.setText(getResources().getString(R.string.no_search_results_found_for) + " '" + searchWord + "'");
                            }
                            tvSearchEmptyMsg.setVisibility(View.VISIBLE);
                        }
                    }
                }, 300);
            }
        } catch (Exception e) {
            MyLog.e(TAG, "onItemClick: ", e);
        }
    }


    /**
     * Opens the viewer for one status. isMyStatus is true only when it is started from the
     * own-status tile.
     */
    private void startStatusViewActivity(String statusId, String userId, String uploadedTime, boolean isMyStatus) {
        Intent statusViewIntent = new Intent(getActivity(), StatusViewActivity.class);
        statusViewIntent.putExtra("id", statusId);
        statusViewIntent.putExtra("user_id", userId);
        statusViewIntent.putExtra("status_uploaded_time", uploadedTime);
        statusViewIntent.putExtra("my_status", isMyStatus);
        startActivity(statusViewIntent);
    }

    /**
     * Home finishes the host activity and the privacy item opens the privacy screen; super is
     * still called in every case and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            getActivity().finish();

        else if (item.getItemId() == R.id.status_privacy) {
            startPrivacyActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    private void startPrivacyActivity() {
        Intent intent = new Intent(getContext(), StatusPrivacyActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * The four own-status views share one action: view the newest own status, or add one if none
     * exists. The small details icon opens the list of own statuses instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_status:
            case R.id.my_status_click_area:
            case R.id.tv_my_status_desc:
            case R.id.tv_my_status:
                startNextPage();
                break;
            case R.id.iv_my_status_details:
                startMyStatusListActivity(getActivity());
                break;
            case R.id.fab_add_status:
                startStatusAddPage();
                break;

            case R.id.fab_text_status:
                Intent intent = new Intent(getActivity(), TextStatusActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.e(TAG, "onActivityResult");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The request is started on the activity, so the result with code 9 goes to the activity's
     * onActivityResult and not to this fragment's, which only logs.
     */
    private void startMyStatusListActivity(FragmentActivity activity) {
        Intent intent = new Intent(getActivity(), MyStatusListActivity.class);
        activity.startActivityForResult(intent, 9);
        getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    /**
     * Looks up the newest status stored under the current user's id. If one exists it opens the
     * viewer, marking it as own only when the row's user id really matches. Otherwise it opens the
     * add screen.
     */
    private void startNextPage() {
        boolean isMyStatus;
        StatusModel statusModel = CoreController.getStatusDB(getActivity()).getRecentStatus(mCurrentUserId);
        if (statusModel != null) {
            if (statusModel.getUserId() != null && statusModel.getUserId().equals(mCurrentUserId)) {
                isMyStatus = true;
            } else {
                isMyStatus = false;
            }
            String time = AppUtils.getStatusTime(getActivity(), statusModel.getTimeUploaded(),true);
            startStatusViewActivity(statusModel.getId(), statusModel.getUserId(), time, isMyStatus);
        } else {
            startStatusAddPage();
        }
    }

    /**
     * Recounts the current user's statuses on each call and stores both the count and the flag in
     * fields that updateMyStatus reads.
     */
    private boolean checkMyStatusAvailable() {
        MyLog.d(TAG, "checkMyStatusAvailable: ");
        myTotalStatusCount = CoreController.getStatusDB(getActivity()).getStatusCount(mCurrentUserId);
        isMyStatusAvailable = myTotalStatusCount > 0 ? true : false;
        MyLog.d(TAG, "checkMyStatusAvailable: " + String.valueOf(myTotalStatusCount));
        return isMyStatusAvailable;
    }

    /**
     * On Android 6.0 and newer both permissions must be granted at runtime before the add screen
     * opens. If either is missing, both are requested and this method does not open the screen
     * afterwards. Older versions grant them at install time.
     */
    private void startStatusAddPage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkCameraPermission() && checkWriteExternalStoragePermission()) {
                Intent intent = new Intent(getActivity(), StatusAddActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                requestPermission();
            }
        } else {
            Intent intent = new Intent(getActivity(), StatusAddActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, STATUS_RUNTIME_PERMISSION_CODE);
    }

    private boolean checkWriteExternalStoragePermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * appOpen marks the screen as in front for networkAvailable. Old statuses are deleted before
     * updateMyStatus and refreshStatus so expired items are not drawn. The progress dialog is
     * hidden after one second. Gallery selections are cleared, then history is requested. The full
     * fetch runs only until its completion flag is set, and pending own uploads are retried on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        MyLog.d(TAG, "onResume: performance");
        appOpen = true;
        ImageSet();
        int result = CoreController.getStatusDB(getActivity()).deleteOldStatus();
        MyLog.d(TAG, "onResume deleted result: " + result);
        MyLog.d(TAG, "onResume: currentUserId: " + mCurrentUserId);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CoreActivity.hidepDialog();
            }
        }, 1000);

        updateMyStatus();

        StatusData.getInstance().selectedGalleryItems = null;

        refreshStatus();

        MessageService.getStatusHistory(mCurrentUserId);

        NetworkChangeReceiver.setListener(this);

        if (!SharedPrefUtil.isFetchAllCompleted()) {
            StatusSocketEvents.fetchAllStatus(getActivity());
        }
        StatusUploadUtil.getInstance().checkAndUploadStatus(getActivity());

        MyLog.d(TAG, "onResume: 2");
    }

    /**
     * Counts own statuses, which happens before old ones are deleted in onResume, and loads the
     * profile picture into the tile only when that count is zero.
     */
    private void ImageSet() {

        isMyStatusAvailable = checkMyStatusAvailable();

        if (!isMyStatusAvailable) {
            AppUtils.loadProfilePic(getActivity(), ivMyStatus);
        }
    }


    /**
     * Redraws the own-status tile from the newest own status. A text status shows a coloured oval
     * with its caption and a ring split into one portion per own status, so 3 statuses give 3
     * portions. A media status shows the photo circle with total set to the count and viewed set
     * to 0. With no statuses the tile falls back to the profile picture and the tap-to-add text.
     * Any exception, for example from a malformed colour code, is logged and leaves the tile
     * partly updated.
     */
    private void updateMyStatus() {
        Log.d(TAG, "updateMyStatus: ");

        try {
            isMyStatusAvailable = checkMyStatusAvailable();

            if (myTotalStatusCount > 0) {
                ivStatusAddSmallIcon.setVisibility(View.GONE);
                ivMyStatusDetail.setVisibility(View.VISIBLE);

                StatusModel statusModel = CoreController.getStatusDB(getActivity()).getRecentStatus(mCurrentUserId);
                tvMyStatusDesc.setText(AppUtils.getStatusTime(getActivity(), statusModel.getTimeUploaded(),true));

                if (statusModel.isTextstatus()) {
                    whatsappStatusCircleView.setVisibility(View.INVISIBLE);
                    ivMyStatus.setVisibility(View.INVISIBLE);
                    status_text_layout.setVisibility(View.VISIBLE);
                    circular_status_view.setVisibility(View.VISIBLE);

                    circular_status_view.setPortionsCount(myTotalStatusCount);

                    // The 200 in both the layout params and the oval's intrinsic size are pixels,
                    // so the oval fills the image view exactly.
                    status_text_image.setLayoutParams(new RelativeLayout.LayoutParams(200, 200));
                    ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
                    shapeDrawable.setIntrinsicWidth(200);
                    shapeDrawable.setIntrinsicHeight(200);
                    // Color.parseColor throws IllegalArgumentException when the stored code is not
                    // a valid colour string; the outer catch handles it.
                    shapeDrawable.getPaint().setColor(Color.parseColor(statusModel.getTextstatus_color_code()));
                    status_text_image.setImageDrawable(shapeDrawable);

                    String caption = statusModel.getTextstatus_caption();

                    text_status_caption.setText(statusModel.getTextstatus_caption());

                } else {

                    status_text_layout.setVisibility(View.GONE);
                    ivMyStatus.setVisibility(View.VISIBLE);
                    whatsappStatusCircleView.setVisibility(View.VISIBLE);
                    whatsappStatusCircleView.setTotal(myTotalStatusCount);
                    whatsappStatusCircleView.setViewed(0);

                    text_status_caption.setText("");

                    StatusUtil.setImage(getActivity(), ivMyStatus, statusModel);
                }

            } else {

                status_text_layout.setVisibility(View.GONE);
                ivMyStatus.setVisibility(View.VISIBLE);

                text_status_caption.setText("");

                String imageurl = SessionManager.getInstance(getActivity()).getUserProfilePic();
                // A full URL is kept; "./uploads/a.jpg" or "uploads/a.jpg" gets the server's
                // base URL in front.
                String url = AppUtils.getValidProfilePath(imageurl);
                // An empty URL skips loading and leaves whatever image is already in the view; on
                // a failed load Picasso shows the default person drawable.
                if (!url.isEmpty()) {
                    Picasso.with(getActivity()).load(url).error(R.drawable.personprofile).into(ivMyStatus);
                }
                ivMyStatusDetail.setVisibility(View.GONE);
                ivStatusAddSmallIcon.setVisibility(View.VISIBLE);
                whatsappStatusCircleView.setVisibility(View.GONE);
                tvMyStatusDesc.setText(getString(R.string.tap_to_add_status_update));
            }
        } catch (Exception e) {
            Log.e(TAG, "updateMyStatus: ", e);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        appOpen = false;
    }

    /**
     * Runs on the main thread, so every case can touch views and call refreshStatus directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        if (event != null && event.getEventName() != null) {
            switch (event.getEventName()) {
                // The id is read again from the session before handling the ack. The muted-user
                // counts taken before and after are only logged.
                case "sc_media_status_ack":
                    try {
                        MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_ACK ");
                        int mutedOldCount = CoreController.getStatusDB(getActivity()).getMutedUsersCount();
                        MyLog.d(TAG, "onMessageEvent: " + mutedOldCount);
                        mCurrentUserId = sessionManager.getCurrentUserID();
                        StatusUtil.statusAckResult(getActivity(), event, mCurrentUserId);
                        int mutedNewCount = CoreController.getStatusDB(getActivity()).getMutedUsersCount();
                        MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_ACK ");
                        MyLog.e(TAG, "onMessageEvent: EVENT_STATUS_ACK " + mutedNewCount + "mutedOldCount" + mutedOldCount);
                        refreshStatus();
                        MyLog.e(TAG, "onMessageEvent: EVENT_STATUS_ACK refreshStatus");
                    } catch (Exception e) {
                        MyLog.e(TAG, "onMessageEvent: ", e);
                    }
                    break;
                // Acknowledgements from other users are handled by StatusUtil; the lists are not
                // refreshed here.
                case "sc_media_message_status_update":
                    MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_UPDATE ");
                    StatusUtil.statusAckByOthers(getActivity(), event, mCurrentUserId);
                    break;

                case "sc_media_status":
                    MyLog.e(TAG, "onMessageEvent: EVENT_STATUS");
                    addNewStatusFromServer(event, false);
                    break;

                // The offline flag makes addNewStatusFromServer accept either a batch under
                // "result" or a single status object.
                case "sc_get_offline_status":
                    addNewStatusFromServer(event, true);
                    MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_OFFLINE");
                    break;

                case "sc_media_status_response":
                    try {
                        MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_RESPONSE ");
                        // An empty fail-to-upload list clears the running flag; any leftover
                        // failed upload keeps it set.
                        SharedPrefUtil.setStatusRunning(!CoreController.getStatusDB(getActivity()).getMyFailToUploadStatus().isEmpty());
                    } catch (Exception e) {
                        MyLog.e(TAG, "onMessageEvent: ", e);
                    }

                    break;

                case "sc_mute_status":
                    MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_MUTE");
                    StatusUtil.afterMuteResponse(event, getActivity());
                    break;

                case "sc_get_media_status":
                    MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_FETCH_ALL");
                    StatusUtil.afterFetchAllResponse(event, getActivity());
                    break;

                // Handles the reply to getOfflineDeletedStatus. It deletes each listed doc_id only
                // when "err" is "0". A bad entry is skipped without stopping the loop, and the
                // lists are refreshed once after the loop, even when no "status" array is present.
                case "sc_get_offline_deleted_status":
                    String arrayValue = event.getObjectsArray()[0].toString();
                    JSONObject object = null;
                    try {
                        object = new JSONObject(arrayValue);
                        Log.e(TAG, "EVENT_STATUSDELETE: " + object);
                        if (object.has("err") && Integer.valueOf(object.getString("err")) == 0) {
                            if (object.has("status")) {
                                JSONArray statusArray = object.optJSONArray("status");
                                for (int i = 0; i < statusArray.length(); i++) {
                                    try {
                                        JSONObject childObj = statusArray.getJSONObject(i);
                                        String statusFrom = childObj.getString("doc_id");
                                        CoreController.getStatusDB(getActivity()).deleteStatus(statusFrom);
                                    } catch (Exception e) {
                                        //ignore
                                    }
                                }
                            }
                            refreshStatus();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case "sc_remove_media_status":
                    MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_DELETE");
                    StatusUtil.afterStatusDelete(event, getActivity());
                    // After the deletion is handled, the lists and the own tile are redrawn and
                    // the progress dialog is hidden two seconds later.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshStatus();
                            MyLog.e(TAG, "HIDE");
                            CoreActivity.hidepDialog();
                            updateMyStatus();
                        }
                    }, 2000);
                    break;
            }
        }
    }

    //--fn to add new status from socket to db--//
    private synchronized void addNewStatusFromServer(ReceviceMessageEvent event, boolean isOffline) {
        try {
            Object[] eventType = event.getObjectsArray();
            Log.e(TAG, "addNewStatusFromServer: " + eventType[0].toString());
            if (isOffline) {
                JSONObject results = new JSONObject(eventType[0].toString());
                if (results.has("result")) {
                    JSONArray results1 = results.getJSONArray("result");

                    if (results1 != null && results1.length() > 0) {
                        for (int i = 0; i < results1.length(); i++) {
                            StatusModel statusModel;
                            JSONObject object1 = results1.getJSONObject(i);
                            statusModel = StatusUtil.getPojoFromJson(object1);
                            saveStatus(statusModel);
                        }
                    }
                } else {
                    StatusModel statusModel;
                    JSONObject object1 = new JSONObject(eventType[0].toString());
                    statusModel = StatusUtil.getPojoFromJson(object1);
                    saveStatus(statusModel);
                }
            } else {
                StatusModel statusModel;
                JSONObject object1 = new JSONObject(eventType[0].toString());
                statusModel = StatusUtil.getPojoFromJson(object1);
                saveStatus(statusModel);
            }
        } catch (Exception e) {
            MyLog.e(TAG, "addNewStatusFromServer: ", e);
        }
    }

    /**
     * Skips null models, the user's own statuses, senders this user blocked, senders who blocked
     * this user, and doc ids already stored. A new status gets the doc id userId + "-" + id, for
     * example "42" and "7" give "42-7". It is stored, the lists are refreshed and an ack with
     * value "2" is sent. Each saved status triggers its own full refresh.
     */
    private void saveStatus(StatusModel statusModel) {
        if (statusModel != null) {
            MyLog.d(TAG, "addNewStatusFromServer: " + statusModel.getId());
            if (statusModel.getUserId().equals(mCurrentUserId)) {
                Log.i(TAG, "addNewStatusFromServer: current user status");
                return;
            }
            //if sender number is blocked ,then status won't save in DB and it was not shown in recyclerview//
            String statusBlocked = contactDB_sqlite.getBlockedStatus(statusModel.getUserId(), false);
            if (statusBlocked.equals("1")) {
                return;
            }
            //if blocked by sender,then status won't save in DB and it was not shown in recyclerview//
            String blocked = contactDB_sqlite.getBlockedMineStatus(statusModel.getUserId(), false);
            if (blocked.equals("1")) {
                return;
            }
            int statuscount = CoreController.getStatusDB(getActivity()).getStatusCountByDocId(statusModel.getDocId());

            MyLog.e(TAG, "addNewStatusFromServer: " + statusModel.getDocId());
            MyLog.d(TAG, "addNewStatusFromServer: " + 0);
            if (statuscount == 0) {
                String statusUserId = statusModel.getUserId();
                String statusId = statusModel.getId();
                String docId = statusModel.getUserId() + "-" + statusModel.getId();
                statusModel.setDocId(docId);
                CoreController.getStatusDB(getActivity()).insertNewStatus(Collections.singletonList(statusModel), mCurrentUserId);
                refreshStatus();
                StatusSocketEvents.sendAckToServer(getActivity(), statusUserId, docId, statusId, "2");
            }
        }
    }

    /**
     * Rebuilds all three sections from the database in the order recent, viewed, muted; each
     * rebuild re-queries the data and resets section visibility.
     */
    private void refreshStatus() {
        setRecentAdapter();
        setViewedAdapter();
        setMuteListAdapter();
    }


    /**
     * Only records disconnects and logs a reconnect that happens while the screen is in front; no
     * status data is reloaded here.
     */
    @Override
    public void networkAvailable(boolean isNetworkAvail) {
        MyLog.d(TAG, "networkAvailable: " + String.valueOf(isNetworkAvail));
        if (!isNetworkAvail) {
            isNetworkFailed = true;
        }
        if (appOpen && isNetworkAvail && isNetworkFailed) {
            MyLog.d(TAG, "networkAvailable: true & app open ");
        }
    }

    /**
     * data is the StatusModel handed to the mute dialog. Its mute state is toggled and the lists
     * are rebuilt, so the user moves between the muted section and the recent or viewed one.
     */
    @Override
    public void onPositiveBtnClick(Object data) {
        try {
            StatusModel statusModel = (StatusModel) data;
            StatusUtil.muteUnmute(getActivity(), statusModel);
            refreshStatus();
        } catch (Exception e) {
            MyLog.e(TAG, "onPositiveBtnClick: ", e);
        }
    }

    @Override
    public void onNegativeBtnClick() {
        MyLog.d(TAG, "onNegativeBtnClick: cancel ");
    }

    /**
     * Posts a request for statuses deleted while this user was offline; the event of the same name
     * in onMessageEvent handles the reply.
     */
    private void getOfflineDeletedStatus() {
        SendMessageEvent event = new SendMessageEvent();
        event.setEventName("sc_get_offline_deleted_status");
        JSONObject object = new JSONObject();
        try {
            object.put("from", mCurrentUserId);
            event.setMessageObject(object);
            EventBus.getDefault().post(event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Called with true whenever this fragment's menu becomes visible, for example when a pager
     * selects this page, so each such call asks the server for offline deletions.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        Log.e(TAG, "setMenuVisibility" + visible);
        if (visible) {
            getOfflineDeletedStatus();
        }

        super.setMenuVisibility(visible);
    }


}
