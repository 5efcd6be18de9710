package app.database2;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import androidx.room.util.DBUtil;

/**
 * DAO over MeridianDatabase; holds the database it was built for.
 */
public final class HomeBelnoNixDao {
    public final RoomDatabase database;
    public final InitialConfigurationInsertAdapter insertAdapter;

    public HomeBelnoNixDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InitialConfigurationInsertAdapter();
    }

    /** Writes the initial_configuration row in one write transaction. */
    public final Object insertInitConfigurationWithDependencies(InitialConfigurationModel model, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, new DaoTransactionLambda(2, this, model), $completion);
    }
}
