/*
 * Serves as the app's Application object and process-wide registry. onCreate stores the instance
 * and application context in statics, then registers connectivity and time receivers. Database
 * helpers are built lazily by synchronized getters on the application context and live for the
 * process; setDBInstance alone can replace one. Typefaces and a Volley image loader are cached on
 * first use, and one connectivity listener is held for other code to read. Static members that
 * read mcontext need onCreate to have run first.
 */
package com.chat.android.core;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.chat.android.ConnectivityReceiver;
import com.chat.android.R;
import com.chat.android.app.activity.ScimboContactsService;
import com.chat.android.app.utils.DateChangeBroadcastReceiver;
import com.chat.android.app.utils.LocationUtil;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.database.ContactDB_Sqlite;
import com.chat.android.core.database.MessageDbController;
import com.chat.android.core.database.PinCodesDB_Sqlite;
import com.chat.android.status.model.StatusDB;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoreController extends Application {

    private static final String TAG = "CoreController";

    public static Context mcontext;
    public static boolean isRaad;
    public static boolean isNobelNet;

    private static CoreController instance;
    private static MessageDbController messageDbController;
    private static ContactDB_Sqlite contactDB;
    private static PinCodesDB_Sqlite pinCodesDB;
    private static StatusDB statusDB;
    private static ContentObserver contactObserver;
    private static NewGroupDB newGroupDB;
    /**
     * Maps each asset path to its loaded Typeface. Only getTypeface, which is synchronized,
     * touches it, and entries are never removed, so each font file is read at most once per
     * process.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    private ConnectivityReceiver.ConnectivityReceiverListener connectivityListener;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mcontext = getApplicationContext();
        // WebRTC reads its context from ContextUtils, so this runs before any WebRTC object is
        // created.
        org.webrtc.ContextUtils.initialize(mcontext);
        // With these cleared, each getter below builds a fresh helper on the application context
        // the first time it is called.
        messageDbController = null;
        contactDB = null;
        pinCodesDB = null;
        statusDB = null;
        newGroupDB = null;
        contactObserver = null;
        // Both flags are read from boolean resources once at start, and nothing in this class
        // changes them later.
        isRaad = getResources().getBoolean(R.bool.is_raad);
        isNobelNet = getResources().getBoolean(R.bool.is_nobelnet);
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // ACTION_TIME_TICK is sent every minute and only reaches receivers registered in code, as
        // here. The two added actions also deliver manual clock changes and date changes.
        IntentFilter dateFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        dateFilter.addAction(Intent.ACTION_TIME_CHANGED);
        dateFilter.addAction(Intent.ACTION_DATE_CHANGED);
        registerReceiver(new DateChangeBroadcastReceiver(), dateFilter);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized CoreController getInstance() {
        return instance;
    }

    /**
     * Builds one MessageDbController per process on first call. The method is synchronized, so two
     * threads cannot both see null and each create one. It passes the application context, so no
     * Activity is held.
     */
    public static synchronized MessageDbController getDBInstance(Context context) {
        if (messageDbController == null) {
            messageDbController = new MessageDbController(context.getApplicationContext());
        }
        return messageDbController;
    }

    /**
     * Replaces the cached controller unconditionally. Code that kept the old reference goes on
     * using it, while later getDBInstance calls return the new one.
     */
    public static synchronized void setDBInstance(Context context) {
        messageDbController = new MessageDbController(context.getApplicationContext());
    }

    /**
     * Uses the same lazy, synchronized pattern as getDBInstance, and the context argument matters
     * only on the first call.
     */
    public static synchronized ContactDB_Sqlite getContactSqliteDBintstance(Context context) {
        if (contactDB == null) {
            contactDB = new ContactDB_Sqlite(context.getApplicationContext());
        }
        return contactDB;
    }

    public static synchronized PinCodesDB_Sqlite getPinCodesDB(Context context) {
        if (pinCodesDB == null) {
            pinCodesDB = new PinCodesDB_Sqlite(context.getApplicationContext());
        }
        return pinCodesDB;
    }

    public static synchronized StatusDB getStatusDB(Context context) {
        if (statusDB == null) {
            statusDB = new StatusDB(context.getApplicationContext());
        }
        return statusDB;
    }

    public static synchronized NewGroupDB getmNewGroup_db(Context context) {
        if (newGroupDB == null) {
            newGroupDB = new NewGroupDB(context.getApplicationContext());
        }
        return newGroupDB;
    }

    public static synchronized void registerContactObserver() {
        // This check keeps at most one observer registered. It returns early if an observer
        // already exists, or if onCreate has not yet set mcontext.
        if (contactObserver != null || mcontext == null) {
            return;
        }
        // The Handler on the main looper makes onChange run on the UI thread. Each change
        // notification starts the contact service with true as its flag.
        contactObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                MyLog.d(TAG, "contacts changed");
                ScimboContactsService.startContactService(mcontext, true);
            }
        };
        // Passing true also reports changes to URIs beneath Contacts.CONTENT_URI, so edits to
        // single contacts fire the observer too.
        mcontext.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactObserver);
    }

    public static Location getLocation() {
        return LocationUtil.getLastKnownLocation(true, mcontext);
    }

    public Typeface getAvnNextLTProRegularTypeface() {
        return getTypeface(this, "fonts/AvenirNextLTProRegular.ttf");
    }

    /**
     * Returns the cached Typeface for an asset path, loading it from the given context's assets on
     * the first request. For example, two views asking for fonts/WhatsappBold.ttf cause one
     * createFromAsset call and then share that instance.
     */
    public static synchronized Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = typefaces.get(assetPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            typefaces.put(assetPath, typeface);
        }
        return typeface;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(getApplicationContext());
            }
            imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
                // LruCache's default sizeOf counts each entry as 1, so the cache holds up to 20
                // bitmaps whatever their byte size. Adding a 21st evicts the least recently used
                // one.
                private final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }

    /**
     * There is one slot: setting a listener replaces any earlier one, and
     * unsetConnectivityListener empties it so the getter returns null.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        connectivityListener = listener;
    }

    public void unsetConnectivityListener() {
        connectivityListener = null;
    }

    public ConnectivityReceiver.ConnectivityReceiverListener getConnectivityListener() {
        return connectivityListener;
    }

    /**
     * SQLite store for group invites, with one row per invite holding the user id and the invite
     * JSON as text. Only code in this package can construct it, through getmNewGroup_db.
     */
    public static class NewGroupDB extends SQLiteOpenHelper {

        private static final String DB_NAME = "newGroupInvites";
        private static final String TABLE_INVITES = "GROUP_INVITES";

        NewGroupDB(Context context) {
            // The version is 1. Raising it runs onUpgrade, which drops and recreates the table and
            // so deletes every stored invite.
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_INVITES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, invite TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_INVITES);
            onCreate(db);
        }

        /**
         * Inserts a new row on each call with no duplicate check, so the same invite added twice
         * is stored twice.
         */
        public void addGroupInvite(String userId, JSONObject invite) {
            ContentValues values = new ContentValues();
            values.put("user_id", userId);
            values.put("invite", invite.toString());
            getWritableDatabase().insert(TABLE_INVITES, null, values);
        }

        /**
         * Counts the rows of all users, not of one user.
         */
        public int getRowCount() {
            return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_INVITES);
        }

        /**
         * The user's invites, newest first.
         */
        public List<JSONObject> getGroupInvites(String userId) {
            List<JSONObject> invites = new ArrayList<>();
            // Sorting by the autoincrement id, highest first, puts the most recently inserted rows
            // first.
            Cursor cursor = getReadableDatabase().query(TABLE_INVITES, new String[]{"invite"}, "user_id=?", new String[]{userId}, null, null, "id DESC");
            while (cursor.moveToNext()) {
                // A row whose text does not parse as JSON is logged and skipped, so the list can
                // be shorter than the user's row count.
                try {
                    invites.add(new JSONObject(cursor.getString(0)));
                } catch (JSONException e) {
                    MyLog.e(TAG, "getGroupInvites", e);
                }
            }
            cursor.close();
            return invites;
        }

        public void removeGroupInvite(String userId, String groupId) {
            // Scans every row of the user, parses its JSON and deletes each row whose groupId
            // matches, so duplicate invites for one group are all removed.
            Cursor cursor = getReadableDatabase().query(TABLE_INVITES, new String[]{"id", "invite"}, "user_id=?", new String[]{userId}, null, null, null);
            while (cursor.moveToNext()) {
                try {
                    if (groupId.equals(new JSONObject(cursor.getString(1)).optString("groupId")))
                        getWritableDatabase().delete(TABLE_INVITES, "id=?", new String[]{cursor.getString(0)});
                } catch (JSONException e) {
                    MyLog.e(TAG, "removeGroupInvite", e);
                }
            }
            cursor.close();
        }
    }
}
