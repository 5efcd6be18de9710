/*
 * Renders the live-dealer casino lobby. While the pages list is empty it shows only a scrollable
 * "no data" message and returns early. Otherwise it sets the shared view model's lobby, makes the
 * first page the default category when none is selected, and lays out a header, a category
 * selector, a divider and a scrolling content column. The shared view model from screensData holds
 * the selection, lobby name, promo aspect ratio and scroll reset key, and the selector's callback
 * writes the chosen page id back into it. Providers come from the section view model and pages
 * from the pages view model.
 */
package casino.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import config.AppConfigHolder
import drawables.BallDrawables
import app.format.NameResolver
import app.screens.ScreensData
import app.stream.ticket.BaseInjectActivity
import tabs.casinoContent
import theme.LocalAppColors
import app.viewmodel.CasinoPagesViewModel
import app.viewmodel.CasinoSectionViewModel

@Composable
fun LiveDealerContent(
    screensData: ScreensData,
    activity: CasinoActivity,
    sectionViewModel: CasinoSectionViewModel = hiltViewModel(),
    pagesViewModel: CasinoPagesViewModel = viewModel(key = screensData.casinoSharedUIViewModel.pagesViewModelKey())
) {
    // This is the same object whose pagesViewModelKey() keys the default pagesViewModel, and it
    // carries the selection and layout values read below.
    val viewModel = screensData.casinoSharedUIViewModel

    val sectionState by sectionViewModel.providersStateFlow.collectAsStateWithLifecycle()
    val providers = sectionState.casinoSectionProviders

    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val screenWidth = screenWidthDp.toFloat()
    // The promo banner height in dp is the screen width divided by the aspect ratio; for example,
    // a 360 dp wide screen with a ratio of 2 gives a 180 dp banner.
    val promoHeight = screenWidth / viewModel.promoAspectRatio()
    val scrollResetKey = viewModel.scrollResetKey()

    val pages = pagesViewModel.pages
    // With no pages there is nothing to select or render, so only a placeholder message is shown
    // and the rest of the function is skipped.
    if (pages.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)
                .verticalScroll(scrollState)
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(20.dp).background(LocalAppColors.current.background)
            ) {
                Text(
                    NameResolver.resolveResourceName("no_data"),
                    color = LocalAppColors.current.white
                )
            }
        }
        return
    }
    viewModel.currentLobby.value = "LIVE-DEALER"
    var selectedCategory = viewModel.selectedCategory
    // A selection of -1 is replaced by the first page's id only when that page is not a
    // placeholder, so a list that starts with a placeholder keeps the selection at -1.
    if (selectedCategory == -1 && !pages[0].isPagePlaceholderPage()) {
        selectedCategory = pages[0].casinoPageId
        viewModel.setSelectedIndex(selectedCategory)
    }

    // Scroll back to the top whenever the reset key changes
    LaunchedEffect(scrollResetKey) {
        scrollState.scrollTo(0)
    }
    // Because the key is Unit, loadPages runs once when this effect enters the composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        pagesViewModel.loadPages()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        BallDrawables.Header(
            screensData,
            activity
        )

        // The selector gets the current category and reports a tapped page id through the lambda,
        // which stores it in the shared view model where the next composition reads it back.
        BaseInjectActivity(
            screensData,
            selectedCategory,
            { pageId: Int ->
                selectedCategory = pageId
                screensData.casinoSharedUIViewModel.setSelectedIndex(pageId)
            }
        )
        Image(
            painter = painterResource(R.drawable.ic_casino_divider),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(1.dp)
        )

        // weight(1f) gives this column the height left after the header, the selector and the 1 dp
        // divider, and it scrolls with the same scrollState that the reset effect rewinds to 0.
        Column(
            modifier = Modifier
                .weight(1f)
                .casinoContent()
                .background(LocalAppColors.current.background)
                .verticalScroll(scrollState)
        ) {
            // If no page matches the selection, find returns null and indexOf yields -1, so the
            // promo block below is skipped.
            val cp = pages.find { it.casinoPageId == selectedCategory }
            val selectedPageIndex = pages.indexOf(cp)
            // The promo slider shows only on the first page, and only when the configuration does
            // not disable it; a null configuration counts as not disabled.
            if (selectedPageIndex == 0 && !(AppConfigHolder.configuration?.isFixedPromoSliderDisabled()
                    ?: false)
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                CasinoPromotionContent(
                    activity,
                    Modifier.height(promoHeight.dp).fillMaxWidth(),
                    "mobile_live-dealer"
                )
            }
            CasinoSectionContent(
                "mobile_live-dealer", screensData,
                selectedCategory,
                pages,
                activity,
                null,
                null,
                providers,
                null
            )
            // This trailing spacer, sized by the bottom_footer dimension, extends the scrollable
            // area past the last section.
            Spacer(
                Modifier.height(dimensionResource(R.dimen.bottom_footer))
                    .fillMaxWidth()
            )
        }
    }
}
