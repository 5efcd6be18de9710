/*
 * Keeps the RoomDatabase passed to the constructor and creates one MultiEntityInsertAdapter from
 * the constant 12, with no owner reference.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

public final class CacheDao {

    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter __insertAdapterOfEmptyCacheModel;

    public CacheDao(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfEmptyCacheModel = new MultiEntityInsertAdapter(12);
    }
}
