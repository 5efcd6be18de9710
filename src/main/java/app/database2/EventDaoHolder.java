package app.database2;

import androidx.room.RoomDatabase;

/**
 * Holds the Room database for event DAO work along with a MultiEntityInsertAdapter built with 13.
 */
public final class EventDaoHolder {

    public final RoomDatabase database;
    public final MultiEntityInsertAdapter idMapper;

    public EventDaoHolder(RoomDatabase database) {
        this.database = database;
        this.idMapper = new MultiEntityInsertAdapter(13);
    }
}
