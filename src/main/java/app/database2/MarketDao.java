package app.database2;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import java.util.List;
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

public final class MarketDao {
    public final MultiEntityInsertAdapter adapter;
    public final RoomDatabase database;

    public MarketDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // This adapter is built without a reference to the DAO.
        this.adapter = new MultiEntityInsertAdapter(12);
    }

    /** Inserts or replaces the given promo_static rows; returns their row ids. */
    public final Object insertConfigurations(List<PromoStaticRoom> entities, Continuation<? super List<Long>> $completion) {
        return DBUtil.performSuspending(this.database, false, true, new DaoTransactionLambda(16, this, entities), $completion);
    }

    /** The first promo_static row, or null when the table is empty. */
    public final Object getConfiguration(Continuation<? super PromoStaticRoom> $completion) {
        return DBUtil.performSuspending(this.database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT primaryKey, id, name, url, locale FROM promo_static limit 1");
            try {
                return statement.step() ? new PromoStaticRoom(statement.getText(0), (int) statement.getLong(1), statement.getText(2), statement.getText(3), statement.getText(4)) : null;
            } finally {
                statement.close();
            }
        }, $completion);
    }
}
