package app.database2;

import androidx.room.RoomDatabase;

/**
 * DAO over MeridianDatabase; holds the database it was built for.
 */
public final class NavigationDao {
    public final RoomDatabase database;

    public NavigationDao(RoomDatabase database) {
        this.database = database;
    }
}
