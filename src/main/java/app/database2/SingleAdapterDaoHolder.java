/*
 * Pairs a Room database with a single app.dao MultiEntityInsertAdapter, built once with 6 in the
 * constructor and exposed as the final adapter field.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

public final class SingleAdapterDaoHolder {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter adapter;

    public SingleAdapterDaoHolder(RoomDatabase database) {
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(6);
    }

}
