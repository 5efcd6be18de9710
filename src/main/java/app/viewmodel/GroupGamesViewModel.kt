package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.LocalDataSource
import app.sync2.CasinoFlowMapper
import app.core.model.ExceptionError
import app.result.ErrorState
import be.evvaria.meridianbet.core.api.dto.request.SetGameToFavouriteRequest
import core.mapping.ResponseMapper
import app.mapper.UiMapper
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardOutrightByLeagueRequest
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.OutrightEventModel
import be.evvaria.meridianbet.core.room.model.SingleEventModel
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.SearchGamesByMarketNameValue
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the casino group list, the games loaded for the played event, and the current search and
 * template state, and posts each result through its own LiveData.
 */
class GroupGamesViewModel(
    val eventSource: LocalDataSource,
) : ViewModel() {
    var getGamesByEventJob: Job? = null
    var groupGamesSearchJob: Job? = null
    /**
     * -1 means no game is being played, so openGroup clears the selection for any group until this
     * is set.
     */
    var currentPlayedGame = -1L
    var allGroups: List<GroupGameHeaderUI> = listOf()
    var filteredGroups: List<GroupGameHeaderUI> = listOf()
    var firsTimeFetch = true
    var querySearch: String = ""

    var selectedGroup: GroupGameHeaderUI? = null
    var templateMode = false

    var matches: List<MatchDetailsUI> = listOf()
    var templateGames: List<MatchDetailsUI> = listOf()

    val state = MutableLiveData<StateHandler>(StateHandler(SuccessState(false)))
    val liveDataGroups = MutableLiveData<StateHandler>()
    val liveDataFilteredMatches = MutableLiveData<StateHandler>()
    val liveDataInProgressGroups = MutableLiveData<StateHandler>()

    val loadingLiveData = MutableLiveData<StateHandler>()

    val errorLiveData = MutableLiveData<StateHandler>()

    val searchStateLiveData = MutableLiveData<Any>()
    val templateStateLiveData = MutableLiveData<Any>()

    val eventsData = MutableLiveData<GetGamesByEventValue>()
    /**
     * switchMap drops the previous source, so posting a new GetGamesByEventValue ends delivery of
     * results from the earlier request.
     */
    val gamesByEventLiveData: LiveData<StateHandler> = eventsData.switchMap { load { getGamesByEvent(it) } }
    val templateData = MutableLiveData<GetGamesByOutrightValue>()
    val templateGamesLiveData: LiveData<StateHandler> = templateData.switchMap { load { getGamesByOutright(it) } }
    val searchData = MutableLiveData<SearchGamesByMarketNameValue>()
    val searchLiveData: LiveData<StateHandler> = searchData.switchMap { load { searchGamesByMarketName(it) } }
    val matchesData = MutableLiveData<Long>()
    val matchesLiveData: LiveData<StateHandler> = matchesData.switchMap { load { loadGameEventById(it) } }
    val groupsData = MutableLiveData<Long>()
    val groupsLiveData: LiveData<StateHandler> = groupsData.switchMap { load { loadGroups(it) } }

    /** One request on the IO dispatcher, its result emitted once as a StateHandler. */
    private fun load(block: suspend () -> SessionBase): LiveData<StateHandler> =
        liveData(Dispatchers.IO) { emit(StateHandler(block())) }

    /** The event with its markets (games) and market groups, fetched from the server. */
    private suspend fun fetchEvent(eventId: Long): SessionBase =
        eventSource.fetchEventById(GetEventByIdRequest(eventId)) as SessionBase

    /**
     * The event's markets as header and selection rows (three selections a row), limited to the
     * given templates unless the list is empty; the rows are kept in [matches] for the local
     * search and the template filter.
     */
    suspend fun getGamesByEvent(value: GetGamesByEventValue): SessionBase {
        val result = fetchEvent(value.eventId)
        if (result !is SuccessState) {
            miniLoader.postValue(false)
            return result
        }
        val games = (result.data as SingleEventModel?)?.games.orEmpty()
            .filter { value.templateIds.isEmpty() || it.templateId in value.templateIds }
        val rows = UiMapper.toGameHeaderItems(3, 0, null, games)
        matches = rows.filterIsInstance<MatchDetailsUI>()
        miniLoader.postValue(false)
        return SuccessState(rows)
    }

    /** The markets of the event whose name or search tag contains the query (case-insensitive). */
    suspend fun searchGamesByMarketName(value: SearchGamesByMarketNameValue): SessionBase {
        val result = fetchEvent(value.eventId)
        if (result !is SuccessState) return result
        val query = value.query.lowercase(Locale.ROOT)
        val games = (result.data as SingleEventModel?)?.games.orEmpty().filter { game: GameModel ->
            game.gameName.lowercase(Locale.ROOT).contains(query) ||
                game.gameSelectionSearchTag.lowercase(Locale.ROOT).contains(query)
        }
        return SuccessState(UiMapper.toGameHeaderItems(3, 0, null, games))
    }

    /** A league's outright markets as header and selection rows. */
    suspend fun getGamesByOutright(value: GetGamesByOutrightValue): SessionBase {
        val result = eventSource.fetchOutrightByLeague(GetStandardOutrightByLeagueRequest(value.sportId, value.regionId, value.leagueId)) as SessionBase
        if (result !is SuccessState) return result
        val games = (result.data as OutrightEventModel?)?.gamesMap?.values?.flatten().orEmpty()
        return SuccessState(UiMapper.toGameHeaderItems(3, 0, null, games))
    }

    /** The event itself (its EventModel). */
    suspend fun loadGameEventById(eventId: Long): SessionBase {
        val result = fetchEvent(eventId)
        if (result !is SuccessState) return result
        return SuccessState((result.data as SingleEventModel?)?.eventModel)
    }

    /** The event's market groups as group headers, in display order; kept in [allGroups]. */
    suspend fun loadGroups(eventId: Long): SessionBase {
        val result = fetchEvent(eventId)
        if (result !is SuccessState) return result
        val groups = (result.data as SingleEventModel?)?.gameGroups.orEmpty()
            .sortedBy { it.displayOrder }
            .map { GroupGameHeaderUI(it.groupName, eventId, false, it.templateIds, it.displayOrder) }
        allGroups = groups
        return SuccessState(groups)
    }

    /** Loads the played event's market groups into [liveDataGroups]. */
    private suspend fun fetchGroupsCoroutine() {
        liveDataGroups.postValue(StateHandler(loadGroups(currentPlayedGame)))
    }

    fun openGroup(group: GroupGameHeaderUI) {
        // Only a group of the currently played event opens; any other group clears selectedGroup
        // and posts nothing.
        val sameID = currentPlayedGame == group.eventId
        if (sameID) {
            selectedGroup = group

            // In template mode the games are already loaded, so the groups and games are narrowed
            // locally and state reports true.
            if (templateMode) {
                // Filter the loaded games locally instead of requesting them again.
                val groups = collectGroups(allGroups, matches)
                val templateGames = filterTemplateGames(matches, group)

                this.templateGames = templateGames
                this.filteredGroups = groups

                liveDataFilteredMatches.postValue(StateHandler(SuccessState(this.templateGames)))
                state.postValue(StateHandler(SuccessState(true)))
            } else {
                state.postValue(StateHandler(SuccessState(false)))
                // Outside template mode the games are requested again for the played event,
                // limited to the group's templates.
                eventsData.postValue(GetGamesByEventValue(currentPlayedGame, group.templatesIds))
            }
        } else {
            selectedGroup = null
        }
    }

    fun checkQuickGameData() {
        // -1 is passed as both the event id and the only template id.
        val eventId: Long = -1
        eventsData.postValue(GetGamesByEventValue(eventId, listOf(eventId)))
    }

    fun getGroups() {
        // Runs on the IO dispatcher, so anything fetchGroupsCoroutine posts must use postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            fetchGroupsCoroutine()
        }
    }

    fun filterGamesOnSearch(query: String) {
        // Matching is case-insensitive by name or search tag with Locale.ROOT, so results do not
        // vary with the device language. An empty query keeps every game.
        val filteredList = matches.filter { game ->
            game.name.lowercase(Locale.ROOT)
                .contains(query.lowercase(Locale.ROOT)) || game.gameSelectionSearchTag.lowercase(Locale.ROOT)
                .contains(query.lowercase(Locale.ROOT))
        }
        liveDataFilteredMatches.postValue(StateHandler(SuccessState(filteredList)))
    }

    // region Single event screen (SingleEventFragment's market lists)

    /** True when the shown event offers no markets at all. */
    val noGames = MutableLiveData<Boolean>()
    /** True while the markets of a newly chosen group are loading (the list is cleared meanwhile). */
    val miniLoader = MutableLiveData<Boolean>()
    /** Unit after a change that only needs the shown market rows redrawn (a favourite pin). */
    val updateAdapter = MutableLiveData<Unit>()
    /** The event's market groups, for the default group choice. */
    val groups = MutableLiveData<List<GroupGameHeaderUI>>()
    /** The outcome of a favourite pin change (StateHandler). */
    val favouriteUpdated = MutableLiveData<StateHandler>()
    /** Whether the event offers bet builder markets (PellaDex; posted from AppViewModel.result). */
    val showPellaDexButton = MutableLiveData<Boolean>()
    /** The event's markets that carry early payout, as market rows. */
    val showEarlyPayout = MutableLiveData<List<MatchDetailsUI>>()

    /**
     * Takes the fetched event (a SingleEventModel) as the played one: its market groups, whether it
     * has markets and early payout markets.
     */
    fun initialize(model: SingleEventModel) {
        currentPlayedGame = model.eventModel.id
        val headers = model.gameGroups
            .sortedBy { it.displayOrder }
            .map { GroupGameHeaderUI(it.groupName, currentPlayedGame, false, it.templateIds, it.displayOrder) }
        allGroups = headers
        noGames.postValue(model.games.isEmpty())
        showEarlyPayout.postValue(
            UiMapper.toGameHeaderItems(3, 0, null, model.games.filter { it.hasEarlyPayout }).filterIsInstance<MatchDetailsUI>()
        )
        // The group row begins with the market search's own header (CasinoFlowMapper case 13).
        viewModelScope.launch { CasinoFlowMapper({ liveDataGroups.postValue(StateHandler(it as SessionBase)) }, 13).emit(headers) }
        groups.postValue(headers)
    }

    /**
     * Opens the group chosen before while the event still offers it (same name), else the first
     * group; an empty list opens nothing.
     */
    fun defaultSelection(list: List<GroupGameHeaderUI>) {
        val group = list.firstOrNull { it.groupName == selectedGroup?.groupName } ?: list.firstOrNull() ?: return
        openGroup(group)
    }

    /** Drops the markets loaded for the previous group and the template narrowing. */
    fun resetGames() {
        matches = listOf()
        templateGames = listOf()
        filteredGroups = listOf()
        templateMode = false
        miniLoader.postValue(true)
    }

    /**
     * Pins (favourite false) or unpins (true) the market template, as the server's favourite
     * games; on success the event's markets are requested again so the pin moves.
     */
    fun updateGroupFavourite(position: Long, item: Boolean, eventId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                val response = if (!item) eventSource.api.addFavoriteGame(SetGameToFavouriteRequest(position))
                else eventSource.api.removeFavoriteGame(SetGameToFavouriteRequest(position))
                ResponseMapper(response).toErrorResult()
            } catch (e: Exception) {
                ErrorState(ExceptionError(e))
            }
            favouriteUpdated.postValue(StateHandler(result))
            if (result is SuccessState) {
                updateAdapter.postValue(Unit)
                selectedGroup?.let { eventsData.postValue(GetGamesByEventValue(eventId, it.templatesIds)) }
            }
        }
    }
    // endregion

    companion object {
        @JvmStatic
        fun filterTemplateGames(templateGames: List<MatchDetailsUI>, selectedGroup: GroupGameHeaderUI): ArrayList<MatchDetailsUI> {
            // A set makes each membership check constant time; duplicate template ids in the group
            // change nothing.
            val templateIdList = selectedGroup.templatesIds.toSet()
            val filteredTemplateGames = arrayListOf<MatchDetailsUI>()

            // Keeps the input order; an empty group template list yields an empty result.
            templateGames.forEach { game ->
                if (game.gTemplateId in templateIdList) {
                    filteredTemplateGames.add(game)
                }
            }
            return filteredTemplateGames
        }

        // Keeps the groups holding any of the games' templates, plus the search group, each copied with a new id.
        @JvmStatic
        fun collectGroups(groups: List<GroupGameHeaderUI>, games: List<MatchDetailsUI>): ArrayList<GroupGameHeaderUI> {
            val filterGames = games.map {
                it.gTemplateId
            }
            // The search group is kept even when none of the games belongs to it.
            val filteredGroups = groups.filter { it.templatesIds.any { id -> filterGames.contains(id) } || it.groupName == "SEARCH_GAME_GROUP" }
            val groups = arrayListOf<GroupGameHeaderUI>()
            filteredGroups.forEach {
                // Each copy gets a random id, so repeated calls never return equal ids for the
                // same group.
                val group = it.copy(
                    uuid = UUID.randomUUID().toString()
                )
                groups.add(group)
            }
            return groups
        }
    }
}
