/*
 * Writes a list state into the view model's tournament state and then notifies the caller. Mode 0
 * replaces gamesListState, and every other value replaces tournamentsListState.
 */
package app.coroutines

import app.state.TournamentListState
import app.viewmodel.CasinoTournamentsViewModel
import kotlinx.coroutines.flow.update

class CasinoTabContent(
    val viewModel: CasinoTournamentsViewModel,
    val listState: TournamentListState,
    val onUpdated: () -> Unit,
    val mode: Int
): Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.mutableTournamentState.update { it.copy(gamesListState = listState) }
                onUpdated()
            }
            else -> {
                viewModel.mutableTournamentState.update { it.copy(tournamentsListState = listState) }
                onUpdated()
            }
        }
    }
}
