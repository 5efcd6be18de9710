package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.util.livedata.postResult
import kotlinx.coroutines.launch
import androidx.room.util.performSuspending
import app.dao.ClearEventsQuery
import app.database2.EventDaoImpl
import app.casino.repository2.SportsServiceHolder
import app.league.data.SportsRepository
import app.mapper.UiMapper
import app.result.SessionBase
import app.result.StateHandler
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import app.result.SuccessState
import app.storage.EventRepository
import app.account.CasinoRepository
import app.sync2.CasinoFlowMapper
import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesSectionUI
import be.evvaria.meridianbet.core.room.model.CasinoHomeModel
import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import app.ticket.UseCaseHandler
import app.storage.AccountFlows
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.FooterHomeModelUI
import be.evvaria.meridianbet.core.room.model.EventModel
import kotlinx.coroutines.Dispatchers
import be.evvaria.meridianbet.core.modelui.KeFooterModelUI
import be.evvaria.meridianbet.core.modelui.TextWithLink
import config.AppConfigHolder
import config.ConfigStore
import promo.PromoHomeLoader
import promo.PromoListLoader
import promo.PromoOpenResolver

class FooterViewModel(
    val configRepository: SportsServiceHolder,
    val accountRepository: SportsServiceHolder,
    val sessionRepository: SportsServiceHolder,
    val notificationRepository: SportsServiceHolder,
    val registrationRepository: SportsServiceHolder,
    val settingsRepository: SportsServiceHolder,
    val selfExclusionRepository: SportsServiceHolder,
    configStore: ConfigStore,
    val limitRepository: SportsRepository,
    val sessionDurationRepository: UseCaseHandler,
    val eventRepository: EventRepository,
    val casinoRepository: CasinoRepository,
    val promoHomeLoader: PromoHomeLoader,
    val promoListLoader: PromoListLoader,
    val promoUseCase: PromoOpenResolver,
    /** The casino tournaments' use case (CasinoTournamentService) and the player's account, for the widget's tournaments. */
    val tournamentUseCases: UseCaseHandler,
    val accountFlows: AccountFlows,
) : ViewModel() {

    val errorLiveData = MutableLiveData<Any?>()
    val successLiveData = MutableLiveData<Any?>()
    val messageLiveData = MutableLiveData<Any?>()

    var isRefreshing = false
    var isFirstLoad = true
    var isFooterLoaded = false

    val footerItems = Triple(
        first = AppConfigHolder.initialConfiguration?.androidFooterUrl?.let {
            // The "{locale}" placeholder in the configured footer URL is replaced with the
            // currently selected language before the footer model is built; with no URL
            // configured, first stays null.
            FooterHomeModelUI(it.replace("{locale}", LanguageUtil.selectedLanguage()))
        },
        // Kenyan builds fall back to built-in legal links when no footer URL is configured
        second = if (BuildConfigUtil.FLAVOR == "ke" && AppConfigHolder.initialConfiguration?.androidFooterUrl == null) {
            // These built-in links are used only on the "ke" flavor and only when no footer URL is
            // configured, so second is null whenever first could be set.
            val termsLink = TextWithLink(text = "terms and conditions", link = "https://support.bookmaker.example/en/category/2327/page/23226")
            val rulebookLink = TextWithLink(text = "rulebook", link = "https://support.bookmaker.example/en/category/2327/page/23337")
            val privacyPolicyLink = TextWithLink(text = "privacy policy", link = "https://support.bookmaker.example/en/category/2422/page/24586")
            val responsibleGamblingLink = TextWithLink(text = "Responsable gaming", link = "https://support.bookmaker.example/en/category/2422/page/23893")

            KeFooterModelUI(
                termsAndConditions = termsLink,
                rulebook = rulebookLink,
                privacyPolicy = privacyPolicyLink,
                responsableGaming = responsibleGamblingLink,
                description = "Sample Gaming Company, the provider of this website, is licensed by BCLB (Betting Control and Licensing Board of Kenya) under the Betting, Lotteries and Gaming Act, Cap 131, Laws of Kenya under License number: BK 0000495 &amp; PG 0000300. ",
                bottomText = "© Sample Gaming Company. All rights reserved"
            )
        } else null,
        third = { _: Unit -> buildFooterItems(false) },
    )

    var pendingCode: Int? = null

    val footerUrlTrigger = MutableLiveData<Unit?>()
    /**
     * Every value posted to the trigger starts a new footer URL request; switchMap drops the
     * result of the previous one.
     */
    val footerUrl = footerUrlTrigger.switchMap { _: Unit? -> settingsRepository.getFooterUrl() }

    val notificationTrigger = MutableLiveData<Unit?>()
    val notificationState = notificationTrigger.switchMap { _: Unit? -> notificationRepository.fetchNewNotificationsState() }

    val sessionTrigger = MutableLiveData<Unit?>()
    val sessionDuration = sessionTrigger.switchMap { _: Unit? -> registrationRepository.fetchUsage() }

    val exclusionTrigger = MutableLiveData<Unit?>()
    val exclusionState = exclusionTrigger.switchMap { _: Unit? -> registrationRepository.loadByCountry() }

    val registrationTrigger = MutableLiveData<Unit?>()
    val casinoCategoriesRequest = MutableLiveData<Unit?>()
    /**
     * The home's casino categories (the home_casino_category rows in display order), read on each
     * casinoCategoriesRequest; the home observes this only while its casino section is enabled.
     */
    val registrationState = casinoCategoriesRequest.switchMap { _: Unit? ->
        liveData(Dispatchers.IO) {
            val database = (eventRepository.databaseHolder.database as EventDaoImpl).database
            emit(StateHandler(SuccessState(performSuspending(database, true, false, ClearEventsQuery(29)))))
        }
    }

    val emailTrigger = MutableLiveData<Unit?>()
    val emailState = emailTrigger.switchMap { _: Unit? -> selfExclusionRepository.fetchLimits(true) }

    /**
     * Banner items come first, then pinned items, and only with includeDynamic the non-null first
     * and second entries, in that order.
     */
    fun buildFooterItems(includeDynamic: Boolean): ArrayList<Any> {
        val items = footerItems
        val result = mutableListOf<Any>()
        result.addAll(HomeCasinoDefaults.bannerItems as List<Any>)
        result.addAll(HomeCasinoDefaults.pinnedItems as List<Any>)
        if (includeDynamic) {
            val itemsToAdd = mutableListOf<Any>()
            val weakActivity0 = items.first
            if (weakActivity0 != null) itemsToAdd.add(weakActivity0)
            val weakActivity1 = items.second
            if (weakActivity1 != null) itemsToAdd.add(weakActivity1)
            result.addAll(itemsToAdd)
        }
        // A fresh ArrayList is returned so callers never share the working list.
        return ArrayList(result)
    }

    // Home screen data: featured matches and the standard highlights come from the backend through
    // the event repository's data source; the last lists are kept in HomeCasinoDefaults.
    var featuredMatchesLoaded = false
    var highlightsLoaded = false

    val featuredMatchesRequest = MutableLiveData<Unit?>()
    /**
     * Featured matches as event rows, wrapped for the fragment's featured matches observer.
     */
    val featuredMatches = featuredMatchesRequest.switchMap { _: Unit? ->
        liveData(Dispatchers.IO) { emit(StateHandler(toEventRows(eventRepository.eventSource.fetchPromotions()) { events ->
            events.map { UiMapper.toEventRowUI(it, true, false) } })) }
    }

    val highlightsRequest = MutableLiveData<Unit?>()
    val highlightSportsRequest = MutableLiveData<Unit?>()
    /**
     * Top standard events with their league headers, cached for getHighlightEvents.
     */
    val highlights = highlightsRequest.switchMap { _: Unit? ->
        liveData(Dispatchers.IO) {
            val state = toEventRows(eventRepository.eventSource.fetchTopEvents()) { events ->
                if (events.isEmpty()) emptyList()
                else UiMapper.toEventRowsWithHeaders(events, false, false, false, false, 0)
            }
            if (state is SuccessState) {
                @Suppress("UNCHECKED_CAST")
                HomeCasinoDefaults.highlightItems = state.data as List<Any?>
                highlightsLoaded = true
            }
            emit(StateHandler(state))
        }
    }

    val casinoGamesRequest = MutableLiveData<Unit?>()
    /**
     * The home's casino widget: the sections of the casino home page (GET v1/casino-home-page),
     * each mapped as the stored home sections are (CasinoFlowMapper case 21).
     */
    val casinoGames = casinoGamesRequest.switchMap { _: Unit? ->
        liveData(Dispatchers.IO) { emit(StateHandler(loadCasinoHome())) }
    }

    private suspend fun loadCasinoHome(): SessionBase {
        val result = casinoRepository.fetchCasinoCategories()
        if (result !is SuccessState) return result as SessionBase
        var mapped: Any? = null
        CasinoFlowMapper({ mapped = it }, 21).emit((result.data as CasinoHomeModel?)?.sections ?: emptyList<Any>())
        @Suppress("UNCHECKED_CAST")
        val sections = (mapped as SuccessState).data as List<HomeCasinoGamesSectionUI>
        // The player's recently played games (GET v1/recent-played) only where the page has their
        // section, at most its game limit; a guest's refused call leaves the list empty.
        val recentSection = sections.firstOrNull { it.casinoPageSectionType == "RECENTLY_PLAYED" }
        val recent = if (recentSection == null) emptyList() else
            ((casinoRepository.fetchCasinoLobby() as? SuccessState)?.data as RecentlyPlayedCasinoGamesModel?)
                ?.casinoGames?.let { UiMapper.toCasinoGameUIs(it).take(recentSection.gameLimit) } ?: emptyList()
        // The studios (GET v1/casino-providers, under the repository's scrambled name) where the page has their section.
        @Suppress("UNCHECKED_CAST")
        val providers = if (sections.none { it.casinoPageSectionType == "PROVIDERS" }) emptyList() else
            ((casinoRepository.fetchCasinoSearchHistory() as? SuccessState)?.data as List<CasinoSectionProviderModel>?) ?: emptyList()
        // The tournaments (GET v2/tournaments on casinoTournamentsHostUrl) where the page has their section: every one not
        // FINISHED, for the configuration's tournament betshop and the player, as the pending CasinoTournamentsInteractor's
        // getActiveTournaments asks them.
        @Suppress("UNCHECKED_CAST")
        val tournaments = if (sections.none { it.casinoPageSectionType == "CASINO_TOURNAMENT" }) emptyList() else
            ((tournamentUseCases.fetchCasinoTournaments(GetCasinoTournamentsValue(
                AppConfigHolder.initialConfiguration?.betshopIdForCasinoTournaments ?: 0, accountFlows.loadDefaults()?.accountId ?: 0))
                as? SuccessState)?.data as List<CasinoTournamentsUI>?)?.filter { it.status != "FINISHED" } ?: emptyList()
        return SuccessState(HomeBelnoNixUI(sections = sections, recentlyPlayedGames = recent, providers = providers,
            tournaments = tournaments))
    }
    val bannersRequest = MutableLiveData<Unit?>()
    /**
     * The home's promo banners: the promo feed (androidHomePageSlider) stored anew, then the current
     * banners of the selected language; promoResult is where a tapped banner's target goes.
     */
    val banners = bannersRequest.switchMap { _: Unit? ->
        liveData(Dispatchers.IO) {
            promoHomeLoader.loadPromoHome()
            emit(StateHandler(SuccessState(promoListLoader.loadPromoList())))
        }
    }
    val promoResult = MutableLiveData<StateHandler>()

    /**
     * A successful state gets its list of event models mapped; an error state is passed on as it
     * is.
     */
    private fun toEventRows(result: Any, map: (List<EventModel>) -> List<Any>): SessionBase {
        if (result !is SuccessState) return result as SessionBase
        @Suppress("UNCHECKED_CAST")
        return SuccessState(map((result.data as List<EventModel>?) ?: emptyList()))
    }

    /**
     * The cached highlights: with headers the whole list as shown, without only the event rows.
     */
    fun getHighlightEvents(withHeaders: Boolean): List<EventUI> {
        @Suppress("UNCHECKED_CAST")
        val items = HomeCasinoDefaults.highlightItems as List<EventUI>
        return if (withHeaders) items else items.filterIsInstance<EventRowUI>()
    }

    fun isCasinoEnabled(): Boolean = AppConfigHolder.initialConfiguration?.enableHomeCasino == true

    fun isBraraTroEnabled(): Boolean = AppConfigHolder.initialConfiguration?.enableHomePageBraraTro == true

    /**
     * First load of the home screen: featured matches, footer, session and limits.
     */
    fun loadHomeData() {
        isFirstLoad = false
        featuredMatchesRequest.postValue(Unit)
        footerUrlTrigger.postValue(Unit)
        sessionTrigger.postValue(Unit)
        // The early payout widget's sports (the home observes messageLiveData).
        viewModelScope.launch(Dispatchers.IO) { postResult(limitRepository.getActiveSports(), messageLiveData) }
        // exclusionTrigger is not posted: the home observes exclusionState with its quick casino
        // game handler, which cannot take the limit configuration.
    }

    fun refreshFooterCategories() {
        if (isCasinoEnabled()) casinoCategoriesRequest.postValue(Unit)
    }

    /**
     * Ends a running refresh when the home screen stops, so list updates are no longer held back.
     */
    fun stopFooterUpdates() {
        isRefreshing = false
    }
}
