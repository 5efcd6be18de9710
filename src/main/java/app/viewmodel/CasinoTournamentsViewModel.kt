package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AppUseCases
import app.express.RequestHandler
import app.result.SuccessState
import app.storage.AccountFlows
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentValue
import be.evvaria.meridianbet.core.usecase.model.JoinCasinoTournamentValue
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState
import config.AppConfigHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The casino tournaments' view model (ScreensData.casinoTournamentsViewModel): the tournament opened from the list
 * (fetchTournament: GET v2/tournaments/{id} through AppUseCases.getCasinoTournament, which sets its CTA status for
 * the player) and the player's join of it (joinTournament: RequestHandler.joinCasinoTournament, then the tournament
 * again). Both are for the configuration's tournament betshop and the stored account.
 */
class CasinoTournamentsViewModel(
    val resourceProvider: AppUseCases,
    val tournamentMapper: RequestHandler,
    private val accountFlows: AccountFlows,
) : ViewModel() {

    val tournamentState = MutableStateFlow(CasinoTournamentState())

    /** Loads [tournament] afresh; the state's tournamentToOpen and fetchTournament become the answer. */
    fun fetchTournament(tournament: CasinoTournamentsUI) {
        viewModelScope.launch {
            val account = accountFlows.loadDefaults()
            val result = resourceProvider.getCasinoTournament(GetCasinoTournamentValue(getBetshopId(), account?.accountId ?: 0, tournament.id))
            val fetched = (result as? SuccessState)?.data as CasinoTournamentsUI? ?: return@launch
            tournamentState.update { it.copy(tournamentToOpen = fetched, fetchTournament = fetched) }
        }
    }

    /** Joins the open tournament as the stored player, then loads it again (its CTA turns to the joined one). */
    fun joinTournament() {
        val tournament = tournamentState.value.tournamentToOpen ?: return
        viewModelScope.launch {
            val account = accountFlows.loadDefaults() ?: return@launch
            val result = tournamentMapper.joinCasinoTournament(JoinCasinoTournamentValue(account.nickname, account.accountId, tournament.id))
            if (result is SuccessState) fetchTournament(tournament)
        }
    }

    companion object {
        @JvmStatic
        fun getBetshopId(): Int = AppConfigHolder.initialConfiguration?.betshopIdForCasinoTournaments ?: 0
    }
}
