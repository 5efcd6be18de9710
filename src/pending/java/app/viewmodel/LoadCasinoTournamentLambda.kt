/*
 * Coroutine body that fetches one tournament page through the view model's resourceProvider. Only
 * on a SuccessState does it write the result into tournamentState; any other result leaves the
 * state unchanged.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.result.SuccessState

class LoadCasinoTournamentLambda(
    val viewModel: CasinoTournamentsViewModel,
    val tournamentId: Int,
    val page: Int,
    val startIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val initialState = viewModel.resourceProvider.getCasinoTournament(GetCasinoTournamentValue(tournamentId, page, startIndex))
        if (initialState is SuccessState<*>) {
            // update applies the copy atomically and retries it if another writer changed the
            // state first. A null payload clears tournament and sets both games and providers to
            // empty lists.
            viewModel.tournamentState.update { state ->
                val tournamentsUI = initialState.data as CasinoTournamentsUI?
                val games = tournamentsUI?.games ?: emptyList()
                val providers = tournamentsUI?.providers ?: emptyList()
                state.copy(providers = providers, tournament = tournamentsUI, gameList = games)
            }
        }
    }
}
