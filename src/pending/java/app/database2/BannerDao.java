package app.database2;

import androidx.room.RoomDatabase;

import adapters.EntityAdapter;

public final class BannerDao {
    public final RoomDatabase database;
    public final EntityAdapter adapter;

    public BannerDao(RoomDatabase database) {
        this.database = database;
        // Each DAO creates its own EntityAdapter here and passes it 9.
        this.adapter = new EntityAdapter(9);
    }
}
