/*
 * Holds the RoomDatabase and a MultiEntityInsertAdapter built with the value 29; it declares no
 * query methods of its own.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

public final class PromoDao {
    public final MultiEntityInsertAdapter adapter;
    public final RoomDatabase database;

    public PromoDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.adapter = new MultiEntityInsertAdapter(29);
    }
}
