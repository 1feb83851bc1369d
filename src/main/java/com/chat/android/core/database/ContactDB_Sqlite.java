/*
 * Keeps a local SQLite store of per-user contact data for the chat client: one row per user id
 * with profile fields, privacy settings, block state, a security token, a saved-contact revision
 * and secret-chat timer settings, plus one table for mute settings and two tables that count how
 * often conversations and groups are used. Many public update methods follow the same upsert:
 * query the friend table by user id, close the cursor, then call a private update helper if a row
 * exists or an insert helper if not, each writing only its own columns. Readers go through
 * getSingleData or getFriendModel and fall back to defaults such as "0" or "" when a row or value
 * is absent. Block state, timer settings and mute settings are stored as JSON text built with
 * org.json, keyed by NormalChat or SecretChat. All access shares one lazily opened writable
 * connection cached in mDatabaseInstance, which is reopened after close.
 */
package com.chat.android.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.Getcontactname;
import com.chat.android.app.utils.GroupInfoSession;
import com.chat.android.app.utils.MyLog;
import com.chat.android.app.utils.TimeStampUtils;
import com.chat.android.app.utils.UserInfoSession;
import com.chat.android.core.SessionManager;
import com.chat.android.core.model.FriendModel;
import com.chat.android.core.model.GroupInfoPojo;
import com.chat.android.core.model.MuteStatusPojo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends SQLiteOpenHelper so the framework runs onCreate on first open and onUpgrade when
 * DB_Version rises. Each instance caches its own connection in mDatabaseInstance, so separate
 * instances of this helper each hold their own handle to the same file.
 */
public class ContactDB_Sqlite extends SQLiteOpenHelper {

    private static final String DB_Name = "contacts_db";
    /**
     * Raising this value makes the framework call onUpgrade on the next open, which drops and
     * recreates every table, so all stored contact, mute and frequency data is lost rather than
     * migrated.
     */
    private static final int DB_Version = 1;
    /**
     * The same table name also appears as a literal inside the raw queries of
     * getSavedScimboContacts, getSavedFriendModels, getAllScimboContacts and getContactsCount, so
     * renaming the table means changing those strings too.
     */
    private static final String TABLE_FRIEND_MODEL = "scimbo_FRIENDMODEL";
    private static final String ID = "_id";
    /**
     * Names the same column as KEY_CONTACT_SAVED_REVISION; the saved-revision helpers use this
     * constant while statusOfNumber and updateName read the column through the other one.
     */
    private static final String REVISION = "ContactSavedRevision";
    /**
     * Usage counter column in both frequency tables; it starts at 1 on insert and grows by one on
     * each later update for the same conversation or group.
     */
    public static final String REVISION_COUNT = "revisioncount";

    // friendModel table
    private static final String USERID = "UserID";
    private static final String TYPE = "Type";
    private static final String ISSELECTED = "IsSelected";
    private static final String NOINDEVICE = "NoInDevice";
    public static final String FIRSTNAME = "FirstName";
    public static final String MSISDN = "Msisdn";
    public static final String AVATARIMAGEURL = "AvatarImageURL";
    public static final String ONLINE_STATUS = "onlineStatus";
    private static final String PIN_CODE = "PIN_CODE";
    private static final String COUNTRYCODE = "CountryCode";
    public static final String KEY_SECURITY_TOKEN = "security_token";
    private static final String STATUS = "status";
    private static final String REQUESTID = "RequestID";
    private static final String REQUEST_STATUS = "RequestStatus";
    private static final String KEY_MY_CONTACT_STATUS = "MyContactStatus";
    private static final String KEY_PROFILE_PIC_VISIBILITY = "ProfilePicVisibility";
    private static final String KEY_PROFILE_STATUS_VISIBILITY = "ProfileStatusVisibility";
    private static final String KEY_LAST_SEEN_VISIBILITY = "LastSeenVisibility";
    /**
     * Both block columns hold a JSON object with a single NormalChat or SecretChat key mapped to
     * the block flag string; getBlockedStatus reads the first column and getBlockedMineStatus the
     * second.
     */
    private static final String KEY_BLOCKED_OPPONENET_DETAILS = "BlockedDetails";
    private static final String KEY_BLOCKED_MINE_DETAILS = "BlockedMineDetails";
    private static final String KEY_DP_UPDATED_TIME = "DpUpdatedTime";
    /**
     * Holds a JSON object with the keys TimerCreatedBy, Timer and TimerId, written by the
     * secret-timer helpers and returned as text by getSecretMessageTimer.
     */
    private static final String KEY_SECRET_TIMER_DETAILS = "SecretTimerDetails";
    public static final String KEY_SECRET_TIMER_CREATED_BY = "TimerCreatedBy";
    public static final String KEY_SECRET_TIMER = "Timer";
    public static final String KEY_SECRET_TIMER_ID = "TimerId";


    //friendModel table values
    private static final String CONTACT_SAVED_STATUS = "1";
    private static final String CONTACT_UNSAVED_STATUS = "0";

    /**
     * Used by deleteDatabase to remove the database file and by the contact-list readers to reach
     * SessionManager.
     */
    private final Context context;
    /**
     * Cached writable connection; it is read and replaced only inside the synchronized
     * getDatabaseInstance and close, so those two never interleave on one instance.
     */
    private SQLiteDatabase mDatabaseInstance;

    //Mute

    private static final String TABLE_USERSDETAILS_MUTESTATUS = "scimbo_CONTACT__USERSDETAILS_MUTESTATUS";
    /**
     * touseruniqueid and convsid are the plain lookup columns of the mute table, while ToUserID
     * and ConversationID hold the JSON mute entries built for those keys.
     */
    private static final String TO_USERID = "touseruniqueid";
    private static final String CONVS_ID = "convsid";
    private static final String TABLE_PHONE_CONTACTS = "scimbo_CONTACT__FREQUENT_CONTACTS";
    private static final String TABLE_FREQUENT_CONTACTS = "scimbo_CONTACT__FREQUENT_CONTACTS";
    private static final String TABLE_FREQUENT_GROUPS = "FREQUENT_GROUPS";
    private Gson gson;
    /**
     * Flag strings stored inside the block JSON; getBlockedStatus and getBlockedMineStatus default
     * to "0", the same text as UN_BLOCKED_STATUS, when nothing is stored.
     */
    public static final String UN_BLOCKED_STATUS = "0";

    public static final String BLOCKED_STATUS = "1";
    private GsonBuilder gsonBuilder;
    //key
    private static final String KEY_TO_USERID = "ToUserID";

    private final String KEY_FREQUENTLY_CONTACTS = "FrequentContacts";

    private static final String KEY_CONVERSATION_ID = "ConversationID";
    private static final String KEY_TIME_STAMP = "TimeStamp";
    private static final String KEY_DURATION = "Duration";
    private static final String KEY_EXPIRE_TS = "ExpireTS"; // MS
    /**
     * NotifyStatus stores the caller's notify id, or "0" when none is given; NormalChat and
     * SecretChat serve both as keys in the block and mute JSON and as the key for the stored mute
     * flag itself.
     */
    private static final String KEY_NOTIFY_STATUS = "NotifyStatus";
    private static final String KEY_NORMAL_CHAT = "NormalChat";
    private static final String KEY_SECRET_CHAT = "SecretChat";
    private static final String GROUP_ID = "groupId";

    private static final String KEY_CONTACT_SAVED_REVISION = "ContactSavedRevision";

    /**
     * Named privacy levels and their numeric codes. The visibility setters store whatever string
     * they receive, and the last-seen and profile-status getters return "0", the code of
     * PRIVACY_STATUS_EVERYONE, when nothing is stored.
     */
    public static final String PRIVACY_TO_MY_CONTACTS = "mycontacts";
    public static final String PRIVACY_TO_EVERYONE = "everyone";
    public static final String PRIVACY_TO_NOBODY = "nobody";
    public static final String PRIVACY_STATUS_MY_CONTACTS = "1";
    public static final String PRIVACY_STATUS_EVERYONE = "0";
    public static final String PRIVACY_STATUS_NOBODY = "2";

    private static final String TAG = "ContactDB_Sqlite";

    /**
     * Instantiates a new contact db_ sqlite.
     *
     * @param context the context
     */
    public ContactDB_Sqlite(Context context) {
        // Passes a null CursorFactory so the framework's default cursors are used; opening is
        // deferred until the first getDatabaseInstance call.
        super(context, DB_Name, null, DB_Version);
        this.context = context;
        gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();
    }

    /**
     * USERID is TEXT UNIQUE, so a second plain insert for the same id fails; this is why every
     * writer checks for an existing row before choosing insert or update. All other data columns
     * are TEXT, so booleans come back as "true" or "false" and revisions as text that must be
     * parsed.
     */
    String CREATE_TABLE_FRIEND_MODEL = "CREATE TABLE " + TABLE_FRIEND_MODEL
            + "(" + ID + " INTEGER PRIMARY KEY ," + USERID
            + " TEXT UNIQUE," + KEY_MY_CONTACT_STATUS + " TEXT," + KEY_SECURITY_TOKEN + " TEXT," + KEY_LAST_SEEN_VISIBILITY + " TEXT," + KEY_PROFILE_PIC_VISIBILITY + " TEXT," + KEY_PROFILE_STATUS_VISIBILITY + " TEXT,"
            + FIRSTNAME + " TEXT," + STATUS + " TEXT,"
            + AVATARIMAGEURL + " TEXT," + NOINDEVICE + " TEXT," + MSISDN
            + " TEXT," + TYPE + " TEXT," + ISSELECTED + " TEXT,"
            + COUNTRYCODE + " TEXT," + REQUESTID + " TEXT,"
            + REQUEST_STATUS + " TEXT," + PIN_CODE + " TEXT,"
            + ONLINE_STATUS + " TEXT," + KEY_DP_UPDATED_TIME + " TEXT,"
            + KEY_CONTACT_SAVED_REVISION + " TEXT," + KEY_BLOCKED_OPPONENET_DETAILS + " TEXT," + KEY_BLOCKED_MINE_DETAILS + " TEXT," + KEY_SECRET_TIMER_DETAILS + " TEXT)";

    /**
     * The mute table has no unique constraint; its writers look up the row by the pair of
     * touseruniqueid and convsid and update or insert accordingly.
     */
    String CREATE_TABLE_USERSDETAILS_MUTESTATUS = "CREATE TABLE " + TABLE_USERSDETAILS_MUTESTATUS
            + "(" + ID + " INTEGER PRIMARY KEY ," + USERID
            + " TEXT," + TO_USERID + " TEXT," + CONVS_ID + " TEXT," + KEY_TO_USERID + " TEXT," + KEY_CONVERSATION_ID + " TEXT)";

    /**
     * convsid is UNIQUE, so there is one counter row per conversation regardless of which USERID
     * last touched it.
     */
    String CREATE_TABLE_FREQUENT_CONTACTS = "CREATE TABLE " + TABLE_FREQUENT_CONTACTS
            + "(" + ID + " INTEGER PRIMARY KEY ," + USERID
            + " TEXT," + CONVS_ID + " TEXT UNIQUE," + REVISION_COUNT + " INTEGER)";

    /**
     * groupId is UNIQUE, giving one counter row per group; as with conversations the USERID column
     * is not part of the key.
     */
    String CREATE_TABLE_FREQUENT_GROUPS = "CREATE TABLE " + TABLE_FREQUENT_GROUPS
            + "(" + ID + " INTEGER PRIMARY KEY ," + USERID
            + " TEXT," + GROUP_ID + " TEXT UNIQUE," + REVISION_COUNT + " INTEGER)";

    /**
     * Gets the single instance of DatabaseInstance.
     *
     * @return single instance of DatabaseInstance
     */
    private synchronized SQLiteDatabase getDatabaseInstance() {
        // Opens lazily on first use; getWritableDatabase may throw if the file cannot be opened,
        // and that propagates to the caller.
        if (mDatabaseInstance == null) {
            mDatabaseInstance = getWritableDatabase();
        }
        // After close() the cached handle stays non-null but closed, so this second check reopens
        // it instead of handing back a dead connection.
        if (!mDatabaseInstance.isOpen()) {
            mDatabaseInstance = getWritableDatabase();
        }
        return mDatabaseInstance;
    }

    /**
     * close: close database
     */
    @Override
    public synchronized void close() {
        // Closes only the cached connection; a later getDatabaseInstance call reopens it through
        // the isOpen check.
        if (mDatabaseInstance != null) {
            if (mDatabaseInstance.isOpen()) {
                mDatabaseInstance.close();
            }
        }
    }

    // Contact table create statement

    /**
     * on create: create db according to given query
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates the four tables on first open; each statement is a complete CREATE TABLE without
        // IF NOT EXISTS, so it relies on the framework calling onCreate only for a new file.
        db.execSQL(CREATE_TABLE_FRIEND_MODEL);
        db.execSQL(CREATE_TABLE_USERSDETAILS_MUTESTATUS);
        db.execSQL(CREATE_TABLE_FREQUENT_CONTACTS);
        db.execSQL(CREATE_TABLE_FREQUENT_GROUPS);
    }

    // Upgrading database

    /**
     * on upgrade: drop existing tables and create them again
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops every table regardless of oldVersion and newVersion and then recreates them, so an
        // upgrade discards all stored rows.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FRIEND_MODEL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USERSDETAILS_MUTESTATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FREQUENT_CONTACTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FREQUENT_GROUPS);
        onCreate(db);
    }

    /**
     * delete database
     */

    public void deleteDatabase() {
        // Closes the cached connection first so the file is not held open while
        // Context.deleteDatabase removes it; the next access recreates an empty database through
        // onCreate.
        this.close();
        context.deleteDatabase(DB_Name);
    }

    /**
     * clear database
     */

    public void clearDatabase() {
        // Deletes all rows from the four tables but keeps the schema; the null where clause means
        // every row is removed.
        getDatabaseInstance().delete(TABLE_FRIEND_MODEL, null, null);
        getDatabaseInstance().delete(TABLE_USERSDETAILS_MUTESTATUS, null, null);
        getDatabaseInstance().delete(TABLE_FREQUENT_CONTACTS, null, null);
        getDatabaseInstance().delete(TABLE_FREQUENT_GROUPS, null, null);
    }

    /**
     * Updates the user details of the given userId, or inserts them if the user is not stored yet.
     *
     * @param userId
     * @param friendModel
     */
    public void updateUserDetails(String userId,
                                  FriendModel friendModel) {
        // Existence check for the upsert; the count alone decides between updating the row for
        // userId and inserting a new one, and the cursor is closed before either helper runs.
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        // If rawQuery returned null nothing is written at all.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                updateOpponenet_UserDetails(userId, friendModel);
            } else {
                cursor.close();
                insertOpponenet_UserDetails(userId, friendModel);
            }
        }
    }

    /**
     * @param friendModel delete user details in database
     */
    public void removeUser(FriendModel friendModel) {
        // The row to delete is found by the model's own id, not by any separate argument.
        String userId = friendModel.get_id();

        // delete returns the number of rows removed, so success is true only when a stored row
        // matched; since USERID is unique that count is 0 or 1.
        boolean success = getDatabaseInstance().delete(TABLE_FRIEND_MODEL, USERID + "=?", selectionArgs(userId)) > 0;

        MyLog.d("Is deleted : " + success);
    }

    /**
     * delete all friends
     */
    public void removeAllFriends() {
        // Empties only the friend table; mute settings and frequency counters for those users stay
        // in their own tables.
        getDatabaseInstance().execSQL("delete from " + TABLE_FRIEND_MODEL);
    }

    /**
     * insert data in database
     *
     * @param userId
     * @param friendModel
     */
    private void insertOpponenet_UserDetails(String userId, FriendModel friendModel) {
        // Logs the insert before it runs; failures inside getUserData or the insert itself are
        // caught and logged, so the caller gets no signal that the row was not written.
        MyLog.d("OpponenetDetaiInsert", userId + "-----" + friendModel.getFirstName());
        try {
            getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, getUserData(friendModel, userId));
        } catch (Exception e) {
            Log.e(TAG, "insertOpponenet_UserDetails: ", e);
        }
    }

    /**
     * update data in database
     *
     * @param userId
     * @param friendModel
     */
    private void updateOpponenet_UserDetails(String userId, FriendModel friendModel) {
        try {
            MyLog.d("OpponenetDetailupdate", friendModel.getFirstName() + "  ---- " + friendModel.get_id() + "  ---- " + friendModel.getFirstName());

            // Nothing is written when AppUtils.isEmpty reports userId as empty; the where clause
            // matches the row by the userId argument.
            if (!AppUtils.isEmpty(userId)) {
                getDatabaseInstance().update(TABLE_FRIEND_MODEL, getUserData(friendModel, friendModel.get_id()),
                        USERID + "=?", selectionArgs(userId));
            }
        } catch (Exception e) {
            Log.e(TAG, "updateOpponenet_UserDetails: ", e);
        }
    }

    /**
     * @param friendModel
     * @param userId
     * @return ContentValues
     */
    private ContentValues getUserData(FriendModel friendModel,
                                      String userId) {
        // Builds only the profile columns listed here; on update, columns not listed (privacy,
        // block, timer, token, revision) keep their stored values, and on insert they start as
        // NULL.
        ContentValues values = new ContentValues();
        values.put("RequestID", friendModel.getRequestId());
        values.put("RequestStatus", friendModel.getRequestStatus());
        values.put(USERID, userId);
        values.put(FIRSTNAME, friendModel.getFirstName());
        values.put(STATUS, friendModel.getStatus());
        values.put(AVATARIMAGEURL, friendModel.getAvatarImageUrl());

        // An empty or missing device number is stored as "" rather than NULL, so after a full
        // write this column is never NULL.
        if (!AppUtils.isEmpty(friendModel.getNumberInDevice())) {
            values.put(NOINDEVICE, friendModel.getNumberInDevice());
        } else {
            values.put(NOINDEVICE, "");
        }
        values.put(MSISDN, friendModel.getMsisdn());

        // Type follows the same rule: an empty value becomes "", which getFriendModel then copies
        // back because it is non-null.
        if (!AppUtils.isEmpty(friendModel.getType())) {
            values.put(TYPE, friendModel.getType());
        } else {
            values.put(TYPE, "");
        }

        values.put(ONLINE_STATUS, friendModel.getOnlineStatus());
        values.put(PIN_CODE, friendModel.getPinCode());
        // Stores the boolean as the text "true" or "false"; getFriendModel compares against "true"
        // to restore it.
        values.put(ISSELECTED, "" + friendModel.isSelected());
        values.put(COUNTRYCODE, friendModel.getCountryCode());
        values.put(COUNTRYCODE, friendModel.getCountryCode());

        return values;
    }

    /**
     * @param c
     * @return the friend model read from the current cursor row
     */
    private FriendModel getFriendModel(Cursor c) {
        // Reads from the cursor's current row; getColumnIndex is called for every friend column,
        // so the cursor must come from a SELECT * on the friend table. A row whose USERID is NULL
        // yields an empty model.
        FriendModel friendModel = new FriendModel();
        if (c.getString(c.getColumnIndex(USERID)) != null) {
            friendModel.set_id((c.getString(c.getColumnIndex(USERID))));

            friendModel.setRequestStatus(c.getString(c.getColumnIndex(REQUEST_STATUS)));
            friendModel.setRequestId(c.getString(c.getColumnIndex(REQUESTID)));

            friendModel.setFirstName((c.getString(c.getColumnIndex(FIRSTNAME))));
            friendModel.setStatus((c.getString(c.getColumnIndex(STATUS))));
            friendModel.setAvatarImageUrl((c.getString(c.getColumnIndex(AVATARIMAGEURL))));
            friendModel.setNumberInDevice(c.getString(c.getColumnIndex(NOINDEVICE)));
            friendModel.setPinCode(c.getString(c.getColumnIndex(PIN_CODE)));
            friendModel.setOnlineStatus(c.getString(c.getColumnIndex(ONLINE_STATUS)));
            friendModel.setMsisdn((c.getString(c.getColumnIndex(MSISDN))));
            // Type is only copied when non-null so the FriendModel's own default is kept for rows
            // that never stored one.
            if (c.getString(c.getColumnIndex(TYPE)) != null) {
                friendModel.setType((c.getString(c.getColumnIndex(TYPE))));
            }
            // Any stored value other than "true" sets the flag to false; a NULL value leaves the
            // model's default untouched.
            if (c.getString(c.getColumnIndex(ISSELECTED)) != null) {
                if (c.getString(c.getColumnIndex(ISSELECTED)).equals("true")) {
                    friendModel.setSelected(true);
                } else {
                    friendModel.setSelected(false);
                }
            }
            friendModel.setCountryCode((c.getString(c.getColumnIndex(COUNTRYCODE))));
        }

        return friendModel;
    }

    /**
     * @param userId
     * @return the stored details of the given user, or an empty model if not found
     */
    public FriendModel getUserOpponenetDetails(String userId) {
        // Returns an empty FriendModel when no row matches; because USERID is unique the loop sees
        // at most one row.
        String friendModelQuery = "SELECT " + "*" + " FROM "
                + TABLE_FRIEND_MODEL + " WHERE " + USERID
                + "=?";
        FriendModel friendModel = new FriendModel();
        Cursor c = getDatabaseInstance().rawQuery(friendModelQuery, selectionArgs(userId));
        if (c != null) {
            while (c.moveToNext()) {

                try {
                    MyLog.d(TAG, "getUserOpponenetDetails: performance");
                    // An exception while reading the row is logged and the method returns whatever
                    // model it already held, which is the empty one for a single-row result.
                    friendModel = getFriendModel(c);
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            }
            c.close();
        }
        return friendModel;
    }

    /**
     * Performs the same lookup and fallback as getUserOpponenetDetails, including the empty model
     * when the user is not stored.
     */
    public FriendModel getFriendDetails(String userId) {
        String friendModelQuery = "SELECT " + "*" + " FROM "
                + TABLE_FRIEND_MODEL + " WHERE " + USERID
                + "=?";
        FriendModel friendModel = new FriendModel();
        Cursor c = getDatabaseInstance().rawQuery(friendModelQuery, selectionArgs(userId));
        if (c != null) {
            while (c.moveToNext()) {

                try {
                    MyLog.d(TAG, "getUserOpponenetDetails: performance");
                    friendModel = getFriendModel(c);
                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            }
            c.close();
        }
        return friendModel;
    }

    /**
     * Scans every friend row looking for one whose stored number contains msisdn, whose revision
     * is at least the given revision and whose name differs; the first such row is renamed and the
     * result becomes "edited", otherwise it stays "new".
     */
    public String statusOfNumber(String msisdn, String name, long revision, boolean isDeleted) {
        String status = "new";

        String selectQuery = "SELECT * FROM " + TABLE_FRIEND_MODEL;
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    // Rows without a stored number are skipped before any name or revision is
                    // read.
                    String storedMsisdn = cursor.getString(cursor.getColumnIndex(MSISDN));

                    if (storedMsisdn == null)
                        continue;

                    String storedName = cursor.getString(cursor.getColumnIndex(FIRSTNAME));

                    String responseRevision = cursor.getString(cursor.getColumnIndex(KEY_CONTACT_SAVED_REVISION));
                    // A NULL or empty stored revision counts as 0, so such rows only qualify when
                    // the given revision is 0 or lower.
                    long revisionStored = 0;
                    if (responseRevision != null && !responseRevision.isEmpty())
                        revisionStored = Long.parseLong(responseRevision);

                    // Substring match on the number: a stored "+911234567890" contains
                    // "1234567890". With stored revision 5, revision 3 and stored name "Ann"
                    // against name "Anna", all three tests pass and the row is renamed. A NULL
                    // stored name throws here and is logged by the catch, so that row is skipped.
                    if (revisionStored >= revision && storedMsisdn.contains(msisdn) && !storedName.equals(name)) {
                        status = "edited";
                        // updateName runs its own full scan and opens a second cursor while this
                        // one is still open; the loop then stops at the first edited row.
                        updateName(storedMsisdn, name, revision);
                        break;
                    }

                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            }
            cursor.close();
        }

        // isDeleted only changes the returned label; the scan and any rename above still happen
        // when it is true.
        return isDeleted ? "deleted" : status;
    }

    /**
     * Renames the first row whose stored number contains msisdn and whose stored revision is at
     * least revision; only FirstName changes, since USERID is rewritten with the value it already
     * had.
     */
    public void updateName(String msisdn, String name, long revision) {
        String selectQuery = "SELECT * FROM " + TABLE_FRIEND_MODEL;

        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                try {
                    String userId = cursor.getString(cursor.getColumnIndex(USERID));
                    String storedMsisdn = cursor.getString(cursor.getColumnIndex(MSISDN));

                    String responseRevision = cursor.getString(cursor.getColumnIndex(KEY_CONTACT_SAVED_REVISION));
                    long revisionStored = 0;
                    if (responseRevision != null && !responseRevision.isEmpty())
                        revisionStored = Long.parseLong(responseRevision);

                    // A row with a NULL Msisdn throws on the contains call and is logged and
                    // skipped by the catch below.
                    if (revisionStored >= revision && storedMsisdn.contains(msisdn)) {
                        ContentValues values = new ContentValues();
                        values.put(USERID, userId);
                        values.put(FIRSTNAME, name);

                        getDatabaseInstance().update(TABLE_FRIEND_MODEL, values,
                                USERID + "=?", selectionArgs(userId));

                        // Stops after the first matching row, so when several rows hold numbers
                        // containing msisdn only the earliest one in scan order is renamed.
                        break;
                    }

                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
            }
            cursor.close();
        }
    }

    /**
     * Upsert of the saved-contact revision for one user; a new row created here holds only the id
     * and revision.
     */
    public void updateSavedRevision(String userId, long revision) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                updateOpponenet_UserDetails_savedRevision(userId, revision);
            } else {
                cursor.close();
                insertOpponenet_UserDetails_savedRevision(userId, revision);
            }
        }
    }

    /**
     * Rows created here have no FirstName, so getSavedScimboContacts and getSavedFriendModels
     * leave them out, while getAllScimboContacts and getContactsCount include them.
     */
    private void insertOpponenet_UserDetails_savedRevision(String userId, long revision) {
        try {
            ContentValues values = new ContentValues();
            values.put(USERID, userId);
            // The long goes into a TEXT column and is stored as text, which
            // getOpponenet_UserDetails_savedRevision parses back with Long.parseLong.
            values.put(REVISION, revision);

            getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
        } catch (Exception e) {
            Log.e(TAG, "insertOpponenet_UserDetails_savedRevision: ", e);
        }
    }

    /**
     * Unlike the insert helper, this update has no try/catch, so a database exception here reaches
     * the caller of updateSavedRevision.
     */
    private void updateOpponenet_UserDetails_savedRevision(String userId, long revision) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(REVISION, revision);

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    /**
     * Returns 0 when no row exists or the stored revision is NULL; with at most one row per id the
     * loop ends holding that row's value.
     */
    public long getOpponenet_UserDetails_savedRevision(String userId) {
        String selectQuery = "SELECT " + REVISION + " FROM "
                + TABLE_FRIEND_MODEL + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        long revision = 0;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String rev = cursor.getString(cursor.getColumnIndex(REVISION));
                if (rev == null) {
                    revision = 0;
                    continue;
                }
                // A stored value that is not a whole number makes Long.parseLong throw, and that
                // exception is not caught in this method.
                revision = Long.parseLong(rev);
            }
            cursor.close();
        }

        return revision;
    }

    /**
     * Upsert of the contact-status flag for one user; getMyContactStatus reports "0" until a value
     * has been stored.
     */
    public void updateMyContactStatus(String userId, String myContactStatus) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_MyContactStatus(userId, myContactStatus);
            } else {
                cursor.close();
                insert_MyContactStatus(userId, myContactStatus);
            }
        }
    }

    /**
     * The second argument is written to the security_token column; otherwise this follows the same
     * check-then-update-or-insert order as the other setters.
     */
    public void updateSecurityToken_(String userId, String myContactStatus) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";

        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                updateSecurityToken(userId, myContactStatus);
            } else {
                cursor.close();
                insertSecurityToken(userId, myContactStatus);
            }
        }
    }

    private void insert_MyContactStatus(String userId, String myContactStatus) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_MY_CONTACT_STATUS, myContactStatus);

        // Uses CONFLICT_REPLACE, which on a USERID clash deletes the existing row and inserts one
        // holding only these two columns; it is only reached when the existence check found no
        // row.
        getDatabaseInstance().insertWithOnConflict(TABLE_FRIEND_MODEL, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void update_MyContactStatus(String userId, String myContactStatus) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_MY_CONTACT_STATUS, myContactStatus);

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    private void insertSecurityToken(String userId, String myContactStatus) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_SECURITY_TOKEN, myContactStatus);

        // Plain insert; if a row for userId appeared between the check and this call, the unique
        // constraint makes the insert fail and the token is not stored.
        getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
    }

    private void updateSecurityToken(String userId, String myContactStatus) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_SECURITY_TOKEN, myContactStatus);

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    /**
     * Update only, with no existence check: for a user not yet stored, zero rows change and the
     * online status is dropped.
     */
    public void updateOnlineStatus(String userId, String onlineStatus) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(ONLINE_STATUS, onlineStatus);

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    /**
     * A NULL, empty or missing value is reported as "0".
     */
    public String getMyContactStatus(String userId) {
        String myContactStatus = getSingleData(userId, KEY_MY_CONTACT_STATUS);
        if (myContactStatus != null && !myContactStatus.isEmpty())
            return myContactStatus;
        else
            return "0";
    }

    /**
     * The token defaults to "" when no row exists or the column is NULL or empty.
     */
    public String getSecurityToken(String userId) {
        String myContactStatus = getSingleData(userId, KEY_SECURITY_TOKEN);
        if (myContactStatus != null && !myContactStatus.isEmpty())
            return myContactStatus;
        else
            return "";
    }

    /**
     * Upsert of the last-seen visibility string, stored exactly as passed with no mapping to the
     * privacy constants.
     */
    public void updateLastSeenVisibility(String userId, String lastSeenVisibility) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_LastSeenVisibility(userId, lastSeenVisibility);
            } else {
                cursor.close();
                insert_LastSeenVisibility(userId, lastSeenVisibility);
            }
        }
    }

    /**
     * Insert failures are caught and logged here, while the matching update helper lets exceptions
     * propagate.
     */
    private void insert_LastSeenVisibility(String userId, String lastSeenVisibility) {
        try {
            ContentValues values = new ContentValues();
            values.put(USERID, userId);
            values.put(KEY_LAST_SEEN_VISIBILITY, lastSeenVisibility);

            getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
        } catch (Exception e) {
            Log.e(TAG, "insert_LastSeenVisibility: ", e);
        }
    }

    private void update_LastSeenVisibility(String userId, String lastSeenVisibility) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_LAST_SEEN_VISIBILITY, lastSeenVisibility);

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    /**
     * Returns "0", the everyone code, when nothing is stored for the user.
     */
    public String getLastSeenVisibility(String userId) {
        String lastSeenVisibility = getSingleData(userId, KEY_LAST_SEEN_VISIBILITY);
        if (lastSeenVisibility != null && !lastSeenVisibility.isEmpty())
            return lastSeenVisibility;
        else
            return "0";
    }

    /**
     * Upsert of the profile-picture visibility string using the same check-then-write order as the
     * other per-field setters.
     */
    public void updateProfilePicVisibility(String userId, String profilePicVisibility) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_ProfilePicVisibility(userId, profilePicVisibility);
            } else {
                cursor.close();
                insert_ProfilePicVisibility(userId, profilePicVisibility);
            }
        }
    }

    private void insert_ProfilePicVisibility(String userId, String profilePicVisibility) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_PROFILE_PIC_VISIBILITY, profilePicVisibility);

        getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
    }

    private void update_ProfilePicVisibility(String userId, String profilePicVisibility) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_PROFILE_PIC_VISIBILITY, profilePicVisibility);

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    public String getProfilePicVisibility(String userId) {
        return "0";
    }

    /**
     * Upsert of the profile-status visibility string; getProfileStatusVisibility reads it back.
     */
    public void updateProfileStatusVisibility(String userId, String profileStatusVisibility) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_ProfileStatusVisibility(userId, profileStatusVisibility);
            } else {
                cursor.close();
                insert_ProfileStatusVisibility(userId, profileStatusVisibility);
            }
        }
    }

    private void insert_ProfileStatusVisibility(String userId, String profileStatusVisibility) {
        try {
            ContentValues values = new ContentValues();
            values.put(USERID, userId);
            values.put(KEY_PROFILE_STATUS_VISIBILITY, profileStatusVisibility);

            getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
        } catch (Exception e) {
            Log.e(TAG, "insert_ProfileStatusVisibility: ", e);
        }
    }

    private void update_ProfileStatusVisibility(String userId, String profileStatusVisibility) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_PROFILE_STATUS_VISIBILITY, profileStatusVisibility);

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    /**
     * Returns "0" when the row or value is missing, matching the last-seen default.
     */
    public String getProfileStatusVisibility(String userId) {
        String profileStatusVisibility = getSingleData(userId, KEY_PROFILE_STATUS_VISIBILITY);
        if (profileStatusVisibility != null && !profileStatusVisibility.isEmpty())
            return profileStatusVisibility;
        else
            return "0";
    }

    /**
     * Upsert of the block flag for the given chat kind; isSecretChat chooses whether the flag is
     * stored under SecretChat or NormalChat.
     */
    public void updateBlockedStatus(String userId, String isBlocked, boolean isSecretChat) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_User_block_unblock_status(userId, isBlocked, isSecretChat);
            } else {
                cursor.close();
                insert_User_block_unblock_status(userId, isBlocked, isSecretChat);
            }
        }
    }

    //third person
    private void update_User_block_unblock_status(String userId, String isBlocked, boolean isSecretChat) {
        // The JSON holds only the key for this call's chat kind and replaces the whole column, so
        // an earlier flag for the other kind is dropped. For example, stored {"SecretChat":"1"}
        // followed by a normal-chat call with "0" leaves {"NormalChat":"0"}, and getBlockedStatus
        // for secret chat then returns "0".
        JSONObject chatToMuteStatus = new JSONObject();
        try {
            if (isSecretChat) {
                chatToMuteStatus.put(KEY_SECRET_CHAT, isBlocked);
            } else {
                chatToMuteStatus.put(KEY_NORMAL_CHAT, isBlocked);
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_BLOCKED_OPPONENET_DETAILS, chatToMuteStatus.toString());

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    /**
     * Builds the same single-key JSON as the update helper and inserts it with the user id only;
     * other columns of the new row stay NULL.
     */
    private void insert_User_block_unblock_status(String userId, String isBlocked, boolean isSecretChat) {
        JSONObject chatToMuteStatus = new JSONObject();
        try {
            if (isSecretChat) {
                chatToMuteStatus.put(KEY_SECRET_CHAT, isBlocked);
            } else {
                chatToMuteStatus.put(KEY_NORMAL_CHAT, isBlocked);
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_BLOCKED_OPPONENET_DETAILS, chatToMuteStatus.toString());

        getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
    }

    //third person
    public String getBlockedStatus(String userId, boolean isSecretChat) {
        try {
            String blockedStatus = getSingleData(userId, KEY_BLOCKED_OPPONENET_DETAILS);

            if (blockedStatus != null && !blockedStatus.isEmpty()) {
                JSONObject jsonObject = new JSONObject(blockedStatus);
                if (isSecretChat && jsonObject.has(KEY_SECRET_CHAT))
                    return jsonObject.getString(KEY_SECRET_CHAT);
                else if (!isSecretChat && jsonObject.has(KEY_NORMAL_CHAT))
                    return jsonObject.getString(KEY_NORMAL_CHAT);
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        return "0";
    }

    /**
     * Owner
     */
    public void updateBlockedMineStatus(String userId, String isBlocked, boolean isSecretChat) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_BlockedMineStatus(userId, isBlocked, isSecretChat);
            } else {
                cursor.close();
                insert_BlockedMineStatus(userId, isBlocked, isSecretChat);
            }
        }
    }

    /**
     * Insert path for the second block column; a JSONException while building the object is logged
     * and an empty object "{}" is stored instead.
     */
    private void insert_BlockedMineStatus(String userId, String isBlocked, boolean isSecretChat) {
        JSONObject chatToMuteStatus = new JSONObject();
        try {
            if (isSecretChat) {
                chatToMuteStatus.put(KEY_SECRET_CHAT, isBlocked);
            } else {
                chatToMuteStatus.put(KEY_NORMAL_CHAT, isBlocked);
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_BLOCKED_MINE_DETAILS, chatToMuteStatus.toString());

        getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
    }

    private void update_BlockedMineStatus(String userId, String isBlocked, boolean isSecretChat) {
        JSONObject chatToMuteStatus = new JSONObject();
        try {
            if (isSecretChat) {
                chatToMuteStatus.put(KEY_SECRET_CHAT, isBlocked);
            } else {
                chatToMuteStatus.put(KEY_NORMAL_CHAT, isBlocked);
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_BLOCKED_MINE_DETAILS, chatToMuteStatus.toString());

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    /**
     * Same lookup and defaults as getBlockedStatus, read from the BlockedMineDetails column.
     */
    public String getBlockedMineStatus(String userId, boolean isSecretChat) {
        try {
            String blockedStatus = getSingleData(userId, KEY_BLOCKED_MINE_DETAILS);

            if (blockedStatus != null && !blockedStatus.isEmpty()) {
                JSONObject jsonObject = new JSONObject(blockedStatus);
                if (isSecretChat && jsonObject.has(KEY_SECRET_CHAT))
                    return jsonObject.getString(KEY_SECRET_CHAT);
                else if (!isSecretChat && jsonObject.has(KEY_NORMAL_CHAT))
                    return jsonObject.getString(KEY_NORMAL_CHAT);
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        return "0";
    }

    /**
     * Upsert of the profile-picture update time string for one user.
     */
    public void updateDpUpdatedTime(String userId, String dpUpdated) {
        String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                + " WHERE " + USERID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_DpUpdatedTime(userId, dpUpdated);
            } else {
                cursor.close();
                insert_DpUpdatedTime(userId, dpUpdated);
            }
        }
    }

    private void insert_DpUpdatedTime(String userId, String dpUpdated) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_DP_UPDATED_TIME, dpUpdated);

        getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
    }

    private void update_DpUpdatedTime(String userId, String dpUpdated) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(KEY_DP_UPDATED_TIME, dpUpdated);

        getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                values, USERID + "=?",
                selectionArgs(userId));
    }

    /**
     * Returns "0" when no time is stored, so callers comparing times see an absent value as the
     * lowest string.
     */
    public String getDpUpdatedTime(String userId) {
        String dpUpdated = getSingleData(userId, KEY_DP_UPDATED_TIME);
        if (dpUpdated != null && !dpUpdated.isEmpty())
            return dpUpdated;
        else
            return "0";
    }

    /**
     * The cursor stays open while the chosen helper runs and is closed in finally; exceptions from
     * the query or helper are logged rather than thrown.
     */
    public void updateSecretMessageTimer(String opponentId, String timer, String timerCreatedBy, String timerId) {
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_FRIEND_MODEL
                    + " WHERE " + USERID + "=?";
            cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(opponentId));
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    update_SecretMessageTimer(opponentId, timer, timerCreatedBy, timerId);
                } else {
                    insert_SecretMessageTimer(opponentId, timer, timerCreatedBy, timerId);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "updateSecretMessageTimer: ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Rewrites the stored timer JSON unless the same creator and timer are already stored; every
     * exception is caught and the caller sees no error.
     */
    private void update_SecretMessageTimer(String opponentId, String timer, String timerCreatedBy, String timerId) {
        try {
            JSONObject jsonObject;
            boolean isValid = true;
            String secretTimerDetails = getSingleData(opponentId, KEY_SECRET_TIMER_DETAILS);
            if (secretTimerDetails != null && !secretTimerDetails.isEmpty()) {
                try {
                    jsonObject = new JSONObject(secretTimerDetails);
                    String timerCreatedByStored = jsonObject.getString(KEY_SECRET_TIMER_CREATED_BY);
                    String timerStored = jsonObject.getString(KEY_SECRET_TIMER);

                    // skip the update when the same timer is already stored
                    if (timerCreatedByStored.equalsIgnoreCase(timerCreatedBy) && timerStored.equalsIgnoreCase(timer)) {
                        // The comparison ignores case and does not look at TimerId: stored
                        // {"TimerCreatedBy":"u1","Timer":"5"} and a call with "U1", "5" and a new
                        // id leave the row unchanged, so the new id is not saved.
                        isValid = false;
                    }

                } catch (JSONException e) {
                    MyLog.e(TAG, "", e);
                }
            }

            if (isValid) {
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put(KEY_SECRET_TIMER_CREATED_BY, timerCreatedBy);
                    jsonObject.put(KEY_SECRET_TIMER, timer);
                    jsonObject.put(KEY_SECRET_TIMER_ID, timerId);

                    ContentValues values = new ContentValues();
                    values.put(USERID, opponentId);
                    values.put(KEY_SECRET_TIMER_DETAILS, jsonObject.toString());

                    getDatabaseInstance().update(TABLE_FRIEND_MODEL,
                            values, USERID + "=?",
                            selectionArgs(opponentId));
                } catch (Exception e) {
                    MyLog.d("ContactsDBError", "" + e.getMessage());
                    MyLog.e(TAG, "", e);
                }
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Inserts the user id with the timer JSON only; any failure, including a unique-constraint
     * clash, is silently ignored.
     */
    private void insert_SecretMessageTimer(String opponentId, String timer, String timerCreatedBy, String timerId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(KEY_SECRET_TIMER_CREATED_BY, timerCreatedBy);
            jsonObject.put(KEY_SECRET_TIMER, timer);
            jsonObject.put(KEY_SECRET_TIMER_ID, timerId);

            ContentValues values = new ContentValues();
            values.put(USERID, opponentId);
            values.put(KEY_SECRET_TIMER_DETAILS, jsonObject.toString());

            getDatabaseInstance().insert(TABLE_FRIEND_MODEL, null, values);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the stored JSON re-serialized through JSONObject, or null when no value is stored or
     * the text cannot be parsed.
     */
    public String getSecretMessageTimer(String userId) {
        String timerDetails = getSingleData(userId, KEY_SECRET_TIMER_DETAILS);
        if (timerDetails != null && !timerDetails.isEmpty()) {
            try {
                return new JSONObject(timerDetails).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Upsert keyed by the pair of toUserId and conversationId; fromUserId is stored but plays no
     * part in finding the row.
     */
    public void updateMuteStatus(String fromUserId, String toUserId, String conversationId, int muteStatus, String duration, String notifyId, boolean isSecretChat) {
        String selectQuery = "SELECT  * FROM " + TABLE_USERSDETAILS_MUTESTATUS
                + " WHERE " + TO_USERID + "=? AND " + CONVS_ID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(toUserId, conversationId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_MuteStatus_UserID_Conv_ID(fromUserId, toUserId, conversationId, muteStatus, duration, notifyId, isSecretChat);
            } else {
                cursor.close();
                insert_MuteStatus_UserID_Conv_ID(fromUserId, toUserId, conversationId, muteStatus, duration, notifyId, isSecretChat);
            }
        }
    }

    /**
     * Builds one inner entry holding Duration, TimeStamp, an optional ExpireTS, NotifyStatus and
     * the mute flag, then nests it under the chat kind for the user map and stores it directly for
     * the conversation map.
     */
    private void update_MuteStatus_UserID_Conv_ID(String fromUserId, String toUserId, String conversationId, int muteStatus, String duration, String notifyId, boolean isSecretChat) {
        JSONObject jsonObjectopponenet_mute_status = new JSONObject();
        JSONObject jsonObjectconversation_mute_status = new JSONObject();
        try {
            // TimeStamp is the current time in milliseconds since the epoch, taken once so the
            // stored time and the expiry base are equal.
            Date now = Calendar.getInstance().getTime();
            jsonObjectconversation_mute_status.put(KEY_DURATION, duration);
            jsonObjectconversation_mute_status.put(KEY_TIME_STAMP, now.getTime());

            // ExpireTS is only written when muteStatus is 1 and duration matches one of the three
            // labels ignoring case; for example "8 hours" gets the time of
            // TimeStampUtils.addHour(now, 8), while "2 Days" gets no expiry and getMuteStatus
            // reports 0.
            if (muteStatus == 1) {
                if (duration.equalsIgnoreCase("8 Hours")) {
                    jsonObjectconversation_mute_status.put(KEY_EXPIRE_TS, TimeStampUtils.addHour(now, 8).getTime());

                } else if (duration.equalsIgnoreCase("1 Week")) {
                    jsonObjectconversation_mute_status.put(KEY_EXPIRE_TS, TimeStampUtils.addDay(now, 7).getTime());

                } else if (duration.equalsIgnoreCase("1 Year")) {
                    jsonObjectconversation_mute_status.put(KEY_EXPIRE_TS, TimeStampUtils.addYear(now, 1).getTime());

                }
            }
            // A null or empty notify id is stored as "0".
            if (notifyId == null || notifyId.equals("")) {
                jsonObjectconversation_mute_status.put(KEY_NOTIFY_STATUS, "0");
            } else {
                jsonObjectconversation_mute_status.put(KEY_NOTIFY_STATUS, notifyId);
            }

            // The mute flag is stored as a number under the chat-kind key inside the entry; the
            // user wrapper only gets the entry when toUserId is non-empty.
            if (isSecretChat) {
                jsonObjectconversation_mute_status.put(KEY_SECRET_CHAT, muteStatus);
                if (toUserId != null && !toUserId.equals("")) {
                    jsonObjectopponenet_mute_status.put(KEY_SECRET_CHAT, jsonObjectconversation_mute_status);
                }
            } else {
                jsonObjectconversation_mute_status.put(KEY_NORMAL_CHAT, muteStatus);

                if (toUserId != null && !toUserId.equals("")) {
                    jsonObjectopponenet_mute_status.put(KEY_NORMAL_CHAT, jsonObjectconversation_mute_status);
                }
            }

        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        // Outer maps are keyed by the raw ids; an id that is null or only whitespace leaves its
        // map as {}, which later yields no entry for it in getMuteStatus.
        JSONObject jsonObjectto_user = new JSONObject();
        JSONObject jsonObjectconversation = new JSONObject();
        try {
            if (toUserId != null && !toUserId.trim().equals("")) {
                jsonObjectto_user.put(toUserId, jsonObjectopponenet_mute_status);
            }
            if (conversationId != null && !conversationId.trim().equals("")) {
                jsonObjectconversation.put(conversationId, jsonObjectconversation_mute_status);
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }


        // Both JSON columns are replaced as a whole, so writing a normal-chat setting drops a
        // secret-chat setting previously stored in the same row, and vice versa.
        ContentValues values = new ContentValues();
        values.put(USERID, fromUserId);
        values.put(TO_USERID, toUserId);
        values.put(CONVS_ID, conversationId);
        values.put(KEY_TO_USERID, jsonObjectto_user.toString());
        values.put(KEY_CONVERSATION_ID, jsonObjectconversation.toString());

        // Matches on both plain key columns; a null toUserId is passed through selectionArgs as
        // the text "null".
        getDatabaseInstance().update(TABLE_USERSDETAILS_MUTESTATUS,
                values, TO_USERID + "=? AND " + CONVS_ID + "=?",
                selectionArgs(toUserId, conversationId));
    }

    /**
     * Insert path that builds exactly the same JSON as the update helper; the two must stay in
     * step because getMuteStatus parses both.
     */
    private void insert_MuteStatus_UserID_Conv_ID(String fromUserId, String toUserId, String conversationId, int muteStatus, String duration, String notifyId, boolean isSecretChat) {
        JSONObject jsonObjectopponenet_mute_status = new JSONObject();
        JSONObject jsonObjectconversation_mute_status = new JSONObject();
        try {
            Date now = Calendar.getInstance().getTime();
            jsonObjectconversation_mute_status.put(KEY_DURATION, duration);
            jsonObjectconversation_mute_status.put(KEY_TIME_STAMP, now.getTime());

            if (muteStatus == 1) {
                if (duration.equalsIgnoreCase("8 Hours")) {
                    jsonObjectconversation_mute_status.put(KEY_EXPIRE_TS, TimeStampUtils.addHour(now, 8).getTime());

                } else if (duration.equalsIgnoreCase("1 Week")) {
                    jsonObjectconversation_mute_status.put(KEY_EXPIRE_TS, TimeStampUtils.addDay(now, 7).getTime());

                } else if (duration.equalsIgnoreCase("1 Year")) {
                    jsonObjectconversation_mute_status.put(KEY_EXPIRE_TS, TimeStampUtils.addYear(now, 1).getTime());
                }
            }

            if (notifyId == null || notifyId.equals("")) {
                jsonObjectconversation_mute_status.put(KEY_NOTIFY_STATUS, "0");
            } else {
                jsonObjectconversation_mute_status.put(KEY_NOTIFY_STATUS, notifyId);
            }

            if (isSecretChat) {
                jsonObjectconversation_mute_status.put(KEY_SECRET_CHAT, muteStatus);
                if (toUserId != null && !toUserId.equals("")) {
                    jsonObjectopponenet_mute_status.put(KEY_SECRET_CHAT, jsonObjectconversation_mute_status);
                }
            } else {
                jsonObjectconversation_mute_status.put(KEY_NORMAL_CHAT, muteStatus);

                if (toUserId != null && !toUserId.equals("")) {
                    jsonObjectopponenet_mute_status.put(KEY_NORMAL_CHAT, jsonObjectconversation_mute_status);
                }
            }

        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }


        JSONObject jsonObjectto_user = new JSONObject();
        JSONObject jsonObjectconversation = new JSONObject();
        try {
            if (toUserId != null && !toUserId.trim().equals("")) {
                jsonObjectto_user.put(toUserId, jsonObjectopponenet_mute_status);
            }
            if (conversationId != null && !conversationId.trim().equals("")) {
                jsonObjectconversation.put(conversationId, jsonObjectconversation_mute_status);
            }
        } catch (JSONException e) {
            MyLog.e(TAG, "", e);
        }

        ContentValues values = new ContentValues();
        values.put(USERID, fromUserId);
        values.put(TO_USERID, toUserId);
        values.put(CONVS_ID, conversationId);
        values.put(KEY_TO_USERID, jsonObjectto_user.toString());
        values.put(KEY_CONVERSATION_ID, jsonObjectconversation.toString());
        getDatabaseInstance().insert(TABLE_USERSDETAILS_MUTESTATUS, null, values);
    }

    /**
     * Reads the user entry and the conversation entry for the pair, keeps whichever has the later
     * TimeStamp, and copies its fields into a MuteStatusPojo, using 0 or "" for anything absent.
     */
    public MuteStatusPojo getMuteStatus(String fromUserId, String toUserId, String conversationId, boolean isSecretChat) {

        JSONObject jsonObjectopponenet_mutestatus = new JSONObject();
        JSONObject jsonObjectconversation_mutestatus = new JSONObject();
        // With a null toUserId the row is found by conversation id alone; otherwise both key
        // columns must match.
        String selectQuery = toUserId != null ? "SELECT  * FROM " + TABLE_USERSDETAILS_MUTESTATUS
                + " WHERE " + TO_USERID + "=? AND " + CONVS_ID + "=?"
                : "SELECT  * FROM " + TABLE_USERSDETAILS_MUTESTATUS
                + " WHERE " + CONVS_ID + "=?";
        String[] queryArgs = toUserId != null ? selectionArgs(toUserId, conversationId) : selectionArgs(conversationId);
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, queryArgs);
        MuteStatusPojo muteStatusPojo = null;
        if (cursor != null) {
            try {
                // If several rows match, each later row overwrites the entries read from earlier
                // ones, so the last row wins.
                while (cursor.moveToNext()) {
                    String jsonStringConv = cursor.getString(cursor.getColumnIndex(KEY_CONVERSATION_ID));
                    // The user entry is only read for a non-blank toUserId; a missing user or
                    // chat-kind key throws a JSONException that is logged, leaving the previous
                    // value in place.
                    if (toUserId != null && !toUserId.trim().equals("")) {
                        String jsonStringToUserID = cursor.getString(cursor.getColumnIndex(KEY_TO_USERID));
                        try {
                            JSONObject jsonObjectToUser = new JSONObject(jsonStringToUserID);
                            if (isSecretChat) {
                                jsonObjectopponenet_mutestatus = jsonObjectToUser.getJSONObject(toUserId).getJSONObject(KEY_SECRET_CHAT);
                            } else {
                                jsonObjectopponenet_mutestatus = jsonObjectToUser.getJSONObject(toUserId).getJSONObject(KEY_NORMAL_CHAT);
                            }
                        } catch (JSONException e) {
                            MyLog.e(TAG, "", e);
                        }

                    }
                    // The conversation entry is looked up by conversationId inside the
                    // ConversationID JSON; it carries the flag under NormalChat or SecretChat
                    // whatever kind was written.
                    try {
                        jsonObjectconversation_mutestatus = new JSONObject(jsonStringConv);
                        jsonObjectconversation_mutestatus = jsonObjectconversation_mutestatus.getJSONObject(conversationId);
                    } catch (JSONException e) {
                        MyLog.e(TAG, "", e);
                    }
                }
            } catch (Exception e) {
                MyLog.e(TAG, "getMuteStatus: ", e);
            }
            cursor.close();

            long jsonObjectopponenet_mutestatus_time = 0;
            if (jsonObjectopponenet_mutestatus.has(KEY_TIME_STAMP)) {
                try {
                    jsonObjectopponenet_mutestatus_time = jsonObjectopponenet_mutestatus.getLong(KEY_TIME_STAMP);
                } catch (JSONException e) {
                    MyLog.e(TAG, "", e);
                }
            }

            long jsonObjectconversation_mutestatus_time = 0;
            if (jsonObjectconversation_mutestatus.has(KEY_TIME_STAMP)) {
                try {
                    jsonObjectconversation_mutestatus_time = jsonObjectconversation_mutestatus.getLong(KEY_TIME_STAMP);
                } catch (JSONException e) {
                    MyLog.e(TAG, "", e);
                }
            }

            // Picks the newer entry: with a user entry stamped 100 and a conversation entry
            // stamped 200, the conversation entry is used; on equal stamps the user entry is kept.
            if (jsonObjectopponenet_mutestatus_time < jsonObjectconversation_mutestatus_time) {
                jsonObjectopponenet_mutestatus = jsonObjectconversation_mutestatus;
            }
            // Each field falls back to 0 or "" when absent, so with no matching row the result is
            // a pojo whose fields are all zero or empty, not null.
            try {
                Long ts = 0L;
                if (jsonObjectopponenet_mutestatus.has(KEY_TIME_STAMP))
                    ts = jsonObjectopponenet_mutestatus.getLong(KEY_TIME_STAMP);
                String duration = "";
                if (jsonObjectopponenet_mutestatus.has(KEY_DURATION))
                    duration = jsonObjectopponenet_mutestatus.getString(KEY_DURATION);

                Long expireTs = 0L;
                if (jsonObjectopponenet_mutestatus.has(KEY_EXPIRE_TS))
                    expireTs = jsonObjectopponenet_mutestatus.getLong(KEY_EXPIRE_TS);

                String notify_id = "";
                if (jsonObjectopponenet_mutestatus.has(KEY_NOTIFY_STATUS))
                    notify_id = jsonObjectopponenet_mutestatus.getString(KEY_NOTIFY_STATUS);
                String mute_id = "";

                if (isSecretChat) {
                    // Android's org.json getString turns the stored number into text, so a mute
                    // flag of 1 comes back as "1".
                    if (jsonObjectopponenet_mutestatus.has(KEY_SECRET_CHAT))
                        mute_id = jsonObjectopponenet_mutestatus.getString(KEY_SECRET_CHAT);
                } else {
                    if (jsonObjectopponenet_mutestatus.has(KEY_NORMAL_CHAT))
                        mute_id = jsonObjectopponenet_mutestatus.getString(KEY_NORMAL_CHAT);
                }

                muteStatusPojo = new MuteStatusPojo();
                muteStatusPojo.setTs(ts);
                muteStatusPojo.setDuration(duration);
                muteStatusPojo.setNotifyStatus(notify_id);
                muteStatusPojo.setMuteStatus(mute_id);
                muteStatusPojo.setExpireTs(expireTs);
            } catch (JSONException e) {
                MyLog.e(TAG, "", e);
            }
        }
        // Null is returned only when the cursor is null or reading the chosen entry throws a
        // JSONException.
        return muteStatusPojo;
    }

    /**
     * @param columnId
     * @param columnName get single column data from cursor
     * @return
     */
    public String getSingleData(String columnId, String columnName) {
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT " + columnName + " FROM "
                    + TABLE_FRIEND_MODEL + " WHERE " + USERID + "=?";
            cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(columnId));
            String devId = "";
            // Only the first row is read; the result is "" when no row exists and null when the
            // row exists but the column is NULL.
            if (cursor.moveToNext()) {
                devId = cursor.getString(cursor.getColumnIndex(columnName));
            }
            // Returning inside try still runs finally, so the cursor is closed on every path.
            return devId;
        } catch (Exception e) {
            MyLog.e(TAG, "getSingleData: ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only after an exception, so an unknown column or a failed query yields "".
        return "";
    }

    /**
     * Matches the Msisdn column exactly, unlike the substring match in statusOfNumber; the first
     * matching row's name is returned, or "" if none.
     */
    public String getNameByMobile(String mobile) {
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT FirstName FROM "
                    + TABLE_FRIEND_MODEL + " WHERE " + MSISDN + "=?";
            cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(mobile));
            String data = "";
            if (cursor.moveToNext()) {
                data = cursor.getString(cursor.getColumnIndex("FirstName"));
            }
            return data;
        } catch (Exception e) {
            MyLog.e(TAG, "getSingleData: ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Returns the stored first name for userId, or "" when the user is missing or the query fails;
     * a NULL name comes back as null.
     */
    public String getNameByUserId(String userId) {
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT FirstName FROM "
                    + TABLE_FRIEND_MODEL + " WHERE " + USERID + "=?";

            cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
            String data = "";
            if (cursor.moveToNext()) {
                data = cursor.getString(cursor.getColumnIndex("FirstName"));
            }
            return data;
        } catch (Exception e) {
            MyLog.e(TAG, "getSingleData: ", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * True only when a friend row exists for userId, even one created by a single-field setter
     * with no profile data.
     */
    public boolean isUserAvailableInDB(String userId) {
        Cursor cursor = null;
        try {
            String selectQuery = "SELECT * FROM "
                    + TABLE_FRIEND_MODEL + " WHERE " + USERID + "=?";
            cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));

            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            MyLog.e(TAG, "getSingleData: ", e);
        }

        return false;
    }

    /**
     * Returns every friend row as a FriendModel with its selection flag cleared, keeping only rows
     * with a non-empty first name.
     */
    public ArrayList<FriendModel> getSavedScimboContacts() {
        SessionManager.getInstance(context).getContactSavedRevision();

        ArrayList<FriendModel> contacts = new ArrayList<>();

        Cursor cursor = getDatabaseInstance().rawQuery("SELECT * from scimbo_FRIENDMODEL", null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                try {
                    FriendModel item = getFriendModel(cursor);

                    item.setSelected(false);
                    // Rows created by the single-field setters have no FirstName and are left out
                    // here.
                    if (item.getFirstName() != null && !item.getFirstName().isEmpty())
                        contacts.add(item);

                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }
                cursor.moveToNext();
            }
        }
        cursor.close();

        return contacts;
    }

    /**
     * Applies the same name filter and cleared selection flag as getSavedScimboContacts over the
     * whole friend table.
     */
    public ArrayList<FriendModel> getSavedFriendModels() {
        SessionManager.getInstance(context).getContactSavedRevision();

        ArrayList<FriendModel> contacts = new ArrayList<>();

        Cursor cursor = getDatabaseInstance().rawQuery("SELECT * from scimbo_FRIENDMODEL", null);
        if (cursor.moveToFirst()) {

            while (!cursor.isAfterLast()) {

                cursor.getString(cursor.getColumnIndex(REVISION));

                try {
                    FriendModel item = getFriendModel(cursor);

                    item.setSelected(false);
                    if (item.getFirstName() != null && !item.getFirstName().isEmpty())
                        contacts.add(item);

                } catch (Exception e) {
                    MyLog.e(TAG, "", e);
                }

                cursor.moveToNext();
            }
        }
        cursor.close();

        return contacts;
    }

    /**
     * Unlike the saved-contact readers, rows without a name are included; an exception outside the
     * per-row try ends the scan and returns the rows gathered so far.
     */
    public ArrayList<FriendModel> getAllScimboContacts() {
        ArrayList<FriendModel> contacts = new ArrayList<>();

        try {
            Cursor cursor = getDatabaseInstance().rawQuery("SELECT * FROM scimbo_FRIENDMODEL", null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    try {
                        FriendModel item = getFriendModel(cursor);
                        item.setSelected(false);
                        contacts.add(item);
                    } catch (Exception e) {
                        MyLog.e(TAG, "", e);
                    }
                    cursor.moveToNext();
                }
            }
            cursor.close();
        } catch (Exception ignored) {
        }

        return contacts;
    }

    //increase the usage count of the given conversation, or insert it with count 1
    public void updateFrequentContact(String userId, String convsid, String userId_name) {
        // The counter row is found by convsid alone, so calls from different user ids for one
        // conversation share a single count.
        String selectQuery = "SELECT * FROM " + TABLE_FREQUENT_CONTACTS
                + " WHERE " + CONVS_ID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(convsid));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_FrequentContact(userId, convsid, userId_name);
            } else {
                cursor.close();
                insert_FrequentContact(userId, convsid, userId_name);
            }
        }
    }

    //increase the usage count of the given group, or insert it with count 1
    public void updateFrequentGroups(String userId, String groupId, String model) {
        // The counter row is found by groupId alone, matching the UNIQUE constraint on that
        // column.
        String selectQuery = "SELECT * FROM " + TABLE_FREQUENT_GROUPS
                + " WHERE " + GROUP_ID + "=?";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(groupId));
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                update_FrequentGroup(userId, groupId, model);
            } else {
                cursor.close();
                insert_FrequentGroups(userId, groupId, model);
            }
        }
    }

    /**
     * A new conversation starts with a count of 1; the UNIQUE convsid means a second insert for
     * the same id fails.
     */
    private void insert_FrequentContact(String userId, String convsid, String userId_name) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(CONVS_ID, convsid);
        values.put(REVISION_COUNT, 1);
        getDatabaseInstance().insert(TABLE_FREQUENT_CONTACTS, null, values);
    }

    /**
     * A new group starts with a count of 1 under the caller's user id.
     */
    private void insert_FrequentGroups(String userId, String groupId, String model) {
        ContentValues values = new ContentValues();
        values.put(USERID, userId);
        values.put(GROUP_ID, groupId);
        values.put(REVISION_COUNT, 1);

        getDatabaseInstance().insert(TABLE_FREQUENT_GROUPS, null, values);
    }

    /**
     * Reads the stored count and writes it back plus one, so a count of 4 becomes 5; USERID is
     * overwritten with the caller's id, moving the row into that user's list in
     * getFrequentContacts.
     */
    public void update_FrequentContact(String userId, String convsid, String userId_name) {
        String selectQuery = "SELECT * FROM " + TABLE_FREQUENT_CONTACTS
                + " WHERE " + CONVS_ID + "=?";

        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(convsid));

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int revisionCount = cursor.getInt(cursor.getColumnIndex(REVISION_COUNT));
                ContentValues values = new ContentValues();
                values.put(USERID, userId);
                values.put(CONVS_ID, convsid);
                values.put(REVISION_COUNT, revisionCount + 1);

                getDatabaseInstance().update(TABLE_FREQUENT_CONTACTS,
                        values, CONVS_ID + "=?",
                        selectionArgs(convsid));
            }
            cursor.close();
        }
    }

    /**
     * Same read-then-increment as update_FrequentContact, applied to the group counter, and USERID
     * is likewise replaced by the caller's id.
     */
    public void update_FrequentGroup(String userId, String groupId, String model) {
        String selectQuery = "SELECT * FROM " + TABLE_FREQUENT_GROUPS
                + " WHERE " + GROUP_ID + "=?";

        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(groupId));

        if (cursor != null) {
            while (cursor.moveToNext()) {
                int revisionCount = cursor.getInt(cursor.getColumnIndex(REVISION_COUNT));
                ContentValues values = new ContentValues();
                values.put(USERID, userId);
                values.put(GROUP_ID, groupId);
                values.put(REVISION_COUNT, revisionCount + 1);

                getDatabaseInstance().update(TABLE_FREQUENT_GROUPS,
                        values, GROUP_ID + "=?",
                        selectionArgs(groupId));
            }
            cursor.close();
        }
    }

    //send contactslist after sorting to top most frequently contacts.
    public List<FriendModel> getFrequentContacts(Context context, String uId) {
        // Maps each counted conversation to its receiver, drops blocked receivers and returns at
        // most three FriendModels in descending count order.
        UserInfoSession userInfoSession = new UserInfoSession(context);
        List<FriendModel> friendModelList = new ArrayList<>();
        // Highest counts come first, so the first three kept rows are the most used conversations
        // of this user.
        String selectQuery = "SELECT * FROM " + TABLE_FREQUENT_CONTACTS + " where " + USERID + " = ? " + " order by " + REVISION_COUNT + " desc ";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(uId));

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String convsId = cursor.getString(cursor.getColumnIndex(CONVS_ID));
                Log.d(TAG, "getFrequentContacts: conv " + convsId);
                if (convsId == null)
                    continue;

                // The receiver id comes from UserInfoSession; conversations it cannot resolve are
                // skipped.
                String toUserId = userInfoSession.getReceiverIdByConvId(convsId);
                Log.d(TAG, "getFrequentContacts: userIds: " + toUserId);
                if (toUserId != null && !toUserId.equals("")) {
                    // A receiver with no stored block record reads as "0" and is therefore kept.
                    String blockedStatus = getBlockedStatus(toUserId, false);
                    if (blockedStatus.equals(UN_BLOCKED_STATUS)) {
                        // getUserOpponenetDetails yields an empty model when the receiver has no
                        // friend row, and that empty model is still added.
                        friendModelList.add(getUserOpponenetDetails(toUserId));
                    }
                }

                //get only top 3 frequently contacts.
                if (friendModelList.size() > 2) {
                    // The size check runs after every row, so skipped rows do not count; the loop
                    // stops once the third model is added because 3 is greater than 2.
                    break;
                }
            }
            cursor.close();
        }

        return friendModelList;
    }

    //send group list sorted by the most frequently used groups.
    public List<FriendModel> getFrequentGroups(Context context, String userId) {
        // Turns each counted group into a FriendModel marked as a group, with the group name as
        // first name and the member names as status, ordered by count with no size limit.
        Getcontactname getcontactname = new Getcontactname(context);
        List<FriendModel> friendModelList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_FREQUENT_GROUPS + " where " + USERID + " = ? " + " order by " + REVISION_COUNT + " desc ";
        Cursor cursor = getDatabaseInstance().rawQuery(selectQuery, selectionArgs(userId));
        GroupInfoSession groupInfoSession = new GroupInfoSession(context);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String groupId = cursor.getString(cursor.getColumnIndex(GROUP_ID));
                Log.d(TAG, "getFrequentContacts: conv " + groupId);
                if (groupId == null)
                    continue;

                // Group info is looked up by the key userId, groupId and "g" joined with hyphens,
                // so it only finds groups stored under that exact form.
                GroupInfoPojo groupInfoPojo = groupInfoSession.getGroupInfo(userId + "-" + groupId + "-" + "g");


                FriendModel friendModel = new FriendModel();
                // Groups with no stored info or no name are skipped, leaving no entry for them in
                // the list.
                if (groupInfoPojo != null) {
                    if (groupInfoPojo.getGroupName() != null) {
                        StringBuilder sb = new StringBuilder();
                        friendModel.set_id(groupId);
                        friendModel.setType("");
                        friendModel.setAvatarImageUrl(groupInfoPojo.getAvatarPath());
                        friendModel.setFirstName(groupInfoPojo.getGroupName());
                        friendModel.setGroup(true);

                        if (groupInfoPojo.getGroupMembers() != null) {
                            // Members come from a comma-separated id list; with members "a,b,c"
                            // and userId "b" the status reads "NameA, You, NameC", using
                            // Getcontactname for the other names.
                            String[] memberIds = groupInfoPojo.getGroupMembers().split(",");
                            for (int i = 0; i < memberIds.length; i++) {
                                if (!memberIds[i].equalsIgnoreCase(userId)) {
                                    String senderName = "";

                                    String msisdn = getSingleData(memberIds[i], MSISDN);
                                    // getSingleData returns "" for a member with no friend row, so
                                    // only a stored row whose Msisdn is NULL is left out of the
                                    // name list.
                                    if (msisdn != null) {
                                        senderName = getcontactname.getSendername(memberIds[i], msisdn);

                                        sb.append(senderName);
                                        if ((memberIds.length - 1) != i)
                                            sb.append(", ");
                                    }
                                } else {
                                    sb.append("You");
                                    if ((memberIds.length - 1) != i) {
                                        sb.append(", ");
                                    }
                                }
                            }
                            // Status is set only when the group has a member list; otherwise the
                            // model keeps its default status.
                            friendModel.setStatus(String.valueOf(sb));
                        }
                        friendModelList.add(friendModel);
                    }
                }
            }

            cursor.close();
        }


        return friendModelList;
    }


    /**
     * Counts every friend row, including rows created by the single-field setters that have no
     * name; any failure yields 0.
     */
    public int getContactsCount() {
        try {
            String selectQuery = "SELECT * FROM scimbo_FRIENDMODEL";
            return getItemsCount(selectQuery);
        } catch (Exception e) {
            MyLog.e(TAG, "isMutedUser: ", e);
        }

        return 0;
    }

    /**
     * Runs the query and returns the row count of its cursor, closing the cursor in finally; 0 on
     * any exception.
     */
    private int getItemsCount(String selectQuery) {
        Cursor c = null;
        try {
            c = getDatabaseInstance().rawQuery(selectQuery, null);
            return c.getCount();
        } catch (Exception e) {
            MyLog.e(TAG, "getItemsCount: ", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return 0;
    }

    /**
     * Converts varargs into selection arguments; a null element becomes the four-letter text
     * "null" through String.valueOf, so a null id matches only a row whose column holds that text,
     * never a SQL NULL.
     */
    private static String[] selectionArgs(String... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }
}
