package app.database2;

import androidx.room.RoomDatabase;

/**
 * This holds two independent adapters, one per analytics model kind, over one database.
 */
public final class AnalyticsDaoHolder {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter primaryAdapter;
    public final MultiEntityInsertAdapter secondaryAdapter;

    public AnalyticsDaoHolder(RoomDatabase database) {

        this.database = database;
        // The constructor arguments select the entity kind. Cases 12 and 13 rely on primary versus
        // secondary, so swapping them changes which model each writes.
        this.primaryAdapter = new MultiEntityInsertAdapter(7);
        this.secondaryAdapter = new MultiEntityInsertAdapter(8);
    }

}
