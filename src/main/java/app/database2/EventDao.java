package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;
import app.dao.MultiEntityInsertAdapter;

public final class EventDao {
    public final MultiEntityInsertAdapter adapter;
    /**
     * A converter instance is kept for the insert adapter, which is built with this DAO.
     */
    public final TypeConverters2 converter = new TypeConverters2();
    public final RoomDatabase database;

    public EventDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter receives this DAO, so it has access to the converter field initialised
        // above.
        this.adapter = new MultiEntityInsertAdapter(this, 10);
    }
}
