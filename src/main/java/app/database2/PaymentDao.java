package app.database2;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class PaymentDao {

    public final MultiEntityInsertAdapter adapter;
    public final TypeConverters2 converters;
    public final RoomDatabase database;

    /**
     * The converters field is assigned before the adapter is built, because the adapter receives
     * this DAO.
     */
    public PaymentDao(final RoomDatabase database) {
        this.converters = new TypeConverters2();
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(this, 23);
    }
}
