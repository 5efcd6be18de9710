package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

/**
 * Holds the database, one converter instance and a row insert adapter built with the tag 1.
 */
public final class RegistrationRowDao {
    public final RoomDatabase database;

    public final TypeConverters2 converters = new TypeConverters2();

    public final MultiEntityInsertAdapter insertCallback;

    public RegistrationRowDao(RoomDatabase database) {
        this.database = database;
        // Passing this in the constructor lets the adapter reach the converters field, which is
        // already initialised.
        this.insertCallback = new MultiEntityInsertAdapter(this, 1);
    }
}
