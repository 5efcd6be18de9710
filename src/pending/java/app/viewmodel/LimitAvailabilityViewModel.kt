package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityDailyLimitPeriodRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest
import be.evvaria.meridianbet.core.modelui.ChooseTimeUI
import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodDataUI

import app.coroutine.resume.ConfigSyncTask
import app.casino.repository2.PaymentAuthController
import app.ticket.JalveDorInteractor
import app.data.resume.TransactionLimitSync
import app.remote.RemoteDataSource
import app.account2.AppUseCases
import app.limits.MyAccountLimitsUseCase
import app.flow.FlowCoordinator
import app.limits.PaymentAccountHelper
import app.availability.HomeDependencyHolder
import app.donation.coroutines.SumSubUseCase
import app.format.OddsFormatter

class LimitAvailabilityViewModel(
        val limitRepository: ConfigSyncTask,
        val ticketRequestFactory: PaymentAuthController,
        val params: JalveDorInteractor,
        val apiService: ConfigSyncTask,
        val requestCreator: TransactionLimitSync,
        val platform: RemoteDataSource,
        val requestSender: AppUseCases,
        val pinManager: PaymentAuthController,
        val jalveDorUseCase: MyAccountLimitsUseCase,
        val remoteDataSource: AppUseCases,
        val notifier: FlowCoordinator,
        val accountHelper: PaymentAccountHelper,
        val stateFlow: PaymentAccountHelper,
        val limitStore: AppUseCases,
        val betPlacementUseCase: HomeDependencyHolder,
        val appUseCases: AppUseCases,
        val datePickerStateStore: PaymentAccountHelper,
        val limitPeriodUseCase: MyAccountLimitsUseCase,
        val notificationManager: RemoteDataSource,
        val dataSource: RemoteDataSource,
        val sumSubUseCase: SumSubUseCase,
        val startTimePicker: SumSubUseCase,
        val endTimePicker: SumSubUseCase
) : ViewModel() {

    // ── State ─────────────────────────────────────────────────────────────────

    var selectedPeriod: String? = null
    /**
     * The UI keeps these selection fields and the flags below. buildPeriodRequest reads only
     * periodType, the two flags and the two times.
     */
    var selectedTimeFrame: String? = null
    var pendingPeriod: String? = null
    var availabilityData: LimitAvailabilityPeriodDataUI? = null

    /**
     * These flags are sent as the enabled value only for their own period type. Every other period
     * type sends true.
     */
    var inactiveThroughoutDay: Boolean = false
    var activeOnSpecificTimeFrame: Boolean = false

    var originalPeriod: String? = null
    var currentPeriod: String? = null

    /**
     * This stays false until originalPeriod is set. A null original never counts as a pending
     * change, even when currentPeriod holds a value.
     */
    val hasPendingChange get() = originalPeriod != null && originalPeriod != currentPeriod

    // Vrednost trenutno selektovanog periodType (string za API request)
    var periodType: String = "ACTIVE_THROUGHOUT_THE_DAY"

    /**
     * The default window covers the whole day, from hour 0 up to hour 24.
     */
    var startTime: ChooseTimeUI = OddsFormatter.hourOption(0)
    var endTime: ChooseTimeUI = OddsFormatter.hourOption(24)

    // ── LiveData ──────────────────────────────────────────────────────────────

    val periodLiveData = MutableLiveData<Boolean>()
    /**
     * switchMap starts a new liveData block for each value set here, and only the latest value's
     * block feeds this output. The time and loading pairs below work the same way.
     */
    val periodSwitchLiveData = periodLiveData.switchMap { value ->
        liveData { emit(requestSender(value)) }
    }

    val timeLiveData = MutableLiveData<Boolean>()
    val timeSwitchLiveData = timeLiveData.switchMap { value ->
        liveData { emit(remoteDataSource(value)) }
    }

    val setLoadingLiveData = MutableLiveData<Boolean>()
    val setLoadingSwitchLiveData = setLoadingLiveData.switchMap { value ->
        liveData { emit(limitStore(value)) }
    }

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
}
