/*
 * Holds the Room database handle and three adapters built from integer values: a game insert
 * adapter and a selection insert adapter, both called by InsertIdsCallable, and an
 * EventSportUpdateAdapter kept as deleteAdapter.
 */
package app.database2;

import androidx.room.RoomDatabase;

public final class GameDao2 {
    public final RoomDatabase __db;
    public final MultiEntityInsertAdapter gameInsertAdapter;
    public final MultiEntityInsertAdapter selectionInsertAdapter;
    public final EventSportUpdateAdapter deleteAdapter;

    public GameDao2(RoomDatabase __db) {
        this.__db = __db;
        this.gameInsertAdapter = new MultiEntityInsertAdapter(17);
        this.selectionInsertAdapter = new MultiEntityInsertAdapter(18);
        new EventSportUpdateAdapter(1);
        this.deleteAdapter = new EventSportUpdateAdapter(2);
    }
}
