/*
 * Stores the RoomDatabase it is given and a MultiEntityInsertAdapter created with argument 15,
 * both in public final fields.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

public final class GameGroupDao {

    public final RoomDatabase database;

    public GameGroupDao(RoomDatabase database) {
        this.database = database;
        statementCache = new MultiEntityInsertAdapter(15);
    }

    public final MultiEntityInsertAdapter statementCache;
}
