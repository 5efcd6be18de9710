package app.database2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel;
import kotlin.coroutines.Continuation;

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

    /** Inserts or replaces one ticket analytics row in a write transaction; returns its row id. */
    public final Object addNewTicketAnalytics(OracleTicketAnalyticsModel analytics, Continuation<? super Long> $completion) {
        return DBUtil.performSuspending(this.database, false, true, new DaoTransactionLambda(12, this, analytics), $completion);
    }

    /** Inserts or replaces one deposit analytics row in a write transaction; returns its row id. */
    public final Object addDepositAnalytics(OracleDepositAnalyticsModel analytics, Continuation<? super Long> $completion) {
        return DBUtil.performSuspending(this.database, false, true, new DaoTransactionLambda(13, this, analytics), $completion);
    }

}
