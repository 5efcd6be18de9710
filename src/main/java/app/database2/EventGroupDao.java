/*
 * Keeps the RoomDatabase given to its constructor and a MultiEntityInsertAdapter built there with
 * argument 16, both as public final fields.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

public final class EventGroupDao {

    public final RoomDatabase database;

    public EventGroupDao(RoomDatabase database) {
        this.database = database;
        statementCache = new MultiEntityInsertAdapter(16);
    }

    public final MultiEntityInsertAdapter statementCache;
}
