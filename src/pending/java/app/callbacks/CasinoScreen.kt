/*
 * Builds the casino screen as one column: header, category tabs, a 1dp divider, and then the
 * caller's content filling the remaining height. A tab state created here is passed to the header
 * and, when the bottom bar is visible, also shapes the content area's modifier. Promotions load
 * once when the screen enters composition, and the tab state receives each new tabHeight.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import app.screens.ScreensData
import gs.CasinoCategoryTabs
import gs.casinoContent
import app.viewmodel.CasinoGamesViewModel
import app.ui2.CasinoHeader

@Composable
fun CasinoScreen(
    screensData: ScreensData,
    bottomBarVisible: Boolean = true,
    tabHeight: Int?,
    activity: CasinoActivity,
    content: @Composable (() -> Unit),
    carouselViewModel: CasinoGamesViewModel = hiltViewModel()
) {
    val tabsState = rememberTabState()
    val selectedIndex = screensData.casinoGamesViewModel.selectedIndex
    // Keyed on Unit, this runs once per entry into composition. The index is read inside the
    // effect, so later tab changes do not reload promotions.
    LaunchedEffect(Unit, block = {
        val currentIndex = screensData.casinoGamesViewModel.selectedIndex
        carouselViewModel.loadPromotions(position = currentIndex)
    })
    // This reruns whenever tabHeight changes, including to null, and passes the new value to the
    // tab state.
    LaunchedEffect(tabHeight) { tabsState.updateTabHeight(tabHeight) }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = MaterialTheme.colors.surface)) {
        CasinoHeader(screensData, activity, tabsState)
        // Tab taps go to screensData.setSelectedIndex, while the highlighted tab comes from the
        // index read above.
        CasinoCategoryTabs(screensData, selectedIndex, { screensData.setSelectedIndex(it) })
        Image(
            painter = painterResource(
                id = R.drawable.ic_casino_divider
            ), contentDescription = null, modifier = Modifier
                .fillMaxWidth()
                .height(1.dp))
        // weight(1f) gives the content all the height left after the header, tabs and divider.
        val contentModifier = Modifier
            .weight(1f)
            .background(MaterialTheme.colors.surface)
            .casinoContent()
        val bottomBarModifier: (Modifier) -> Modifier = { modifier -> tabsState.contentModifier(modifier) }
        // With the bottom bar shown the content also follows the tab state
        Column(modifier = if (bottomBarVisible) contentModifier.then(bottomBarModifier(Modifier)) else contentModifier) {
            content()
        }
    }
}
