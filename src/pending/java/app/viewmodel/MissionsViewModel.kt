package app.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.action.odds.SyncTask
import app.config.AppConfigHolder
import app.missions.continuation.MissionHistoryRepository
import app.region.ValueHolder
import app.sport2.WcClientHolder
import app.user.UserRepository
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Missions view model. Holds the missions, tiers, points per tier, date range and
 * rewards, the LiveData that carry them, and the results switch-mapped through
 * [LiveDataMapper].
 */
class MissionsViewModel(
    val missionsUseCase: MissionHistoryRepository,
    val userRepository: UserRepository,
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

    var tiers: List<Any?> = ArrayList()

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

    fun reloadMissions() {
        // Runs MissionsCoroutine mode 5 on the IO dispatcher; viewModelScope cancels it when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = MissionsCoroutine(this, 5))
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
