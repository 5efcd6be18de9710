/*
 * Shows a casino tournament screen with a back row, a tournament card, and the fetched
 * tournament's details drawn by renderTournament. Data comes from the view model's
 * tournamentStateFlow and is mirrored into remembered local values. The paging flags are written
 * to both the view model and local state so that changes trigger recomposition. On entry the
 * screen fetches the passed tournament, and on each login change it resets or refreshes the page
 * handler. On leaving, it clears the sport flag and calls onClick.
 */
package app.coroutines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.format.NameResolver
import app.screens.ScreensData
import app.theme.meridian.MeridianTextStyles
import app.tournaments.TournamentCard
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI

@Composable
fun TournamentsScreen(
    screensData: ScreensData,
    tournaments:CasinoTournamentsUI,
    onBackClick: () -> Unit,
    onClick: () -> Unit,
    onActionClick: () -> Unit
){

    val viewModel = screensData.casinoTournamentsViewModel
    val tournamentState = viewModel.tournamentStateFlow.collectAsStateWithLifecycle().value

    // This selection runs on every recomposition while the sport flag stays set, not just once;
    // only the dispose handler below clears the flag.
    if(screensData.openTournamentFromSport){
        screensData.tournamentIdFromSport?.let {
            viewModel.selectTournamentById(it.toInt())
        }
    }

    // Seeded from the first collected state; the effect below keeps it in step whenever the flow
    // emits a different tournamentToOpen.
    val tournamentToOpen = remember { mutableStateOf(tournamentState.tournamentToOpen)}
    LaunchedEffect(tournamentState.tournamentToOpen) {
        tournamentToOpen.value = tournamentState.tournamentToOpen
    }
    val fetchTournament = tournamentState.fetchTournament
    val hide = remember { mutableStateOf(false)}
    // The view model's hasMore and isLoading are plain fields, so these remembered copies are what
    // make the UI recompose; every write below updates both together.
    val hasMore = remember { mutableStateOf(viewModel.hasMore)}
    val isLoading = remember { mutableStateOf(viewModel.isLoading)}

    // Any new list of tournaments means the pending page load finished, so the view model's
    // loading flag and the local one are cleared.
    LaunchedEffect(tournamentState.allTournaments) {
        screensData.casinoTournamentsViewModel.isLoading = false
        isLoading.value = false
    }

    // Runs only when the screen leaves composition, so the next entry does not reselect the sport
    // tournament.
    DisposableEffect(Unit) {
        onDispose {
            screensData.openTournamentFromSport = false
            onClick()
        }
    }

    // Keyed on login state, so it runs on first composition and again on each change; a null value
    // is treated as logged out and resets the page handler.
    LaunchedEffect(screensData.isUserLoggedIn) {
        if(screensData.isUserLoggedIn != true){
            screensData.casinoTournamentsViewModel.resetPageHandler(screensData.navItem)
        }else{
            screensData.casinoTournamentsViewModel.refreshPageHandler(screensData.navItem)
        }
    }

    // Keyed on Unit, so the fetch happens once per entry into composition, and a later tournaments
    // argument does not refetch.
    LaunchedEffect(Unit) {
        screensData.casinoTournamentsViewModel.fetchTournament(tournaments)
    }

    Column {

        // hide is only set through renderTournament's onHide, which hides the back row and the
        // card together.
        if(!hide.value) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .clickable {
                        onBackClick()
                    }
                    .padding(vertical = 15.dp)
            ) {

                Icon(
                    painterResource(R.drawable.arrow_white_left),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 15.dp),
                    tint = Color.White
                )
                Text(
                    text = NameResolver.resolveAlias("back_pressed_label"),
                    style = MeridianTextStyles.yellowHeadingRegular
                )

            }

            // The tournament card is shown only once loading has finished and no further pages are pending
            if(!isLoading.value && !hasMore.value){
                // Falls back to an empty tournament, so the card still renders when nothing is
                // selected.
                val tournamentToOpenTabs = tournamentToOpen.value ?: CasinoTournamentsUI.empty()

                // loadMore and loadNewData write each flag to both the view model and local state,
                // and a true value removes this card until it is cleared; numberOfGames is 0 when
                // no tournament has been fetched.
                TournamentCard(
                    tournament = tournamentToOpenTabs,
                    nav = screensData.event,
                    onActionClick = {
                        screensData.casinoTournamentsViewModel.joinTournament()
                    },
                    onClick = { tournament ->
                        screensData.casinoTournamentsViewModel.showTournamentInfo(tournament)
                    },
                    onShare = {},
                    onDismiss = {},
                    isButtonVisible = true,
                    numberOfGames = fetchTournament?.players?.size ?: 0,
                    userObject = screensData.userObject,
                    loadMore = { loading ->
                        screensData.casinoTournamentsViewModel.isLoading = loading
                        isLoading.value = loading
                    },
                    loadNewData = { more ->
                        screensData.casinoTournamentsViewModel.hasMore = more
                        hasMore.value = more
                    }
                )
            }
        }


        if(fetchTournament != null){

            // Copies the fetched games into the current state object on each recomposition that
            // has a fetched tournament.
            tournamentState.gamesPerTournament = fetchTournament.games

            // accountId falls back to 0 when there is no user, and the players list is passed as
            // sortGames.
            renderTournament(
                hasMore = hasMore.value,
                isLoading = isLoading.value,
                accountId = screensData.userObject?.accountId ?: 0,
                tournamentsUI = fetchTournament,
                onFavoriteClick = { gamesPerTournamentsUI ->
                    screensData.openSingleGameModal(gamesPerTournamentsUI)
                },
                onBack = onActionClick,
                onHide = { hidden ->
                    hide.value = hidden
                },
                viewModel = screensData.casinoTournamentsViewModel,
                onGameClick = screensData.onGameClick,
                sortGames = fetchTournament.players
            )
        }

    }
}
