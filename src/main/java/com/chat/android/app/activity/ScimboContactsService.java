/*
 * Matches the phone's contacts against the server's "Favorites" list, updates the local contact
 * database, and announces each refresh with the "com.nowletschat.android.contact_refresh"
 * broadcast. readContacts builds the static contactEntries list from the device's phone rows.
 * updateDataToTheServer posts a "friendsList" request on EventBus and arms a 90-second timeout.
 * The server's reply goes through storeContact and setAdapter, which start one saveSingleContact
 * thread per favorite. A joining thread then runs filterContact, which merges matched and
 * unmatched entries and broadcasts completion. init must run first, because every instance method
 * depends on the session helpers and user ids it captures.
 */
package com.chat.android.app.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.BroadcastReceiver;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.chat.android.R;
import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.CoreController;
import com.chat.android.core.Session;
import com.chat.android.core.SessionManager;
import com.chat.android.core.ShortcutBadgeManager;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.model.ContactsPojo;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.ReceviceMessageEvent;
import com.chat.android.core.model.SendMessageEvent;
import com.chat.android.core.scimbohelperclass.ScimboRegularExp;
import com.chat.android.core.socket.MessageService;
import com.chat.android.core.socket.SocketManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds per-instance working lists and session helpers that init creates, plus static fields that
 * every instance and the static entry points share.
 */
public class ScimboContactsService {

    private static final String TAG = "ScimContactsService>>>";

    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Result of the latest filterContact pass: matched server entries first, then device-only
     * entries; setAdapter clears it before each pass.
     */
    private List<FriendModel> contacts;
    /**
     * Device entries that saveSingleContact matched to a server record, excluding the current
     * user's own id; deduplicated by id in filterContact.
     */
    private List<FriendModel> scimboEntries;
    /**
     * Device entries that still have no server id after matching, deduplicated by number and
     * stripped of the user's own number.
     */
    private List<FriendModel> othercontacts;

    private Session session;


    /**
     * Single listener that readContacts notifies with a contact's name when that contact's number
     * contains savedNumber.
     */
    private static BroadCastSavedName broadCastSavedName;

    /**
     * Rebuilt by readContacts with one entry per distinct normalized number, sorted by name;
     * saveSingleContact writes server ids and profile data straight into these shared objects.
     */
    public static List<FriendModel> contactEntries = new ArrayList<>();

    /**
     * JSON array text of every phone row read, with duplicates kept, unlike contactEntries, which
     * holds one entry per number.
     */
    public static String contact = new String();
    /**
     * Time in milliseconds when readContacts last finished building contactEntries.
     */
    public static long contactLoadedAt = 0;
    /**
     * Set by bindContactService, a ContactRefresh event or a savedNumber match; readContacts
     * clears it and then pushes a friendsList request.
     */
    private static boolean isNeedToSendServerNow = false;

    /**
     * Set once by init; startContactService posts a refresh only while this is still false.
     */
    public static boolean isStarted = false;
    /**
     * Captures the current user's phone number and id once, so a later change of session user is
     * not seen until init runs again.
     */
    public void init(Context context) {

        isStarted = true;

        contactDBtime = new ShortcutBadgeManager(context);
        contacts = new ArrayList<>();
        scimboEntries = new ArrayList<>();
        othercontacts = new ArrayList<>();

        userInfoSession = new UserInfoSession(context);

        sessionManager = SessionManager.getInstance(context);
        session = new Session(context);
        currentUserno = sessionManager.getPhoneNumberOfCurrentUser();
        uniqueCurrentID = sessionManager.getCurrentUserID();
    }

    /**
     * Defers updateDataToTheServer by 100 ms on a Handler bound to the calling thread's Looper, so
     * the caller must be on a thread that has one.
     */
    public void startContactSync(boolean fromWeb, final Context context) {
        Calendar cal = Calendar.getInstance();
        long currTime = cal.getTimeInMillis();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                updateDataToTheServer(context);
            }
        }, 100);

    }



    /**
     * Stores the first-sync-completed flag and the last refresh time that readContacts writes.
     */
    ShortcutBadgeManager contactDBtime;
    private String uniqueCurrentID;
    /**
     * Number readContacts looks for among device rows; it is also the fallback when a phone column
     * cannot be read, and is set to null after a match.
     */
    public static String savedNumber = "" ;
    public static String savedName = "" ;

    public static final String KEY_FROM_CONTACT_SYNC_SVC = "FromContactSyncSvc";
    /**
     * Boolean extra on the refresh broadcast: true after a completed pass, false after a timeout
     * or when the socket is offline.
     */
    public static final String KEY_REFRESH_COMPLETED = "RefreshCompleted";

    private UserInfoSession userInfoSession;
    private SessionManager sessionManager;
    private String currentUserno;

    /**
     * Forces a server push on the next readContacts and starts a sync, which requests the friends
     * list after 100 ms.
     */
    public void onMessageEvent(ContactRefresh cr,Context context) {
        isNeedToSendServerNow = true;
        startContactSync(true, context);
    }

    /**
     * Dispatches on the event name, ignoring case; a "friendsList" event reports a completed
     * refresh directly, without touching the contact lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceviceMessageEvent event,Context context) {
        MyLog.d(TAG, event.getEventName());

        if ("sc_contacts".equalsIgnoreCase(event.getEventName())) {
            new Thread(new Runnable() {

                @Override
                public void run() {

                }
            }).start();
        } else if (event.getEventName().equalsIgnoreCase("sc_privacy_settings")) {
            loadPrivacySetting(event);
        } else if (event.getEventName().equalsIgnoreCase("friendsList")) {
            sendContactBroadcast(true, context);
        }
    }

    /**
     * Expects the first event argument to be JSON holding a "Favorites" array. An empty array
     * shows a toast but still runs setAdapter, so the lists are cleared and a broadcast follows. A
     * missing array or argument is logged, and nothing is stored.
     */
    public void storeContact(ReceviceMessageEvent event, Context context) {
        try {
            Object[] objectsArray = event.getObjectsArray();
            JSONObject msgobj = new JSONObject(objectsArray[0].toString());
            MyLog.e("storeContact", "storeContact" + msgobj);

            // Show Toast if no contacts exists
            if (msgobj.getJSONArray("Favorites").length() == 0) {
                Toast.makeText(context, context.getResources().getString(R.string.no_contacts_found),
                        Toast.LENGTH_SHORT)
                        .show();
            }

            setAdapter(msgobj.toString(), context);
            if (!sessionManager.isContactSyncFinished()) {
                sessionManager.setContactSyncFinished();
            }

        } catch (Exception e) {
            Log.e(TAG, "storeContact: ", e);
        }
    }

    /**
     * Saves the raw reply to the session, clears the three working lists and starts the matching
     * threads. The revision passed to every worker is the stored value plus one. For example, a
     * stored 4 gives 5, which is written to each matched contact row and then saved by
     * filterContact.
     */
    private synchronized void setAdapter(String mesage, Context context) {

        MyLog.d(TAG, "setAdapter() ");

        ContactDB_Sqlite db = CoreController.getContactSqliteDBintstance(context);

        long revision = sessionManager.getContactSavedRevision();
        final long savedRevision = (revision + 1);
        try {

            session.setFavContacts(mesage);
            contacts.clear();
            scimboEntries.clear();
            othercontacts.clear();
            JSONObject json = new JSONObject(mesage);
            JSONArray array = json.getJSONArray("Favorites");
            final List<Thread> contactThreads = new ArrayList<>();
            // Each element is parsed into its own JSONObject, so no two threads share an object.
            for (int i = 0; i < array.length(); i++) {

                final JSONObject obj = new JSONObject(array.get(i).toString());

                // saveSingleContact and setAdapter are both synchronized on this instance, so the
                // workers wait until setAdapter returns and then run one at a time.
                Thread t = new Thread() {
                    public void run() {
                        saveSingleContact(obj, context, db, savedRevision);
                    }
                };
                t.start();
                contactThreads.add(t);
            }

            // Give the contact threads time to finish before separating server and device contacts
            Thread t = new Thread() {
                public void run() {
                    try {
                        // Waits for every per-contact thread, so all matches are in this pass's
                        // result.
                        for (Thread worker : contactThreads) {
                            worker.join();
                        }
                        filterContact(savedRevision, context);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            t.start();

            // Recreates the sync account only when both the account-sync start and completion
            // timestamps are over 1000 * 20 * 60 = 1,200,000 ms old. createScimboAccount records a
            // new start time, so a call within the next 20 minutes skips this step.
            Thread t1 = new Thread(new Runnable() {

                @Override
                public void run() {
                    long cycTime = sessionManager.getAccountSyncStartTS();
                    long cycTime1 = sessionManager.getAccountSyncCompletedTS();
                    long curr = Calendar.getInstance().getTimeInMillis();

                    if (((curr - cycTime) > (1000 * 20 * 60)) // 20 minutes
                            && ((curr - cycTime1) > (1000 * 20 * 60))) {

                        createScimboAccount(context);
                        return;
                    }
                }});
            t1.start();
            MyLog.d(TAG, "setAdapter: end");
        } catch (final Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Saves the new revision, then builds othercontacts, removes duplicates and the user's own
     * number, joins both lists into contacts and broadcasts completion.
     */
    private void filterContact(long savedRevision, Context context)   {
        sessionManager.setContactSavedRevision(savedRevision);

        MyLog.d(TAG, String.valueOf(savedRevision));

        // collect device contacts that have no server id
        for (int i = 0; i < contactEntries.size(); i++) {
            if (contactEntries.get(i).get_id() == null) {
                othercontacts.add(contactEntries.get(i));
            }
        }

        // remove duplicate scimbo contacts
        for (int i = 0; i < scimboEntries.size(); i++) {
            FriendModel f = scimboEntries.get(i);
            String id1 = f.get_id();

            for (int k = i + 1; k < scimboEntries.size(); k++) {
                FriendModel f1 = scimboEntries.get(k);
                String id2 = f1.get_id();
                if (id1 != null && id2 != null && id1.equalsIgnoreCase(id2)) {
                    scimboEntries.remove(scimboEntries.get(k));
                    k--;
                }
            }

        }

        // remove duplicate devcontacts
        for (int i = 0; i < othercontacts.size(); i++) {
            String num1="";

            try {
                if (othercontacts == null || othercontacts.get(i) == null) {
                    num1 = null;
                } else {
                    num1 = othercontacts.get(i).getNumberInDevice();
                }
            } catch (Exception e) {
                Log.e(TAG, "setAdapter: ", e);
                num1 = null;
            }
            String num2="";

            for (int k = i + 1; k < othercontacts.size(); k++) {
                try {
                    if (othercontacts == null ||
                            othercontacts.size() <= k ||
                            othercontacts.get(k) == null || othercontacts.get(k).getNumberInDevice() == null
                            || AppUtils.isEmpty(othercontacts.get(k).getNumberInDevice())) {
                        num2 = null;
                    } else {
                        num2 = othercontacts.get(k).getNumberInDevice();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "setAdapter: ", e);
                    num2 = null;
                }

                if (num1 != null && num2 != null
                        && num1.equalsIgnoreCase(num2)) {
                    othercontacts.remove(othercontacts.get(k));
                    k--;
                }

            }
        }

        // Remove My Own No From ContactList
        for (int i = 0; i < othercontacts.size(); i++) {

            String currentUserPhoneNo = sessionManager.getPhoneNumberOfCurrentUser();

            try {
                if (othercontacts.get(i) != null && othercontacts.get(i).getNumberInDevice() != null) {

                    if (othercontacts.get(i).getNumberInDevice().startsWith(
                            sessionManager.getCountryCodeOfCurrentUser())) {

                        if (othercontacts.get(i).getNumberInDevice().equalsIgnoreCase(currentUserPhoneNo)) {
                            othercontacts.remove(i);

                        }

                    } else {
                        String currentUserPhoneNoWithoutCode = currentUserPhoneNo.replace(
                                sessionManager.getCountryCodeOfCurrentUser(), "");
                        if (othercontacts.get(i).getNumberInDevice().equalsIgnoreCase(currentUserPhoneNoWithoutCode)) {
                            othercontacts.remove(i);
                        }
                    }
                }

            } catch (Exception e) {
                Log.e(TAG, "filterContact: ", e);
            }
        }

        // Matched server contacts come before device-only contacts in the combined list.
        contacts.addAll(scimboEntries);
        contacts.addAll(othercontacts);

        sendContactBroadcast(true, context);
    }

    /**
     * Every field is read with getString or getJSONObject, so a record missing any of them throws,
     * is logged, and matches nothing. security_code is required only when encryption is enabled.
     */
    private synchronized void saveSingleContact(JSONObject obj, Context context, ContactDB_Sqlite db, long savedRevision) {
        try {
            Log.d(TAG, "saveSingleContact: ");
            String secCode = null;
            if(AppUtils.isEncryptionEnabled(context)) {
                secCode = obj.getString("security_code");
            }
            String msisdn = obj.getString("msisdn");
            String id = obj.getString("_id");
            String countrycode = obj.getString("CountryCode");
            String profilepic = obj.getString("ProfilePic");
            String status = obj.getString("Status");
            String phno = obj.getString("PhNumber");
            JSONObject social = obj.getJSONObject("privacy");
            String lastseen = social.getString("last_seen");
            String profilephoto = social.getString("profile_photo");
            String statustype = social.getString("status");
            String profile_photo_status = social.getString("profile_photo_status");
            String contactPhone = obj.getString("contactPhno");

            // Becomes "1" when the privacy.contactUserList text contains the current user id as a
            // substring, and "0" otherwise, including when the key is absent.
            String isScimboUser = "0";
            if (social.has("contactUserList")) {
                String userList = social.getString("contactUserList");
                if (userList.contains(uniqueCurrentID)) {
                    isScimboUser = "1";
                } else {
                    isScimboUser = "0";
                }
            }

            // Conversation ids are stored under "<currentUserId>-<contactId>" and, for secret
            // chats, under that key plus "-secret". A missing id is requested from the server even
            // when the record matches no device entry.
            String key = uniqueCurrentID + "-" + id;
            String convid = userInfoSession.getChatConvId(key);
            if (convid == null || convid.equals("")) {
                getConvId(id, "no");
            }
            String key1 = key + "-" + "secret";
            String convid1 = userInfoSession.getChatConvId(key1);
            if (convid1 == null || convid1.equals("")) {
                getConvId(id, "yes");
            }

            // The first device entry that matches wins, and the break stops the search. A match is
            // any of: PhNumber equals the device number, msisdn equals it, msisdn equals "+"
            // followed by it, or the device number contains contactPhno. For example, msisdn
            // "+15550100" matches device "15550100" through the third test.
            for (int i = 0; i < contactEntries.size(); i++) {

                if (contactEntries.get(i).getNumberInDevice() != null) {
                    if (phno.equalsIgnoreCase(contactEntries.get(i).getNumberInDevice()) ||
                            msisdn.equalsIgnoreCase(contactEntries.get(i).getNumberInDevice()) ||
                            msisdn.equalsIgnoreCase("+" + contactEntries.get(i).getNumberInDevice()) ||
                            contactEntries.get(i).getNumberInDevice().contains(contactPhone)) {

                        try {
                            // The status is decoded from Base64 to UTF-8 only when it looks like
                            // Base64; if decoding fails, the raw text is kept.
                            if (ScimboRegularExp.isEncodedBase64String(status)) {
                                status = new String(Base64.decode(status, 0), StandardCharsets.UTF_8);
                            }
                        } catch (Exception e) {
                            MyLog.e(TAG, "setAdapter: ", e);
                        }

                        contactEntries.get(i).set_id(id);
                        contactEntries.get(i).setStatus(status);
                        contactEntries.get(i).setCountryCode(countrycode);
                        contactEntries.get(i).setMsisdn(msisdn);
                        contactEntries.get(i).setAvatarImageUrl(profilepic);

                        // Privacy text is stored as the codes getPrivacyStatus returns, one column
                        // per setting.
                        db.updateMyContactStatus(id, isScimboUser);
                        db.updateLastSeenVisibility(id, getPrivacyStatus(lastseen));
                        db.updateProfilePicVisibility(id, getPrivacyStatus(profilephoto));
                        db.updateProfileStatusVisibility(id, getPrivacyStatus(statustype));
                        if(AppUtils.isEncryptionEnabled(context)) {
                            db.updateSecurityToken_(id, secCode);
                        }

                        FriendModel f = contactEntries.get(i);

                        // The user's own record still updates the shared entry, but it is not
                        // listed or written as a friend.
                        if (!id.equalsIgnoreCase(uniqueCurrentID)) {
                            scimboEntries.add(f);

                            db.updateUserDetails(id,f);
                            db.updateSavedRevision(id, savedRevision);
                            MyLog.d("Scimbo_contacts", f.getFirstName() + "    ---" + id);
                        }

                        if (!(profilephoto.equalsIgnoreCase("nobody") || profile_photo_status.equalsIgnoreCase("0"))) {
                            contactEntries.get(i).setAvatarImageUrl(profilepic);
                        }
                        break;

                    }
                }
            }

        } catch (Exception se) {
            Log.e(TAG, "saveSingleContact: ", se);
        }
    }

    /**
     * refreshCompleted is true after filterContact finishes or the friends list arrives, and false
     * when the timeout handler fires or the socket is not connected.
     */
    private void sendContactBroadcast(boolean refreshCompleted, Context context) {
        if (refreshCompleted && eventHandler != null) {
            eventHandler.removeCallbacksAndMessages(null);
        }
        Intent intent = new Intent("com.nowletschat.android.contact_refresh");
        intent.putExtra(KEY_REFRESH_COMPLETED, refreshCompleted);
        context.sendBroadcast(intent);
    }

    /**
     * Records the start time first, then removes the app's account and adds it again in the
     * removal callback. When the add succeeds, it turns on automatic contacts sync and global
     * auto-sync. A SecurityException from adding the account is logged and nothing else happens.
     */
    private void createScimboAccount(final Context context) {
        try {
            sessionManager.setAccountSyncStartTS(Calendar.getInstance().getTimeInMillis());

            Account account = new Account(
                    context.getResources().getString(R.string.app_name),
                    context.getResources().getString(R.string.account_type));

            AccountManager manager = AccountManager.get(context);
            manager.removeAccount(account, new AccountManagerCallback<Boolean>() {

                @Override
                public void run(AccountManagerFuture<Boolean> future) {
                    Account account = new Account(
                            context.getResources().getString(R.string.app_name),
                            context.getResources().getString(R.string.account_type));
                    AccountManager manager = AccountManager.get(context);

                    try {
                        boolean scimboAccountCreated = manager.addAccountExplicitly(account, null, null);
                        if (scimboAccountCreated) {
                            ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);
                            ContentResolver.setMasterSyncAutomatically(true);
                        }
                    } catch (SecurityException e) {
                        MyLog.e(TAG, "createScimboAccount: ", e);
                    }

                }
            }, null);
        } catch (Exception e) {
            MyLog.e(TAG, "createScimboAccount: ", e);
        }
    }

    /**
     * Maps privacy text, ignoring case: "mycontacts" gives "1", "nobody" gives "2", and any other
     * value, such as "everyone", gives "0". A null status throws, and saveSingleContact catches
     * it.
     */
    private String getPrivacyStatus(String status) {
        String lowerCaseStatus = status.toLowerCase();
        switch (lowerCaseStatus) {
            case "mycontacts": return "1";
            case "nobody": return "2";
            default: return "0";
        }
    }

    /**
     * Posts a "getMobileConvId" request with from, to and secret_type ("yes" or "no"); this class
     * does not handle the reply.
     */
    private void getConvId(String ids, String secretType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", uniqueCurrentID);
            jsonObject.put("to", ids);
            jsonObject.put("secret_type", secretType);

            SendMessageEvent messageEvent = new SendMessageEvent();
            messageEvent.setEventName("getMobileConvId");
            messageEvent.setMessageObject(jsonObject);

            EventBus.getDefault().post(messageEvent);

        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }
    }

    public void loadPrivacySetting(ReceviceMessageEvent event) {
        try {
            Object[] objectsArray = event.getObjectsArray();
            JSONObject msgobj = new JSONObject(objectsArray[0].toString());

        } catch (Exception e) {
            MyLog.e(TAG, "", e);
        }
    }

    /**
     * Static, so the last listener set replaces any earlier one for every instance.
     */
    public static void setBroadCastSavedName(BroadCastSavedName broadCastSavedName) {
        ScimboContactsService.broadCastSavedName = broadCastSavedName;
    }

    public interface BroadCastSavedName {
        void savedName(String name);
    }

    /**
     * Sends the current user id with a "friendsList" request and restarts the 90-second timeout,
     * which storeContact's completion broadcast later cancels.
     */
    private void updateDataToTheServer(Context context) {
        MyLog.d(TAG, "updateDataToTheServer: ");
        // When the socket is not connected, nothing is sent and an incomplete refresh is reported.
        if(SocketManager.isConnected) {
            SendMessageEvent event = new SendMessageEvent();
            event.setEventName("friendsList");

            JSONObject object = new JSONObject();
            try {
                object.put("userId", SessionManager.getInstance(context).getCurrentUserID());
            } catch (JSONException e) {
                MyLog.e(TAG, "", e);
            }
            event.setMessageObject(object);

            EventBus.getDefault().post(event);
            setEventTimeout(context);
        } else {
            sendContactBroadcast(false, context);
        }
    }

    /**
     * Created lazily on the main Looper by setEventTimeout and cleared by sendContactBroadcast on
     * completion.
     */
    private Handler eventHandler;
    private Runnable eventRunnable;

    /**
     * Parses a phone-type code; null or non-numeric text gives 0. For example, "2" gives 2, and
     * "Mobile" gives 0 and is logged.
     */
    public int getNumber(String type){
        int typeNumber = 0;
        if(type != null){
            try {
                typeNumber = Integer.parseInt(type);
            } catch (NumberFormatException e) {
                MyLog.e(TAG, "", e);
            }
        }
        return typeNumber;
    }
    //-------------------------------For Phone Contact------------------------------------------
    private void readContacts(Context context) throws RemoteException {
        MyLog.d(TAG, "^^^ readContacts: start >>>");
        String[] projection = new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Data.DATA1, ContactsContract.Data.DATA2};
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(
                ContactsContract.Contacts.CONTENT_URI);
        MyLog.d(TAG, "readContacts: first sync completed: " + contactDBtime.getfirstTimecontactSyncCompleted());
        Cursor cursor = client.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, ContactsContract.Contacts.HAS_PHONE_NUMBER + "", null, null);
        JSONArray jsonArray = new JSONArray();

        Map<String, ContactsPojo> deviceContactHashMap = new HashMap<>();
        int columnContactName, columnPhoneNumber,type;
        if (cursor != null && cursor.getCount() > 0) {
            MyLog.d(TAG, "readContacts: total count: " + cursor.getCount());
            columnContactName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            columnPhoneNumber = cursor.getColumnIndex(ContactsContract.Data.DATA1);
            type = cursor.getColumnIndex(ContactsContract.Data.DATA2);
            // Declared outside the loop, so a row whose number cannot be read keeps the previous
            // row's number unless savedNumber supplies one.
            String phoneNumber = null;
            while (cursor.moveToNext()) {
                String contactName = cursor.getString(columnContactName);
                try {
                    phoneNumber = cursor.getString(columnPhoneNumber);
                } catch (Exception e) {
                    if(savedNumber != null && !savedNumber.isEmpty()){
                        phoneNumber = savedNumber;
                    }
                }
                String phoneType= "Mobile";
                try {
                    phoneType  = cursor.getString(type);
                }catch (Exception e){
                    MyLog.e(TAG, "", e);
                }
                // Turns the DATA2 type code into a label. 0, which is what unparseable text
                // produces, is TYPE_CUSTOM; it and any unlisted code become "Custom".
                int numberType = getNumber(phoneType);
                switch (numberType)
                {
                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                        phoneType = "Home";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                        phoneType    = "Mobile";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                        phoneType    = "Work";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK:
                        phoneType    = "Work Fax";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME:
                        phoneType    = "Home Fax";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_PAGER:
                        phoneType    = "Pager";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_OTHER:
                        phoneType    = "Other";
                        break;
                    case ContactsContract.CommonDataKinds.Phone.TYPE_CALLBACK:
                        phoneType    = "Callback";
                        break;

                    default:
                        phoneType    = "Custom";
                        break;
                }

                try {

                    // Strips spaces, parentheses and dashes; a null number throws here, and the
                    // outer catch skips the row.
                    if (!phoneNumber.equals("") && !phoneNumber.isEmpty()) {
                        phoneNumber = phoneNumber.replace(" ", "");
                        phoneNumber = phoneNumber.replace("(", "");
                        phoneNumber = phoneNumber.replace(")", "");
                        phoneNumber = phoneNumber.replace("-", "");

                    }
                    // An 11-character number with a leading zero loses that zero. For example,
                    // "071-2345-6789" becomes "07123456789" and then "7123456789".
                    if (phoneNumber != null &&
                            phoneNumber.startsWith("0") &&
                            phoneNumber.length() == 11) {
                        phoneNumber = phoneNumber.replaceFirst("0", "");
                        MyLog.d(TAG, "readContacts: phno: " + phoneNumber);
                    }
                    ContactsPojo contactsPojo = new ContactsPojo();
                    JSONObject object = new JSONObject();
                    object.put("Phno", phoneNumber);
                    object.put("Name", contactName);
                    object.put("Type", phoneType);

                    if (broadCastSavedName != null) {
                        if (phoneNumber != null && savedNumber != null &&
                                phoneNumber.contains(savedNumber)) {
                            isNeedToSendServerNow = true;
                            broadCastSavedName.savedName(contactName);
                            savedNumber = null;
                        }
                    }

                    try {
                        jsonArray.put(object);

                        contactsPojo.setNumber(phoneNumber);
                        contactsPojo.setName(contactName);
                        contactsPojo.setType(phoneType);
                        // Keyed by normalized number, so a later row with the same number replaces
                        // the earlier one, and its name and type win.
                        deviceContactHashMap.put(phoneNumber, contactsPojo);
                    } catch (Exception e) {
                        MyLog.e(TAG, "", e);
                    }


                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }

            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        client.release();

        // Creating Contacts as ContactEntries
        if (contactEntries != null) {
            contactEntries.clear();
        }
        for (Map.Entry<String, ContactsPojo> entry : deviceContactHashMap.entrySet()) {
            FriendModel feed = new FriendModel();
            feed.setFirstName(entry.getValue().getName());
            feed.setNumberInDevice(entry.getValue().getNumber());
            Log.e("ScimboContactService","setNumberInDevice"+entry.getValue().getNumber());
            feed.setType(entry.getValue().getType());
            contactEntries.add(feed);
            // The user's own number, compared as exact text ignoring case, is added and then
            // removed at once.
            if (currentUserno.equalsIgnoreCase(feed.getNumberInDevice())){
                contactEntries.remove(feed);
            }
        }



        contact = jsonArray.toString();
        contactLoadedAt = Calendar.getInstance().getTimeInMillis();
        try {
            // A comparator failure is logged and leaves the list in HashMap iteration order.
            Collections.sort(contactEntries, Getcontactname.nameAsComparator);
        } catch (Exception e) {
            Log.e(TAG, "readContacts: ", e);
        }
        // These timestamps are written even when the cursor returned no rows.
        contactDBtime.setfirsttimecontactSyncCompleted(true);
        contactDBtime.setContactLastRefreshTime(System.currentTimeMillis());

        MyLog.d(TAG, "^^^ readContacts: end");
        // The flag is cleared before the push, so one request is sent per flagged read.
        if (isNeedToSendServerNow) {
            isNeedToSendServerNow = false;
            updateDataToTheServer(context);
        }
    }

    private void setEventTimeout(final Context context) {
        // The handler is created only on the first call; each call restarts the timeout. 90000 ms
        // is 90 seconds.
        if(eventHandler == null) {
            eventHandler = new Handler(Looper.getMainLooper()) {
                public void handleMessage(Message msg) {
                    // report an incomplete refresh when the server does not answer in time
                    sendContactBroadcast(false, context);
                }
            };
        }
        eventHandler.removeCallbacksAndMessages(null);
        eventHandler.postDelayed(eventRunnable, 90000);
    }

    /**
     * Runs readContacts off the main thread. onPostExecute then requests the friends list whether
     * or not the read succeeded, so a flagged read can send two requests.
     */
    public class ReadContactsTask extends AsyncTask<Void, Integer, Long> {
        private Context context;
        public ReadContactsTask(Context context) {
            this.context = context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyLog.d(TAG, "onPreExecute: ");
        }

        @Override
        protected Long doInBackground(Void... params) {
            try {
                readContacts(context);
            } catch (final Exception re) {
                MyLog.e(TAG, "doInBackground: ", re);
            }
            return 0L;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(Long result) {
            Calendar cal = Calendar.getInstance();
            long currTime = cal.getTimeInMillis();
            updateDataToTheServer(context);

        }

    }

    /**
     * Posts a refresh only when init has not run yet and MessageService is running; refresh is
     * only logged.
     */
    public static void startContactService(Context context, boolean refresh) {
        Log.e(TAG,"bindContactService: "+refresh);

        if(!isStarted && MessageService.isStarted()) {
            EventBus.getDefault().post(new ContactRefresh());
        }
    }

    /**
     * Always flags a server push and posts a refresh, whatever the value of isStarted.
     */
    public static void bindContactService(Context context, boolean refresh) {
        Log.d(TAG, "bindContactService: " + refresh);
        isNeedToSendServerNow = true;
        EventBus.getDefault().post(new ContactRefresh());
    }
}
