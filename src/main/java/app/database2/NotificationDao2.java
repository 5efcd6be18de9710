/*
 * Stores the given RoomDatabase; its constructor also creates a MultiEntityInsertAdapter with
 * argument 17.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.dao.MultiEntityInsertAdapter;

public final class NotificationDao2 {

    public final RoomDatabase database;

    public NotificationDao2(RoomDatabase database) {
        this.database = database;
        new MultiEntityInsertAdapter(17);
    }
}
