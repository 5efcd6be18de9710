package app.database2;

import androidx.room.RoomDatabase;

/**
 * DAO over MeridianDatabase; holds the database it was built for.
 */
public final class HomeBelnoNixDao {
    public final RoomDatabase database;

    public HomeBelnoNixDao(RoomDatabase database) {
        this.database = database;
    }
}
