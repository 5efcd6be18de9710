/*
 * Forwards a list to listRepository.insertAll and reports completion as Unit. listScheduler and
 * listStore are held as fields for other code.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import app.account.AccountRepository;
import app.sync2.PellaDexSelectionStore;
import app.sync2.DatabaseWriter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListSyncer {
    public final DatabaseWriter listRepository;
    public final AccountRepository listScheduler;
    public final PellaDexSelectionStore listStore;

    public ListSyncer(DatabaseWriter listRepository, AccountRepository listScheduler, PellaDexSelectionStore listStore) {
        this.listRepository = listRepository;
        this.listScheduler = listScheduler;
        this.listStore = listStore;
    }

    /**
     * insertAll's own result is discarded. The method returns the suspension marker while
     * insertAll is suspended and Unit after it completes.
     */
    public final Object sync(List balances, Continuation $completion) {
        Object insertAll = this.listRepository.insertAll(balances, $completion);
        return insertAll == CoroutineSingletons.COROUTINE_SUSPENDED ? insertAll : Unit.INSTANCE;
    }
}
