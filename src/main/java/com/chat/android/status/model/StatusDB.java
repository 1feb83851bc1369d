/*
 * Stores status posts and the list of muted users in a local SQLite database with two tables: one
 * row per status and one per muted user. Each status row keeps searchable columns (owner, upload
 * state, doc id, record id, upload time, status) next to a Gson JSON copy of the whole StatusModel
 * in the data column. Readers rebuild models from that JSON and then overwrite the id with the
 * row's _id. Updates by doc id, record id or user id first SELECT the row's _id, then hand the
 * cursor to a private helper that closes it and updates by _id. All SQL goes through one cached
 * writable handle that is reopened after close(), and many methods catch and log errors instead of
 * throwing.
 */
package com.chat.android.status.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.chat.android.app.utils.AppUtils;
import com.chat.android.app.utils.MyLog;
import com.chat.android.core.SessionManager;
import com.chat.android.status.controller.StatusUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StatusDB extends SQLiteOpenHelper {
    private static final int DB_Version = 1;
    private static final String DB_Name = "status_db";
    private static final String TAG = StatusDB.class.getSimpleName();
    /**
     * Values of the is_uploaded column. A non-text status is inserted as NOT_UPLOADED,
     * getMyFailToUploadStatus selects rows at UPLOADING, and setStatusUploaded moves a row to
     * UPLOADED. Text statuses start at UPLOADED.
     */
    public static final int NOT_UPLOADED = 0;
    public static final int UPLOADING = 1;
    public static final int UPLOADED = 2;
    /**
     * Values of is_updated_in_server in the muted table: insertMutedUser writes 0 and
     * updateUserMuted sets 1.
     */
    private static final int NOT_UPDATED_IN_SERVER = 0;
    private static final int UPDATED_IN_SERVER = 1;
    /**
     * Values written to the muted table's status column. isMutedUser and the muted-user count and
     * list match only MUTED, so a row set to UN_MUTED by updateMuteStatus stays in the table but
     * no longer counts.
     */
    public static final String MUTED = "muted";
    public static final String UN_MUTED = "un_muted";

    /**
     * Reloaded from SessionManager at the start of each "my status" query, so a change of
     * signed-in user is picked up on the next call.
     */
    private String mCurrentUserId;
    final private Context mContext;

    private static final String KEY_IS_IMAGE = "is_image";
    private static final String KEY_IS_VIDEO = "is_video";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_LOCAL_PATH = "local_path";
    private static final String KEY_RECORD_ID = "record_id";
    private static final String KEY_IS_UPLOADED = "is_uploaded";
    private static final String KEY_CAPTION = "caption";
    private static final String KEY_STATUS = "status";
    private static final String KEY_IS_UPDATED_IN_SERVER = "is_updated_in_server";
    private static final String KEY_LAST_UPDATE_TIME = "last_update_time";
    
    private static final String KEY_CONV_ID = "convId";
    private static final String KEY_UPLOADED_TIME = "uploaded_time";
    /**
     * Column holding the Gson JSON of the full StatusModel, from which every reader rebuilds
     * models. updateStatusModel rewrites both record_id and this JSON, while setStatusViewed,
     * setStatusUploaded and updateSingleData change only their columns.
     */
    private static final String KEY_DATA = "data";
    /**
     * _id is an INTEGER PRIMARY KEY in both tables. insertNewStatus writes the status id here when
     * it has one, so a re-sent status with the same id replaces its old row.
     */
    private static final String KEY_ID = "_id";
    private static final String KEY_DOC_ID = "doc_id";

    private static final String KEY_IS_TEXT_STATUS= "is_text_status";
    private static final String KEY_TEXT_STATUS_COLOR_CODE= "text_color_code";
    private static final String KEY_TEXT_FONT= "text_font";
    private static final String KEY_TEXT_CAPTION= "text_caption";
    private static final String KEY_STATUS_FEELINGS= "status_feelings";


    /**
     * Cached handle shared by every method; it is read only through getDatabaseInstance.
     */
    private SQLiteDatabase mDatabaseInstance;
    
    private static final String TABLE_STATUS = "table_status";
    private static final String TABLE_MUTED_USERS = "table_muted_users";

    private Gson gson;

    /**
     * Opens the handle lazily on first use, and again after close() has shut it, so callers may
     * call close() and keep using this object.
     */
    private SQLiteDatabase getDatabaseInstance() {
        if (mDatabaseInstance == null)
            mDatabaseInstance = getWritableDatabase();
        if (!mDatabaseInstance.isOpen()) {
            mDatabaseInstance = getWritableDatabase();
        }
        return mDatabaseInstance;
    }

    public StatusDB(Context context) {
        super(context, DB_Name, null, DB_Version);
        mContext = context;
        gson = new GsonBuilder().create();
    }

    /**
     * Closes only the cached handle, and only when it is open; the next database call reopens it
     * through getDatabaseInstance.
     */
    public void close(){
        if(mDatabaseInstance!=null && mDatabaseInstance.isOpen()){
            mDatabaseInstance.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once when the database file is first created; both tables are made in this one
        // callback.
        db.execSQL(CREATE_TABLE_STATUS);
        db.execSQL(CREATE_TABLE_MUTE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables with all their rows and recreates them empty; no
        // rows are carried over.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MUTED_USERS);
        onCreate(db);
    }

    /**
     * Status table. With AUTOINCREMENT, SQLite picks a new _id when an insert gives none or NULL.
     * is_uploaded, is_image, is_video and is_text_status hold small integers, and uploaded_time is
     * epoch millis compared against the one-day cutoff.
     */
    private static final String CREATE_TABLE_STATUS = "CREATE TABLE " + TABLE_STATUS
            + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_IS_VIDEO + " INTEGER DEFAULT 0,"
            + KEY_IS_IMAGE + " INTEGER DEFAULT 0," + KEY_IS_UPLOADED + " INTEGER DEFAULT 0,"
            + KEY_LOCAL_PATH + " TEXT," + KEY_USER_ID + " TEXT,"
            + KEY_CAPTION + " TEXT," + KEY_STATUS + " TEXT,"
            + KEY_DATA + " TEXT,"
            + KEY_DOC_ID + " TEXT,"
            + KEY_RECORD_ID + " TEXT," + KEY_CONV_ID + " TEXT,"
            + KEY_UPLOADED_TIME + " INTEGER,"
            + KEY_IS_TEXT_STATUS + " INTEGER DEFAULT 0,"
            + KEY_TEXT_STATUS_COLOR_CODE + " TEXT,"
            + KEY_TEXT_FONT + " TEXT,"
            + KEY_TEXT_CAPTION + " TEXT,"
            + KEY_STATUS_FEELINGS + " TEXT)";

    /**
     * Muted-users table whose _id is taken from the insert time. user_id has no unique constraint,
     * so insertMutedUser deletes earlier rows for the user before adding one.
     */
    private static final String CREATE_TABLE_MUTE = "CREATE TABLE " + TABLE_MUTED_USERS
            + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_IS_UPDATED_IN_SERVER + " INTEGER DEFAULT 0,"
            + KEY_STATUS + " TEXT,"
            + KEY_USER_ID + " TEXT," + KEY_LAST_UPDATE_TIME + " INTEGER)";

    // Quotes a value as an SQL string literal, escaping embedded quotes
    private static String sqlString(String value) {
        // String.valueOf turns a null argument into the text "null", so such a lookup compares
        // against the quoted literal 'null' and never matches a NULL column.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Empties both tables but keeps their schema; the AUTOINCREMENT counters are not reset by a
     * plain delete.
     */
    public void clearDatabase() {
        getDatabaseInstance().delete(TABLE_STATUS, null, null);
        getDatabaseInstance().delete(TABLE_MUTED_USERS, null, null);
    }

    /**
     * Writes a batch of statuses in one transaction. Each model is normalised (id, upload time,
     * name, doc id), the new values are written back into the model, and it is inserted with
     * REPLACE. Any exception skips setTransactionSuccessful, so endTransaction rolls back the
     * whole batch and the error is only logged. A null list is logged and ignored, and an empty
     * list commits an empty transaction.
     */
    public void insertNewStatus(List<StatusModel> statusModelList, String docIdPrefix) {
        long result;
        if (statusModelList == null) {
            MyLog.e(TAG, "StatusTest--> insertNewStatus: statusModelList null.. check ");
            return;
        }
        try {
            getDatabaseInstance().beginTransaction();
            // Last id generated in this batch, so generated ids stay distinct when several models
            // are handled in the same millisecond.
            long lastGeneratedId = 0;
            for (StatusModel statusModel : statusModelList) {
                String id = statusModel.getId();
                long uploadedTime = statusModel.getTimeUploaded();

                // A missing, empty or "0" id is replaced by the current millis, raised past any id
                // already given in this batch.
                if (statusModel.getId() == null || statusModel.getId().isEmpty() || statusModel.getId().equals("0") ) {
                    // Example: two id-less models in millisecond 1000 get max(1000, 1) = 1000 and
                    // then max(1000, 1001) = 1001.
                    lastGeneratedId = Math.max(System.currentTimeMillis(), lastGeneratedId + 1);
                    id = String.valueOf(lastGeneratedId);
                }

                // A time of zero or less is treated as now. A positive time older than one day
                // skips the model without storing it, the same cutoff deleteOldStatus uses.
                if (uploadedTime <= 0) {
                    uploadedTime = System.currentTimeMillis();
                } else if (uploadedTime < getOneDayBeforeMillis()) {
                    continue;
                }

                // For text statuses, keep the second dash-separated segment of the id
                if(statusModel.isTextstatus() && id.contains("-")){
                    // Example: an id "abc-42-x" becomes "42". An id like "abc-" has no second
                    // segment after split drops the trailing empty part, so the index throws and
                    // the batch rolls back.
                    String[] arrayStrings = id.split("-");
                    id = arrayStrings[1].toString().trim();
                }

                // The normalised values are set on the model before it is serialised into data, so
                // the stored JSON carries the final id, time, name and doc id.
                statusModel.setId(id);
                statusModel.setTimeUploaded(uploadedTime);
                statusModel.setName(StatusUtil.getNameById(mContext, statusModel.getUserId()));

                String docId;
                // A caller-supplied doc id wins. Otherwise it is built from the prefix and the
                // upload time, e.g. prefix "u7" and time 5000 give "u7-5000".
                // addStatusViewedHistory later splits doc ids on "-" to fall back to the second
                // segment.
                if(statusModel.getDocId() != null && !statusModel.getDocId().isEmpty()) {
                    docId = statusModel.getDocId();
                }
                else {
                    docId = docIdPrefix + "-" + uploadedTime;
                }
                statusModel.setDocId(docId);

                ContentValues values = new ContentValues();

                // For text statuses _id is written only when an id is present and not the text
                // "null". With no id, SQLite assigns one. An id that does not parse as a number is
                // also left for SQLite to assign.
                if(statusModel.isTextstatus()){
                    if (id != null && !id.isEmpty() && !id.equals("null")){
                        try {
                            values.put(KEY_ID, Long.parseLong(id));
                        } catch(NumberFormatException e) {
                            Log.e("NumberFormatException: ","NumberFormatException"+e.getMessage());
                            values.putNull(KEY_ID);

                        }
                    }
                } else {
                    // Non-text statuses always get _id from AppUtils.parseLong(id), and that value
                    // is what the REPLACE conflict is checked against.
                    values.put(KEY_ID, AppUtils.parseLong(id));
                }
                values.put(KEY_USER_ID, statusModel.getUserId());
                values.put(KEY_LOCAL_PATH, statusModel.getLocalPath());
                values.put(KEY_RECORD_ID, statusModel.getRecordId());

                // Text statuses are stored as already uploaded, so getMyUnUploadedStatus never
                // returns them; other statuses start as not uploaded.
                if(statusModel.isTextstatus()){
                    values.put(KEY_IS_UPLOADED, UPLOADED);
                }else{
                    values.put(KEY_IS_UPLOADED, NOT_UPLOADED);
                }
                values.put(KEY_IS_IMAGE, getSQLiteBoolean(statusModel.isImage()));
                values.put(KEY_IS_VIDEO, getSQLiteBoolean(statusModel.isVideo()));
                // A null caption is stored as an empty string rather than NULL.
                String caption = statusModel.getCaption()==null?"":statusModel.getCaption();
                values.put(KEY_CAPTION, caption);
                values.put(KEY_UPLOADED_TIME, uploadedTime);
                values.put(KEY_STATUS, statusModel.getStatus());
                values.put(KEY_DATA, gson.toJson(statusModel));
                values.put(KEY_DOC_ID, docId);


                //New Text Status keys
                if(statusModel.isTextstatus()){
                    // These five columns are written only for text statuses. For other statuses
                    // they keep their defaults (is_text_status 0, the rest NULL), and because
                    // REPLACE rewrites the whole row, a replaced row keeps none of its earlier
                    // values.
                    values.put(KEY_IS_TEXT_STATUS, getSQLiteBoolean(statusModel.isTextstatus()));
                    values.put(KEY_TEXT_STATUS_COLOR_CODE, statusModel.getTextstatus_color_code());
                    values.put(KEY_TEXT_FONT, statusModel.getTextstatus_text_font());
                    String key_text_caption = statusModel.getTextstatus_caption();
                    Log.e(TAG,"KEY_TEXT_CAPTION"+key_text_caption);
                    values.put(KEY_TEXT_CAPTION, statusModel.getTextstatus_caption());
                    values.put(KEY_STATUS_FEELINGS, statusModel.getStatus_feelings());

                }



                // CONFLICT_REPLACE removes any row with the same _id and inserts this one, so
                // resending a status refreshes it in place. The result is the new row id, or -1
                // when the insert fails.
                result = getDatabaseInstance().insertWithOnConflict(TABLE_STATUS, null, values, SQLiteDatabase.CONFLICT_REPLACE);

                MyLog.d(TAG, "StatusTest--> insertNewStatus result of insert: " + result);
                MyLog.d(TAG, "StatusTest--> DOCID_TEST insertNewStatus: docId: " + docId);
                MyLog.d(TAG, "StatusTest-->  insertNewStatus: localPath: " + statusModel.getLocalPath());
            }
            // Reached only when no model threw; models skipped by the one-day check do not stop
            // the commit.
            getDatabaseInstance().setTransactionSuccessful();
        } catch (Exception e) {
            MyLog.e(TAG, "StatusTest--> insertNewStatus: ", e);
        } finally {
            // Runs on success and failure alike, committing or rolling back depending on whether
            // setTransactionSuccessful ran.
            getDatabaseInstance().endTransaction();
        }
    }

    /**
     * Records the user as muted and not yet synced to the server. Earlier rows for the user are
     * deleted first, then one row is inserted whose _id and last_update_time are both the current
     * millis. A null id is logged and ignored.
     */
    public void insertMutedUser(String userId) {
        long result;
        if (userId == null) {
            MyLog.e(TAG, "insertNewStatus: statusModelList null.. check ");
            return;
        }
        try {
            // Deleting first keeps at most one row per user from this path. The delete runs before
            // beginTransaction, so it is not undone if the insert later fails.
            deleteMutedUser(userId);
            getDatabaseInstance().beginTransaction();
            ContentValues values = new ContentValues();

                long uploadedTime = System.currentTimeMillis();
            values.put(KEY_ID, uploadedTime);
            values.put(KEY_USER_ID, userId);
            values.put(KEY_STATUS, MUTED);
            values.put(KEY_IS_UPDATED_IN_SERVER, NOT_UPDATED_IN_SERVER);
            values.put(KEY_LAST_UPDATE_TIME, uploadedTime);

            result = getDatabaseInstance().insert(TABLE_MUTED_USERS, null, values);
            MyLog.d(TAG, "insertMutedUser result of insert: " + result);
            getDatabaseInstance().setTransactionSuccessful();
        } catch (Exception e) {
            MyLog.e(TAG, "insertMutedUser: ", e);
        } finally {
            getDatabaseInstance().endTransaction();
        }
    }

    /**
     * Marks the status with this doc id as uploaded. The SELECT finds the row's _id and
     * setStatusUploaded updates that row; when no row matches, nothing changes.
     */
    public void updateStatusUploaded(String docId) {
        try {
            MyLog.d(TAG, "updateStatusUploaded docId: " + docId);
            String query = "SELECT " + KEY_ID + " FROM " + TABLE_STATUS + " WHERE " + KEY_DOC_ID + "=" + sqlString(docId);
            setStatusUploaded(getDatabaseInstance().rawQuery(query, null), docId);
        } catch (Exception e) {
            MyLog.e(TAG, "updateStatusUploaded: ", e);
        }
    }

    /**
     * Sets is_updated_in_server to 1 on the first muted-table row of this user, through the int
     * overload of updateSingleData.
     */
    public void updateUserMuted(String userId) {
        try {
            MyLog.d(TAG, "updateUserMuted docId: " + userId);
            String query = "SELECT " + KEY_ID + " FROM " + TABLE_MUTED_USERS + " WHERE " + KEY_USER_ID + "=" + sqlString(userId);
            updateSingleData(getDatabaseInstance().rawQuery(query, null), TABLE_MUTED_USERS, KEY_IS_UPDATED_IN_SERVER, UPDATED_IN_SERVER);
        } catch (Exception e) {
            MyLog.e(TAG, "updateStatusUploaded: ", e);
        }
    }

    /**
     * Stores a conversation id on the status row with this doc id. _id must be in the SELECT
     * because updateSingleData reads the row id from the cursor.
     */
    public void updateConvId(String docId, String convId) {
        try {
            MyLog.d(TAG, "updateStatusUploaded docId: " + docId);
            String query = "SELECT " + KEY_CONV_ID + "," + KEY_ID + " FROM " + TABLE_STATUS + " WHERE " + KEY_DOC_ID + "=" + sqlString(docId);
            updateSingleData(getDatabaseInstance().rawQuery(query, null), TABLE_STATUS, KEY_CONV_ID, convId);
        } catch (Exception e) {
            MyLog.e(TAG, "updateStatusUploaded: ", e);
        }
    }

    /**
     * Writes the given value, such as MUTED or UN_MUTED, into the status column of the user's
     * first matching muted-table row.
     */
    public void updateMuteStatus(String userId, String status) {
        try {
            String query = "SELECT * FROM " + TABLE_MUTED_USERS + " WHERE " + KEY_USER_ID + "=" + sqlString(userId);
            updateSingleData(getDatabaseInstance().rawQuery(query, null), TABLE_MUTED_USERS, KEY_STATUS, status);
        } catch (Exception e) {
            MyLog.e(TAG, "updateMuteStatus: ", e);
        }
    }

    /**
     * Sets record_id both in its column and inside the JSON copy, and also writes docId into the
     * JSON; the row is found by doc id.
     */
    public void updateRecordId(String recordId, String docId) {
        try {
            String query = "SELECT " + KEY_DATA + "," + KEY_ID + "," +KEY_RECORD_ID +
                    " FROM " + TABLE_STATUS + " WHERE " + KEY_DOC_ID + "=" + sqlString(docId);
            updateStatusModel(getDatabaseInstance().rawQuery(query, null), recordId, docId);
        } catch (Exception e) {
            MyLog.e(TAG, "updateRecordId: ", e);
        }
    }
    /**
     * Changes the status column of the row whose _id equals id; the JSON in data is left as it
     * was.
     */
    public void updateStatusOfStatus(long id, String status) {
        try {
            String query = "SELECT " + KEY_STATUS + "," + KEY_ID + " FROM " + TABLE_STATUS + " WHERE " + KEY_ID + "=" + id;
            setStatusViewed(getDatabaseInstance().rawQuery(query, null), status);

        } catch (Exception e) {
            MyLog.e(TAG, "updateStatusUploaded: ", e);
        }
    }

    /**
     * Works like updateStatusOfStatus, but finds the row by record id and updates only the first
     * match.
     */
    public void updateStatusRecordId(String recordId, String status) {
        try {
            String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_RECORD_ID + " = " + sqlString(recordId);
            setStatusViewedRecord(getDatabaseInstance().rawQuery(query, null), status);

        } catch (Exception e) {
            MyLog.e(TAG, "updateStatusUploaded: ", e);
        }
    }

    /**
     * Shared finish for the lookup-then-update methods. It takes the _id of the first cursor row,
     * closes the cursor, then writes one column on that row only. Other rows matched by the SELECT
     * stay unchanged, and an empty cursor is just closed. Without _id in the SELECT,
     * getColumnIndex returns -1, and the failed read is caught and logged.
     */
    private void updateSingleData(Cursor cursor, String tableName, String colName, String value) {
        try {
            MyLog.d(TAG, "updateSingleData: start");
            long rowId;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        rowId = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                        cursor.close();
                        ContentValues values = new ContentValues();
                        values.put(colName, value);
                        getDatabaseInstance().update(tableName, values, KEY_ID + "=" + rowId, null);
                    } catch (Exception e) {
                        MyLog.e(TAG, "updateSingleData: ", e);
                    }

                } else
                    cursor.close();
            }

        } catch (Exception e) {
            MyLog.e(TAG, "updateSingleData: ", e);
        }
    }

    /**
     * Same steps for an int value; Java picks the overload from the type of value.
     */
    private void updateSingleData(Cursor cursor, String tableName, String colName, int value) {
        try {
            MyLog.d(TAG, "updateSingleData: start");
            long rowId;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        rowId = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                        cursor.close();
                        ContentValues values = new ContentValues();
                        values.put(colName, value);
                        getDatabaseInstance().update(tableName, values, KEY_ID + "=" + rowId, null);
                    } catch (Exception e) {
                        MyLog.e(TAG, "updateSingleData: ", e);
                    }

                } else
                    cursor.close();
            }

        } catch (Exception e) {
            MyLog.e(TAG, "updateSingleData: ", e);
        }
    }


    /**
     * For the first matching row, sets is_uploaded to UPLOADED and rewrites doc_id with the docId
     * the row was found by.
     */
    private void setStatusUploaded(Cursor cursor, String docId) {
        try {
            MyLog.d(TAG, "setStatusUploaded: start");
            long rowId;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        rowId = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                        MyLog.d(TAG, "StatusTest--> setStatusUploaded: docId: " + docId);
                        MyLog.d(TAG, "StatusTest--> setStatusUploaded: rowId: " + rowId);
                        cursor.close();
                        ContentValues values = new ContentValues();
                        values.put(KEY_IS_UPLOADED, UPLOADED);
                        values.put(KEY_DOC_ID, docId);
                        int result = getDatabaseInstance().update(TABLE_STATUS, values, KEY_ID + "=" + rowId, null);
                        MyLog.d(TAG, "StatusTest--> setStatusUploaded: " + result);
                    } catch (Exception e) {
                        MyLog.e(TAG, "setStatusUploaded: ", e);
                    }

                } else
                    cursor.close();
            }

        } catch (Exception e) {
            MyLog.e(TAG, "setStatusUploaded: ", e);
        }
    }

    /**
     * Reads the JSON, updates the model, re-serialises it and writes it back together with the
     * record_id column, so the column and the JSON agree afterwards. A NULL data cell makes
     * fromJson return null and the setter call throw, which is caught and logged with the row
     * unchanged.
     */
    private void updateStatusModel(Cursor cursor, String recordId, String docId) {
        try {
            MyLog.d(TAG, "updateStatusModel: start");
            long rowId;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        String data;
                        StatusModel statusModel;
                        rowId = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                        data = cursor.getString(cursor.getColumnIndex(KEY_DATA));
                        statusModel = gson.fromJson(data, StatusModel.class);
                        statusModel.setRecordId(recordId);
                        statusModel.setDocId(docId);
                        cursor.close();
                        ContentValues values = new ContentValues();
                        values.put(KEY_RECORD_ID, recordId);
                        values.put(KEY_DATA, gson.toJson(statusModel));
                        getDatabaseInstance().update(TABLE_STATUS, values, KEY_ID + "=" + rowId, null);
                    } catch (Exception e) {
                        MyLog.e(TAG, "updateStatusModel: ", e);
                    }

                } else
                    cursor.close();
            }

        } catch (Exception e) {
            MyLog.e(TAG, "updateStatusModel: ", e);
        }
    }


    /**
     * Called by updateStatusRecordId. It uses updateWithOnConflict with REPLACE and writes only
     * the status column.
     */
    private void setStatusViewedRecord(Cursor cursor, String status) {
        try {
            MyLog.d(TAG, "setStatusViewed: start");
            long rowId;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        rowId = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                        cursor.close();
                        ContentValues values = new ContentValues();
                        values.put(KEY_STATUS, status);
                       int result =  getDatabaseInstance().updateWithOnConflict(TABLE_STATUS, values, KEY_ID + "=" + rowId, null,SQLiteDatabase.CONFLICT_REPLACE);

                        MyLog.e(TAG, "result: "+result);
                    } catch (Exception e) {
                        MyLog.e(TAG, "result:Exception "+e.getMessage());
                    }

                } else
                    cursor.close();
            }

        } catch (Exception e) {
            MyLog.e(TAG, "setStatusViewed: ", e);
        }
    }

    /**
     * Called by updateStatusOfStatus, whose SELECT already matched by _id; it writes the new
     * status value to that row.
     */
    private void setStatusViewed(Cursor cursor, String status) {
        try {
            MyLog.d(TAG, "setStatusViewed: start");
            long rowId;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    try {
                        rowId = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                        MyLog.d(TAG, "setStatusViewed: id: " + rowId);
                        cursor.close();
                        ContentValues values = new ContentValues();
                        values.put(KEY_STATUS, status);
                        int result = getDatabaseInstance().update(TABLE_STATUS, values, KEY_ID + "=" + rowId, null);
                        MyLog.d(TAG, "setStatusViewed: " + result);
                    } catch (Exception e) {
                        MyLog.e(TAG, "setStatusViewed: ", e);
                    }

                } else
                    cursor.close();
            }

        } catch (Exception e) {
            MyLog.e(TAG, "setStatusViewed: ", e);
        }
    }


    /**
     * The current user's statuses still at NOT_UPLOADED (0), oldest first. This method and
     * getMyFailToUploadStatus are synchronized on this object.
     */
    synchronized public ArrayList<StatusModel> getMyUnUploadedStatus() {
        mCurrentUserId = SessionManager.getInstance(mContext).getCurrentUserID();
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(mCurrentUserId) + " AND " + KEY_IS_UPLOADED + "=0 ORDER BY " + KEY_UPLOADED_TIME + " ASC ";
        return getList(query);
    }

    /**
     * Rows still at UPLOADING: an upload was started but setStatusUploaded has not yet marked them
     * done.
     */
    synchronized public ArrayList<StatusModel> getMyFailToUploadStatus() {
        mCurrentUserId = SessionManager.getInstance(mContext).getCurrentUserID();
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(mCurrentUserId) + " AND " + KEY_IS_UPLOADED + "="+UPLOADING+" ORDER BY " + KEY_UPLOADED_TIME + " ASC ";
        return getList(query);
    }


    /**
     * All of the current user's statuses, newest first, whatever their upload state.
     */
    public ArrayList<StatusModel> getMyAllStatus() {
        mCurrentUserId = SessionManager.getInstance(mContext).getCurrentUserID();
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(mCurrentUserId) + " ORDER BY " + KEY_UPLOADED_TIME + " DESC ";
        return getList(query);
    }

    /**
     * Example: at now = 100,000,000 ms, the cutoff is 100,000,000 − 86,400,000 = 13,600,000.
     */
    private long getOneDayBeforeMillis() {
        return System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);
    }

    /**
     * Deletes statuses uploaded strictly before the one-day cutoff and returns how many were
     * removed, or -1 if the delete threw.
     */
    public int deleteOldStatus() {
        int result = -1;
        try {
            result =  getDatabaseInstance().delete(TABLE_STATUS, KEY_UPLOADED_TIME + " < ?", new String[]{String.valueOf(getOneDayBeforeMillis())});
        } catch (Exception e) {
            MyLog.e(TAG, "deleteOldStatus: ", e);
        }
        return result;

    }

    /**
     * Returns the number of rows removed for this doc id: 0 if none matched, -1 on error.
     */
    public int deleteStatus(String docId) {
        MyLog.d(TAG, "deleteStatus docId: " + docId);
        int result = -1;
        try {
            result =  getDatabaseInstance().delete(TABLE_STATUS, KEY_DOC_ID + " = ?", new String[]{docId});
        } catch (Exception e) {
            MyLog.e(TAG, "deleteStatus: ", e);
        }
        return result;
    }

    /**
     * Removes every muted-table row for the user, so insertMutedUser can add a fresh one.
     */
    private void deleteMutedUser(String userId) {
        try {
            getDatabaseInstance().delete(TABLE_MUTED_USERS, KEY_USER_ID + " = ?", new String[]{userId});
        } catch (Exception e) {
            MyLog.e(TAG, "deleteStatus: ", e);
        }
    }

    /**
     * Distinct user ids that have at least one status newer than one day. On error, whatever was
     * collected before it is returned.
     */
    public LinkedList<String> getStatusUserIds() {
        long oneDayMillis = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS);
        String query = "SELECT  DISTINCT " + KEY_USER_ID + " FROM " + TABLE_STATUS + " WHERE "
                + KEY_UPLOADED_TIME + ">" + (System.currentTimeMillis() - oneDayMillis) + " ORDER BY " + KEY_UPLOADED_TIME + " DESC ";

        LinkedList<String> nameList = new LinkedList<>();
        Cursor cursor = null;
        try {
            cursor = getDatabaseInstance().rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String userId = cursor.getString(cursor.getColumnIndex(KEY_USER_ID));
                    nameList.add(userId);
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "getMyUnUploadedStatus: ", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return nameList;
    }

    /**
     * The user's latest status by uploaded_time, or null when the user has none.
     */
    public StatusModel getRecentStatus(String userId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(userId) + " ORDER BY " + KEY_UPLOADED_TIME + " DESC LIMIT 1";
        return getSingleData(query);
    }

    /**
     * Returns the status column as a string, or null when no row has this _id.
     */
    public String getStatusOfStatus(long statusId) {
        String query = "SELECT " + KEY_STATUS + " FROM " + TABLE_STATUS + " WHERE " + KEY_ID + " = " + statusId;
        return getSingleData(query, KEY_STATUS);
    }

    /**
     * Returns is_uploaded for the doc id. A missing row also gives 0, the same value as
     * NOT_UPLOADED, so the result alone cannot tell the two apart.
     */
    public int uploadStatus(String statusId) {
        String query = "SELECT " + KEY_IS_UPLOADED + " FROM " + TABLE_STATUS + " WHERE " + KEY_DOC_ID + " = " + sqlString(statusId);
        return getSingleDataInt(query, KEY_IS_UPLOADED);
    }

    /**
     * Returns null when the doc id is unknown or when updateConvId has never set a conversation
     * id.
     */
    public String getConvId(String docId) {
        String query = "SELECT " + KEY_CONV_ID + " FROM " + TABLE_STATUS + " WHERE " + KEY_DOC_ID + " = " + sqlString(docId);
        return getSingleData(query, KEY_CONV_ID);
    }


    /**
     * True only when the user has a row whose status is MUTED; an error counts as not muted.
     */
    public boolean isMutedUser(String userId) {
        String query;
        try {
            query = "SELECT * FROM " + TABLE_MUTED_USERS + " WHERE " + KEY_USER_ID + " =" + sqlString(userId) + " AND "+ KEY_STATUS +" ='"+MUTED+"'";
            if(getItemsCount(query)>0) {
                return true;
            }
        } catch (Exception e) {
            MyLog.e(TAG, "isMutedUser: ", e);
        }
        return false;
    }

    /**
     * Counts MUTED rows, not distinct users; returns 0 on error.
     */
    public int getMutedUsersCount() {
        String query;
        try {
            query = "SELECT * FROM " + TABLE_MUTED_USERS + " WHERE " + KEY_STATUS +" ='"+MUTED+"'";
            return getItemsCount(query);
        } catch (Exception e) {
            MyLog.e(TAG, "isMutedUser: ", e);
        }
        return 0;
    }

    /**
     * User ids of all MUTED rows; an empty list on error.
     */
    public List<String> getMutedUsersList() {
        List<String> userList = new ArrayList<String>();
        try {
            final String query = "SELECT * FROM " + TABLE_MUTED_USERS + " WHERE " + KEY_STATUS +" ='"+MUTED+"'";
            userList = getList(query, KEY_USER_ID);
            if (userList != null) {
                return userList;
            }
        } catch (Exception e) {
            MyLog.e(TAG, "isMutedUser: ", e);
        }
        return userList;
    }

    /**
     * Returns 0 when no row matches, which addStatusViewedHistory treats as not found.
     */
    private long getIdByDocId(String docId) {
        String query = "SELECT " + KEY_ID + " FROM " + TABLE_STATUS + " WHERE " + KEY_DOC_ID+" = " + sqlString(docId);
        return getId(query, KEY_ID);
    }

    private long getIdByRecordId(String recordId) {
        String query = "SELECT " + KEY_ID + " FROM " + TABLE_STATUS + " WHERE " + KEY_RECORD_ID+" = " + sqlString(recordId);
        return getId(query, KEY_ID);
    }

    /**
     * statusId is compared as a quoted string against the integer _id. SQLite applies the column's
     * integer affinity to the literal, so "42" matches 42.
     */
    public StatusModel getParticularStatus(String statusId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_ID+" = " + sqlString(statusId);
        return getSingleData(query);
    }

    public StatusModel getParticularStatusByRecordId(String statusId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_RECORD_ID+" = " + sqlString(statusId);
        return getSingleData(query);
    }

    public StatusModel getParticularStatusByDocId(String docId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_DOC_ID+" = " + sqlString(docId);
        return getSingleData(query);
    }

    /**
     * Writes the given upload state into is_uploaded of the row with this _id; the value is not
     * checked against the three constants.
     */
    public void updateFileUploadingStatus( long id, int fileUploadingState) {
        try {
            ContentValues values = new ContentValues();
            values.put("is_uploaded", fileUploadingState);
            int res = getDatabaseInstance().update(TABLE_STATUS, values, KEY_ID + "=" + id, null);
            MyLog.d(TAG, "updateFileUploadingStatus: " + res);
        } catch (Exception e) {
            MyLog.e(TAG, "updateFileUploadingStatus: ", e);
        }
    }

    /**
     * Adds a viewer to the status's view history stored inside the JSON. The status is looked up
     * by doc id first, then by the doc id's second dash segment taken as _id. A viewer whose user
     * id is already in the history is not added again, and the updated model is written back to
     * the data column only.
     */
    public void addStatusViewedHistory(String docId, StatusHistoryModel statusHistoryModel) {
        StatusModel statusModel = getParticularStatusByDocId(docId);
        if (statusModel == null) {
            try {
                // Example: doc id "u7-5000" falls back to _id "5000". A doc id with no dash throws
                // here, which is logged and leaves statusModel null, so nothing is written.
                String statusId = docId.split("-")[1];
                statusModel = getParticularStatus(statusId);
            }catch (Exception e) {
                MyLog.e(TAG, "addStatusViewedHistory: ", e);
            }
        }
        if (statusModel != null) {
            boolean isAlreadyViewed = false;
            List<StatusHistoryModel> statusViewHistory = new ArrayList<>();
            // An empty or absent history starts a new list; a non-empty one is appended to in
            // place.
            if (statusModel.getStatusViewHistory() != null && statusModel.getStatusViewHistory().size() > 0) {
                statusViewHistory = statusModel.getStatusViewHistory();
                if (statusViewHistory != null) {
                    for (StatusHistoryModel model : statusViewHistory) {
                        if (model.getUserId().equals(statusHistoryModel.getUserId())) {
                            isAlreadyViewed = true;
                        }
                    }
                }
            }
            if (!isAlreadyViewed) {
                if(statusViewHistory == null) {
                    statusViewHistory = new ArrayList<>();
                }
                statusViewHistory.add(statusHistoryModel);
                statusModel.setStatusViewHistory(statusViewHistory);
                // getIdByDocId returns 0 when no row has this doc id. The row is then addressed by
                // the same second segment used in the fallback lookup above.
                long docRowId = getIdByDocId(docId);
                String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_ID + " = "
                        + (docRowId != 0 ? String.valueOf(docRowId) : sqlString(docId.split("-")[1]));
                Cursor cursor = getDatabaseInstance().rawQuery(query, null);
                long rowId;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        try {
                            rowId = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                            MyLog.d(TAG, "addStatusViewedHistory: id: " + rowId);
                            cursor.close();
                            ContentValues values = new ContentValues();
                            values.put(KEY_DATA, gson.toJson(statusModel));
                            int result = getDatabaseInstance().update(TABLE_STATUS, values, KEY_ID + "=" + rowId, null);
                            MyLog.d(TAG, "addStatusViewedHistory: " + result);
                        } catch (Exception e) {
                            MyLog.e(TAG, "addStatusViewedHistory: ", e);
                        }

                    } else
                        cursor.close();
                }
            }
        }
    }

    /**
     * Works like addStatusViewedHistory, but finds the status by record id only, with no fallback;
     * an unknown record id leaves everything unchanged.
     */
    public void addStatusViewedHistoryUser(String recordId, StatusHistoryModel statusHistoryModel) {
        StatusModel statusModel = getParticularStatusByRecordId(recordId);

        if (statusModel != null) {
            boolean isAlreadyViewed = false;
            List<StatusHistoryModel> statusViewHistory = new ArrayList<>();
            if (statusModel.getStatusViewHistory() != null && statusModel.getStatusViewHistory().size() > 0) {
                statusViewHistory = statusModel.getStatusViewHistory();
                if (statusViewHistory != null) {
                    for (StatusHistoryModel model : statusViewHistory) {
                        if (model.getUserId().equals(statusHistoryModel.getUserId())) {
                            isAlreadyViewed = true;
                        }
                    }
                }
            }
            if (!isAlreadyViewed) {
                if(statusViewHistory == null) {
                    statusViewHistory = new ArrayList<>();
                }
                statusViewHistory.add(statusHistoryModel);
                statusModel.setStatusViewHistory(statusViewHistory);
                String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_ID + " = " + getIdByRecordId(recordId);
                Cursor cursor = getDatabaseInstance().rawQuery(query, null);
                long rowId;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        try {
                            rowId = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                            MyLog.d(TAG, "addStatusViewedHistory: id: " + rowId);
                            cursor.close();
                            ContentValues values = new ContentValues();
                            values.put(KEY_DATA, gson.toJson(statusModel));
                            int result = getDatabaseInstance().update(TABLE_STATUS, values, KEY_ID + "=" + rowId, null);
                            MyLog.d(TAG, "addStatusViewedHistory: " + result);
                        } catch (Exception e) {
                            MyLog.e(TAG, "addStatusViewedHistory: ", e);
                        }

                    } else
                        cursor.close();
                }
            }
        }
    }

    /**
     * Counts rows by fetching them with SELECT * and taking the cursor count.
     */
    public int getStatusCount(String userId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(userId);
        return getItemsCount(query);
    }

    public int getStatusCountById(long statusId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_ID + " = "+statusId;
        return getItemsCount(query);
    }

    public int getStatusCountByDocId(String docId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_DOC_ID + " = " + sqlString(docId);
        return getItemsCount(query);
    }

    /**
     * statusId is matched against the status column, not against _id.
     */
    public int getStatusCount(String userId, String statusId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(userId) + " AND " + KEY_STATUS+ "= " + sqlString(statusId);
        return getItemsCount(query);
    }

    /**
     * Counts the current user's rows whose status column equals 1.
     */
    public int getMyUploadedStatusCount() {
        mCurrentUserId = SessionManager.getInstance(mContext).getCurrentUserID();
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(mCurrentUserId) + " AND " + KEY_STATUS + "=1";
        return getItemsCount(query);
    }

    /**
     * Counts the user's rows whose status column is the text '0'.
     */
    public int getUnViewedStatusCount(String userId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(userId) + " AND " + KEY_STATUS + "='0'";
        return getItemsCount(query);
    }


    /**
     * All statuses of the user, oldest first.
     */
    public ArrayList<StatusModel> getParticularPersonStatusList(String userId) {
        String query = "SELECT * FROM " + TABLE_STATUS + " WHERE " + KEY_USER_ID + " = " + sqlString(userId) + " ORDER BY " + KEY_UPLOADED_TIME + " ASC ";
        return getList(query);

    }


    /**
     * Clears only the status table; muted users stay, unlike with clearDatabase.
     */
    public void clearStatusTable() {
        try {
            String query = "DELETE FROM " + TABLE_STATUS;
            getDatabaseInstance().execSQL(query);
            MyLog.d(TAG, "clearStatusTable: success");
        } catch (Exception e) {
            MyLog.e(TAG, "clearStatusTable: ", e);
        }
    }

    /**
     * Returns the cursor's row count, or 0 when the query throws.
     */
    private int getItemsCount(String query) {
        Cursor cursor = null;
        try {
            cursor = getDatabaseInstance().rawQuery(query, null);
            return cursor.getCount();
        } catch (Exception e) {
            MyLog.e(TAG, "getItemsCount: ", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return 0;
    }


    /**
     * Reads every matching row and keeps the last one parsed, so with several matches the result
     * is the last row in cursor order; null when none match. Unlike getList, the id inside the
     * JSON is returned as stored, not replaced by _id.
     */
    private StatusModel getSingleData(String query) {
        Cursor cursor = null;
        StatusModel statusModel = null;
        try {
            cursor = getDatabaseInstance().rawQuery(query, null);
            if (cursor != null) {
                String data;
                while (cursor.moveToNext()) {
                    data = cursor.getString(cursor.getColumnIndex(KEY_DATA));
                    statusModel = gson.fromJson(data, StatusModel.class);
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "getSingleData: ", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return statusModel;
    }

    /**
     * Same last-row rule for one string column; null when there are no rows or the cell is NULL.
     */
    private String getSingleData(String query, String key) {
        Cursor cursor = null;
        String status = null;
        try {
            cursor = getDatabaseInstance().rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    status = cursor.getString(cursor.getColumnIndex(key));
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "getSingleData: ", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return status;
    }


    /**
     * Last row's int value; 0 when no row matches or on error.
     */
    private int getSingleDataInt(String query, String key) {
        Cursor cursor = null;
        int status = 0;
        try {
            cursor = getDatabaseInstance().rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    status = cursor.getInt(cursor.getColumnIndex(key));
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "getSingleDataInt: ", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return status;
    }

    /**
     * Last row's long value; 0 when no row matches or on error.
     */
    private long getId(String query, String key) {
        Cursor cursor = null;
        long statusId = 0;
        try {
            cursor = getDatabaseInstance().rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    statusId = cursor.getLong(cursor.getColumnIndex(key));
                }
            }
        } catch (Exception e) {
            MyLog.e(TAG, "getMyUnUploadedStatus: ", e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return statusId;
    }

    /**
     * Each model's id is overwritten with its row's _id, so the returned ids work with the
     * _id-based methods such as updateStatusOfStatus and getStatusCountById. A row whose JSON
     * cannot be parsed ends the loop with an exception, and the list built so far is returned.
     */
    private ArrayList<StatusModel> getList(String query) {
        ArrayList<StatusModel> statusModelList = new ArrayList<>();
        try {
            Cursor cursor = getDatabaseInstance().rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(KEY_DATA));
                    long id = cursor.getLong(cursor.getColumnIndex(KEY_ID));
                    StatusModel statusModel = gson.fromJson(data, StatusModel.class);
                    statusModel.setId(String.valueOf(id));
                    statusModelList.add(statusModel);
                }
                cursor.close();
            }
        } catch (Exception e) {
            MyLog.e(TAG, "getMyUnUploadedStatus: ", e);
        }
        return statusModelList;
    }

    /**
     * Values of one column from each row, in cursor order; NULL cells are added as null entries.
     */
    private ArrayList<String> getList(String query, String colName) {
        ArrayList<String> statusModelList = new ArrayList<>();
        try {
            Cursor cursor = getDatabaseInstance().rawQuery(query, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String getString = cursor.getString(cursor.getColumnIndex(colName));
                    statusModelList.add(getString);
                }
                cursor.close();
            }
        } catch (Exception e) {
            MyLog.e(TAG, "getMyUnUploadedStatus: ", e);
        }
        return statusModelList;
    }

    /**
     * SQLite has no boolean type, so 1 and 0 stand in for true and false.
     */
    private int getSQLiteBoolean(boolean isBoolean) {
        return isBoolean ? 1 : 0;
    }



}
