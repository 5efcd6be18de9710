/*
 * Holds the Room database, a TypeConverters2 instance created for this DAO, and an insert helper
 * built from this DAO with the value 24.
 */
package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class CasinoDao {
    public final RoomDatabase database;
    public final TypeConverters2 converters = new TypeConverters2();
    public final MultiEntityInsertAdapter insertHelper;

    public CasinoDao(RoomDatabase database) {
        this.database = database;
        this.insertHelper = new MultiEntityInsertAdapter(this,24);
    }
}
