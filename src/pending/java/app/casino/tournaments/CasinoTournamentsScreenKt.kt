/*
 * Shows casino tournaments, switching between a list view and a detail screen through a saveable
 * flag. Tournament state comes from the tournaments view model in screensData. The games view
 * model's current index is read and then reset. Tournaments are loaded once, for that index and
 * the current user's ID.
 */
package app.casino.tournaments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.casino.tournaments.CasinoTournamentsContent
import app.coroutines.TournamentsScreen
import app.screens.ScreensData
import app.viewmodel.CasinoSectionViewModel
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

@Composable
fun CasinoTournamentsScreen(
    screensData: ScreensData,
    casinoViewModel: CasinoSectionViewModel = hiltViewModel()
) {
    val state = screensData.casinoTournamentsViewModel.tournamentsStateFlow.collectAsStateWithLifecycle().value

    // rememberSaveable keeps the list-or-detail choice across activity recreation.
    val isSeeMoreClicked = rememberSaveable {
        mutableStateOf(false)
    }

    // The index is read before it is reset. Because the LaunchedEffect below is keyed on Unit,
    // only the value from the first composition reaches loadTournaments.
    val selectedIndex = screensData.casinoGamesViewModel.currentIndex()
    screensData.casinoGamesViewModel.resetIndex()

    val currentUser = screensData.user
    // With no signed-in user, the ID sent to the load is 0.
    val currentUserId = currentUser?.accountId ?: 0

    // The index is reset once more when this screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { screensData.casinoGamesViewModel.resetIndex() }
    }
    LaunchedEffect(Unit) {
        casinoViewModel.loadTournaments(selectedIndex, currentUserId)
    }

    // When no tournament has been chosen, an empty model is passed to the detail screen.
    val casinoTournaments = state.tournamentToOpen ?: CasinoTournamentsUI.empty()

    if (isSeeMoreClicked.value) {
        TournamentsScreen(
            screensData = screensData,
            currentTournament = casinoTournaments,
            onBackClicked = {
                isSeeMoreClicked.value = !isSeeMoreClicked.value
            },
            online = { screensData.onTapStart() },
            onSpinTheWheelTapped = { screensData.onTapStart() }
        )
    } else {
        showCasinoTournaments(
            currentUserId = currentUserId,
            currentUser = screensData.user,
            onTapStart = screensData.onTapStart,
            openTournamentFromSport = screensData.openTournamentFromSport,
            tournamentViewModel = screensData.casinoTournamentsViewModel,
            onSeeMoreClicked = {
                isSeeMoreClicked.value = !isSeeMoreClicked.value
            }
        )
    }
    // The search content is composed in addition to, not instead of, the list or detail screen
    // chosen above.
    if (state.fullScreenSearch) {
        CasinoTournamentsContent(
            openTournamentFromSport = { screensData.openTournamentFromSport(it) },
            onTapStart = { screensData.onTapStart() },
            casinoViewModel = screensData.casinoTournamentsViewModel,
            openSingleGameModal = screensData.openSingleGameModal
        )
    }
}
