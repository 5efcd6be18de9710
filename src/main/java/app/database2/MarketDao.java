package app.database2;

import androidx.room.RoomDatabase;

public final class MarketDao {
    public final MultiEntityInsertAdapter adapter;
    public final RoomDatabase database;

    public MarketDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // This adapter is built without a reference to the DAO.
        this.adapter = new MultiEntityInsertAdapter(12);
    }
}
