/*
 * Runs one of three casino operations, chosen by caseIndex, on a view model passed as a plain
 * ViewModel. Indexes 0 and 1 send a favourite update for the game and provider through two
 * different use cases. Any other index fetches tournaments and stores them in tournamentState.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import kotlinx.coroutines.flow.update
import app.result.SuccessState

class CasinoFavouriteAction(
    private val viewModel: ViewModel,
    private val gameId: Int,
    private val providerId: Int,
    private val caseIndex: Int
) {
    suspend fun invoke() {
         // Each branch casts viewModel to the type it needs, so a view model that does not match
         // the index throws ClassCastException.
         when (caseIndex) {
            0 -> {
                (viewModel as CasinoGamesViewModel).casinoGamesUseCase.updateFavouriteGame(
                    AddCasinoGameToFavouritesValue(
                        gameId,
                        providerId
                    )
                )
            }
            1 -> {
                (viewModel as CasinoGamesViewModel).belnoNixUseCase.updateFavouriteGame(
                    AddCasinoGameToFavouritesValue(
                        gameId,
                        providerId
                    )
                )
            }
            else -> {
                 val result = (viewModel as CasinoTournamentViewModel).casinoRepository.fetchCasinoTournaments(
                    GetCasinoTournamentsValue(
                        gameId,
                        providerId
                    )
                )
                if (result is SuccessState<*>) {
                    // update can run this lambda more than once if the state changes at the same
                    // time, so the lambda only copies the old state with the new list. Null data
                    // gives an empty list.
                    viewModel.tournamentState.update { oldState ->
                        val data = result.data
                        val newTournaments = (data as List<CasinoTournament>?) ?: emptyList()
                        oldState.copy(tournaments = newTournaments)
                    }
                }
            }
        }
    }
}
