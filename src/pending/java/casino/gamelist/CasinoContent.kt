/*
 * Composes the casino game list. It reads indices from the shared UI view model in screensData and
 * renders through CasinoScreen, with a header built from the current providers and categories.
 * Effects fetch the section once on entry, reset scrolling after page changes, and reload
 * providers and categories when the section result size changes.
 */
package casino.gamelist

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.callbacks.CasinoScreen
import app.format.NameResolver
import app.screens.ScreensData
import app.viewmodel.CasinoGamesViewModel
import app.viewmodel.CasinoSectionViewModel
import app.viewmodel.CasinoSharedUIViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import kotlin.jvm.internal.w0_2
import kotlinx.coroutines.delay

@Composable
fun CasinoContent(
    screensData: ScreensData,
    activity: CasinoActivity,
    title: String,
    casinoViewModel: CasinoGamesViewModel = hiltViewModel(),
    sportsViewModel: CasinoSectionViewModel = hiltViewModel()
) {
    val casinoSharedUIViewModel: CasinoSharedUIViewModel = screensData.casinoSharedUIViewModel

    val selectedIndex = casinoSharedUIViewModel.selectedIndex
    val pageIndex = casinoSharedUIViewModel.pageIndex

    val buttonState = rememberScrollState()
    val providersStringList = sportsViewModel.resultLiveData

    val providers = casinoViewModel.providers.value
    val categories = casinoViewModel.categories.value

    val onSportClick = { clickedInfo: Int, clickedPosition: Int, clickedTitle: String ->
        activity.screensManager.showCasino(clickedInfo, clickedPosition, NameResolver.resolveAlias(clickedTitle), false)
    }

    LaunchedEffect(key1 = Unit) {
        sportsViewModel.getCasinoSection(selectedIndex)
    }
    LaunchedEffect(key1 = pageIndex) {
        // A new pageIndex cancels a pending wait and restarts the 200 ms delay.
        delay(200)
        buttonState.scrollTo(0)
    }
    // Keyed on the size, so it runs on entry (even while the value is null). Later runs happen
    // only when the count changes, not when the contents change at the same size.
    LaunchedEffect(key1 = providersStringList.value?.size) {
        casinoViewModel.loadProviderAndCategories()
    }

    CasinoScreen(screensData, true, casinoSharedUIViewModel.pageIndex, activity, header = {
        CasinoSectionLambda(title, w0_2(activity, 18), screensData, providers, categories)
    })
}
