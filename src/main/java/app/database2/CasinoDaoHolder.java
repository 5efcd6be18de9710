package app.database2;

import androidx.room.RoomDatabase;

/**
 * DAO over MeridianDatabase; holds the database it was built for.
 */
public final class CasinoDaoHolder {
    public final RoomDatabase database;

    public CasinoDaoHolder(RoomDatabase database) {
        this.database = database;
    }
}
