package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

import converters.TypeConverters2;

/**
 * Each BankDao owns its own TypeConverters2 instance, which the bank configuration query reads
 * through the converters field.
 */
public final class BankDao {
    public final MultiEntityInsertAdapter adapter;
    public final TypeConverters2 converters;
    public final RoomDatabase database;

    public BankDao(final RoomDatabase database) {
        this.converters = new TypeConverters2();
        this.database = database;
        // The adapter receives this DAO together with selector 8. The converters field is set
        // before this call, so the adapter can use it.
        this.adapter = new MultiEntityInsertAdapter(this, 8);
    }
}
