/*
 * Applies menu changes as write tasks on the list service's database. Each task runs through
 * performSuspending inside a transaction, and the method reports success with Unit once the task
 * returns.
 */
package app.menu

import androidx.room.util.performSuspending
import be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import app.storage.BalanceRefresher
import app.database2.SqlQueryTask
import app.dao.MultiStatementFunction
import app.base.BaseRepository
import app.result.SessionBase
import app.result.SuccessState

class MenuVisibilityUseCase(
    val repository: BalanceRefresher,
) : BaseRepository() {

    suspend fun updateVisibility(data: ChangeItemVisiblityValue): SessionBase {
        // writable query, run inside a transaction
        performSuspending(repository.listService.source.database, false, true, SqlQueryTask(data.categoryId, 0))
        // SuccessState is returned only after the write finishes. A task that throws propagates
        // out of the call instead of producing an ErrorState.
        return SuccessState(Unit)
    }

    suspend fun selectItem(data: GetSelectedItemValue): SessionBase {
        // Uses the same write path as updateVisibility, but keyed by the selected item's id
        // instead of a category id.
        performSuspending(repository.listService.source.database, false, true, MultiStatementFunction(data.id, 7))
        return SuccessState(Unit)

    }
}
