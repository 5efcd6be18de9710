package app.database2;

import androidx.room.RoomDatabase;

/**
 * DAO over MeridianDatabase; holds the database it was built for.
 */
public final class ProviderDaoHolder {
    public final RoomDatabase database;

    public ProviderDaoHolder(RoomDatabase database) {
        this.database = database;
    }
}
