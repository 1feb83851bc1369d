/*
 * Opens the database lazily and reuses one writable handle for every query. Message, call and
 * upload writes are upserts keyed on a unique id column. Updates read the stored row, change the
 * decoded model, and write its JSON back. Chat list, conversation and starred views are read from
 * the messages table, and per-conversation cleared and lock values are read from chat_settings.
 * Download, delete and call-status changes all go back through the same upsert or JSON rewrite
 * paths.
 */
package com.chat.android.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.chat.android.app.utils.MyLog;
import com.chat.android.core.model.CallItemChat;
import com.chat.android.core.model.ChatLockPojo;
import com.chat.android.core.model.MessageItemChat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * SQLite store "Chat" for messages, per-conversation settings, file uploads and call logs. Each
 * message and call row keeps a few queryable columns plus the whole model as JSON in data.
 * A conversation is keyed by its doc id: "me-partner", "me-group-g" or "me-partner-secret", and a
 * message id is that doc id followed by "-" and the message's own id.
 */
public class MessageDbController extends SQLiteOpenHelper {

    public static final String DB_NAME = "Chat";
    /**
     * Raising this runs onUpgrade, which drops every table and loses all stored messages, uploads
     * and call logs.
     */
    private static final int DB_VERSION = 1;
    private static final String TAG = "MessageDbController";

    private static final String TABLE_MESSAGES = "chat_messages";
    private static final String TABLE_CHAT_SETTINGS = "chat_settings";
    private static final String TABLE_FILE_UPLOAD = "file_upload";
    private static final String TABLE_FIRST_UPLOAD = "first_time_upload";
    private static final String TABLE_USER_PIC_UPLOAD = "user_pic_upload";
    private static final String TABLE_CALL_LOGS = "call_logs";

    private static final String KEY_ID = "_id";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_DOC_ID = "doc_id";
    private static final String KEY_RECEIVER_ID = "receiver_id";
    private static final String KEY_CHAT_TYPE = "chat_type";
    private static final String KEY_TS = "ts";
    private static final String KEY_DATA = "data";
    private static final String KEY_CLEARED = "cleared";
    private static final String KEY_LOCK_STATUS = "lock_status";
    private static final String KEY_LOCK_PASSWORD = "lock_password";
    private static final String KEY_UPLOAD_ID = "upload_id";
    private static final String KEY_STATUS = "status";
    private static final String KEY_CALL_ID = "call_id";
    private static final String KEY_RECORD_ID = "record_id";

    /**
     * The UNIQUE msg_id is what turns CONFLICT_REPLACE into an upsert. SQLite's replace deletes
     * the old row and inserts a new one, so a rewritten message gets a new, higher _id.
     */
    private static final String CREATE_TABLE_MESSAGES = "CREATE TABLE " + TABLE_MESSAGES + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_MSG_ID + " TEXT UNIQUE,"
            + KEY_DOC_ID + " TEXT," + KEY_RECEIVER_ID + " TEXT," + KEY_CHAT_TYPE + " TEXT,"
            + KEY_TS + " INTEGER DEFAULT 0," + KEY_DATA + " TEXT)";

    /**
     * At most one settings row exists per receiver id and chat type pair.
     */
    private static final String CREATE_TABLE_CHAT_SETTINGS = "CREATE TABLE " + TABLE_CHAT_SETTINGS + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_RECEIVER_ID + " TEXT,"
            + KEY_CHAT_TYPE + " TEXT," + KEY_CLEARED + " INTEGER DEFAULT 0," + KEY_LOCK_STATUS + " TEXT,"
            + KEY_LOCK_PASSWORD + " TEXT, UNIQUE(" + KEY_RECEIVER_ID + "," + KEY_CHAT_TYPE + "))";

    /**
     * The three upload tables share one layout: the upload id is unique, status is plain text, and
     * data holds the upload's JSON object.
     */
    private static final String CREATE_TABLE_FILE_UPLOAD = "CREATE TABLE " + TABLE_FILE_UPLOAD + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_UPLOAD_ID + " TEXT UNIQUE,"
            + KEY_STATUS + " TEXT," + KEY_DATA + " TEXT)";

    private static final String CREATE_TABLE_FIRST_UPLOAD = "CREATE TABLE " + TABLE_FIRST_UPLOAD + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_UPLOAD_ID + " TEXT UNIQUE,"
            + KEY_STATUS + " TEXT," + KEY_DATA + " TEXT)";

    private static final String CREATE_TABLE_USER_PIC_UPLOAD = "CREATE TABLE " + TABLE_USER_PIC_UPLOAD + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_UPLOAD_ID + " TEXT UNIQUE,"
            + KEY_STATUS + " TEXT," + KEY_DATA + " TEXT)";

    /**
     * call_id is unique, so updateCallLogs replaces the row for a call that is already stored.
     */
    private static final String CREATE_TABLE_CALL_LOGS = "CREATE TABLE " + TABLE_CALL_LOGS + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_CALL_ID + " TEXT UNIQUE,"
            + KEY_RECORD_ID + " TEXT," + KEY_STATUS + " TEXT," + KEY_TS + " INTEGER DEFAULT 0,"
            + KEY_DATA + " TEXT)";

    private final Context mContext;
    private final Gson gson;
    /**
     * Cached handle, read and replaced only under the synchronized getDatabaseInstance and close.
     */
    private SQLiteDatabase mDatabaseInstance;

    public MessageDbController(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
        gson = new GsonBuilder().create();
    }

    private synchronized SQLiteDatabase getDatabaseInstance() {
        // Reopens the database when the cached handle is missing or was closed by close().
        if (mDatabaseInstance == null || !mDatabaseInstance.isOpen()) {
            mDatabaseInstance = getWritableDatabase();
        }
        return mDatabaseInstance;
    }

    @Override
    public synchronized void close() {
        // Closes only the cached handle; the next call to getDatabaseInstance opens a new one.
        if (mDatabaseInstance != null && mDatabaseInstance.isOpen()) {
            mDatabaseInstance.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_MESSAGES);
        db.execSQL(CREATE_TABLE_CHAT_SETTINGS);
        db.execSQL(CREATE_TABLE_FILE_UPLOAD);
        db.execSQL(CREATE_TABLE_FIRST_UPLOAD);
        db.execSQL(CREATE_TABLE_USER_PIC_UPLOAD);
        db.execSQL(CREATE_TABLE_CALL_LOGS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All tables are dropped and rebuilt, so any version change starts with an empty store.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MESSAGES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT_SETTINGS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FILE_UPLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FIRST_UPLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_PIC_UPLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALL_LOGS);
        onCreate(db);
    }

    public void deleteDatabase() {
        // The handle is closed first so the database file is not held open while it is being
        // deleted.
        close();
        mContext.deleteDatabase(DB_NAME);
    }

    public void clearDatabase() {
        // Unlike deleteDatabase, this keeps the file and the schema and only removes every row.
        SQLiteDatabase db = getDatabaseInstance();
        db.delete(TABLE_MESSAGES, null, null);
        db.delete(TABLE_CHAT_SETTINGS, null, null);
        db.delete(TABLE_FILE_UPLOAD, null, null);
        db.delete(TABLE_FIRST_UPLOAD, null, null);
        db.delete(TABLE_USER_PIC_UPLOAD, null, null);
        db.delete(TABLE_CALL_LOGS, null, null);
    }

    // ---------------------------------------------------------------- messages

    private static String getDocIdFromMessageId(String messageId) {
        // The message id is cut at its last dash: "me-partner-42" gives "me-partner" and
        // "me-group-g-42" gives "me-group-g". An id with no dash, or with its only dash at index
        // 0, is returned whole.
        int index = messageId.lastIndexOf("-");
        return index > 0 ? messageId.substring(0, index) : messageId;
    }

    private static long parseTs(String ts) {
        // A null or non-numeric timestamp throws inside parseLong and is stored as 0, so such rows
        // sort as the oldest.
        try {
            return Long.parseLong(ts);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Inserts the message, or replaces the stored row with the same message id. chatType
     * ("single", "group" or "secret") is kept on the item as its type.
     */
    public void updateChatMessage(MessageItemChat item, String chatType) {
        if (item == null || item.getMessageId() == null) {
            return;
        }
        // The chat type is also set on the caller's item object, not only on the stored copy.
        item.setType(chatType);
        String docId = getDocIdFromMessageId(item.getMessageId());
        // Secret chats get their own conversation: "me-partner-42" yields "me-partner-secret". An
        // id that already carries the suffix, such as "me-partner-secret-42", cuts to
        // "me-partner-secret" and is kept as is.
        if ("secret".equals(chatType) && !docId.endsWith("-secret")) {
            docId = docId + "-secret";
        }
        String receiverId = item.getReceiverID();
        // Without a receiver id, the second dash-separated part of the message id is used, e.g.
        // "partner" from "me-partner-42"; an id with no dash leaves the receiver id null.
        if (receiverId == null) {
            String[] ids = item.getMessageId().split("-");
            if (ids.length > 1) {
                receiverId = ids[1];
                item.setReceiverID(receiverId);
            }
        }
        ContentValues values = new ContentValues();
        values.put(KEY_MSG_ID, item.getMessageId());
        values.put(KEY_DOC_ID, docId);
        values.put(KEY_RECEIVER_ID, receiverId);
        values.put(KEY_CHAT_TYPE, chatType);
        values.put(KEY_TS, parseTs(item.getTS()));
        values.put(KEY_DATA, gson.toJson(item));
        // Replaces any stored row with the same msg_id, so a message written again keeps one row
        // but moves to a new _id.
        getDatabaseInstance().insertWithOnConflict(TABLE_MESSAGES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Applies a delivery acknowledgement to stored message msgId of conversation docId.
     */
    public void updateChatMessage(String docId, String msgId, String deliveryStatus, String timeStamp, boolean isGroup) {
        // The lookup uses msgId alone, because msg_id is unique across the whole table; an unknown
        // id is ignored.
        MessageItemChat item = getParticularMessage(msgId);
        if (item == null) {
            return;
        }
        item.setDeliveryStatus(deliveryStatus);
        ContentValues values = new ContentValues();
        values.put(KEY_DATA, gson.toJson(item));
        // Only the JSON column is rewritten, so ts, doc_id and the other columns keep their stored
        // values.
        getDatabaseInstance().update(TABLE_MESSAGES, values, KEY_MSG_ID + "=?", new String[]{msgId});
    }

    private MessageItemChat readMessage(Cursor cursor) {
        try {
            // Stored JSON that fails to parse is logged and returned as null, and every caller
            // skips null items.
            return gson.fromJson(cursor.getString(cursor.getColumnIndex(KEY_DATA)), MessageItemChat.class);
        } catch (Exception e) {
            MyLog.e(TAG, "readMessage: ", e);
            return null;
        }
    }

    public MessageItemChat getParticularMessage(String msgId) {
        MessageItemChat item = null;
        // msg_id is unique, so at most one row can match.
        Cursor cursor = getDatabaseInstance().query(TABLE_MESSAGES, null, KEY_MSG_ID + "=?",
                new String[]{msgId}, null, null, null);
        if (cursor.moveToFirst()) {
            item = readMessage(cursor);
        }
        cursor.close();
        return item;
    }

    /**
     * The newest message of every conversation of the given chat type, one item per conversation.
     */
    public ArrayList<MessageItemChat> selectChatList(String chatType) {
        ArrayList<MessageItemChat> list = new ArrayList<>();
        // A row is kept only when its _id is the newest row of its doc_id, ordered by ts and then
        // _id. For example, rows with ts 5 and _id 3, and ts 5 and _id 7, keep _id 7. The subquery
        // does not filter on chat type, so a conversation appears only when its newest row has the
        // requested type. Results are sorted newest conversation first.
        String query = "SELECT * FROM " + TABLE_MESSAGES + " m WHERE m." + KEY_CHAT_TYPE + "=? AND m." + KEY_ID
                + " = (SELECT n." + KEY_ID + " FROM " + TABLE_MESSAGES + " n WHERE n." + KEY_DOC_ID + " = m." + KEY_DOC_ID
                + " ORDER BY n." + KEY_TS + " DESC, n." + KEY_ID + " DESC LIMIT 1) ORDER BY m." + KEY_TS + " DESC";
        Cursor cursor = getDatabaseInstance().rawQuery(query, new String[]{chatType});
        while (cursor.moveToNext()) {
            MessageItemChat item = readMessage(cursor);
            if (item != null) {
                // The receiver id comes from the indexed column and the group flag from the
                // requested chat type, not from the stored JSON.
                item.setReceiverID(cursor.getString(cursor.getColumnIndex(KEY_RECEIVER_ID)));
                item.setGroup("group".equals(chatType));
                list.add(item);
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Every message stored for conversation docId, oldest first.
     */
    public ArrayList<MessageItemChat> selectAllChatMessages(String docId) {
        ArrayList<MessageItemChat> list = new ArrayList<>();
        // Messages with the same ts keep their insertion order through _id.
        Cursor cursor = getDatabaseInstance().rawQuery("SELECT * FROM " + TABLE_MESSAGES + " WHERE " + KEY_DOC_ID
                + "=? ORDER BY " + KEY_TS + ", " + KEY_ID, new String[]{docId});
        while (cursor.moveToNext()) {
            MessageItemChat item = readMessage(cursor);
            if (item != null) {
                list.add(item);
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Every starred message ("1"), oldest first.
     */
    public ArrayList<MessageItemChat> selectStarredMessages() {
        ArrayList<MessageItemChat> list = new ArrayList<>();
        // Starred status lives only in the JSON, so every message in the table is read and
        // filtered in Java, and the cost grows with the total number of stored messages.
        Cursor cursor = getDatabaseInstance().rawQuery("SELECT * FROM " + TABLE_MESSAGES + " ORDER BY " + KEY_TS + ", " + KEY_ID, null);
        while (cursor.moveToNext()) {
            MessageItemChat item = readMessage(cursor);
            if (item != null && "1".equals(item.getStarredStatus())) {
                list.add(item);
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Number of messages stored for conversation docId.
     */
    public int getChatListCount(String docId) {
        Cursor cursor = getDatabaseInstance().rawQuery("SELECT COUNT(*) FROM " + TABLE_MESSAGES
                + " WHERE " + KEY_DOC_ID + "=?", new String[]{docId});
        int count = 0;
        if (cursor.moveToFirst()) {
            // COUNT(*) always returns one row, so the result is 0 for an unknown docId.
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * Removes every message of conversation docId together with its settings row.
     */
    public void deleteChat(String docId, String chatType) {
        getDatabaseInstance().delete(TABLE_MESSAGES, KEY_DOC_ID + "=?", new String[]{docId});
        // The settings row is keyed by the second part of the doc id, e.g. "partner" from
        // "me-partner"; a doc id with no dash leaves the settings untouched.
        String[] ids = docId.split("-");
        if (ids.length > 1) {
            getDatabaseInstance().delete(TABLE_CHAT_SETTINGS, KEY_RECEIVER_ID + "=? AND " + KEY_CHAT_TYPE + "=?",
                    new String[]{ids[1], chatType});
        }
    }

    /**
     * Marks message msgId of conversation docId as deleted: type "25" when deletedBy is "self",
     * "26" when it was deleted by the other side.
     */
    public void deleteSingleMessage(String docId, String msgId, String chatType, String deletedBy) {
        MessageItemChat item = getParticularMessage(msgId);
        if (item == null) {
            return;
        }
        // The comparison ignores case, and any other value, including null, gives "26". The text
        // is cleared and the message is unstarred, so it drops out of selectStarredMessages, while
        // its ts is kept so it stays in place.
        item.setMessageType("self".equalsIgnoreCase(deletedBy) ? "25" : "26");
        item.setTextMessage("");
        item.setStarredStatus("0");
        ContentValues values = new ContentValues();
        values.put(KEY_DATA, gson.toJson(item));
        getDatabaseInstance().update(TABLE_MESSAGES, values, KEY_MSG_ID + "=?", new String[]{msgId});
    }

    /**
     * The chat list row of a conversation is its newest stored message, so the list follows the
     * change made by deleteSingleMessage; a message not stored yet is written as a deleted row.
     */
    public void deleteChatListPage(String docId, String msgId, String chatType, String deletedBy) {
        // A stored message is updated in place, keeping its timestamp.
        if (getParticularMessage(msgId) != null) {
            deleteSingleMessage(docId, msgId, chatType, deletedBy);
            return;
        }
        MessageItemChat item = new MessageItemChat();
        item.setMessageId(msgId);
        item.setMessageType("self".equalsIgnoreCase(deletedBy) ? "25" : "26");
        item.setTextMessage("");
        // A new row gets the current time as its ts, so it becomes the newest row of its
        // conversation and is what the chat list shows. updateChatMessage derives the doc id and
        // receiver id from msgId.
        item.setTS(String.valueOf(System.currentTimeMillis()));
        updateChatMessage(item, chatType);
    }

    /**
     * Records that download of msgId started: its status, target path and the download manager's id.
     */
    public void initDownload(String msgId, int downloadStatus, String downloadingPath, int downloadId) {
        // A message that is not stored is ignored, so no download state is recorded for it.
        MessageItemChat item = getParticularMessage(msgId);
        if (item == null) {
            return;
        }
        item.setDownloadStatus(downloadStatus);
        item.setDownloadingPath(downloadingPath);
        item.setDownloadId(downloadId);
        ContentValues values = new ContentValues();
        values.put(KEY_DATA, gson.toJson(item));
        getDatabaseInstance().update(TABLE_MESSAGES, values, KEY_MSG_ID + "=?", new String[]{msgId});
    }

    // ---------------------------------------------------------------- conversation settings

    /**
     * 1 when the conversation with receiverId was cleared, else 0.
     */
    public int getChatClearedStatus(String receiverId, String chatType) {
        int status = 0;
        Cursor cursor = getDatabaseInstance().query(TABLE_CHAT_SETTINGS, new String[]{KEY_CLEARED},
                KEY_RECEIVER_ID + "=? AND " + KEY_CHAT_TYPE + "=?", new String[]{receiverId, chatType},
                null, null, null);
        if (cursor.moveToFirst()) {
            // Returns 0 when no settings row exists for the pair.
            status = cursor.getInt(0);
        }
        cursor.close();
        return status;
    }

    /**
     * The lock settings of the conversation with receiverId, or null when none are stored.
     */
    public ChatLockPojo getChatLockData(String receiverId, String chatType) {
        ChatLockPojo pojo = null;
        Cursor cursor = getDatabaseInstance().query(TABLE_CHAT_SETTINGS, new String[]{KEY_LOCK_STATUS, KEY_LOCK_PASSWORD},
                KEY_RECEIVER_ID + "=? AND " + KEY_CHAT_TYPE + "=?", new String[]{receiverId, chatType},
                null, null, null);
        // A row whose lock_status is null counts as having no lock, so the result is null for it
        // too.
        if (cursor.moveToFirst() && cursor.getString(0) != null) {
            pojo = new ChatLockPojo();
            pojo.setStatus(cursor.getString(0));
            pojo.setPassword(cursor.getString(1));
        }
        cursor.close();
        return pojo;
    }

    // ---------------------------------------------------------------- file uploads

    private void putUploadRow(String table, String id, String status, JSONObject object) {
        // Upsert keyed on upload_id. The object must not be null, because its toString result is
        // what gets stored.
        ContentValues values = new ContentValues();
        values.put(KEY_UPLOAD_ID, id);
        values.put(KEY_STATUS, status);
        values.put(KEY_DATA, object.toString());
        getDatabaseInstance().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private JSONObject getUploadObject(String table, String id) {
        JSONObject object = null;
        Cursor cursor = getDatabaseInstance().query(table, new String[]{KEY_DATA}, KEY_UPLOAD_ID + "=?",
                new String[]{id}, null, null, null);
        if (cursor.moveToFirst()) {
            try {
                // Returns null both when no row matches and when the stored text is not valid
                // JSON; a parse error is also logged.
                object = new JSONObject(cursor.getString(0));
            } catch (JSONException e) {
                MyLog.e(TAG, "getUploadObject: ", e);
            }
        }
        cursor.close();
        return object;
    }

    private ArrayList<String> getUploadsByStatus(String table, String status) {
        ArrayList<String> list = new ArrayList<>();
        Cursor cursor = getDatabaseInstance().query(table, new String[]{KEY_DATA}, KEY_STATUS + "=?",
                new String[]{status}, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public void fileuploadinsertitem(String id, String status, JSONObject object) {
        // fileuploadinsertitem and fileuploadupdateMessage perform the same replace, so either can
        // create or overwrite a row.
        putUploadRow(TABLE_FILE_UPLOAD, id, status, object);
    }

    public void fileuploadupdateMessage(String id, String status, JSONObject object) {
        putUploadRow(TABLE_FILE_UPLOAD, id, status, object);
    }

    /**
     * "uploading", "pause", "completed", or "" when no upload is stored for id.
     */
    public String fileuploadStatusget(String id) {
        String status = "";
        Cursor cursor = getDatabaseInstance().query(TABLE_FILE_UPLOAD, new String[]{KEY_STATUS}, KEY_UPLOAD_ID + "=?",
                new String[]{id}, null, null, null);
        if (cursor.moveToFirst() && cursor.getString(0) != null) {
            // A stored null status is reported as "", the same as a missing upload.
            status = cursor.getString(0);
        }
        cursor.close();
        return status;
    }

    public JSONObject fileuploadobjectget(String id) {
        return getUploadObject(TABLE_FILE_UPLOAD, id);
    }

    public ArrayList<String> getpendingfileupload(String status) {
        return getUploadsByStatus(TABLE_FILE_UPLOAD, status);
    }

    public void deleteSendNewMessage(String id) {
        // Only the file_upload row is removed; any copy in first_time_upload stays.
        getDatabaseInstance().delete(TABLE_FILE_UPLOAD, KEY_UPLOAD_ID + "=?", new String[]{id});
    }

    /**
     * Keeps the upload object as it was first queued, so it can be sent again from the start.
     */
    public void FirsttimeFileUploadinsert(String id, String status, JSONObject object) {
        // This writes to first_time_upload, which fileuploadupdateMessage never touches; calling
        // it again with the same id still replaces that row.
        putUploadRow(TABLE_FIRST_UPLOAD, id, status, object);
    }

    public JSONObject FirstTimeUploadObjectGet(String id) {
        return getUploadObject(TABLE_FIRST_UPLOAD, id);
    }

    public void userpicinsertitem(String id, String status, JSONObject object) {
        putUploadRow(TABLE_USER_PIC_UPLOAD, id, status, object);
    }

    public void userpicupdateMessage(String id, String status, JSONObject object) {
        putUploadRow(TABLE_USER_PIC_UPLOAD, id, status, object);
    }

    public ArrayList<String> getpendingUserPicfileupload(String status) {
        return getUploadsByStatus(TABLE_USER_PIC_UPLOAD, status);
    }

    // ---------------------------------------------------------------- call logs

    /**
     * Inserts the call, or replaces the stored call with the same call id.
     */
    public void updateCallLogs(CallItemChat callItem) {
        // A null item or call id is ignored without writing anything.
        if (callItem == null || callItem.getCallId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(KEY_CALL_ID, callItem.getCallId());
        values.put(KEY_RECORD_ID, callItem.getRecordId());
        values.put(KEY_STATUS, callItem.getCallStatus());
        values.put(KEY_TS, parseTs(callItem.getTS()));
        values.put(KEY_DATA, gson.toJson(callItem));
        getDatabaseInstance().insertWithOnConflict(TABLE_CALL_LOGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public CallItemChat getCallStatus(String callId) {
        // Returns null when the call is not stored or its JSON fails to parse.
        CallItemChat callItem = null;
        Cursor cursor = getDatabaseInstance().query(TABLE_CALL_LOGS, new String[]{KEY_DATA}, KEY_CALL_ID + "=?",
                new String[]{callId}, null, null, null);
        if (cursor.moveToFirst()) {
            try {
                callItem = gson.fromJson(cursor.getString(0), CallItemChat.class);
            } catch (Exception e) {
                MyLog.e(TAG, "getCallStatus: ", e);
            }
        }
        cursor.close();
        return callItem;
    }

    /**
     * Sets the status and duration of the incoming call stored under docId.
     */
    public void updateCallStatus(String docId, int callStatus, String duration) {
        // docId is looked up as the call id; updateOutGoingCallStatus below does exactly the same.
        setCallStatus(docId, callStatus, duration);
    }

    /**
     * Sets the status and duration of the outgoing call stored under docId.
     */
    public void updateOutGoingCallStatus(String docId, int callStatus, String duration) {
        setCallStatus(docId, callStatus, duration);
    }

    private void setCallStatus(String callId, int callStatus, String duration) {
        // Nothing happens when no call is stored under that id.
        CallItemChat callItem = getCallStatus(callId);
        if (callItem == null) {
            return;
        }
        // The numeric status is stored as decimal text, e.g. 2 becomes "2", and updateCallLogs
        // then replaces the whole row, so its status and ts columns follow the item.
        callItem.setCallStatus(String.valueOf(callStatus));
        callItem.setCallDuration(duration);
        updateCallLogs(callItem);
    }
}
