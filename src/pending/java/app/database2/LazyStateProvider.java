/*
 * Holds a Room database, a new EventJsonParser as converters, and a MultiEntityInsertAdapter that
 * is handed this holder after db and converters are set.
 */
package app.database2;

public final class LazyStateProvider {
    public final androidx.room.RoomDatabase db;
    public final app.converters.EventJsonParser converters = new app.converters.EventJsonParser();
    public final app.dao.MultiEntityInsertAdapter helper;

    public LazyStateProvider(androidx.room.RoomDatabase db) {
        this.db = db;
        this.helper = new app.dao.MultiEntityInsertAdapter(this, 14);
    }
}
