/*
 * Kinds 0 and 1 turn a request value into a liveData builder, with the block kind swapped (0 gives
 * 1, 1 gives 0). Any other kind records expanded league ids and triggers the leagues query again.
 */
package app.viewmodel

import androidx.lifecycle.liveData
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesValue
import be.evvaria.meridianbet.core.usecase.model.ListenEventsByLeaguesValue

class LeagueLiveDataMapper(
    val owner: LeaguesViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(payload: Any?): Any? {
        return when (kind) {
            0 -> {
                val value = payload as ListenEventsByLeaguesValue
                liveData(block = LeagueLiveDataBlock(owner, value, null, 1))
            }

            1 -> {
                val value = payload as GetLeaguesValue
                liveData(block = LeagueLiveDataBlock(owner, value, null, 0))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val leagues = payload as List<Nothing>
                owner.expandedLeagueIds.addAll(leagues)
                // expandedLeagueIds grows across calls, so the posted GetLeaguesValue carries
                // every id added so far, not just this payload's ids.
                owner.secondTrigger.postValue(GetLeaguesValue(owner.expandedLeagueIds))
                Unit
            }
        }
    }
}
