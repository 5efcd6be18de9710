/*
 * Declares one immutable data class that holds three casino view models, user, account and balance
 * fields, the ids and flags that go with the FromSport names, and several callback lambdas.
 */
package app.screens

import be.evvaria.meridianbet.core.modelui.MyAccountUI
import app.viewmodel.CasinoGamesViewModel
import app.viewmodel.CasinoGamesViewModel2
import app.viewmodel.CasinoTournamentsViewModel
import t1.CasinoPageScope

/**
 * Because this is a data class, equality and copy cover every property, including the lambdas,
 * which compare by reference.
 */
data class ScreensData(
    val activeCasinoPromotionId: Int?,
    val userObject: MyAccountUI?,
    val accountId: Int,
    val user: CasinoPageScope,
    val event: (Any) -> Unit,
    val openProviderDialog: () -> Unit,
    val openTournamentsFilterDialog: () -> Unit,
    val onPromotionProgressBarClick: () -> Unit,
    val checkShouldShowSearchInfoModal : () -> Unit,
    val openTournamentFromSport: Boolean,
    val tournamentIdFromSport: Int?,
    val openProvidersFromSport: Boolean,
    val providerSlugUrlFromSport: String?,
    val casinoSharedUIViewModel: CasinoGamesViewModel2,
    val casinoGamesViewModel: CasinoGamesViewModel,
    val casinoTournamentsViewModel: CasinoTournamentsViewModel,
    val onTapStart : (game: Any, isFromPageOrJackpot: Any) -> Unit,
    val openSingleGameModal : (game: Any) -> Unit,
    val isUserLoggedIn: Boolean?,
    val balance: String,
)
