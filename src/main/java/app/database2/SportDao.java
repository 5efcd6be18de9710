package app.database2;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import java.util.List;
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;
import be.evvaria.meridianbet.core.modelui.PromoModelUI;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.dao.MultiStatementFunction;
import converters.TypeConverters2;

public final class SportDao {
    public final MultiEntityInsertAdapter adapter;
    public final TypeConverters2 converter = new TypeConverters2();
    public final RoomDatabase database;

    public SportDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter is given this DAO so that it can reach the converter field.
        this.adapter = new MultiEntityInsertAdapter(this, 11);
    }

    /** The promo_header row with this primary key, or null. */
    public final Object findPromoHeader(String primaryKey, Continuation<? super PromoHeaderRoom> $completion) {
        return DBUtil.performSuspending(this.database, true, false, new DaoTransactionLambda(14, primaryKey, this), $completion);
    }

    /** Inserts or replaces the given promo_header rows; returns their row ids. */
    public final Object insertPromoHeaders(List<PromoHeaderRoom> entities, Continuation<? super List<Long>> $completion) {
        return DBUtil.performSuspending(this.database, false, true, new DaoTransactionLambda(15, this, entities), $completion);
    }

    /** Clears the promo_header rows of this source (PromoHeaderRoom.SOURCE_*) before its feed is stored anew; returns the changed rows. */
    public final Object getPromoHeader(int src, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(this.database, false, true, new MultiStatementFunction(src, 8), $completion);
    }

    /** The promo_header rows of this locale and source that have not ended at the given time, by id, as promo models. */
    public final Object getPromoHeaders(long time, String locale, int src, Continuation<? super List<PromoModelUI>> $completion) {
        return DBUtil.performSuspending(this.database, true, false, new PromoAndVirtualEventQuery(time, locale, src, 0), $completion);
    }
}
