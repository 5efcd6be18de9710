package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class SportDao {
    public final MultiEntityInsertAdapter adapter;
    public final TypeConverters2 converter = new TypeConverters2();
    public final RoomDatabase database;

    public SportDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter is given this DAO so that it can reach the converter field.
        this.adapter = new MultiEntityInsertAdapter(this, 11);
    }
}
