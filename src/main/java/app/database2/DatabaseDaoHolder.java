/*
 * Bundles a Room database with a MultiEntityInsertAdapter built from this holder and 6, plus its
 * own TypeConverters2; DaoTransactionLambda case 11 inserts devices through dao.
 */
package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class DatabaseDaoHolder {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter dao;
    public final TypeConverters2 converter = new TypeConverters2();

    public DatabaseDaoHolder(RoomDatabase database) {
        this.database = database;
        this.dao = new MultiEntityInsertAdapter(this, 6);
    }
}
