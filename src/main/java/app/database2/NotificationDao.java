/*
 * Bundles a Room database, a new converter set and an insert adapter, all set once in the
 * constructor.
 */
package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;
import app.dao.MultiEntityInsertAdapter;

public final class NotificationDao {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter insertionAdapter;
    public final TypeConverters2 converters;

    public NotificationDao(RoomDatabase database) {
        this.converters = new TypeConverters2();
        this.database = database;
        // The adapter receives this instance after the other two fields are already set.
        this.insertionAdapter = new MultiEntityInsertAdapter(this, 5);
    }
}
