/*
 * Groups the Room database handle, a TypeConverters2 instance and an insert adapter built from
 * this object and the value 21, all fixed once at construction.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;
import converters.TypeConverters2;

public final class RegistrationConfigDao {
    public final RoomDatabase database;

    public final TypeConverters2 converters = new TypeConverters2();

    public final MultiEntityInsertAdapter insertCallback;

    public RegistrationConfigDao(RoomDatabase database) {
        this.database = database;
        this.insertCallback = new MultiEntityInsertAdapter(this, 21);
    }
}
