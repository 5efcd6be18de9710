/*
 * Deletes cache rows either by key or all at once, through the database of the store's cacheStore.
 * Both methods cast cacheStore to AnalyticsDaoHolder, so a cacheStore of any other type throws
 * ClassCastException.
 */
package app.storage;

import androidx.room.util.DBUtil;
import app.database2.AnalyticsDaoHolder;
import app.database2.DatabaseQueryFunction;
import app.database2.SqlQueryTask;
import app.di.DaoRegistry;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CacheMaintenance {
    public final DaoRegistry store;

    public CacheMaintenance(DaoRegistry store) {
        this.store = store;
    }

    /**
     * The flags false, true run SqlQueryTask variant 1 as a write inside a transaction. The
     * query's own result is dropped and Unit is returned.
     */
    public final Object clearEntry(String key, Continuation $completion) {
        Object it = DBUtil.performSuspending(((AnalyticsDaoHolder) this.store.cacheStore).database, false, true, new SqlQueryTask(key, 1), $completion);
        return it == CoroutineSingletons.COROUTINE_SUSPENDED ? it : Unit.INSTANCE;
    }

    public final Object clearAll(Continuation $completion) {
        Object it = DBUtil.performSuspending(((AnalyticsDaoHolder) this.store.cacheStore).database, false, true, new DatabaseQueryFunction(15), $completion);
        return it == CoroutineSingletons.COROUTINE_SUSPENDED ? it : Unit.INSTANCE;
    }
}
