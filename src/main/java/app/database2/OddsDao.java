/*
 * Stores the given RoomDatabase and a MultiEntityInsertAdapter created from the constant 16 alone.
 */
package app.database2;

import androidx.room.RoomDatabase;

public final class OddsDao {

    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter __writer;

    public OddsDao(RoomDatabase database) {
        this.__db = database;
        this.__writer = new MultiEntityInsertAdapter(16);
    }
}
