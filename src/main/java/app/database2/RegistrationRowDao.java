/*
 * Runs limit_configuration writes for callers in Kotlin coroutines. Each method passes the Room
 * database, the flags false and true, a lambda object and the caller's continuation to
 * DBUtil.performSuspending, which runs that lambda on a connection.
 */
package app.database2;

import androidx.room.RoomDatabase;
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.util.DBUtil;

import converters.TypeConverters2;

public final class RegistrationRowDao {
    public final RoomDatabase database;

    public final TypeConverters2 converters = new TypeConverters2();

    public final MultiEntityInsertAdapter insertCallback;

    public RegistrationRowDao(RoomDatabase database) {
        this.database = database;
        this.insertCallback = new MultiEntityInsertAdapter(this, 1);
    }

    /** Deletes every limit_configuration row. */
    public final Object clearAll(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, new DatabaseQueryFunction(4), $completion);
    }

    /** Inserts or replaces the limit configuration row; returns its row id. */
    public final Object insertLimitConfiguration(LimitConfigurationModel limitConfiguration, Continuation<? super Long> $completion) {
        // The returned Object is either the result itself or the coroutine suspension marker, in
        // which case the row id arrives later through the continuation.
        return DBUtil.performSuspending(this.database, false, true, new DaoTransactionLambda(6, this, limitConfiguration), $completion);
    }
}
