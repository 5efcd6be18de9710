/*
 * Pairs a Room database with one MultiEntityInsertAdapter, and both are fixed once at
 * construction.
 */
package app.database2;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final MultiEntityInsertAdapter converters;
    public final RoomDatabase database;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
        this.converters = new MultiEntityInsertAdapter(14);
    }
}
