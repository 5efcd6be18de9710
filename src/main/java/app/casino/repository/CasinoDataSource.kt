/*
 * Holds the Expanse jackpot list in the store's expanseJackpotChannel flow, wrapped in
 * SuccessState. setExpanseJackpotChannel replaces the whole list. updateExpanseJackpotChannel
 * reads the flow's current value, rewrites the amount of the entries whose templateId matches the
 * incoming item, and emits the result. Both always return SuccessState(Unit).
 */
package app.casino.repository

import app.format.convertToUSD
import app.result.SessionBase
import app.result.SuccessState
import app.storage.GameCacheStore
import app.base.BaseRepository as AppUtils
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue
import kotlinx.coroutines.flow.first

/** Only the Expanse jackpot channel's members are built; the others wait in src/pending (the file at this path). */
class CasinoDataSource(val dataSource: GameCacheStore, val kind: Int) : AppUtils() {

    suspend fun setExpanseJackpotChannel(value: SetExpanseJackpotChannelValue): SessionBase {
        dataSource.queries.expanseJackpotChannel.emit(SuccessState(value.list))
        return SuccessState(Unit)
    }

    suspend fun updateExpanseJackpotChannel(value: UpdateExpanseJackpotChannelValue): SessionBase {
        // first() suspends until the flow holds a value; when that value is not a SuccessState,
        // nothing is emitted and the call still reports success.
        val current = dataSource.queries.expanseJackpotChannel.first()
        if (current is SuccessState) {
            // Only matching entries are copied: with templateIds 1 and 2 and an update for 2,
            // entry 1 is kept as is. A null list is emitted as an empty list.
            val updatedList = (current.data as List<ExpanseJackpotUI>?)?.map { jackpot ->
                if (jackpot.templateId == value.item.data?.jackpotData?.templateId) {
                    // Update only the `amount`, keep the other fields unchanged
                    jackpot.copy(
                        amount = value.item.data!!.jackpotData!!.amount.convertToUSD()
                    )
                } else {
                    jackpot
                }
            } ?: emptyList()
            dataSource.queries.expanseJackpotChannel.emit(SuccessState(updatedList))
        }
        return SuccessState(Unit)
    }
}
