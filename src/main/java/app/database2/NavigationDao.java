package app.database2;

import androidx.room.RoomDatabase;

/**
 * DAO over MeridianDatabase; holds the database it was built for.
 */
public final class NavigationDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertAdapter;
    public final converters.TypeConverters2 converters = new converters.TypeConverters2();

    public NavigationDao(RoomDatabase database) {
        this.database = database;
        // Selector 9 binds PaymentModel rows into payment_methods.
        this.insertAdapter = new MultiEntityInsertAdapter(9);
    }
}
