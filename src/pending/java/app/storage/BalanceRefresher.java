package app.storage;

import app.database2.LeagueCacheRepository;
import app.database2.MultiActionLambda;
import app.menu.NavigationItemsContinuation;
import app.result.SuccessState;
import app.room.CoroutineHelper;
import app.sync2.LeagueSourceHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Writes league lists in a transaction and exposes a refresh state flow that starts empty.
 */
public final class BalanceRefresher {
    public final LeagueSourceHolder listService;
    public final MutableStateFlow refreshFlow = StateFlowKt.MutableStateFlow(new SuccessState(null, 2));

    public BalanceRefresher(LeagueSourceHolder listService) {
        this.listService = listService;
    }

    public final Object refreshList(List list, NavigationItemsContinuation $completion) {
        LeagueCacheRepository listRepository = this.listService.source;
        // The transaction makes all writes for the list commit together or not at all.
        Object executeInTransaction = CoroutineHelper.executeInTransaction(listRepository.database, new MultiActionLambda(listRepository, list, null, 4), $completion);
        return executeInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeInTransaction : Unit.INSTANCE;
    }
}
