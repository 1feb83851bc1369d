/*
 * Shows the user's friend contacts from the local contact database so one can be picked as a
 * payment recipient, then hands the chosen contact to SendPaymentLoginActivity. loadContactsFromDB
 * reads, sorts and filters the saved contacts, but it is throttled and leaves the adapter alone
 * when the list has not changed. refreshContacts starts the contacts service and sets
 * isRefreshRequested, so that the reload triggered by the refresh broadcast gets past the
 * throttle. The broadcast receiver lives from onCreate to onDestroy, and the EventBus subscription
 * from onStart to onStop. Tapping a contact may first require unlocking a locked chat.
 */
package com.chat.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chat.android.R;
import com.chat.android.app.adapter.RItemAdapter;
import com.chat.android.app.adapter.ScimboCASocket;
import com.chat.android.app.dialog.ChatLockPwdDialog;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.app.widget.AvnNextLTProRegTextView;
import com.chat.android.core.ActivityLauncher;
import com.chat.android.core.CoreActivity;
import com.chat.android.core.CoreController;
import com.chat.android.core.SessionManager;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.model.ChatLockPojo;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.utils.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import com.chat.android.utils.StorageUtility;
import com.google.gson.Gson;

public class PaymentContactList extends CoreActivity {

    private UserInfoSession userInfoSession;
    EditText etSearch;
    ImageView overflow, serach, backarrow, backButton;
    RelativeLayout overflowlayout, contact1_RelativeLayout;
    private SearchView searchView;
    private Menu contactMenu;
    private SwipeRefreshLayout swipeRefreshLayout;
    TextView selectcontact, selectcontactmember;
    Getcontactname getcontactname;
    InputMethodManager inputMethodManager;
    View newGroup;
    private static final String TAG = "PaymentContactList" + ">>";
    /**
     * Set only by the menu refresh item; loadContactsFromDB consumes it to show the "list updated"
     * toast once, and only when the list actually changed and was not empty.
     */
    boolean refreshcontactsset = false;
    private EditText mSearchEt;
    RecyclerView lvContacts;
    AvnNextLTProRegTextView contact_empty;
    /**
     * Last loaded list, sorted by name and cut down to friends; the search watcher restores it in
     * full when the text is cleared, and loadContactsFromDB compares fresh data against it.
     */
    List<FriendModel> scimboEntries = new ArrayList<>();
    ScimboCASocket adapter;
    String uniqueCurrentID, receiverDocumentID, username, profileimage;
    private LinearLayoutManager mContactListManager;
    private SessionManager sessionManager;
    private ProgressBar pbLoader;
    /**
     * Time of the last load that passed the throttle; starting at 0 means the first call always
     * passes, since the difference is the whole current epoch time.
     */
    private long lastUpdatedMillis = 0;
    /**
     * Lets the next load bypass the 20 second throttle; set by refreshContacts and cleared by
     * loadContactsFromDB.
     */
    private boolean isRefreshRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLog.d(TAG, "onCreate: ");
        setContentView(R.layout.paymentcontactlist);
        // Registered here and unregistered in onDestroy; on this action the receiver hides the
        // loader and reloads the list.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.nowletschat.android.contact_refresh");
        registerReceiver(contactsRefreshReceiver, intentFilter);

        userInfoSession = new UserInfoSession(getApplicationContext());
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        lvContacts = findViewById(R.id.listContacts);

        backButton = findViewById(R.id.backarrow_contactsetting);
        backarrow = findViewById(R.id.backarrow);
        contact_empty = findViewById(R.id.contact_empty);
        overflow = findViewById(R.id.overflow);
        overflowlayout = findViewById(R.id.overflowLayout);
        contact1_RelativeLayout = findViewById(R.id.r1contact);
        serach = findViewById(R.id.search);
        etSearch = findViewById(R.id.etSearch);
        selectcontact = findViewById(R.id.selectcontact);
        selectcontactmember = findViewById(R.id.selectcontactmember);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getcontactname = new Getcontactname(this);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The pull indicator is dismissed at once; the actual reload happens later, when the
        // refresh broadcast reaches contactsRefreshReceiver.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            refreshContacts();
        });

        // Clear button in the search field: index 2 is the end (right) compound drawable, and an
        // ACTION_UP whose raw X lies within that drawable's width from the field's right edge
        // empties the text. Returning false lets normal touch handling such as focus and cursor
        // placement still run.
        etSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (etSearch.getCompoundDrawables()[2] != null) {
                    if (event.getRawX() >= (etSearch.getRight() - etSearch.getCompoundDrawables()[2].getBounds().width())) {
                        etSearch.setText("");
                    }
                }
            }
            return false;
        });

        mContactListManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvContacts.setLayoutManager(mContactListManager);
        lvContacts.setNestedScrollingEnabled(false);
        // Used to build conversation ids in the form currentId-receiverId for the chat lock
        // lookup.
        uniqueCurrentID = SessionManager.getInstance(this).getCurrentUserID();
        sessionManager = SessionManager.getInstance(this);
        pbLoader = findViewById(R.id.pbLoader);
        // Below API 21 the loader is tinted by wrapping its drawable with DrawableCompat; on newer
        // versions a white SRC_IN color filter is applied directly.
        if (Build.VERSION.SDK_INT < 21) {
            Drawable wrapDrawable = DrawableCompat.wrap(pbLoader.getIndeterminateDrawable());
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, android.R.color.holo_green_light));
            pbLoader.setIndeterminateDrawable(DrawableCompat.unwrap(wrapDrawable));
        } else {
            pbLoader.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this,
                    R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        // The first load always passes the throttle; a sync is started only when the session says
        // the contact sync has not yet finished.
        loadContactsFromDB();
        if (!SessionManager.getInstance(this).isContactSyncFinished()) {
            refreshContacts();
        }

        lvContacts.addOnItemTouchListener(new RItemAdapter(this, lvContacts, new RItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Contacts whose status is null or empty are ignored on tap.
                final FriendModel contact = adapter.getItem(position);
                if (contact.getStatus() != null) {
                    if (contact.getStatus().length() > 0) {
                        // A lock applies only when the global lock chat setting is "1" and a lock
                        // record exists; record status "1" opens the password dialog instead of
                        // proceeding to payment.
                        ChatLockPojo lockpojo = getChatLockdetailfromDB(position);
                        if (sessionManager != null && sessionManager.getLockChatEnabled().equals("1") && lockpojo != null) {
                            String status = lockpojo.getStatus();
                            String pwd = lockpojo.getPassword();
                            String receiverid = contact.get_id();
                            String convId = uniqueCurrentID.concat("-").concat(receiverid);
                            if (status.equals("1")) {
                                openUnlockChatDialog(convId, status, pwd, position);
                            } else {
                                // The chosen contact is stored as JSON under "send_pay" in
                                // preferences, and its first name and msisdn go as extras. finish
                                // removes this screen so back does not return here.
                                StorageUtility.saveDataInPreferences(PaymentContactList.this, "send_pay", new Gson().toJson(contact));
                                Intent intent = new Intent(PaymentContactList.this, SendPaymentLoginActivity.class);
                                intent.putExtra("Username", contact.getFirstName());
                                intent.putExtra("msisdn", contact.getMsisdn());
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // Same hand-off as the unlocked branch, taken when lock chat is off or
                            // the contact has no lock record.
                            StorageUtility.saveDataInPreferences(PaymentContactList.this, "send_pay", new Gson().toJson(contact));
                            Intent intent = new Intent(PaymentContactList.this, SendPaymentLoginActivity.class);
                            intent.putExtra("Username", contact.getFirstName());
                            intent.putExtra("msisdn", contact.getMsisdn());
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        // Switches the toolbar into search mode, attaches a watcher that filters the adapter, and
        // wires the back arrow to leave search mode again.
        serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showSearchActions();
                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (null != adapter) {
                            // The first typed character shows the cancel drawable used by the
                            // touch listener above; any non-empty text is passed to the adapter's
                            // filter, while empty text removes the drawable and puts back the full
                            // scimboEntries list.
                            if (s.length() > 0) {
                                if (s.length() == 1) {
                                    etSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cancel_normal, 0);

                                }
                                adapter.getFilter().filter(s);
                            } else {
                                etSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                adapter.updateInfo(scimboEntries);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                backarrow.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                backarrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Clearing the text first fires the watcher's empty branch, so the full
                        // list is restored before the field is hidden.
                        etSearch.getText().clear();
                        etSearch.setVisibility(View.GONE);
                        serach.setVisibility(View.VISIBLE);
                        selectcontactmember.setVisibility(View.VISIBLE);
                        selectcontact.setVisibility(View.VISIBLE);
                        backarrow.setVisibility(View.GONE);
                        backButton.setVisibility(View.VISIBLE);
                        hideKeyboard();
                    }
                });

                showKeyboard();
            }

        });
        backButton.setOnClickListener(view -> finish());
    }


    /**
     * Runs on the refresh broadcast; the reload only rebuilds the list if isRefreshRequested is
     * set or more than 20 seconds have passed since the previous load.
     */
    ContactsRefreshReceiver contactsRefreshReceiver = new ContactsRefreshReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            pbLoader.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            loadContactsFromDB();
        }
    };

    /**
     * True when both lists have the same size and the first contains every distinct element of the
     * second, judged by equals and hashCode; order is ignored. Example: [A,B] against [B,A] gives
     * true, and so does [A,A,B] against [A,B,B], since sizes are 3 and 3 and the sets match.
     */
    private <E> boolean isDuplicateList(List<E> list1, List<E> list2) {
        Set<E> set1 = new HashSet<>(list1);
        Set<E> set2 = new HashSet<>(list2);
        return list1.size() == list2.size() && set1.containsAll(set2);
    }

    private void loadContactsFromDB() {

        // Throttle: unless a refresh was requested, a call within 20,000 ms of the last passing
        // load returns. Example: last load at 100,000, call at 115,000, diff 15,000 ≤ 20,000, so
        // it returns.
        long diff = System.currentTimeMillis() - this.lastUpdatedMillis;
        if (!this.isRefreshRequested && diff <= 20 * 1000) return;

        // Flag and timestamp are updated before the read, so a load that then finds the list
        // unchanged still counts toward the throttle window.
        this.isRefreshRequested = false;
        this.lastUpdatedMillis = System.currentTimeMillis();
        ArrayList<FriendModel> scimboEntries = CoreController.getContactSqliteDBintstance(this).getSavedScimboContacts();
        Collections.sort(scimboEntries, Getcontactname.nameAscComparator);
        Log.d(TAG, "loadContactsFromDB: start");
        // Comparison is against the list currently shown; when it matches, the adapter is kept as
        // is and no update toast appears.
        if (scimboEntries != null && isDuplicateList(scimboEntries, this.scimboEntries)) {
            Log.d(TAG, "loadContactsFromDB: no need refresh");
            return;
        }
        Log.d(TAG, "loadContactsFromDB: need refresh");
        // The field is replaced by the fresh list, then filterFriendList trims it in place to
        // friends only.
        this.scimboEntries = scimboEntries;
        filterFriendList();

        // On an empty result the list view is hidden, the empty message shown and the counter set
        // to "0 Contacts"; the previous adapter is left attached but invisible.
        if (this.scimboEntries == null || this.scimboEntries.size() <= 0) {
            MyLog.d(TAG, "loadContactsFromDB: no contacts in DB");
            contact_empty.setVisibility(View.VISIBLE);
            lvContacts.setVisibility(View.GONE);
            contact_empty.setText(getResources().getString(R.string.no_contacts_available_for_chat));
            selectcontactmember.setText("0 " + getResources().getString(R.string.Contacts));
            return;
        }
        MyLog.d(TAG, "ContactsTest loadContactsFromDB: size " + this.scimboEntries.size());
        Collections.sort(this.scimboEntries, Getcontactname.nameAscComparator);
        // A new adapter is built on every change. Stable ids must be set before setAdapter, since
        // RecyclerView rejects that call once the adapter has observers. The recycled pool for
        // view type 0 is raised to 100 views.
        adapter = new ScimboCASocket(this, this.scimboEntries);
        lvContacts.setVisibility(View.VISIBLE);
        contact_empty.setVisibility(View.GONE);
        lvContacts.getRecycledViewPool().setMaxRecycledViews(0, 100);
        adapter.setHasStableIds(true);
        lvContacts.setAdapter(adapter);
        selectcontactmember.setText(this.scimboEntries.size() + " " + getString(R.string.Contacts));
        if (refreshcontactsset) {
            refreshcontactsset = false;
            Toast.makeText(this, getString(R.string.your_contact_list_has_been_updated), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes in place, through the iterator, every entry whose request status is not the FRIENDS
     * value; a null or empty list is left untouched.
     */
    private void filterFriendList() {

        if (null == scimboEntries)
            return;

        if (scimboEntries.size() > 0) {
            Iterator<FriendModel> it = scimboEntries.iterator();
            while (it.hasNext()) {
                FriendModel item = it.next();
                if (!item.getRequestStatus().equals(AppConstants.FriendStatus.FRIENDS.getValue())) {
                    it.remove();
                }
            }
        }
    }

    /*
     * Update profile image changes in contacts list
     * */
    private void updateProfileImage(ReceviceMessageEvent message) {

        // The first event object is parsed as JSON with "from" and "type"; a missing key or a bad
        // payload throws, and the exception is caught and logged below.
        Object[] objects = message.getObjectsArray();
        JSONObject jsonObject = null;
        try {

            jsonObject = new JSONObject(objects[0].toString());
            String from = jsonObject.getString("from");
            String type = jsonObject.getString("type");

            if (scimboEntries == null)
                return;

            // For a "single" upload, any contact whose id equals "from" ignoring case causes the
            // whole list to be redrawn so its picture refreshes.
            for (FriendModel item : scimboEntries) {
                if (type.equalsIgnoreCase("single")) {
                    if (item.get_id().equalsIgnoreCase(from)) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "updateProfileImage: ", e);
        }
    }

    private void showSearchActions() {
        // Search mode hides the title texts, the search icon and the normal back button, then
        // shows the back arrow and gives focus to the field.
        backarrow.setVisibility(View.VISIBLE);
        serach.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        selectcontact.setVisibility(View.GONE);
        selectcontactmember.setVisibility(View.GONE);
        etSearch.setVisibility(View.VISIBLE);
        etSearch.requestFocus();
    }

    @Override

    public boolean onCreateOptionsMenu(Menu menu) {

        contactMenu = menu;
        getMenuInflater().inflate(R.menu.new_chat, contactMenu);
        return super.onCreateOptionsMenu(contactMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden for every menu selection, handled or not.
        hideKeyboard();
        switch (item.getItemId()) {
            case R.id.menucontacts:
                // Opens the device contacts app through the legacy contacts content URI.
                Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("content://contacts/people/"));
                startActivity(in);
                break;
            case R.id.menuaboutHelp:
                ActivityLauncher.launchAbouthelp(this);
                break;

            case R.id.chats_contactIcon:
                try {
                    // Opens the system "add contact" screen; any exception from startActivity,
                    // such as no matching activity, is only logged.
                    Intent i = new Intent(ContactsContract.Intents.Insert.ACTION);
                    i.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                    startActivity(i);
                } catch (Exception e) {
                    MyLog.e(TAG, "onOptionsItemSelected: ", e);
                }
                break;

            case R.id.menuinvitefriends:
                AppUtils.shareApp(PaymentContactList.this);
                break;

            // Refresh runs only with an active network and marks refreshcontactsset so a changed
            // list is announced with a toast.
            case R.id.menurefresh: {
                if (isNetworkConnected()) {
                    refreshContacts();
                    refreshcontactsset = true;
                } else
                    Toast.makeText(this, getResources().getString(R.string.please_check_your_connection), Toast.LENGTH_SHORT).show();
            }
            break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Any active network counts; getActiveNetworkInfo returns null only when there is no default
     * network, and whether it is fully connected is not checked.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }


    private void refreshContacts() {
        // The flag is set before the service starts, so the reload on its broadcast skips the 20
        // second throttle.
        isRefreshRequested = true;
        MyLog.d(TAG, "ContactsTest refreshContacts CLICK: ");
        ScimboContactsService.bindContactService(this, true);
    }


    private void openUnlockChatDialog(String convId, String status, String pwd, int pos) {
        // The password dialog receives the tapped contact, the mapped chat conversation id, the
        // stored password and fixed values for status, page and type, and is shown under the tag
        // "chatunLock".
        String chatConvId = userInfoSession.getChatConvId(convId);

        ChatLockPwdDialog alertDialogNoConn = new ChatLockPwdDialog();
        alertDialogNoConn.setTextLabel1(getResources().getString(R.string.enter_your_pwd_label));
        alertDialogNoConn.setEditTextdata(getResources().getString(R.string.hint_newPwd));
        alertDialogNoConn.setforgotpwdlabel(getResources().getString(R.string.forgotChatpwd));
        alertDialogNoConn.setHeader(getResources().getString(R.string.unlock_chat));
        alertDialogNoConn.setButtonText(getResources().getString(R.string.unlock));
        Bundle bundle = new Bundle();
        FriendModel friendPojo = adapter.getItem(pos);
        bundle.putSerializable("socketitems", friendPojo);
        bundle.putString("convID", chatConvId);
        bundle.putString("status", "1");
        bundle.putString("pwd", pwd);
        bundle.putString("page", "chatlist");
        bundle.putString("type", "single");
        bundle.putString("from", uniqueCurrentID);
        alertDialogNoConn.setArguments(bundle);
        alertDialogNoConn.show(getSupportFragmentManager(), "chatunLock");
    }

    private ChatLockPojo getChatLockdetailfromDB(int pos) {

        // Builds currentId-receiverId, maps it through the session to the chat conversation id and
        // back to a receiver id, then reads that receiver's "single" lock record. A null result
        // makes the tap handler treat the contact as unlocked.
        FriendModel socketItem = adapter.getItem(pos);
        String receiverid = socketItem.get_id();
        String convId = uniqueCurrentID.concat("-").concat(receiverid);

        MessageDbController db = CoreController.getDBInstance(this);

        String chatConvId = userInfoSession.getChatConvId(convId);
        String receiverId = userInfoSession.getReceiverIdByConvId(chatConvId);
        ChatLockPojo chatLockdata = db.getChatLockData(receiverId, "single");
        return chatLockdata;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent message) {
        // Delivered on the main thread while registered between onStart and onStop; of the names
        // checked, only "uploadImage" leads to any work here.
        String eventname = message.getEventName();
        if ("sc_contacts".equalsIgnoreCase(eventname)) {
        } else if (message.getEventName().equalsIgnoreCase("sc_get_user_Details")) {

        } else if (message.getEventName().equalsIgnoreCase("uploadImage")) {
            updateProfileImage(message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are received only while the screen is
        // started.
        EventBus.getDefault().register(PaymentContactList.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
        EventBus.getDefault().unregister(PaymentContactList.this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        // Paired with the registerReceiver call in onCreate.
        unregisterReceiver(this.contactsRefreshReceiver);
    }

    @Override
    public void onBackPressed() {
        // While search mode is active, back acts like the search back arrow and only leaves search
        // mode; otherwise it hides the keyboard and closes the screen.
        if (etSearch.getVisibility() == View.GONE) {
            hideKeyboard();
            super.onBackPressed();
        } else {
            backarrow.performClick();
        }
    }
}
