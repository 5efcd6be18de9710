package app.database2;

import androidx.room.RoomDatabase;

/**
 * Holds the Room database for event DAO work along with an IdMapper built with 13.
 */
public final class EventDaoHolder {

    public final RoomDatabase database;
    public final IdMapper idMapper;

    public EventDaoHolder(RoomDatabase database) {
        this.database = database;
        this.idMapper = new IdMapper(13);
    }
}
