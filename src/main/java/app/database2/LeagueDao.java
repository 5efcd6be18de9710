/*
 * Exposes a suspending write of the initial configuration model through Room, running a
 * transaction block on a writer connection. The database and an insert adapter are fixed at
 * construction.
 */
package app.database2;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;
import androidx.room.util.DBUtil;

import app.dao.MultiEntityInsertAdapter;

public final class LeagueDao {
    public final MultiEntityInsertAdapter adapter;
    public final RoomDatabase database;

    public LeagueDao(final RoomDatabase database) {
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(27);
    }

    /** Writes the initial_configuration_2 row in one write transaction. */
    public final Object insertInitConfigurationWithDependencies(InitialConfigurationModel2 model, Continuation<? super Unit> $completion) {
        // The block receives this DAO and the model, and the call's result is delivered through
        // the continuation.
        return DBUtil.performSuspending(this.database, false, true, new DaoTransactionLambda(1, this, model), $completion);
    }
}
