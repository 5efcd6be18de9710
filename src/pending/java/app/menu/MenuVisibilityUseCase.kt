package app.menu

import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import app.storage.BalanceRefresher
import app.coroutine.CoroutineHelper
import app.database2.DatabaseQueryFunction
import app.dao.MultiStatementFunction
import app.base.BaseRepository
import app.result.SessionBase
import app.result.SuccessState

class MenuVisibilityUseCase(
    val repository: BalanceRefresher,
) : BaseRepository() {

    /**
     * The result of execute is discarded, so callers always receive SuccessState whatever the
     * query does.
     */
    suspend fun updateVisibility(data: ChangeItemVisiblityValue): SessionBase<Unit> {
        // writable query, run inside a transaction
        CoroutineHelper.execute(repository.listService.dao.database, false, true, MultiStatementFunction(data.categoryId, 0))
        return SuccessState(Unit)
    }

    suspend fun selectItem(data: GetSelectedItemValue): SessionBase<Unit> {
        // Uses the same flags as updateVisibility: a writable query inside a transaction.
        CoroutineHelper.execute(repository.listService.dao.database, false, true, DatabaseQueryFunction(data.id, 7))
        return SuccessState(Unit)

    }
}
