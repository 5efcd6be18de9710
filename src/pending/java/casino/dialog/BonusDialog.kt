/*
 * Shows the selected casino game in a full-width dialog with a cropped background image and passes
 * the game's state to CasinoGameContent. The game and its pay lines come from
 * selectedGameViewModel. Fun-mode eligibility combines the login state, the configuration from
 * casinoGamesViewModel and the game's own funMode flag. A favourite flag held locally in the
 * dialog flips each time the favourite action is forwarded to the view model.
 */
package casino.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import be.evvaria.meridianbet.common.R
import app.viewmodel.CasinoGamesViewModel
import app.viewmodel.SelectedCasinoGameViewModel

@Composable
fun CasinoBonusDialog(
    modifier: Modifier,
    isLoggedIn: Boolean,
    lastPlayedSliderItem: Boolean,
    onLaunchGame: (Boolean) -> Unit,
    onGameClose: () -> Unit,
    selectedGameViewModel: SelectedCasinoGameViewModel,
    casinoGamesViewModel: CasinoGamesViewModel = hiltViewModel(),
) {
    val selectedGame = selectedGameViewModel.getSelectedGame()
    val payLines = selectedGameViewModel.getSelectedGame().fromSection
    // remember has no key, so the flag is read from the game only on first composition; after that
    // it changes only through onFavoriteClick.
    val isFavorite = remember { mutableStateOf(selectedGame.favourite.orFalse()) }
    val funMode = selectedGame.funMode == true
    // Logged-in users always get fun mode; guests only when the initial configuration allows it
    val freeAndFunMode =
        (isLoggedIn || casinoGamesViewModel.prepareConfigs()?.disableFunModeForCasino == false) && funMode
    val onFavoriteClick: () -> Unit = {
        casinoGamesViewModel.onGameFavoriteClick(
            game = selectedGame,
            isLoggedIn = isLoggedIn,
            onLaunchGame = onLaunchGame
        )
        isFavorite.value = !isFavorite.value
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .paint(
                painterResource(R.drawable.background_casino_bonus_dialog),
                contentScale = ContentScale.Crop
            )
    ) {
        CasinoGameContent(
            onClose = onGameClose,
            game = selectedGame,
            isLoggedIn = isLoggedIn,
            onLaunchGame = onLaunchGame,
            onTryForFree = { onLaunchGame(true) },
            lastPlayedSliderItem = lastPlayedSliderItem,
            payLines = payLines,
            isFavorite = isFavorite.value,
            freeAndFunMode = freeAndFunMode
        )
    }
}
