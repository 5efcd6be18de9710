/*
 * Holds the Room database and one insert adapter built at construction, with no queries of its
 * own.
 */
package app.database2;

import androidx.room.RoomDatabase;

public final class ConfigDao {

    public final MultiEntityInsertAdapter adapter;
    public final RoomDatabase database;

    public ConfigDao(final RoomDatabase database) {
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(22);
    }
}
