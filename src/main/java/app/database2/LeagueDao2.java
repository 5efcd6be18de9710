/*
 * Holds the RoomDatabase and a MultiEntityInsertAdapter built with the value 28; it declares no
 * query methods of its own.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

public final class LeagueDao2 {
    public final MultiEntityInsertAdapter adapter;
    public final RoomDatabase database;

    public LeagueDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.adapter = new MultiEntityInsertAdapter(28);
    }
}
