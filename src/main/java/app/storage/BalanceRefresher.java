/*
 * Writes a list into the cache behind listService's source and exposes refreshFlow, a state flow
 * whose first value is a SuccessState with a null payload and false.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import app.database2.LeagueCacheRepository;
import app.database2.MultiActionLambda;
import app.result.SuccessState;
import app.sync2.SourceHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BalanceRefresher {
    public final SourceHolder listService;
    public final MutableStateFlow refreshFlow = StateFlowKt.MutableStateFlow(new SuccessState(null, false));

    public BalanceRefresher(SourceHolder listService) {
        this.listService = listService;
    }

    /**
     * Runs MultiActionLambda variant 4 over the list inside one Room transaction, so its writes
     * are kept or rolled back together. It returns the suspension marker while suspended and Unit
     * once done, dropping the transaction's own result.
     */
    public final Object refreshList(List list, Continuation $completion) {
        LeagueCacheRepository listRepository = this.listService.source;
        Object executeInTransaction = DBUtil.performInTransactionSuspending(listRepository.database, new MultiActionLambda(listRepository, list, null, 4), $completion);
        return executeInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeInTransaction : Unit.INSTANCE;
    }
}
