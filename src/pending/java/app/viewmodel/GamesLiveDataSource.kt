/*
 * Acts as the block of a liveData builder for MainViewModel. Each call wraps the chosen flow in
 * IndexedFlowA with a fixed index per variant, converts it with asLiveData, and emits that as the
 * scope's source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

// Emits one of the view model's flows, chosen by variant, as the scope's live data source.
class GamesLiveDataSource(
    private val source: MainViewModel,
    private val variant: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        // Variant 0 picks the account flow and 1 the chat flow. Every other value picks the promo
        // flow, with indices 21, 24 and 25 respectively.
        when (variant) {
            0 -> {
                val flow = source.accountLiveData.apiService.store.accountFlow
                // emitSource replaces any source that was emitted earlier into the same scope.
                scope.emitSource(IndexedFlowA(flow, 21).asLiveData())
            }
            1 -> {
                val flow = source.chatMapper.service.chatFlow
                scope.emitSource(IndexedFlowA(flow, 24).asLiveData())
            }
            else -> {
                val flow = source.promoLiveData.apiService.store.promoFlow
                scope.emitSource(IndexedFlowA(flow, 25).asLiveData())
            }
        }
    }
}
