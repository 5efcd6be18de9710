package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.GetCasinoGamesUseCase
import app.casino.GetCasinoGroupsUseCase
import app.data.CasinoDataManager
import app.groups.GroupsRepository
import app.matches.MatchesRepository
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.usecase.model.GetGamesByEventValue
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
    val getCasinoGroupsUseCase: GetCasinoGroupsUseCase,
    val getCasinoEventsUseCase: GetCasinoGamesUseCase,
    val dataManager: CasinoDataManager,
    val getCasinoMatchesUseCase: GetCasinoGamesUseCase,
    val getCasinoSearchUseCase: GetCasinoGamesUseCase,
    val matchesRepository: MatchesRepository,
    val groupsRepository: GroupsRepository,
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

    val state = MutableLiveData<StateHandler<Boolean>>(StateHandler(SuccessState(false)))
    val liveDataGroups = MutableLiveData<StateHandler<List<GroupGameHeaderUI>>>()
    val liveDataFilteredMatches = MutableLiveData<StateHandler<List<MatchDetailsUI>>>()
    val liveDataInProgressGroups = MutableLiveData<StateHandler<List<GroupGameHeaderUI>>>()

    val loadingLiveData = MutableLiveData<StateHandler<Boolean>>()

    val errorLiveData = MutableLiveData<StateHandler<String>>()

    val searchStateLiveData = MutableLiveData<Any>()
    val templateStateLiveData = MutableLiveData<Any>()

    val eventsData = MutableLiveData<GetGamesByEventValue>()
    /**
     * switchMap drops the previous source, so posting a new GetGamesByEventValue ends delivery of
     * results from the earlier request.
     */
    val gamesByEventLiveData = eventsData.switchMap { getCasinoEventsUseCase(it) }
    val templateData = MutableLiveData<Any>()
    val templateGamesLiveData = templateData.switchMap { getCasinoMatchesUseCase(it) }
    val searchData = MutableLiveData<Any>()
    val searchLiveData = searchData.switchMap { getCasinoSearchUseCase(it) }
    val matchesData = MutableLiveData<Any>()
    val matchesLiveData = matchesData.switchMap { matchesRepository.getMatches(it) }
    val groupsData = MutableLiveData<Any>()
    val groupsLiveData = groupsData.switchMap { groupsRepository.getGroups(it) }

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
                    id = UUID.randomUUID().toString()
                )
                groups.add(group)
            }
            return groups
        }
    }
}
