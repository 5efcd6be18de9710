/*
 * Stores the given RoomDatabase, creates a TypeConverters2 during field initialization, then
 * builds a MultiEntityInsertAdapter from this instance and 2, so the converter already exists.
 */
package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class SelectionDao {

    public final TypeConverters2 converter = new TypeConverters2();
    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter __writer;

    public SelectionDao(RoomDatabase database) {
        this.__db = database;
        this.__writer = new MultiEntityInsertAdapter(this, 2);
    }
}
