package app.database2;

import androidx.room.RoomDatabase;

/**
 * DAO over MeridianDatabase; holds the database it was built for.
 */
public final class ProviderDaoHolder {
    public final RoomDatabase database;
    public final app.dao.MultiEntityInsertAdapter insertionAdapter;

    public ProviderDaoHolder(RoomDatabase database) {
        this.database = database;
        // Selector 22 binds the rows of the game table, which this DAO reads by eventId.
        this.insertionAdapter = new app.dao.MultiEntityInsertAdapter(22);
    }

    /** Inserts or replaces the given game rows in one write transaction. */
    public final Object insertAll(java.util.List list, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, connection -> {
            this.insertionAdapter.insert(connection, (Iterable) list);
            return kotlin.Unit.INSTANCE;
        }, $completion);
    }
}
