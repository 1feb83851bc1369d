/*
 * Shows the current user's own statuses in a list, where long-press selection enables deleting or
 * forwarding them. Each onResume, swipe-refresh or matching socket reply reloads the list from the
 * local status database, and the screen closes itself whenever that list is empty. Outgoing
 * requests are posted to EventBus as SendMessageEvent objects. Replies arrive as
 * ReceviceMessageEvent on the main thread, but only between onStart and onStop, while registered.
 * Selection state lives in MyStatusListAdapter, and the activity reads it to drive the toolbar
 * icons and title.
 */
package com.chat.android.status.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.status.controller.StatusUtil;
import com.chat.android.status.controller.interfaces.OnListClickListener;
import com.chat.android.status.model.StatusModel;
import com.chat.android.status.view.adapter.MyStatusListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>
 * MyStatusListActivity
 * </h1>
 *
 * <p>
 * {@link MyStatusListActivity} class use to show delete status layout,delete or forward
 * </p>
 *
 */

public class MyStatusListActivity extends CoreActivity implements View.OnClickListener, OnListClickListener, SwipeRefreshLayout.OnRefreshListener {


    private RecyclerView mRvMyStatus;
    /**
     * Replaced by a new instance on every reload, so any selection made in the previous adapter is
     * dropped.
     */
    private MyStatusListAdapter mAdapter;
    private Context mContext;
    /**
     * Sent as the from value of outgoing requests and passed to StatusUtil when processing
     * acknowledgements.
     */
    private String mCurrentUserId;
    private static final String TAG = "MyStatusListActivity";
    /**
     * Shows either the my-status title or, in selection mode, the number of selected statuses.
     */
    private TextView tvTitle;
    private ImageView ivForward, ivDelete;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_my_status_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mContext = MyStatusListActivity.this;
        mCurrentUserId = SessionManager.getInstance(mContext).getCurrentUserID();
        findViewById(R.id.iv_back).setOnClickListener(this);
        mRvMyStatus = findViewById(R.id.rv_my_status_list);
        swipeRefreshLayout=findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        mRvMyStatus.setLayoutManager(AppUtils.getDefaultLayoutManger(this));
        ViewCompat.setNestedScrollingEnabled(mRvMyStatus, false);
        tvTitle = findViewById(R.id.tv_title);
        ivDelete = findViewById(R.id.iv_delete);
        ivForward = findViewById(R.id.iv_forward);
        ivForward.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        // Asks for status acknowledgements as soon as the views exist; the reply is handled in the
        // sc_get_status_ack case of onMessageEvent.
        getofflineStatusAck();
    }

    /**
     * this method passing event for status acknowledgement from offline server
     */
    public void getofflineStatusAck() {
        // If building the JSON fails, the error is logged and the event is still posted, without
        // the from payload attached.
        SendMessageEvent sendMessageEvent = new SendMessageEvent();
        sendMessageEvent.setEventName("sc_get_status_ack");
        try {
            JSONObject object = new JSONObject();
            object.put("from", mCurrentUserId);
            sendMessageEvent.setMessageObject(object);
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
        EventBus.getDefault().post(sendMessageEvent);
    }

    /**
     * Requests the statuses deleted while offline, and the reply is handled in the matching case
     * of onMessageEvent. Unlike getofflineStatusAck, the event is posted only when the payload was
     * built.
     */
    private void getOfflineDeletedStatus() {
        SendMessageEvent sendMessageEvent = new SendMessageEvent();
        sendMessageEvent.setEventName("sc_get_offline_deleted_status");
        try {
            JSONObject object = new JSONObject();
            object.put("from", mCurrentUserId);
            sendMessageEvent.setMessageObject(object);
            EventBus.getDefault().post(sendMessageEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only parses and logs the given JSON string; a parse failure is logged and otherwise ignored.
     */
    private void loadofflinestatus(String ackStatus) {
        try {
            JSONObject object = new JSONObject(ackStatus);
            Log.e(TAG, "loadofflinestatus" + object);
        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * to set adapter to recyclerview
     */
    private void setAdapter() {
        // Reads all own statuses on every call. A non-empty list gets a fresh adapter and resets
        // the toolbar to its non-selection state. A null or empty list hides the list and closes
        // the activity, so the screen exits once the last status is gone.
        List<StatusModel> list = CoreController.getStatusDB(this).getMyAllStatus();
        if (list != null && list.size() > 0) {
            if (mAdapter != null) {
                mAdapter.getData();
            }
            mAdapter = new MyStatusListAdapter(this, list, this);
            mRvMyStatus.setAdapter(mAdapter);
            hideIcons();
            findViewById(R.id.tv_status_disapear_msg).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_status_disapear_msg).setVisibility(View.GONE);
            mRvMyStatus.setAdapter(null);
            mRvMyStatus.setVisibility(View.GONE);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every return to the foreground picks up statuses changed elsewhere, and
        // closes the screen at once if none remain.
        setAdapter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_delete:
                deleteStatus();
                break;
            case R.id.iv_forward:
                forwardStatus();
                break;
        }
    }

    /**
     * passing event for multiple status deletion list to offline server
     */
    private void deleteStatus() {
        // Deleting needs connectivity: offline, only a toast appears and the selection is kept.
        // Online with data, each selected status goes to StatusUtil.statusDelete, then RESULT_OK
        // is returned to the caller and the screen closes. With no adapter or no data, nothing
        // happens.
        if (AppUtils.isNetworkAvailable(this)) {
            if (mAdapter != null && mAdapter.getData().size() > 0) {
                for (StatusModel statusModel : mAdapter.getData()) {
                    if (statusModel.isSelected())
                        StatusUtil.statusDelete(statusModel, this);
                }
                setResult(RESULT_OK, new Intent());
                finish();
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * forward the selected statuses
     */
    private void forwardStatus() {
        ArrayList<StatusModel> statusModels = new ArrayList<>();
        // Selected statuses are collected in list order. If none are selected, the empty list is
        // still passed to StatusUtil.shareMultipleStatus.
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            for (StatusModel statusModel : mAdapter.getData()) {
                if (statusModel.isSelected())
                    statusModels.add(statusModel);
            }
            StatusUtil.shareMultipleStatus(statusModels, this);
        }
    }

    /*
     * to hide action icons
     * */
    private void hideIcons() {
        // Leaves selection mode in the toolbar only; the adapter's selection flags are not touched
        // here.
        ivDelete.setVisibility(View.GONE);
        ivForward.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.my_status));

    }

    /*
     * to show action icons
     * */
    private void showIcons(int count) {
        // Example: with three statuses selected, both icons show and the title reads 3.
        ivDelete.setVisibility(View.VISIBLE);
        ivForward.setVisibility(View.VISIBLE);
        tvTitle.setText(String.valueOf(count));
    }

    @Override
    public void onBackPressed() {
        // Back first cancels an active long-press selection: the icons hide, the adapter flags
        // reset and the list redraws. Only outside selection mode does it leave the screen with
        // the slide animation.
        if (mAdapter != null && mAdapter.isLongPressed()) {
            hideIcons();
            mAdapter.resetLongPress();
            mAdapter.resetSelection();
            mAdapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

    /**
     * handles status related socket events: acknowledgements, removal, updates and offline deletions
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        // Events with a null name are ignored, as are names matching no case below.
        if (event != null && event.getEventName() != null) {
            MyLog.d(TAG, "onMessageEvent: " + event.getEventName());
            switch (event.getEventName()) {
                case "sc_remove_media_status":
                    // The event is handed to StatusUtil.afterStatusDelete. The dialog is hidden
                    // and the list rebuilt 1000 ms later, on the main thread through the
                    // RecyclerView's message queue.
                    StatusUtil.afterStatusDelete(event, this);
                    mRvMyStatus.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hidepDialog();
                            setAdapter();
                        }
                    }, 1000);
                    break;
                case "sc_media_message_status_update":
                    MyLog.d(TAG, "onMessageEvent: EVENT_STATUS_UPDATE ");
                    // Acknowledgements from other users are passed to StatusUtil with the current
                    // user id, and the list is reloaded 1000 ms later.
                    StatusUtil.statusAckByOthers(this, event, mCurrentUserId);
                    mRvMyStatus.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setAdapter();
                        }
                    }, 1000);
                    break;
                case "sc_get_status_ack":
                    MyLog.d(TAG, "onMessageEvent: EVENT_GET_ACKSTATUS ");
                    // This is the reply to the request sent from onCreate; the reload here goes
                    // through notifyAdapter instead of setAdapter.
                    StatusUtil.statusAckByOthersOffline(this, event, mCurrentUserId);
                    mRvMyStatus.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            notifyAdapter();
                        }
                    }, 1000);
                    break;

                case "sc_get_offline_deleted_status":
                    // Only the first element of the event's object array is read, as the JSON
                    // reply text.
                    String deletedStatus = event.getObjectsArray()[0].toString();
                    try {
                        JSONObject object = new JSONObject(deletedStatus);
                        Log.e(TAG, "EVENT_STATUSDELETE: " + object);
                        if (object.has("err")) {
                            // err arrives as a string. Only the value 0 deletes the listed doc_id
                            // entries from the local database, but the 2000 ms reload runs for any
                            // err value as long as the key exists. A reply without err triggers no
                            // reload.
                            int err = Integer.valueOf(object.getString("err"));
                            if (err == 0) {

                                // remove the offline deleted files
                                if (object.has("status")) {
                                    JSONArray jsonArray = object.optJSONArray("status");
                                    for (int statusIndex = 0; statusIndex < jsonArray.length(); statusIndex++) {
                                        // An entry that lacks doc_id or fails to delete is skipped
                                        // silently, so the remaining entries are still processed.
                                        try {
                                            String docid = jsonArray.getJSONObject(statusIndex).getString("doc_id");
                                            CoreController.getStatusDB(mContext).deleteStatus(docid);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                            mRvMyStatus.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hidepDialog();
                                    setAdapter();
                                }
                            }, 2000);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    /**
     * reloads all own statuses into a new adapter, or closes the screen when there are none
     */
    private void notifyAdapter() {
        List<StatusModel> list = CoreController.getStatusDB(this).getMyAllStatus();
        if (list != null && list.size() > 0) {
            mAdapter = new MyStatusListAdapter(this, list, this);
            mRvMyStatus.setAdapter(mAdapter);
            hideIcons();
            findViewById(R.id.tv_status_disapear_msg).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_status_disapear_msg).setVisibility(View.GONE);
            mRvMyStatus.setAdapter(null);
            mRvMyStatus.setVisibility(View.GONE);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so socket replies arriving while the activity is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A progress indicator is shown only when the screen started with request code 17 returns
        // RESULT_OK.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            showProgres();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(int adapterPosition, Object data, boolean isLongPress) {
        // On a long press, the selection is recounted from the adapter's flags instead of being
        // tracked step by step. If any item is selected, the icons show with the count as title.
        // If none is selected, selection mode ends and the adapter's long-press flag resets. A
        // plain click, or empty data, only hides the icons.
        if (isLongPress) {
            int count = 0;
            boolean isLongPressed = false;
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                for (StatusModel statusModel : mAdapter.getData()) {
                    if (statusModel.isSelected()) {
                        count++;
                        if (!isLongPressed)
                            isLongPressed = true;

                    }
                }
                if (isLongPressed)
                    showIcons(count);
                else {
                    hideIcons();
                    mAdapter.resetLongPress();
                }
            } else
                hideIcons();
        } else
            hideIcons();
    }

    @Override
    public void onRefresh() {
        hideIcons();
        // The reload is synchronous, so the refreshing indicator is set and cleared within this
        // one call; an empty list makes setAdapter finish the activity.
        swipeRefreshLayout.setRefreshing(true);
        setAdapter();
        swipeRefreshLayout.setRefreshing(false);
    }
}
