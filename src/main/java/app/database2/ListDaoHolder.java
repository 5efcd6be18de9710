/*
 * Pairs a Room database with one MultiEntityInsertAdapter, which DaoTransactionLambda case 24 uses
 * to insert popular sports and return their row ids.
 */
package app.database2;

import androidx.room.RoomDatabase;

public final class ListDaoHolder {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter adapter;

    public ListDaoHolder(RoomDatabase database) {
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(21);
    }
}
