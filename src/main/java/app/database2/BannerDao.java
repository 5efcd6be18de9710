package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

public final class BannerDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter adapter;

    public BannerDao(RoomDatabase database) {
        this.database = database;
        // Each DAO creates its own MultiEntityInsertAdapter here and passes it 9.
        this.adapter = new MultiEntityInsertAdapter(9);
    }
}
