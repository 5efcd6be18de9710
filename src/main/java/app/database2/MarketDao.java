package app.database2;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import java.util.List;
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom;
import androidx.room.util.DBUtil;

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
}
