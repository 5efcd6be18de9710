/*
 * Removes one selection from the shared list by id, signals that the totals changed, and then
 * calls syncPellaDex, which recalculates or clears the totals depending on its mode.
 */
package app.session3

import app.storage.ListSyncer
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentPellaDexValue
import app.base.BaseRepository
import app.result.SessionBase

class RemoveBetUseCase(
    private val store: ListSyncer,
    private val syncUseCase: PellaDexSyncUseCase,
) : BaseRepository() {

    suspend fun removeBet(value: RemoveFromCurrentPellaDexValue): SessionBase {
        // With duplicate ids only the last match is removed; with no match the list stays as it
        // is, but the sync still runs.
        val index = store.listStore.selections.indexOfLast { (it as PellaDexRequest).id == value.id }
        if (index != -1) store.listStore.selections.removeAt(index)
        store.listStore.notifyTotals()
        return syncUseCase.syncPellaDex()
    }
}
