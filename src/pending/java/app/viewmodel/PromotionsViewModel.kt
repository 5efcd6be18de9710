package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.repository2.EventDataSource
import app.casino.repository2.SportEventLoader
import jobs.SelectPromoLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.league.data.HomeMissionsLoader
import app.league.data.LeagueEventsRepository
import app.league.data.SportsRepository
import result.StateEvent
import app.result.SuccessState
import tasks.ActivateMissionLambda

/**
 * Holds mission and promotion state; loads are started from the boolean guards and the switchMap
 * sources below.
 */
class PromotionsViewModel(
    val missionsRepository: SportEventLoader,
    val missionsUseCase: SportsRepository,
    val activeMissionsUseCase: HomeMissionsLoader,
    val unlockedMissionsUseCase: HomeMissionsLoader,
    val completedMissionsUseCase: HomeMissionsLoader,
    val missionsMapper: EventDataSource,
    val promotionsMapper: EventDataSource,
    val appSettingsRepository: LeagueEventsRepository
) : ViewModel() {

    val _sequenceError = MutableLiveData<Any>()
    val _computedLiveData = MutableLiveData<Any>()
    val _eventIdLiveData = MutableLiveData<Any>()
    val _marketTypeLiveData = MutableLiveData<Any>()

    var isSorted = true
    var isFiltered = true
    /**
     * -1 is the value before any update time is recorded.
     */
    var lastUpdatedTime = -1L
    var delayMs = true

    var argument = "ALL"
    val filterObj = MutableLiveData<String>()
    /**
     * Each new filter string replaces the previous missions source through switchMap.
     */
    val selectedIndex = filterObj.switchMap(GetMissionsLambda(this, 0))

    val sortType = MutableLiveData<String>()
    /**
     * Same as selectedIndex but driven by the sort string, with the other GetMissionsLambda
     * branch.
     */
    val sortedLiveData = sortType.switchMap(GetMissionsLambda(this, 1))

    var isLanguageEnabled = false
    var currentPage = 0
    var isPageLoading = false

    fun refresh() {
        // Runs in GlobalScope, so it outlives the ViewModel and is not cancelled when it is
        // cleared, unlike refreshAll.
        GlobalScope.launch(Dispatchers.IO, block = RefreshMissionsLambda(this, 1))
    }

    companion object {
        @JvmStatic
        fun refreshAll(viewModel: PromotionsViewModel) {
            viewModel.viewModelScope.launch(Dispatchers.IO, block = RefreshMissionsLambda(viewModel, 0))
        }
    }

    fun openReq(promotionId: Long, isShowDialog: Boolean) {
        val lambda = ActivateMissionLambda(this, promotionId, isShowDialog, 3)
        // Runs on the Main dispatcher, unlike the other loads here.
        viewModelScope.launch(Dispatchers.Main, block = lambda)
    }

    fun fetchInitial(isReloaded: Boolean) {
        // A second call is ignored while isLanguageEnabled is set.
        if (isLanguageEnabled) return
        _sequenceError.postValue(StateEvent(SuccessState(null, true)))
        // Set only after the loading state is posted, but before the launch, so callers see
        // loading before the work starts.
        isLanguageEnabled = true
        viewModelScope.launch(Dispatchers.IO, block = NotificationReceiver(this, isReloaded, 0))
    }

    fun selectItem(promotionId: Long) {
        val lambda = SelectPromoLambda(this, promotionId, 5)
        viewModelScope.launch(Dispatchers.IO, block = lambda)
    }
}
