package be.evvaria.meridianbet.casino

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.account.CasinoRepository
import app.account.ui.CasinoPromotionProgressReportsDialog
import app.constants.PlayerActivityConstants
import app.ui.compose.showJackpotScreen
import app.viewmodel.SportsViewModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import app.casino.config.CasinoComponent
import app.casino.ui5.NoResultsContent
import app.di.AppComponent
import app.format.NameResolver
import app.result.ErrorState
import app.result.SuccessState
import app.storage.AccountFlows
import app.storage.AuthSessionChecker
import app.ui.base.BaseActivity
import app.viewmodel.CasinoHomeViewModel
import app.casino.tournament.CtaStatusAction
import app.viewmodel.CasinoTournamentsViewModel
import app.viewmodel.FooterViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.CasinoGameLaunchRequest
import be.evvaria.meridianbet.core.api.dto.request.FetchedSearchedCasinoGamesRequest
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoSearchGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesSectionUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.room.model.CasinoGameLaunchModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The casino lobby, opened by navigateToCasino (the menu's casino item, the home widget's categories and providers).
 * Its Compose content shows the casino page's sections as categories (after the player's favourites, where there are
 * any) and the chosen one's games (a provider's only, when opened from one), or the games a typed term finds (with the search's empty state); a game tap is launched as
 * on the home (launchCasinoGame). Its class is handed to BuildConfigUtil at start.
 */
class CasinoActivity : BaseActivity() {
    private var injected = false

    private val footerViewModel: FooterViewModel by viewModels()
    private val casinoHomeViewModel: CasinoHomeViewModel by viewModels()
    private val casinoTournamentsViewModel: CasinoTournamentsViewModel by viewModels()
    /** The jackpots' view model (the jackpot row over the lobby). */
    private val jackpotViewModel: SportsViewModel by viewModels()

    /** The casino page's sections with games (the recently played ones filled from the player's recent games). */
    val sections = mutableStateOf(emptyList<HomeCasinoGamesSectionUI>())
    val selectedIndex = mutableIntStateOf(0)
    /** The player's favourite games (GET v1/favourite), the lobby's FAVOURITES category ahead of the page's. */
    val favourites = mutableStateOf(emptyList<CasinoGameModel>())
    /** The search term typed, and the games found for it (null until the backend answers). */
    val query = mutableStateOf("")
    val searchResults = mutableStateOf<List<CasinoGameModel>?>(null)
    private var searchJob: Job? = null
    /** The page's studios (the providers' filter), the one picked (null: all) and the shown section's games from it. */
    val providers = mutableStateOf(emptyList<CasinoSectionProviderModel>())
    val selectedProvider = mutableStateOf<Int?>(null)
    val providerGames = mutableStateOf<List<CasinoGameModel>?>(null)
    /** The page's tournaments that are not finished (FooterViewModel's, as the home widget lists them). */
    val tournaments = mutableStateOf(emptyList<CasinoTournamentsUI>())
    private var filterJob: Job? = null
    /** The logged-in player's running casino promotion (GET v1/casino-promotion/progress), shown as a bar over the lobby. */
    val promotionProgress = mutableStateOf<CasinoPromotionProgressModel?>(null)

    /**
     * The guard makes injection run at most once per instance.
     */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as CasinoComponent)
        }
    }

    override fun isCasinoActivity(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationController()
        footerViewModel.casinoGames.observe(this) { handler ->
            val page = (handler.state as? SuccessState)?.data as? HomeBelnoNixUI ?: return@observe
            // Opened from a provider (PROVIDER_ID), each section keeps that provider's games only.
            val provider = intent.getIntExtra(PROVIDER_ID, -1)
            sections.value = page.sections.map { section ->
                if (section.casinoPageSectionType != "RECENTLY_PLAYED") section
                else section.copy(games = page.recentlyPlayedGames.map { it.toHomeGame(section) })
            }.map { section -> if (provider == -1) section else section.copy(games = section.games.filter { it.casinoProviderId == provider }) }
                .filter { it.games.isNotEmpty() }
            providers.value = page.providers
            tournaments.value = page.tournaments
        }
        footerViewModel.casinoGamesRequest.value = Unit
        casinoHomeViewModel.favouritesState.observe(this) { handler ->
            favourites.value = ((handler.state as? SuccessState)?.data as? RecentlyPlayedCasinoGamesModel)?.casinoGames ?: return@observe
        }
        casinoHomeViewModel.favouritesRequest.value = Unit
        loadPromotionProgress()
        // Opened at a tournament (TOURNAMENT_ID): its detail instead of the lobby.
        val tournamentId = intent.getIntExtra(TOURNAMENT_ID, 0)
        if (tournamentId > 0) {
            casinoTournamentsViewModel.fetchTournament(CasinoTournamentsUI.empty().copy(id = tournamentId))
            setContent { MaterialTheme { TournamentDetail() } }
        } else if (intent.getBooleanExtra(SHOW_TOURNAMENTS, false)) setContent { MaterialTheme { Tournaments() } }
        else setContent { MaterialTheme { CasinoLobby() } }
    }

    /**
     * One tournament (CasinoTournamentsViewModel.tournamentState's fetchTournament): its name, description, status
     * and players, whether the player is in, and its CTA: a guest's (CTA_STATUS_LOGIN) asks for login, a player's
     * CTA_STATUS_JOIN joins it.
     */
    @Composable
    fun TournamentDetail() {
        val tournament = casinoTournamentsViewModel.tournamentState.collectAsStateWithLifecycle().value.fetchTournament ?: return
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(tournament.description?.name ?: tournament.name, style = MaterialTheme.typography.titleLarge)
            Text(tournament.description?.description ?: "")
            Text(NameResolver.resolveAlias(tournament.status))
            Text(tournament.numberOfPlayers.toString() + " " + getString(R.string.players_label))
            if (tournament.isPlayerJoined) Text(NameResolver.resolveAlias("joined_label"))
            if (tournament.CTAStatus == "CTA_STATUS_LOGIN" || tournament.CTAStatus == "CTA_STATUS_JOIN") {
                // The first commit's CTA action: login asks for login, join joins (results and play have no screen here).
                Button(onClick = CtaStatusAction(tournament, { navigationController.showLoginFragment() }, {},
                    { casinoTournamentsViewModel.joinTournament() }, {}, {}, {})) { Text(NameResolver.resolveAlias(tournament.CTAStatusLabel)) }
            }
        }
    }

    /**
     * The casino's tournaments (SHOW_TOURNAMENTS: the casinotournament link names no tournament): each one's name and
     * status; a tap opens its detail (TournamentDetail).
     */
    @Composable
    fun Tournaments() {
        if (casinoTournamentsViewModel.tournamentState.collectAsStateWithLifecycle().value.fetchTournament != null) return TournamentDetail()
        LazyColumn(Modifier.fillMaxSize()) {
            items(tournaments.value) { tournament ->
                Column(Modifier.fillMaxWidth().clickable { casinoTournamentsViewModel.fetchTournament(tournament) }.padding(16.dp)) {
                    Text(tournament.description?.name ?: tournament.name)
                    Text(NameResolver.resolveAlias(tournament.status), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    @Composable
    fun CasinoLobby() {
        val favourite = favourites.value.map { game -> be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI(gameId = game.id,
            name = game.name ?: "", images = game.images, favourite = true, casinoProviderName = game.casinoProviderName ?: "",
            casinoProviderId = game.casinoProviderId, pageId = 0, casinoPageSectionType = "FAVOURITES") }
        val categories = (if (favourite.isEmpty()) emptyList() else listOf(HomeCasinoGamesSectionUI(sectionName =
            getString(R.string.label_favourites), games = favourite, casinoPageSectionType = "FAVOURITES"))) + sections.value
        val selected = selectedIndex.intValue.coerceAtMost((categories.size - 1).coerceAtLeast(0))
        val term = query.value
        Column(Modifier.fillMaxSize()) {
            showJackpotScreen(this@CasinoActivity, jackpotViewModel)
            // The promotion's progress bar: a tap opens the player's promotions progress report.
            promotionProgress.value?.takeIf { it.promotionState in PlayerActivityConstants.activityStatuses }?.let { progress ->
                Text("${progress.promotionName} ${progress.participationPercentageProgress.coerceAtMost(100.0)}%",
                    Modifier.fillMaxWidth().clickable { onPromotionProgressBarClick() }.padding(16.dp))
            }
            TextField(value = term, onValueChange = ::search, singleLine = true, modifier = Modifier.fillMaxWidth())
            val found = searchResults.value
            if (term.isNotBlank()) {
                // The search's games, or its empty state once the backend found none.
                if (found != null && found.isEmpty()) NoResultsContent(term, { getString(it) }, Modifier)
                else LazyColumn(Modifier.fillMaxSize()) {
                    items(found ?: emptyList()) { game ->
                        GameRow(game.name ?: "", game.casinoProviderName ?: "", CasinoLaunchGameValue(game.id,
                            game.casinoProviderId, "REAL", alternativeLaunchType = "STANDARD"))
                    }
                }
            } else if (categories.isNotEmpty()) {
                ScrollableTabRow(selectedTabIndex = selected) {
                    categories.forEachIndexed { index, section ->
                        Tab(selected = index == selected, onClick = { selectedIndex.intValue = index; filterByProvider(section, null) },
                            text = { Text(section.sectionName) })
                    }
                }
                val section = categories[selected]
                val picked = selectedProvider.value
                // A games section's filter by provider: a studio's tap shows its games of the section, a second tap all.
                if (section.casinoPageSectionType == "GAMES") LazyRow {
                    items(providers.value) { provider ->
                        FilterChip(selected = provider.providerId == picked, label = { Text(provider.providerName ?: "") },
                            onClick = { filterByProvider(section, provider.providerId.takeIf { it != picked }) },
                            modifier = Modifier.padding(horizontal = 4.dp))
                    }
                }
                if (picked != null) LazyColumn(Modifier.fillMaxSize()) {
                    items(providerGames.value ?: emptyList()) { game ->
                        GameRow(game.name ?: "", game.casinoProviderName ?: "", CasinoLaunchGameValue(game.id,
                            game.casinoProviderId, "REAL", section.sectionId, section.games.firstOrNull()?.pageId,
                            alternativeLaunchType = "STANDARD"))
                    }
                } else LazyColumn(Modifier.fillMaxSize()) {
                    items(section.games) { game ->
                        GameRow(game.name, game.casinoProviderName, CasinoLaunchGameValue(game.gameId, game.casinoProviderId,
                            "REAL", game.sectionId, game.pageId, alternativeLaunchType = "STANDARD"))
                    }
                }
            }
        }
    }

    /** One game: its name and studio; a tap launches it. */
    @Composable
    fun GameRow(name: String, provider: String, launch: CasinoLaunchGameValue) {
        Column(Modifier.fillMaxWidth().clickable { launchGameCasinoFromDialog(launch) }.padding(16.dp)) {
            Text(name)
            Text(provider, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The games whose name holds [term] (GET v2/casino-games/search); a new term drops the previous search. */
    private fun search(term: String) {
        query.value = term
        searchResults.value = null
        searchJob?.cancel()
        if (term.isNotBlank()) searchJob = lifecycleScope.launch { searchGames(term) }
    }

    /** The logged-in player's casino promotion progress; a guest has none. */
    private fun loadPromotionProgress() {
        val component = (generatedComponent() as AppComponent).appModule
        if (!(component.networkProvider.get() as AuthSessionChecker).isUserLogged()) return
        lifecycleScope.launch {
            val result = (component.provider55.get() as CasinoRepository).fetchCasinoFavourites()
            promotionProgress.value = (result as? SuccessState)?.data as? CasinoPromotionProgressModel
        }
    }

    /** A jackpot's game (the jackpot row): launched as a game of the lobby. */
    fun openJackpotGame(gameId: Long) =
        launchGameCasinoFromDialog(CasinoLaunchGameValue(gameId.toInt(), 0, "REAL", alternativeLaunchType = "STANDARD"))

    /** The promotion progress bar's tap: the casino promotions progress report. */
    fun onPromotionProgressBarClick() =
        CasinoPromotionProgressReportsDialog().show(supportFragmentManager, "CASINO_PROMOTION_PROGRESS_REPORTS")

    /** The section's games of [providerId] (GET v1/casino-page/{page}/casino-page-section/{section}/casino-games); null: all. */
    private fun filterByProvider(section: HomeCasinoGamesSectionUI, providerId: Int?) {
        selectedProvider.value = providerId
        providerGames.value = null
        filterJob?.cancel()
        if (providerId == null) return
        filterJob = lifecycleScope.launch {
            val repository = (generatedComponent() as AppComponent).appModule.provider55.get() as CasinoRepository
            val result = repository.fetchCasinoGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(section.sectionId,
                section.games.firstOrNull()?.pageId ?: 0, 0, 20, listOf(providerId)))
            providerGames.value = ((result as? SuccessState)?.data as? CasinoGamesModel)?.games ?: emptyList()
        }
    }

    private suspend fun searchGames(term: String) {
        val repository = (generatedComponent() as AppComponent).appModule.provider55.get() as CasinoRepository
        val result = repository.searchCasinoGames(FetchedSearchedCasinoGamesRequest(0, 20, term.trim(), "v2",
            lang = LanguageUtil.selectedLanguage()))
        searchResults.value = ((result as? SuccessState)?.data as? CasinoSearchGamesModel)?.games ?: emptyList()
    }

    override fun launchGameCasinoFromDialog(value: CasinoLaunchGameValue) =
        launchCasinoGame(value) { navigationController.showLoginFragment() }

    private fun be.evvaria.meridianbet.core.modelui.CasinoGameUI.toHomeGame(section: HomeCasinoGamesSectionUI) =
        be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI(sectionId = section.sectionId, sectionName = section.sectionName,
            gameId = id, name = name ?: "", images = images, casinoProviderName = casinoProviderName ?: "",
            casinoProviderId = casinoProviderId, pageId = 0, casinoPageSectionType = section.casinoPageSectionType)

    companion object {
        /** The provider whose games the lobby shows (the home widget's providers); none: all games. */
        const val PROVIDER_ID = "providerId"
        /** The tournament whose detail the casino opens at (the home widget's tournaments). */
        const val TOURNAMENT_ID = "tournamentId"
        /** The casino opens at its tournaments (navigateToCasino's showTournaments). */
        const val SHOW_TOURNAMENTS = "showTournaments"
    }
}

/**
 * Casino: a game is launched for the logged-in player (POST v2/game-launch) and its page shown in
 * CasinoGameActivity; for a guest, onGuest runs (the login).
 */
fun BaseActivity.launchCasinoGame(value: CasinoLaunchGameValue, onGuest: () -> Unit) {
    val component = (generatedComponent() as AppComponent).appModule
    val auth = component.networkProvider.get() as AuthSessionChecker
    if (!auth.isUserLogged()) return onGuest()
    lifecycleScope.launch {
        val account = (component.provider64.get() as AccountFlows).loadDefaults()
        val result = (component.provider55.get() as CasinoRepository).launchCasinoGame(CasinoGameLaunchRequest(
            value.casinoProviderId, value.casinoGameId, account?.balances?.currency ?: CurrencyModel(),
            LanguageUtil.selectedLanguage(), value.casinoGameMode ?: "REAL", value.wallet ?: "STANDARD",
            value.fromSectionId?.takeIf { it >= 1 }, value.casinoPageId, value.alternativeLaunchType))
        if (result !is SuccessState) return@launch showError((result as ErrorState).error)
        val game = result.data as CasinoGameLaunchModel
        startActivity(Intent(this@launchCasinoGame, CasinoGameActivity::class.java)
            .putExtra(if (game.responseType == "HTML") "htmltoshow" else "urltoshow", if (game.responseType == "HTML") game.html else game.url)
            .putExtra("gameId", value.casinoGameId).putExtra("providerId", value.casinoProviderId)
            .putExtra("IS_DEMO", value.casinoGameMode == "FUN").putExtra("IS_USER_LOGGED_IN", true))
    }
}
