package app.database2;

import androidx.room.RoomDatabase;

import app.converters.TypeConverters2;

public final class SportDao {
    public final DaoInsertAdapter adapter;
    public final TypeConverters2 converter = new TypeConverters2();
    public final RoomDatabase database;

    public SportDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter is given this DAO so that it can reach the converter field.
        this.adapter = new DaoInsertAdapter(this, 11);
    }
}
