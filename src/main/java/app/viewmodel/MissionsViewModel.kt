package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.action.odds.SyncTask
import config.AppConfigHolder
import app.missions.continuation.MissionHistoryRepository
import app.region.ValueHolder
import app.sport2.WcClientHolder
import app.storage.AccountFlows
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsUserTierUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import app.result.ContentEvent
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import be.evvaria.meridianbet.core.usecase.model.GetHomeMissionsValue
import be.evvaria.meridianbet.core.usecase.model.GetMissionCategoriesPerTierValue
import be.evvaria.meridianbet.core.usecase.model.GetMissionHistoryReportsValue
import core.mapping.ResponseMapper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Missions view model. Holds the missions, tiers, points per tier, date range and
 * rewards, the LiveData that carry them, and the results switch-mapped through
 * [LiveDataMapper].
 */
class MissionsViewModel(
    val missionsUseCase: MissionHistoryRepository,
    val userRepository: AccountFlows,
    val pointsUseCase: ValueHolder,
    val tiersUseCase: MissionHistoryRepository,
    val rewardsUseCase: MissionHistoryRepository,
    val configUseCase: MissionHistoryRepository,
    val dateFormatter: SyncTask,
    val settingsUseCase: MissionHistoryRepository,
    val analytics: WcClientHolder,
) : ViewModel() {

    /**
     * Index of the selected tier; 0 until one is chosen.
     */
    var tierSelected: Int = 0

    val missionsLiveData = MutableLiveData<Any?>()

    val tiersLiveData = MutableLiveData<Any?>()

    val pointsLiveData = MutableLiveData<Any?>()

    val rewardsLiveData = MutableLiveData<Any?>()

    val errorLiveData = MutableLiveData<Any?>()

    var missions: List<Any?> = emptyList()

    /**
     * The missions tab's tiers result (loadTiers): StateHandler(SuccessState(MissionsUserTierUI))
     * once the tier ladder and the player's tier are known, or the failing request's error.
     */
    val tiers = MutableLiveData<StateHandler>()

    /** The tier ladder, lowest tier first, as the last tiers request returned it. */
    var tiersList: List<MissionsTiersUI> = emptyList()

    /** The arrows and labels of the tab: true moves to the previous tier, false to the next. */
    val previousResponse = MutableLiveData<ContentEvent<Boolean>>()

    /** The mission categories (with their missions) of the tier the tab shows. */
    val categoriesPerTier = MutableLiveData<StateHandler>()

    private var categoriesJob: Job? = null

    /** The categories last loaded by loadCategoriesPerTier; null before the first load. */
    var missionsData: List<MissionsCategoriesPerTierUI>? = null

    var userPointsPerTier: UserPointsPerTierUI = UserPointsPerTierUI()

    var startDate: Date = Date()

    var endDate: Date = Date()

    var rewards: List<Any?> = ArrayList()

    val refreshLiveData = MutableLiveData<Any?>()

    val pendingItems: ArrayList<Any?> = ArrayList()

    val selectedTierLiveData = MutableLiveData<Any?>()

    val selectedDateLiveData = MutableLiveData<Any?>()

    val tiersState: MutableState<List<Any?>> = mutableStateOf(emptyList())

    /**
     * These properties are initialised in declaration order, so selectedDateLiveData must be
     * declared above this line before it can be switch-mapped.
     */
    val selectedDateResult: LiveData<Any?> = selectedDateLiveData.switchMap(LiveDataMapper(this, 0))

    val refreshResult: LiveData<Any?> = refreshLiveData.switchMap(LiveDataMapper(this, 1))

    val selectedTierResult: LiveData<Any?> = selectedTierLiveData.switchMap(LiveDataMapper(this, 2))

    /** The user's mission points, kept by the home's missions header once the points arrive. */
    var missionPoints: Int = 0

    /**
     * refreshResult: the user's points per tier, fetched from the server (its language), stored,
     * then read back from the database as UI.
     */
    suspend fun getFilterState(value: Unit): Any {
        val bundle = tiersUseCase.gateway
        val result = bundle.repositoryA.loadForSelectedLanguage()
        if (result !is SuccessState) return StateHandler(result)
        (result.data as? MissionPointsModel)?.let { bundle.repositoryB.saveMissionPoints(it) }
        return StateHandler(SuccessState(bundle.repositoryB.fetchMissionPoints()))
    }

    /** selectedTierResult: the home's missions content of the selected tier. */
    suspend fun postGetMyMissionsPerTier(value: GetHomeMissionsValue): Any =
        StateHandler(ResponseMapper(missionsUseCase.gateway.repositoryA.api.getHomeMissionContent(value.tier)).toErrorResult())

    /** selectedDateResult: the mission categories of a tier. */
    suspend fun postGetMyMissionCategoriesPerTier(value: GetMissionCategoriesPerTierValue): Any =
        StateHandler(configUseCase.gateway.repositoryA.loadByCode(value.tierId))

    /** The player's points per tier, as the missions tab reads them. */
    val tierData: UserPointsPerTierUI get() = userPointsPerTier

    /**
     * Loads the tier ladder, then the player's points per tier (fetched, stored and read back as
     * getFilterState does), and posts the player's tier to [tiers].
     */
    fun loadTiers() {
        viewModelScope.launch(Dispatchers.IO) {
            val ladder = tiersUseCase.gateway.repositoryA.loadDefault()
            if (ladder !is SuccessState) {
                tiers.postValue(StateHandler(ladder))
                return@launch
            }
            @Suppress("UNCHECKED_CAST")
            val ladderList = (ladder.data as List<MissionsTiersUI>?).orEmpty()
            val points = getFilterState(Unit) as StateHandler
            val state = points.state
            if (state !is SuccessState) {
                tiers.postValue(points)
                return@launch
            }
            val userPoints = state.data as UserPointsPerTierUI? ?: UserPointsPerTierUI()
            userPointsPerTier = userPoints
            // The ladder is kept only with the player's points: the tab reads both once the ladder is there.
            tiersList = ladderList
            tiers.postValue(StateHandler(SuccessState(MissionsUserTierUI(userPoints.tier, userPoints.tierPoints.toLongOrNull() ?: 0L))))
        }
    }

    fun onPreviousTierClicked(previous: Boolean) {
        previousResponse.postValue(ContentEvent(previous))
    }

    /**
     * Loads the mission categories of [tierType] and the missions of each category, keeps them in
     * [missionsData] and posts the categories' result to [categoriesPerTier]. A category whose
     * missions fail to load keeps an empty list.
     */
    fun loadCategoriesPerTier(tierType: String) {
        // A newer tier's load replaces an older one still running, so the last tier asked for is the one shown.
        categoriesJob?.cancel()
        categoriesJob = viewModelScope.launch(Dispatchers.IO) {
            val source = configUseCase.gateway.repositoryA
            val result = source.loadByCode(tierType)
            if (result is SuccessState) {
                @Suppress("UNCHECKED_CAST")
                val categories = (result.data as List<MissionsCategoriesPerTierUI>?).orEmpty()
                for (category in categories) {
                    val missions = source.loadByTwoKeys(tierType, category.category)
                    @Suppress("UNCHECKED_CAST")
                    if (missions is SuccessState) category.missions = (missions.data as List<MissionsPerCategoryUI>?).orEmpty()
                }
                ensureActive()
                missionsData = categories
            }
            ensureActive()
            categoriesPerTier.postValue(StateHandler(result))
        }
    }

    /** Whether the tier at [index] is the player's own tier. */
    fun tiersTypeSelected(index: Int): Boolean =
        tiersList.getOrNull(index)?.type == userPointsPerTier.tier

    fun reloadMissions() {
        // Runs MissionsCoroutine mode 5 on the IO dispatcher; viewModelScope cancels it when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = MissionsCoroutine(this, 5))
    }

    /** The loaded initial configuration; null until one is loaded. */
    val getConfiguration get() = AppConfigHolder.initialConfiguration

    /** The player's refer-a-friend mission (loadReferToFriendInfo); a failure goes to [errorLiveData]. */
    val referFriendInfo = MutableLiveData<StateHandler>()

    fun loadReferToFriendInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = settingsUseCase.gateway.repositoryA.loadCurrent()
            if (result is SuccessState) referFriendInfo.postValue(StateHandler(result))
            else errorLiveData.postValue(StateHandler(result))
        }
    }

    /** The history tab's points reports (loadHistoryReports): always a success, empty when the fetch fails. */
    val historyReports = MutableLiveData<StateHandler>()

    /** Loads the points reports between [startDate] and [endDate] whose transaction type is one of [types]. */
    fun loadHistoryReports(types: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val value = GetMissionHistoryReportsValue(startDate.time, endDate.time, types)
            historyReports.postValue(StateHandler(missionsUseCase.getMissionHistoryReports(value)))
        }
    }

    fun getAllAwards() {
        viewModelScope.launch(Dispatchers.IO) {
            tiersLiveData.postValue(StateHandler(rewardsUseCase.loadAwardsPerType()))
        }
    }

    /** Result of the last award purchase (buyMission): the bought award. */
    val buyAwardState = MutableLiveData<StateHandler>()

    /** Buys [award] with the player's mission points. */
    fun buyMission(award: MissionAwardsPerTypeUI) {
        viewModelScope.launch(Dispatchers.IO) {
            buyAwardState.postValue(StateHandler(rewardsUseCase.gateway.repositoryA.loadPage(award.typeAsString, award.id)))
        }
    }

    fun requestRefresh() {
        // postValue can be called from any thread; several posts before the main thread runs
        // collapse into one, so refreshResult may rebuild only once.
        refreshLiveData.postValue(Unit)
    }

    companion object {
        // False when no initial configuration has been loaded yet.
        @JvmStatic
        fun isSingleTierMissionsEnabled(): Boolean =
            AppConfigHolder.initialConfiguration?.enableSingleTierMissions ?: false
    }
}
