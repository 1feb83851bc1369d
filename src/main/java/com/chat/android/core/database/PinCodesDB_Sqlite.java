/*
 * Keeps pin codes keyed by phone number in a local SQLite table, using one writable connection
 * that is opened lazily and shared by every method. Reads return all rows as models. Writes either
 * upsert a list or update one row found by its phone number. After close or deleteDatabase, the
 * next read or write opens a connection again.
 */
package com.chat.android.core.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.chat.android.core.model.PinCodeModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class PinCodesDB_Sqlite extends SQLiteOpenHelper {
    private final Context context;

    private final static int DB_Version = 1;
    private final static String DB_Name = "pinCodes";


    private final static String TABLE_PIN_CODES = "PIN_CODES";

    private final String COLUMN_PIN_CODE = "COLUMN_PIN_CODES";
    private final String COLUMN_MSISDN = "COLUMN_MSISDN";
    private final String COLUMN_NAME = "COLUMN_NAME";


    /**
     * The phone number column is the primary key, so each number has at most one row, and the ON
     * CONFLICT target in savePinCodes depends on that.
     */
    String CREATE_TABLE_PIN_CODES =
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_PIN_CODES + "("
                    + COLUMN_MSISDN + " TEXT PRIMARY KEY ,"
                    + COLUMN_PIN_CODE + " TEXT,"
                    + COLUMN_NAME + " TEXT"
                    + ")";


    private SQLiteDatabase mDatabaseInstance;


    private Gson gson;
    private GsonBuilder gsonBuilder;

    public PinCodesDB_Sqlite(Context context) {
        super(context, DB_Name, null, DB_Version);
        this.context = context;
        gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();
    }


    /**
     * Opens again if close or deleteDatabase closed the cached connection; synchronized so that
     * callers on different threads share one connection.
     */
    private synchronized SQLiteDatabase getDatabaseInstance() {

        if (mDatabaseInstance == null) {
            mDatabaseInstance = getWritableDatabase();
        }
        if (!mDatabaseInstance.isOpen()) {
            mDatabaseInstance = getWritableDatabase();
        }
        return mDatabaseInstance;
    }


    @Override
    public synchronized void close() {
        if (mDatabaseInstance != null && mDatabaseInstance.isOpen()) {
            mDatabaseInstance.close();
        }
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_PIN_CODES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PIN_CODES);
    }


    /**
     * Closing first releases the open connection before the file goes; a later call then opens a
     * new file, where onCreate builds an empty table.
     */
    public void deleteDatabase() {
        close();
        context.deleteDatabase(DB_Name);
    }


    public void clearDatabase() {
        getDatabaseInstance().delete(TABLE_PIN_CODES, null, null);
    }


    private final String getPinCodesQuery = "SELECT * FROM " + TABLE_PIN_CODES;

    public ArrayList<PinCodeModel> getPinCodes() {
        ArrayList<PinCodeModel> categories = new ArrayList<>();
        Cursor cursor = getDatabaseInstance().rawQuery(getPinCodesQuery, null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Only phone number and pin code reach the model; the name column is not read.
            PinCodeModel model = new PinCodeModel(cursor.getString(cursor.getColumnIndex(COLUMN_MSISDN)), cursor.getString(cursor.getColumnIndex(COLUMN_PIN_CODE)));
            categories.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return categories;
    }


    public void savePinCodes(ArrayList<PinCodeModel> orders) {
        // A null list is ignored, and an empty list writes nothing.
        if (orders == null) {
            return;
        }
        for (PinCodeModel order : orders) {
            StringBuilder statement = new StringBuilder();
            // Upsert: an existing phone number only gets its pin code replaced
            statement.append("INSERT INTO " + TABLE_PIN_CODES + "(" + COLUMN_PIN_CODE + ", " + COLUMN_MSISDN + ", " + COLUMN_NAME + ") VALUES(?, ?, ?)"
                    + " ON CONFLICT (" + COLUMN_MSISDN + ") DO UPDATE SET " + COLUMN_PIN_CODE + "=excluded." + COLUMN_PIN_CODE);
            // Each model runs as its own statement with no surrounding transaction, so if one
            // fails, the rows saved before it stay saved.
            getDatabaseInstance().execSQL(statement.toString(),
                    new Object[]{order.getPinCode(), order.getPhoneNumber(), order.getName()});
        }
    }


    public void updatePinCode(PinCodeModel model) {
        if (model == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_PIN_CODE, model.getPinCode());
        values.put(COLUMN_MSISDN, model.getPhoneNumber());
        values.put(COLUMN_NAME, model.getName());

        String phoneNumber = model.getPhoneNumber();
        // Rows are matched only by phone number, so a null number writes nothing, and a number
        // with no row changes nothing rather than inserting one.
        if (phoneNumber != null) {
            getDatabaseInstance().update(TABLE_PIN_CODES, values, COLUMN_MSISDN + "=?", new String[]{phoneNumber});
        }

        getPinCodes();

    }
}
