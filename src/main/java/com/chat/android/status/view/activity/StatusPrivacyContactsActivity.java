/*
 * Lets the user build the contact list for the status-privacy type given in the "type" extra:
 * either the only contacts who may see a status, or the contacts it is hidden from.
 * StatusPrivacyContactsAdapter holds the contacts and their selection. The activity keeps the
 * selected count in totalSelected and the subtitle, updated by setCount or by the adapter's
 * onItemClick callback. A search toolbar, revealed with a circular animation over the main
 * toolbar, filters the adapter as the query changes. The floating OK button sends the selected ids
 * through StatusSocketEvents and closes, and an empty selection falls back to sharing with all
 * contacts.
 */
package com.chat.android.status.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.android.R;
import com.chat.android.app.dialog.CommonAlertDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.status.controller.StatusSocketEvents;
import com.chat.android.status.controller.interfaces.OnListClickListener;
import com.chat.android.status.view.adapter.StatusPrivacyContactsAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatusPrivacyContactsActivity extends CoreActivity implements View.OnClickListener, OnListClickListener {
    private static final String TAG = StatusPrivacyContactsActivity.class.getSimpleName();

    /**
     * Privacy type from the intent. It picks the title, the subtitle suffix and the setting
     * afterConfirm sends.
     */
    private String type;
    private StatusPrivacyContactsAdapter adapter;
    /**
     * Text shown after the count in the subtitle. For example, 3 selected in exclusion mode reads
     * "3 contacts excluded".
     */
    private String subTitleContent = "";

    private FloatingActionButton fabIcon;
    private RecyclerView rvContactsList;
    private Menu searchMenu;
    private MenuItem itemSearch;
    private Toolbar toolbar, searchToolbar;
    private TextView tvToolbarSubTitle;
    /**
     * Selected count, kept by setCount and onItemClick. When it is above 0, onBackPressed asks
     * before discarding.
     */
    private int totalSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_privacy_contacts);


        toolbar = findViewById(R.id.toolbar);
        searchToolbar = findViewById(R.id.search_tool_bar);
        //setting support action bar

        setSupportActionBar(toolbar);

        MyLog.d(TAG, "onCreate: ");
        fabIcon = findViewById(R.id.fab_ok);

        fabIcon.setOnClickListener(this);
        findViewById(R.id.iv_select_all).setOnClickListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        TextView tvTitle = findViewById(R.id.toolbar_title);
        tvToolbarSubTitle = findViewById(R.id.tv_toolbar_subtitle);



        // Only TYPE_ONLY_SHARE_WITH gets the "share with" texts. Every other type, including
        // TYPE_SHARE_ALL_EXCEPT, gets the "hide from" texts.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            if (type.equals(StatusPrivacyActivity.TYPE_ONLY_SHARE_WITH)) {
                tvTitle.setText("Only share with...");
                subTitleContent = " contacts added";
            } else {
                tvTitle.setText("Hide status from...");
                subTitleContent = " contacts excluded";
            }
        }
        rvContactsList = findViewById(R.id.rv_contacts_list);
        rvContactsList.setLayoutManager(AppUtils.getDefaultLayoutManger(this));
        // The order matters. setSearchToolBar fills itemSearch, which the search button later
        // expands. setAdapter must run before setCount reads the adapter's data.
        setSearchToolBar();
        setAdapter();

        setCount();
        // The OK button starts visible only if the adapter already has selected contacts.
        if (totalSelected > 0) {
            fabIcon.show();
        } else {
            fabIcon.hide();
        }

    }


    /**
     * Recounts from zero over the adapter's full data list. For example, two of five contacts
     * selected gives 2.
     */
    private void setCount() {
        totalSelected = 0;
        List<FriendModel> friends = adapter.getData();

        for (FriendModel friendModel : friends) {
            if (friendModel.isSelected()) totalSelected++;
        }

        tvToolbarSubTitle.setText(String.valueOf(totalSelected) + subTitleContent);
    }


    @Override
    public void onBackPressed() {

        // Back first closes an open search toolbar, and only a second back leaves the screen.
        if (searchToolbar != null && searchToolbar.getVisibility() == View.VISIBLE) {
            hideSearchToolBar();
        } else {
            // With a selection pending, leaving needs confirmation. DISCARD finishes without
            // sending anything, and CANCEL keeps the screen. With nothing selected, the screen
            // closes at once.
            if (totalSelected > 0) {
                CommonAlertDialog.showDialog(this, new CommonAlertDialog.DialogListener() {
                    @Override
                    public void onPositiveBtnClick(Object obj) {
                        finish();
                        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                    }

                    @Override
                    public void onNegativeBtnClick() {

                    }
                }, "", "Discard Changes", "DISCARD", "CANCEL", "");
            } else {
                super.onBackPressed();
                overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.status_privacy_contacts_home, menu);
        return true;
    }

    private void setAdapter() {
        // Reuses an existing adapter, so its selection survives a repeated call.
        if (adapter == null) {
            adapter = new StatusPrivacyContactsAdapter(this, type, false,this);
        }
        rvContactsList.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event) {
        if (event != null && event.getEventName() != null) {
            switch (event.getEventName()) {
                case "sc_media_status_ack": {
                    break;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered between onStart and onStop, so onMessageEvent is delivered on the main thread
        // only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search: {
                // The circular reveal needs API 21, so older versions just swap the two toolbars.
                // Expanding itemSearch opens the SearchView for typing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    circleReveal(R.id.search_tool_bar, true);
                } else {
                    toolbar.setVisibility(View.GONE);
                    searchToolbar.setVisibility(View.VISIBLE);
                }
                itemSearch.expandActionView();
                break;
            }
            case R.id.iv_select_all: {
                // Toggles select-all in the adapter and recounts. OK is shown when everything
                // becomes selected, but deselecting all does not hide it.
                adapter.setSelectAll(!adapter.getSelectAll());
                setCount();
                if (adapter.getSelectAll()) {
                    fabIcon.show();
                }
                break;
            }
            case R.id.fab_ok: {
                afterConfirm();
                break;
            }
            case R.id.iv_back: {
                onBackPressed();
                break;
            }
        }
    }


    /**
     * Builds the search toolbar's menu and sends both its navigation icon and the collapse of the
     * search action to hideSearchToolBar, then styles the SearchView. If the toolbar is missing it
     * only logs, and itemSearch stays null.
     */
    public void setSearchToolBar() {
        if (searchToolbar != null) {

            searchToolbar.inflateMenu(R.menu.status_privacy_contacts_search);
            searchMenu = searchToolbar.getMenu();

            searchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSearchToolBar();
                }
            });

            itemSearch = searchMenu.findItem(R.id.action_filter_search);

            MenuItemCompat.setOnActionExpandListener(itemSearch, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    hideSearchToolBar();
                    return true;
                }
            });
            initSearchView();

        } else {
            MyLog.d("toolbar", "setSearchToolBar: NULL");
        }
    }

    /**
     * Reverses the reveal from onClick. On the animated path, the search toolbar is hidden and the
     * main one restored when the animation ends.
     */
    private void hideSearchToolBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circleReveal(R.id.search_tool_bar, false);
        } else {
            searchToolbar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }


    public void initSearchView() {
        final MenuItem searchMenuItem = searchMenu.findItem(R.id.action_filter_search);

        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSubmitButtonEnabled(false);

        // Makes the SearchView's close button, hint and text white.
        ImageView btnSearchClose = searchView.findViewById(R.id.search_close_btn);
        btnSearchClose.setImageResource(R.drawable.close);
        btnSearchClose.setColorFilter(Color.argb(255, 255, 255, 255));

        AutoCompleteTextView searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setHint("Search..");
        searchTextView.setHintTextColor(Color.WHITE);
        searchTextView.setTextColor(getResources().getColor(R.color.white));


        try {
            // Replaces the search field's cursor drawable through the hidden TextView field
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.search_cursor);
        } catch (Exception e) {
            // A reflection failure is only logged, and the search field keeps its default cursor.
            MyLog.e(TAG, "initSearchView: ", e);
        }
        // Filtering runs on every text change. Submit filters the same text and also drops focus
        // from the field.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String queryText) {

                callSearch(queryText);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String queryText) {
                callSearch(queryText);
                return true;
            }
        });
    }

    /**
     * Hands the query to the adapter's android.widget.Filter, which filters asynchronously and
     * publishes the result later.
     */
    private void callSearch(String query) {
        Log.i("query", "" + query);
        adapter.getFilter().filter(query);
    }

    /**
     * The adapter passes the new selected count as the object, read from its string form. A null
     * object leaves the count and subtitle unchanged. OK is shown for a positive count but is not
     * hidden at zero.
     */
    @Override
    public void onItemClick(int position,Object object, boolean isMultiSelect) {

        if (object != null) {
            totalSelected = AppUtils.parseInt(object.toString());
            if (totalSelected > 0) {
                fabIcon.show();
            }
            tvToolbarSubTitle.setText(String.valueOf(totalSelected) + subTitleContent);
        }
    }

    /**
     * Collects the selected contacts in adapter order. For example, ids "a" and "c" become the
     * list [a, c] and the string "a,c".
     */
    private void afterConfirm() {

        if (adapter != null) {
            List<FriendModel> friendModels = adapter.getData();
            List<String> userIds  = new ArrayList<>();
            List<FriendModel> friends = new ArrayList<>();

            if (friendModels != null && friendModels.size() > 0) {
                for (FriendModel friendModel : friendModels) {
                    if (friendModel.isSelected()) {
                        friends.add(friendModel);
                        userIds.add(friendModel.get_id());
                    }
                }
            }

            // A type that matches neither constant sends nothing and keeps the screen open.
            if (userIds.size() > 0) {
                String ids = TextUtils.join(",",userIds);
                MyLog.d(TAG, "afterConfirm userIds: " +ids);

                switch (type) {
                    case StatusPrivacyActivity.TYPE_ONLY_SHARE_WITH: {
                        MyLog.d(TAG, "afterConfirm: TYPE_ONLY_SHARE_WITH " + friends.size());
                        StatusSocketEvents.setStatusPrivacy(this,StatusPrivacyActivity.TYPE_ONLY_SHARE_WITH,userIds,ids);
                        finish();
                        break;
                    }
                    case StatusPrivacyActivity.TYPE_SHARE_ALL_EXCEPT: {
                        MyLog.d(TAG, "afterConfirm: TYPE_SHARE_ALL_EXCEPT " + friends.size());
                        StatusSocketEvents.setStatusPrivacy(this,StatusPrivacyActivity.TYPE_SHARE_ALL_EXCEPT,userIds,ids);
                        finish();
                        break;
                    }
                }

            }

            else {
                // With nothing selected, confirming falls back to TYPE_MY_CONTACTS, the same call
                // StatusPrivacyActivity makes for all contacts.
                StatusSocketEvents.setStatusPrivacy(this,StatusPrivacyActivity.TYPE_MY_CONTACTS,null,"");
                finish();
            }
        }
    }


    /**
     * The circle's centre sits 20 px in from the view's right edge at half its height, and the
     * radius runs between 0 and that x. For example, a 1080x168 toolbar gives centre (1060, 84)
     * and radius 1060. Showing grows the circle and hiding shrinks it.
     */
    public void circleReveal(int viewID, final boolean isShow) {


        final View myView = findViewById(viewID);

        int width = myView.getWidth() - 20;

        int height = myView.getHeight() / 2;

        int finalRadius = 0;
        Animator anim = null;
        if (isShow) {
            finalRadius = width;
            anim = ViewAnimationUtils.createCircularReveal(myView, width, height, 0, finalRadius);
        } else {
            finalRadius = width;
            anim = ViewAnimationUtils.createCircularReveal(myView, width, height, finalRadius, 0);
        }

        anim.setDuration(500);

        // hide the view when the animation is done
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On hide, the view stays visible while the circle shrinks. It is removed, and the
                // main toolbar restored, only when the animation ends.
                if (!isShow) {
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.GONE);
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        // make the view visible and start the animation
        if (isShow) {
            // On show, the search toolbar must be visible before the animation starts so the
            // growing circle is drawn.
            myView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);

        }
        // start the animation
        anim.start();

    }
}
