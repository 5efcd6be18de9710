/*
 * Bundles the Room database handle with a TypeConverters2 instance and an insert adapter that is
 * built with this DAO and the value 13.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

import converters.TypeConverters2;

public final class CasinoPromotionReportDao {
    public final TypeConverters2 converters = new TypeConverters2();
    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter insertAdapter;

    public CasinoPromotionReportDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.insertAdapter = new MultiEntityInsertAdapter(this, 13);
    }
}
