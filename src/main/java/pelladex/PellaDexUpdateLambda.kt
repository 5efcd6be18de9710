package pelladex

import app.result.SuccessState
import app.sync2.PellaDexSelectionStore
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.modelui.PellaDexConflictMarketsUI
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body launched by PellaDexSelectionStore.notifyTotals: publishes a new bet builder UI
 * holding the given totals and a copy of the store's current selections. A null total becomes 0.
 */
class PellaDexUpdateLambda(
    private val store: PellaDexSelectionStore,
    private val totalPrice: Double?,
    private val betsCount: Int,
    private val conflictedMarkets: List<*>,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val ui = PellaDexUI(
            totalPrice ?: 0.0,
            betsCount,
            ArrayList(store.selections as List<PellaDexRequest>),
            ArrayList(conflictedMarkets as List<PellaDexConflictMarketsUI>)
        )
        store.state.emit(SuccessState(ui, false))
    }
}
