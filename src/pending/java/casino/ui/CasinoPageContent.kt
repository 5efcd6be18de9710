/*
 * Renders one casino page in Compose. Provider counts and promotions are requested when the page
 * id changes, and the page's sections are drawn from the games view model's UI state. When the
 * count state succeeds, its provider ids become the filter list, are stored per page in the games
 * state, and trigger a reload of the page. While that list and the promotion items are both
 * non-empty, a filtered-games block replaces the sections. Otherwise each entry of the filtered
 * games is matched to a section of this page and drawn according to its section type.
 */
package casino.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI
import com.google.android.gms.internal.measurement.n5_2
import config.AppConfigHolder
import app.constants2.CounterStore
import app.constants2.FlagStore
import app.constants2.SliderHeights
import casino.gamelist.CasinoCategoryScreen
import heights.CasinoSectionCountUI
import heights.CasinoWidgetHeightManager
import app.home.sections.HomeSectionKeys
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import app.casino.ui3.CasinoSectionPreviewUI
import providers.CasinoProvidersSection
import app.result.SuccessState
import app.screens.ScreensData
import spacing.CasinoSpacer
import theme.LocalMeridianColors
import app.theme.meridian.MeridianTextStyles
import tournament.CasinoTournamentSection
import translation.Translator
import viewmodel.CasinoGamesViewModel
import app.viewmodel.CasinoSectionViewModel
import app.viewmodel.MainViewModel

@Composable
fun CasinoPage(
    title: String,
    screens: ScreensData,
    pageId: Int,
    tournaments: List<CasinoGameUI>,
    activity: CasinoActivity,
    casinoSectionViewModel: CasinoSectionViewModel = hiltViewModel(),
    casinoGamesViewModel: CasinoGamesViewModel = hiltViewModel(),
    providers: List<CasinoProviderUI>,
    mainViewModel: MainViewModel = hiltViewModel()
) {

    val casinoSharedUIViewModel = screens.casinoSharedUIViewModel
    val sectionViewModel = casinoSectionViewModel
    val gamesViewModel = casinoGamesViewModel

    val uiState by gamesViewModel.uiState.collectAsStateWithLifecycle()

    val providerStates = sectionViewModel.providersStateFlow.collectAsStateWithLifecycle().value.casinoSectionProviders

    // Holds the provider ids from the last successful count state. It is remembered across
    // recompositions, and its value keys the effect that reloads the page.
    val tournamentIds = remember { mutableStateOf(listOf<Int>()) }

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // For example, a 360 dp screen with a divider of 3 gives 120; the result is used only by the
    // promo banner slider.
    val pillWidth = screenWidth / casinoSharedUIViewModel.screenWidthDivider()

    val countState by sectionViewModel.countStateFlow.collectAsStateWithLifecycle()

    // This block runs on every recomposition while the count state is a success. A null data list
    // counts as empty and clears the filter ids.
    if (countState is SuccessState<*>) {
        val data =
            (countState as SuccessState<List<CasinoProviderUI>>).data ?: emptyList()
        tournamentIds.value = data.map { it.providerId }

        val updatedProviders = data.map { it.providerId }

        val providerMap = gamesViewModel.stateFlow.value.provides
        // The ids stored for this page are compared first, so the state update and the filtering
        // happen only when the id list changes, not on every recomposition. A page with no stored
        // entry is compared against an empty list.
        if (updatedProviders != (providerMap[pageId] ?: emptyList<Int>())) {
            providerMap[pageId] = updatedProviders

            gamesViewModel.stateFlow.update { state ->
                state.copy(provides = providerMap)
            }

            gamesViewModel.applyProviderFilter(pageId)

        }
    }

    val pageSections = uiState.sections[pageId] ?: emptyList()

    if (pageId != -999999999) {
        // For each section, the height for its layout type is multiplied by the count stored for
        // its id. For example, a height of 200 with a count of 3 gives heightOfSection 600, while
        // heightOfElement stays 200.
        val previewModels = pageSections.map {
            val sectionId = it.sectionId
            val count = CounterStore.getCount(it.sectionId)
            val sectionHeight = SliderHeights.getHeight(it.casinoPageSectionLayoutType)
            val elementHeight = SliderHeights.getHeight(it.casinoPageSectionLayoutType)
            CasinoSectionCountUI().apply {
                this.sectionId = sectionId
                heightOfSection = sectionHeight * count
                heightOfElement = elementHeight
            }
        }.toMutableList()

        val first = previewModels.getOrNull(0)
        // A page without sections gives a null first model, which passes this check, so the
        // manager is reset to an empty list. Only a first section id of -999999999 leaves the
        // previous heights in place.
        if (first?.sectionId != -999999999) {
            CasinoWidgetHeightManager.casinoSectionUIHeights.clear()
            CasinoWidgetHeightManager.selectedIndex = pageId
            CasinoWidgetHeightManager.casinoSectionUIHeights = previewModels.toMutableList()
        }
    }

    val promotions by gamesViewModel.promotionLiveDataPopup.observeAsState()

    // This list is rebuilt on every recomposition from the promotion LiveData. It stays empty
    // until that state is a success, and a null data list adds nothing.
    val items = ArrayList<CasinoGameUI>()
    if (promotions?.state is SuccessState<*>) {
        val list = (promotions?.state as SuccessState<List<CasinoGameUI>>).data
        items.addAll(list ?: emptyList())
    }

    // This effect reruns whenever the provider id list changes. The state holder itself is passed,
    // not its current value.
    LaunchedEffect(tournamentIds.value) {
        gamesViewModel.loadCasinoPage(pageId, tournamentIds)
    }

    // Keyed on the page id only, so provider counts and promotions are requested once per page.
    // Their results come back through countState and promotions above.
    LaunchedEffect(pageId) {
        sectionViewModel.fetchProviders(pageId)
        gamesViewModel.getPromotion(pageId, tournaments)
    }

    // The filtered block replaces all sections only when filter ids exist and promotions also
    // returned games; if either is empty, the normal sections are drawn.
    if (tournamentIds.value.isNotEmpty() && items.isNotEmpty()) {
        Text(
            text = Translator.translate(R.string.casino_filtered_games, activity).uppercase(),
            style = MeridianTextStyles.blackCaption,
            modifier = Modifier.padding(
                start = 12.dp,
                top = 35.dp
            )
        )
        Divider(
            modifier = Modifier.padding(
                top = 7.dp,
                bottom = 15.dp
            ),
            color = LocalMeridianColors.current.darkGrey,
            thickness = 1.dp
        )
        n5_2.c(items.toImmutableList(), screens.onTapStart, screens.openSingleGameModal)

        // A missing entry for key 88888888 counts as true, so the category screen is shown unless
        // that flag is stored as false.
        val configuration = FlagStore.flags[88888888] ?: true
        if (configuration) {
            CasinoSpacer.show(
                Modifier.height(40.dp)
            )
            // A click reloads the page with the current provider id state, making the same call as
            // the keyed effect above.
            CasinoCategoryScreen(
                modifier = Modifier,
                onClick = {
                    gamesViewModel.loadCasinoPage(
                        pageId,
                        tournamentIds
                    )
                },
            )
        }
    } else {

        // Id of the last section with the DYNAMIC_BIG layout, or -1
        var bigSectionId = -1
        // Later matches overwrite earlier ones. The resulting id is handed to every default
        // section as fixedBackground.
        pageSections.forEach { section ->
            if (section.casinoPageSectionLayoutType == "DYNAMIC_BIG") {
                bigSectionId = section.sectionId
            }
        }

        // Iteration follows the order of the filteredGames map, not the page's section order. An
        // id with no section on this page gets a null or -1 index and is skipped.
        uiState.filteredGames.forEach { (sectionId, games) ->

            val section = uiState.sections[pageId]?.firstOrNull { it.sectionId == sectionId }
            val sectionIndex = uiState.sections[pageId]?.indexOf(section)
            val sectionTypesSkip =
                HomeSectionKeys.GradientSections.contains(section?.casinoPageSectionType)

            // Sections of these types are shown even without games
            if (sectionIndex == null || sectionIndex < 0 || !(sectionTypesSkip || games.isNotEmpty())) return@forEach
            // Besides skipping, this lets Kotlin smart-cast section to non-null for the when
            // below.
            if (section == null) return@forEach

            // Known section types get their own composable; any other type falls through to the
            // generic CasinoSectionContent.
            when (section.casinoPageSectionType) {
                "CASINO_TOURNAMENT" -> {
                    // Tournament content comes from the tournaments parameter, not from this
                    // section's filtered games.
                    CasinoTournamentSection(
                        screens,
                        section.sectionName,
                        null,
                        tournaments,
                    )
                }

                "PROVIDERS" -> {
                    // Uses the providers parameter rather than the games filtered for this
                    // section.
                    CasinoProvidersSection(
                        section.sectionName,
                        screens.openProvidersFromSport,
                        screens.casinoSharedUIViewModel,
                        providers
                    )
                }

                "CASINO_JACKPOTS" -> {
                    val flags = AppConfigHolder.initialConfiguration?.isFixedJackpotSliderDisabled ?: false
                    // The jackpot slider is drawn only when the configuration does not disable it;
                    // a missing configuration counts as false and shows it.
                    if (!flags) {
                        n5_2.d(section.sectionName) {
                            JackpotSlider(activity)
                        }
                    }
                }

                "CASINO_MISSIONS" -> {
                    com.bumptech.glide.c_2.G(
                        section.sectionName,
                        screens.user,
                        null,
                        screens.openProvidersFromSport
                    )
                }

                "CASINO_BANNERS" -> {
                    val value = AppConfigHolder.initialConfiguration?.isFixedPromoSliderDisabled ?: false
                    // The promo slider is drawn only when the configuration does not disable it;
                    // a missing configuration shows it.
                    if (!value) {
                        n5_2.d(section.sectionName) {
                            PromoBannerSlider(activity, pillWidth, title)
                        }
                    }
                }

                "RECENTLY_PLAYED" -> {
                    // Passes uiState.recentlyPlayedGames and the section's gameLimit instead of
                    // the filtered games for this section.
                    AppConfigHolder.showRecentlyPlayed(
                        section.sectionName,
                        uiState.recentlyPlayedGames,
                        screens.user,
                        screens.onTapStart,
                        screens.casinoSharedUIViewModel,
                        section.gameLimit,
                        screens.openSingleGameModal,
                    )
                }

                else -> {
                    // Copies only the display fields of the section into the preview model
                    // consumed by CasinoSectionContent.
                    val sectionVisualModification = CasinoSectionPreviewUI(
                        sectionId = section.sectionId,
                        sectionName = section.sectionName,
                        casinoPageSectionLayoutType = section.casinoPageSectionLayoutType,
                        pageId = section.pageId,
                        casinoPageSectionType = section.casinoPageSectionType,
                        sectionPicture = section.sectionPicture,
                        logo = section.logo
                    )
                    // The loading flag defaults to false for sections with no entry in
                    // loadingSections. The callback hands this section to loadMoreBet whenever
                    // CasinoSectionContent invokes it.
                    CasinoSectionContent(
                        screens = screens,
                        showImagePreviewActivity = sectionVisualModification,
                        sectionGames = games,
                        customSections = uiState.loadingSections[section.sectionId] ?: false,
                        fixedBackground = bigSectionId,
                        activity = activity,
                        loadbetterSections = {
                            gamesViewModel.loadMoreBet(section)
                        },
                    )
                }
            }

        }
    }
}
