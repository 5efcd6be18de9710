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

    /** Clears the promo_static rows (the promo feed's help links) before the feed is stored anew; returns the changed rows. */
    public final Object getConfiguration(Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(this.database, false, true, new DatabaseQueryFunction(22), $completion);
    }
}
