/*
 * Stores events in SQLite, in one "events" table inside "ora.db". Each row holds the JSON form of
 * a RequestParams map, an autoincrement id and a creation timestamp. insertEvent writes one row
 * inside a transaction. loadEvents reads up to a given number of the oldest rows, rebuilds a
 * RequestParams from each, and files them by row id in the TreeMap of a SimpleSqlQuery.
 */
package app.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.ora.util.OraUtils;
import query.SimpleSqlQuery;

import java.util.Iterator;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDatabase extends SQLiteOpenHelper {
    /**
     * Field initialisers run after the super constructor, so the helper is already configured.
     * Opening the database here runs onCreate the first time, which means the table exists before
     * any query.
     */
    public final SQLiteDatabase db = getWritableDatabase();
    public final Context context;

    public EventDatabase(Context init) {
        // Schema version 1 with an empty onUpgrade: any future schema change has to add migration
        // logic there.
        super(init, "ora.db", null, 1);
        this.context = init;
    }

    public final SimpleSqlQuery loadEvents(long init) {
        SimpleSqlQuery simplesqlquery = new SimpleSqlQuery(this.context);
        Cursor cursor2 = null;
        try {
            // Sorted by createdTime ascending, with the argument as the row limit. For example, 50
            // returns at most the 50 oldest rows.
            cursor2 = this.db.query("events", null, null, null, null, null, "createdTime", String.valueOf(init));
            while(cursor2.moveToNext()) {
                long l1 = cursor2.getLong(cursor2.getColumnIndex("EventId"));
                RequestParams requestparams = new RequestParams();
                String s = cursor2.getString(cursor2.getColumnIndex("EventBody"));
                try {
                    JSONObject json = new JSONObject(s);
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String s1 = keys.next();
                        // Keys pass through putParam and are lowercased again. The cast means a
                        // non-string JSON value throws ClassCastException, which the JSONException
                        // handler below does not catch.
                        requestparams.putParam(s1, (String)json.get(s1));
                    }

                }catch (JSONException ex) {
                    // A malformed body is logged and the loop moves on. Keys read before the
                    // failure stay in the params.
                    Log.e("ORAEventDatabaseAccesso", "JSONException: Unable to parse json ", ex);
                }
                // Rows that produced no params are left out of the result but stay in the table.
                if (requestparams.params.size() != 0) {
                    ((TreeMap) simplesqlquery.events).put(l1, requestparams);
                }
             }
        } finally {
            // Closed in finally, so the cursor is released even if parsing throws.
            if (cursor2 != null)
                cursor2.close();
        }
        return simplesqlquery;
    }

    public final void insertEvent(RequestParams init) {
        ContentValues contentvalues = new ContentValues();
        SQLiteDatabase sqlitedatabase = this.db;
        sqlitedatabase.beginTransaction();
        try {
            contentvalues.put("EventBody", OraUtils.mapToJsonObject(init.params).toString());
            // insert returns -1 on failure. Throwing skips setTransactionSuccessful, so
            // endTransaction rolls the write back.
            if (-1L == sqlitedatabase.insert("events", null, contentvalues))
                throw new IllegalStateException("Unable to insert parameter into database.");
            else {
                sqlitedatabase.setTransactionSuccessful();
                return;
            }
        } finally {
            sqlitedatabase.endTransaction();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sqlitedatabase) {
        // CURRENT_TIMESTAMP has one-second resolution, so events created within the same second
        // tie in the createdTime ordering.
        sqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS events (EventId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, EventBody BLOB, createdTime DATETIME DEFAULT CURRENT_TIMESTAMP);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
    }
}
