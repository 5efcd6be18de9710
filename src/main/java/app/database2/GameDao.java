/*
 * Stores the given RoomDatabase and a TypeConverters2, then builds a MultiEntityInsertAdapter from
 * this instance and 15 once the converter already exists.
 */
package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class GameDao {

    public final TypeConverters2 converter = new TypeConverters2();
    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter __writer;

    public GameDao(RoomDatabase database) {
        this.__db = database;
        this.__writer = new MultiEntityInsertAdapter(this, 15);
    }
}
