/*
 * Sends loaded casino game lists to one of CasinoGamesViewModel's flows, chosen by mode: 0 feeds
 * bannersFlow, 1 feeds gamesFlow and any other mode feeds gamesState. Only SuccessState values
 * with non-null data are used; other states and null data leave every flow unchanged. Each list
 * goes through t1.y_2.t before it is stored.
 */
package app.viewmodel

import app.constants.CasinoDefaultsConstants
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import app.result.SessionBase
import app.result.SuccessState

class CasinoGamesEmitter(
    private val owner: CasinoGamesViewModel,
    private val mode: Int,
) : w30.k_2<SessionBase<List<CasinoGameUI>?>> {

    override suspend fun emit(value: SessionBase<List<CasinoGameUI>?>) {
        when (mode) {
            0 -> when (value) {
                is SuccessState -> {
                    value.data?.let { games ->
                        val data = t1.y_2.t(games)
                        // An empty result falls back to CasinoDefaultsConstants.defaultSections,
                        // so bannersFlow is not left empty after a successful load.
                        val finalList = if (data.isEmpty()) CasinoDefaultsConstants.defaultSections else data
                        owner.bannersFlow.value = finalList
                    }
                }
                else -> emptyList<Nothing>()
            }
            1 -> if (value is SuccessState) {
                value.data?.let { games ->
                    owner.gamesFlow.value = t1.y_2.t(games)
                }
            }
            else -> if (value is SuccessState) {
                value.data?.let { games ->
                    val data = t1.y_2.t(games)
                    val state = owner.gamesState
                    // A list of a different length always replaces the state.
                    if (state.value.size == data.size) {
                        // Keep the current list when the games differ only in `jackpot`.
                        val unchanged = state.value.zip(data).all { (previous, current) ->
                            previous.copy(jackpot = null) == current.copy(jackpot = null)
                        }
                        // The copies with jackpot set to null compare only the other fields, so [A
                        // with jackpot 5] against [A with jackpot 7] counts as unchanged and the
                        // assignment is skipped.
                        if (!unchanged) {
                            state.value = data
                        }
                    } else {
                        state.value = data
                    }
                }
            }
        }
    }
}
