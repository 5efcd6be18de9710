/*
 * Holds a Room database, a new TypeConverters2, and a MultiEntityInsertAdapter that is handed this
 * holder after db and converters are set.
 */
package app.database2;

public final class ConvertersHolder {
    public final androidx.room.RoomDatabase db;
    public final converters.TypeConverters2 converters = new converters.TypeConverters2();
    public final app.dao.MultiEntityInsertAdapter helper;

    public ConvertersHolder(androidx.room.RoomDatabase db) {
        this.db = db;
        this.helper = new app.dao.MultiEntityInsertAdapter(this, 22);
    }
}
