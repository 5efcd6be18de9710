package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

/**
 * The DAO keeps the database handle and an insert adapter built with selector 27.
 */
public final class LeagueDao {
    public final MultiEntityInsertAdapter adapter;
    public final RoomDatabase database;

    public LeagueDao(final RoomDatabase database) {
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(27);
    }
}
