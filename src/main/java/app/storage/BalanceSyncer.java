/*
 * Reaches the database behind balanceRepository.sectionRepository in two ways. One path runs a
 * read-only query keyed by a long and returns its result. The other writes a list of balances
 * inside a transaction and returns Unit.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import app.account.GeneralService;
import app.dao.RoomQueryFunction;
import app.database2.GameDao2;
import app.database2.MultiActionLambda;
import app.sync2.CasinoGameSaver;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BalanceSyncer {
    public final CasinoGameSaver balanceRepository;
    public final GeneralService balanceScheduler;

    public BalanceSyncer(CasinoGameSaver balanceRepository, GeneralService balanceScheduler) {
        this.balanceRepository = balanceRepository;
        this.balanceScheduler = balanceScheduler;
    }

    /**
     * The flags true, false make RoomQueryFunction variant 15 with amount run read-only without a
     * transaction, and the query's value becomes the suspend result.
     */
    public final Object syncBalance(long amount, Continuation $completion) {
        return DBUtil.performSuspending(this.balanceRepository.sectionRepository.__db, true, false, new RoomQueryFunction(amount, 15), $completion);
    }

    /**
     * MultiActionLambda variant 6 over balances runs atomically in one transaction. The caller
     * gets Unit when it finishes or the suspension marker while it is pending.
     */
    public final Object syncBalances(List balances, Continuation $completion) {
        GameDao2 sectionRepository = this.balanceRepository.sectionRepository;
        Object executeInTransaction = DBUtil.performInTransactionSuspending(sectionRepository.__db, new MultiActionLambda(sectionRepository, balances, null, 6), $completion);
        return executeInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? executeInTransaction : Unit.INSTANCE;
    }
}
