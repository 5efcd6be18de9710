package app.database2;

import androidx.room.RoomDatabase;

/**
 * DAO over MeridianDatabase; holds the database it was built for.
 */
public final class CasinoDaoHolder {
    public final RoomDatabase database;
    public final app.dao.MultiEntityInsertAdapter insertionAdapter;

    public CasinoDaoHolder(RoomDatabase database) {
        this.database = database;
        // Selector 14 binds the casino_promotion_progress_report rows this DAO clears and refills.
        this.insertionAdapter = new app.dao.MultiEntityInsertAdapter(14);
    }
}
