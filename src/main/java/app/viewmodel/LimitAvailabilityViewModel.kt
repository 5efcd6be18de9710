package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityDailyLimitPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionHeaderUI

import androidx.lifecycle.viewModelScope

import app.account2.AppUseCases
import app.core.model.ExceptionError
import app.storage.AccountFlows
import core.mapping.ResponseMapper
import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import app.core.model.MainLimitNotSet
import app.limits.MyAccountLimitsUseCase
import app.format.OddsFormatter
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import config.AppConfigHolder
import app.remote.RemoteDataSource
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitDisplayUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue

/**
 * The first commit's constructor was a scrambled merge of 23 injected parameters (several of them
 * repeats, two of classes found nowhere in this version); only the sign-in limit check and the
 * limit sync, the session-duration save and the pause limit that the limit screens reach are kept;
 * availabilityPeriodUseCase is the AppUseCases that saves one day's availability period.
 */
class LimitAvailabilityViewModel(
        val limitPeriodUseCase: MyAccountLimitsUseCase,
        val appUseCases: AppUseCases,
        val accessSettings: AppUseCases,
        val timeFrameStore: MyAccountLimitsUseCase,
        val limitNotifier: AccountFlows,
        val availabilityPeriodUseCase: AppUseCases
) : ViewModel() {

    // ── State ─────────────────────────────────────────────────────────────────

    @JvmField
    var selectedPeriod: String? = null
    /**
     * The UI keeps these selection fields and the flags below. buildPeriodRequest reads only
     * periodType, the two flags and the two times.
     */
    var selectedTimeFrame: String? = null
    @JvmField
    var pendingPeriod: String? = null
    var availabilityData: LimitAvailabilityPeriodDataUI? = null

    /**
     * These flags are sent as the enabled value only for their own period type. Every other period
     * type sends true.
     */
    @JvmField
    var inactiveThroughoutDay: Boolean = false
    @JvmField
    var activeOnSpecificTimeFrame: Boolean = false

    var originalPeriod: String? = null
    var currentPeriod: String? = null

    /**
     * This stays false until originalPeriod is set. A null original never counts as a pending
     * change, even when currentPeriod holds a value.
     */
    val hasPendingChange get() = originalPeriod != null && originalPeriod != currentPeriod

    // Vrednost trenutno selektovanog periodType (string za API request)
    @JvmField var periodType: String = "ACTIVE_THROUGHOUT_THE_DAY"

    /**
     * The default window covers the whole day, from hour 0 up to hour 24.
     */
    @JvmField var startTime: ChooseTimeUI = OddsFormatter.hourOption(0)
    @JvmField var endTime: ChooseTimeUI = OddsFormatter.hourOption(24)

    // ── LiveData ──────────────────────────────────────────────────────────────

    val periodDataLiveData = MutableLiveData<Any?>()
    val periodTypeLiveData = MutableLiveData<Any?>()
    val startTimeLiveData = MutableLiveData<Any?>()
    val endTimeLiveData = MutableLiveData<Any?>()
    val activeLiveData = MutableLiveData<Any?>()
    val inactiveLiveData = MutableLiveData<Any?>()
    val timeFrameLiveData = MutableLiveData<Any?>()
    val pinLiveData = MutableLiveData<Any?>()
    val saveLiveData = MutableLiveData<Any?>()
    val successLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val timeErrorLiveData = MutableLiveData<Any?>()
    val resetLiveData = MutableLiveData<Any?>()
    val validLiveData = MutableLiveData<Any?>()
    val loadingLiveData = MutableLiveData<Any?>()
    val logoutLiveData = MutableLiveData<Any?>()
    val dialogLiveData = MutableLiveData<Any?>()
    val messageLiveData = MutableLiveData<Any?>()

    // Za ACTIVE_ON_SPECIFIC_TIME_FRAME salje pocetak i kraj u minutima (sat iz id-a * 60)
    fun buildPeriodRequest(pin: String) = SetAvailabilityPeriodRequest(
            pin,
            SetAvailabilityDailyLimitPeriodRequest(
                    when (periodType) {
                        "INACTIVE_THROUGHOUT_THE_DAY" -> inactiveThroughoutDay
                        "ACTIVE_ON_SPECIFIC_TIME_FRAME" -> activeOnSpecificTimeFrame
                        else -> true
                    },
                    periodType,
                    if (periodType == "ACTIVE_ON_SPECIFIC_TIME_FRAME") {
                        // The minutes come from the text before the first dot of the id. For an id
                        // whose text before the first dot is "9", the start is 9 * 60 = 540. A
                        // non-numeric prefix gives 0 through toIntOrNull.
                        try { (startTime.id.split(".")[0].toIntOrNull() ?: 0) * 60L } catch (_: Exception) { 0L }
                    } else null,
                    if (periodType == "ACTIVE_ON_SPECIFIC_TIME_FRAME") {
                        // With the default end of hour 24, an id whose text before the first dot
                        // is "24" gives 1440 minutes, the end of the day. Other period types send
                        // null for both times.
                        try { (endTime.id.split(".")[0].toIntOrNull() ?: 0) * 60L } catch (_: Exception) { 0L }
                    } else null
            )
    )

    /**
     * Re-checks the stored limit configuration as sign-in does: success when every mandatory limit
     * is set; a missing limit (MainLimitNotSet) goes to errorLiveData and any other failure to
     * timeErrorLiveData, each as the plain error so the observer shows the intro content again.
     */
    fun checkAll() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = limitPeriodUseCase.checkLimitsForSignIn(null)) {
                is SuccessState -> successLiveData.postValue(result)
                is ErrorState -> if (result.error is MainLimitNotSet) {
                    errorLiveData.postValue(result.error)
                } else {
                    timeErrorLiveData.postValue(result.error)
                }
                else -> successLiveData.postValue(result)
            }
        }
    }

    /**
     * Sends the limits the user entered (AppUseCases.syncTickets posts them and stores the
     * returned values), then checks the configuration again.
     */
    fun saveLimits(form: List<LimitTransactionDataUI>) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = appUseCases.syncTickets(form)) {
                is ErrorState -> timeErrorLiveData.postValue(result.error)
                else -> checkAll()
            }
        }
    }

    /**
     * Saves the session duration chosen on the session-duration screen (selectedTimeFrame) through
     * AppUseCases.setSessionDuration; the result goes to dialogLiveData.
     */
    fun saveSessionDuration() {
        val timeFrame = selectedTimeFrame ?: return
        viewModelScope.launch(Dispatchers.IO) {
            dialogLiveData.postValue(accessSettings.setSessionDuration(SetSessionDurationRequest(timeFrame)))
        }
    }

    /**
     * Pause screen: posts the pause durations the configuration offers (timeFrameStore, the
     * pause-duration mode of MyAccountLimitsUseCase) to messageLiveData, then the player's active
     * pause (GET personal-limits/pause) to resetLiveData.
     */
    suspend fun getActivePause() {
        messageLiveData.postValue(timeFrameStore.execute())
        resetLiveData.postValue(
            try {
                ResponseMapper(limitNotifier.profileSource.api.getPauseLimit()).toErrorResult()
            } catch (ex: Exception) {
                ErrorState(ExceptionError(ex))
            }
        )
    }

    /**
     * Sets the pause the player chose (PUT personal-limits/pause); the result goes to
     * validLiveData. Nothing is sent while no duration is chosen.
     */
    fun onSubmitButtonClick(duration: String?) {
        originalPeriod = duration
        val exclusionDuration = duration ?: return
        viewModelScope.launch(Dispatchers.IO) {
            validLiveData.postValue(
                try {
                    ResponseMapper(
                        limitNotifier.profileSource.api.updatePauseLimit(UpdatePauseLimitRequest(exclusionDuration))
                    ).toErrorResult()
                } catch (ex: Exception) {
                    ErrorState(ExceptionError(ex))
                }
            )
        }
    }

    // ── Availability period screen (limA) ────────────────────────────────────

    /** Each value posted here loads the player's availability periods again (GET personal-limits/availability-period). */
    val availabilityPeriodsRequest = MutableLiveData<Unit>()

    /** The periods per weekday as LimitAvailabilityPeriodUI rows; errors pass through as ErrorState. */
    val availabilityPeriods = availabilityPeriodsRequest.switchMap {
        liveData(Dispatchers.IO) {
            emit(
                try {
                    when (val result = ResponseMapper(limitNotifier.profileSource.api.getAvailabilityPeriod()).toErrorResult()) {
                        is SuccessState -> SuccessState((result.data as List<be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel>?).orEmpty().map { day ->
                            fun be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodDataModel.toUI() = LimitAvailabilityPeriodDataUI(
                                repeatsEveryWeek, availabilityType, activeOnSpecificTimeStartTimeInMinutes,
                                activeOnSpecificTimeEndTimeInMinutes, createdTimestamp, startTimeUTC)
                            be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI(day.dayOfWeek,
                                day.currentAvailabilityPeriodDailyLimit?.toUI(), day.nextAvailabilityPeriodDailyLimit?.toUI())
                        })
                        else -> result
                    }
                } catch (ex: Exception) {
                    ErrorState(ExceptionError(ex))
                }
            )
        }
    }

    // ── Availability period dialog (SetAvailabilityPeriodDialog) ─────────────

    /** The save of one day's period: first a loading state, then the result, each handled once. */
    val confirmLiveData = MutableLiveData<Any?>()
    /** Whether the dialog's Set button is enabled (the chosen period differs from the current one). */
    val cancelLiveData = MutableLiveData<Any?>()

    /** Saves the day's period (PUT personal-limits/availability-period) through AppUseCases.setAvailabilityPeriod. */
    fun confirmAvailabilityPeriod(request: SetAvailabilityPeriodRequest) {
        confirmLiveData.value = StateHandler(SuccessState(isLoading = true))
        viewModelScope.launch(Dispatchers.IO) {
            confirmLiveData.postValue(StateHandler(availabilityPeriodUseCase.setAvailabilityPeriod(request)))
        }
    }

    // ── Transaction limits screen (TransactionLimitsFragment) ────────────────

    val periodLiveData = MutableLiveData<Unit>()
    /**
     * switchMap starts a new liveData block for each value set here, and only the latest value's
     * block feeds this output. It reads the balance limits of the stored configuration (each with
     * the player's own value) as one header per limit type followed by that type's rows, in
     * configuration order.
     */
    val periodSwitchLiveData = periodLiveData.switchMap { value ->
        liveData(Dispatchers.IO) {
            val rows = (limitPeriodUseCase.repository.refreshConfiguration()?.balanceLimits ?: listOf())
                .sortedBy { it.order }
                .map { with(limitPeriodUseCase) { it.toLimitTransactionUI() } }
            emit(SuccessState(rows.groupBy { it.limitType }.flatMap { (type, periods) -> listOf(LimitTransactionHeaderUI("header_$type")) + periods }))
        }
    }

    /** The result of saving the transaction limits: the form's refusal or the answer of the save. */
    val periodErrorLiveData = MutableLiveData<Any?>()
    /** The status of the weekly e-games deposit limit increase as read (GET). */
    val progressLiveData = MutableLiveData<Any?>()
    /** The status after an increase was asked for (POST). */
    val navigationLiveData = MutableLiveData<Any?>()
    /** The answer of a withdrawn increase (DELETE). */
    val finishLiveData = MutableLiveData<Any?>()

    private val limitValidator get() = accessSettings.primary as app.casino.repository2.PaymentAuthController

    /** The form's own check of the entered limits, run as they are typed; the result goes to loadingLiveData. */
    fun validateTransactionLimits(form: List<LimitTransactionDataUI>) {
        viewModelScope.launch(Dispatchers.IO) { loadingLiveData.postValue(limitValidator.validateLimitTransactions(form)) }
    }

    /**
     * Checks the entered limits against their maximum first (as the first commit's
     * validateAndSubmitPeriod did), then sends them (AppUseCases.syncTickets posts and stores them).
     */
    fun saveTransactionLimits(form: List<LimitTransactionDataUI>) {
        viewModelScope.launch(Dispatchers.IO) {
            val validation = limitValidator.validateLimitTransactions(form)
            periodErrorLiveData.postValue(if (validation is ErrorState) validation else appUseCases.syncTickets(form))
        }
    }

    /** Reads the current request status (GET). */
    fun fetchExceedLimit() {
        viewModelScope.launch(Dispatchers.IO) { progressLiveData.postValue(exceedLimitCall { getExceedLimit() }) }
    }

    /** Asks for an increase of the weekly deposit limit (POST); the reply holds the new status. */
    fun requestExceedLimit() {
        viewModelScope.launch(Dispatchers.IO) { navigationLiveData.postValue(exceedLimitCall { postExceedLimit() }) }
    }

    /** Withdraws the approved increase (DELETE); the screen then reads the status again. */
    fun resetExceedLimit() {
        viewModelScope.launch(Dispatchers.IO) { finishLiveData.postValue(exceedLimitCall { deleteExceedLimit() }) }
    }

    private suspend fun <T> exceedLimitCall(request: suspend app.api.ApiService.() -> retrofit2.Response<T>): app.result.SessionBase =
        try {
            ResponseMapper(limitNotifier.profileSource.api.request()).toErrorResult()
        } catch (ex: Exception) {
            ErrorState(ExceptionError(ex))
        }

    // ── Self-exclusion screen (ExclusionLimitsFragment) ─────────────────────────

    /** The configuration's switch between the deactivate/exclusion cards and the older chooser card. */
    val selfExclusionNewDesign: Boolean
        get() = AppConfigHolder.initialConfiguration?.selfExclusionNewDesign ?: false

    /**
     * Posting here (re)loads the time-out and self-exclusion durations of the stored limit
     * configuration; a disabled limit type leaves its list empty.
     */
    val selfExclusionsTrigger = MutableLiveData<Unit>()
    val timeFrameSwitchLiveData = selfExclusionsTrigger.switchMap {
        liveData(Dispatchers.IO) {
            val model = limitPeriodUseCase.repository.refreshConfiguration()
            val display = ExclusionLimitDisplayUI(emptyList(), emptyList())
            if (model != null) {
                if (model.timeoutLimit) {
                    display.timeOut = model.timeoutDurationConfiguration.map {
                        ExclusionLimitUI(it.exclusionDuration ?: "", it.timeToChange ?: 0L)
                    }
                }
                if (model.selfExclusionLimit) {
                    display.selfExclusion = model.selfExclusionDurationConfiguration.map {
                        ExclusionLimitUI(it.exclusionDuration ?: "", it.timeToChange ?: 0L)
                    }
                }
            }
            emit(SuccessState(display))
        }
    }

    /**
     * Sends the chosen self-exclusion (selectedPeriod) or, when none, the chosen time out
     * (pendingPeriod); the success message with the end date, or the error, goes to saveLiveData.
     */
    fun setSelfExclusion() {
        viewModelScope.launch(Dispatchers.IO) {
            saveLiveData.postValue(
                RemoteDataSource(limitNotifier, 0).setSelfExclusion(SetSelfExclusionValue(selectedPeriod, pendingPeriod))
            )
        }
    }
}
