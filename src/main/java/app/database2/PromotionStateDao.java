/*
 * Pairs the Room database handle with one insert adapter, built with the value 4.
 */
package app.database2;

import androidx.room.RoomDatabase;

public final class PromotionStateDao {
    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter insertAdapter;

    public PromotionStateDao(RoomDatabase __db) {
        this.__db = __db;
        this.insertAdapter = new MultiEntityInsertAdapter(4);
    }
}
