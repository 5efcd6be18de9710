/*
 * Keeps the casino tournament screen's state in one MutableStateFlow of CasinoTournamentState, and
 * every method changes it through update. Each update copies the current value with one field
 * replaced. The load and action methods launch on the IO dispatcher and set isLoading to true.
 * setTournamentLoading sets the flag to any given value. A selection is either set directly or
 * looked up by id among allTournaments. The betshop id for tournament calls comes from the initial
 * configuration.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import config.AppConfigHolder
import app.ticket.UseCaseHandler
import app.express.RequestHandler
import app.account2.AppUseCases

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CasinoTournamentViewModel(
    val casinoRepository: UseCaseHandler,
    val tournamentMapper: RequestHandler,
    val resourceProvider: AppUseCases,
    val settingsRepository: UseCaseHandler,
) : ViewModel() {

    // ── LiveData ──────────────────────────────────────────────────────────────

    val tournamentsLiveData = MutableLiveData<Any>()

    // ── State ─────────────────────────────────────────────────────────────────

    /** Job of the latest load by IDs; cancelled before a new one starts. */
    var tournamentJob: Job? = null

    var isLoading: Boolean = false

    var hasMore: Boolean = false

    var loadJob: Job? = null

    val emptyTournaments: List<Any?> = emptyList()

    companion object {
        // Gives 0 when there is no initial configuration or when it sets no betshop id for casino
        // tournaments.
        fun getBetshopId(): Int =
            AppConfigHolder.initialConfiguration?.betshopIdForCasinoTournaments ?: 0
    }

    fun release() {
        super.onCleared()
    }

    /**
     * Loads tournaments.
     */
    fun loadTournaments(pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            tournamentState.update { it.copy(isLoading = true) }
        }
    }

    /**
     * Loads specific tournaments by their IDs.
     * Cancels the previous load by IDs first.
     *
     * @param betshopId Betshop context for the API call.
     * @param tournamentIds List of tournament IDs to fetch.
     */
    fun loadTournamentsByIds(betshopId: Int, tournamentIds: List<Int>) {
        // With calls for ids [1, 2] and then [3] in quick succession, only the coroutine for [3]
        // is left running.
        tournamentJob?.cancel()
        tournamentJob = viewModelScope.launch(Dispatchers.IO) {
            tournamentState.update { it.copy(isLoading = true) }
        }
    }

    /**
     * Loads a page of tournaments for a betshop.
     */
    fun loadTournamentPage(betshopId: Int, pageNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            tournamentState.update { it.copy(isLoading = true) }
        }
    }

    /**
     * Performs a tournament action.
     */
    fun submitTournamentAction(
        eventId: Int,
        actionType: Int,
        buyinCurrency: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            tournamentState.update { it.copy(isLoading = true) }
        }
    }

    /**
     * It is declared below the methods but initialized with the other properties during
     * construction, so it exists before any method can run. It starts from CasinoTournamentState's
     * defaults.
     */
    val tournamentState = MutableStateFlow(CasinoTournamentState())

    fun setTournamentLoading(isLoading: Boolean) {
        tournamentState.update { it.copy(isLoading = isLoading) }
    }

    fun setSelectedTournament(tournament: CasinoTournamentsUI?) {
        tournamentState.update { it.copy(selectedTournament = tournament) }
    }

    fun selectTournamentById(tournamentId: Int) {
        // update runs the lambda again if another thread changed the state in the meantime, so the
        // lookup sees the latest allTournaments.
        tournamentState.update { current ->
            val found = current.allTournaments.firstOrNull { it.id == tournamentId }
            // An id that is not in the list clears the selection: with ids 3 and 7, id 9 gives
            // null. A repeated id picks its first match.
            current.copy(selectedTournament = found)
        }
    }
}
