package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.chat.util.ChatUtils
import app.usecase.account.AccountUseCase
import app.usecase.bet.BetActionUseCase
import app.usecase.bet.BetListUseCase
import app.usecase.bet.BetUseCase
import app.usecase.cashout.CashoutCheckUseCase
import app.usecase.cashout.CashoutFetchUseCase
import app.usecase.cashout.CashoutStatusUseCase
import app.usecase.cashout.CashoutUseCase
import app.usecase.config.ConfigUseCase
import app.usecase.event.EventUseCase
import app.usecase.promo.PromoListUseCase
import app.usecase.promo.PromoUseCase
import app.usecase.report.ReportUseCase
import app.usecase.stake.StakeUseCase
import app.usecase.ticket.TicketEventUseCase
import app.usecase.ticket.TicketStateUseCase
import app.usecase.ticket.TicketUseCase
import app.usecase.virtuals.VirtualGameUseCase
import app.util.common.CommonUtils
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.modelui.StakeUIModel
import be.evvaria.meridianbet.core.usecase.model.GetReportTicketsModel
import be.evvaria.meridianbet.core.usecase.model.GetTemporaryTicketValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState

class JalveDorViewModel(
    val reportFormatter: ReportUseCase,
    val balanceFormatter: TicketUseCase,
    val loginFormatter: TicketUseCase,
    val paymentFormatter: StakeUseCase,
    val depositFormatter: StakeUseCase,
    val retailFormatter: StakeUseCase,
    val accountFormatter: CashoutUseCase,
    val sessionFormatter: TicketUseCase,
    val oddsFormatter: AccountUseCase,
    val comboFormatter: ConfigUseCase,
    val systemFormatter: VirtualGameUseCase,
    val multiplierFormatter: CashoutUseCase,
    val rangeFormatter: StakeUseCase,
    val marketFormatter: StakeUseCase,
    val removeFormatter: TicketUseCase,
    val currencyFormatter: TicketStateUseCase,
    val stakeFormatter: VirtualGameUseCase,
    val clearFormatter: EventUseCase,
    val limitFormatter: EventUseCase,
    val notEnoughFormatter: VirtualGameUseCase,
    val submitCashoutFormatter: VirtualGameUseCase,
    val ticketFormatter: BetUseCase,
    val reportTicketFormatter: BetListUseCase,
    val verificationFormatter: BetListUseCase,
    val searchFormatter: BetUseCase,
    val groupFormatter: AccountUseCase,
    val sessionSaver: EventUseCase,
    val groupFilterFormatter: EventUseCase,
    val subGroupFormatter: BetListUseCase,
    val slotsFormatter: PromoUseCase,
    val menuFormatter: PromoListUseCase,
    val paymentsRouteFormatter: EventUseCase,
    val lastPlayedFormatter: AccountUseCase,
    val resultFormatter: EventUseCase,
    val cashoutSubmitFormatter: AccountUseCase,
    val addBetFormatter: EventUseCase,
    val toggleBetFormatter: BetActionUseCase,
    val sportFormatter: StakeUseCase,
    val clashTicketFormatter: BetActionUseCase,
    val networkSportFormatter: TicketStateUseCase,
    val personalCashoutFormatter: AccountUseCase,
    val checkReportTicketFormatter: BetListUseCase,
    val shareJalveDorFormatter: EventUseCase,
    val submitTicketFormatter: TicketEventUseCase,
    val cashoutTicketFormatter: CashoutUseCase,
    val cashoutReportFormatter: EventUseCase,
    val promoItemFormatter: BetListUseCase,
    val sortFormatter: CashoutStatusUseCase,
    val updateItemFormatter: CashoutUseCase,
    val removeItemFormatter: CashoutStatusUseCase,
    val horseScheduleFormatter: CashoutCheckUseCase,
    val greyhoundScheduleFormatter: CashoutFetchUseCase,
    val harnessScheduleFormatter: CashoutFetchUseCase,
    val blockDetailFormatter: TicketUseCase
) : ViewModel() {

    var searchJob: Job? = null
    var refreshJob: Job? = null
    var pollJob: Job? = null
    val removeItems = MutableLiveData<Any>()
    val formatItems = MutableLiveData<Any>()
    val formatGroups = MutableLiveData<Any>()
    val formatSubGroups = MutableLiveData<Any>()
    val formatSlots = MutableLiveData<Any>()
    val formatPromos = MutableLiveData<Any>()
    val currentState = MutableLiveData<Any>()
    val formatScreen = MutableLiveData<Any>()
    val onResetDetails = MutableLiveData<Any>()
    val onNavigateBack = MutableLiveData<Any>()
    val updateBets = MutableLiveData<Any>()

    init {
        MutableLiveData<Any>()
    }

    val networkState = MutableLiveData<Any>()

    init {
        MutableLiveData<Any>()
    }

    val loadingState = MutableLiveData<Any>()
    val errorState = MutableLiveData<Any>()
    val paymentState = MutableLiveData<Any>()
    val resultState = MutableLiveData<Any>()
    val depositState = MutableLiveData<Any>()
    val evtaVioState = MutableLiveData<Any>()
    val comboState = MutableLiveData<Any>()
    val myActivityState = MutableLiveData<Any>()
    val loyaltyState = MutableLiveData<Any>()
    val notEnoughState = MutableLiveData<Any>()
    val verificationState = MutableLiveData<Any>()
    val systemBetState = MutableLiveData<Any>()
    val promoState = MutableLiveData<Any>()
    val accountState = MutableLiveData<Any>()
    val ticketsState = MutableLiveData<Any>()
    val toggleState = MutableLiveData<Any>()
    val combinationSearch = MutableLiveData<Any>()
    // Starts as a success with null data, so updateStake sees a success state before any stake has
    // loaded.
    val reportSearch = MutableLiveData<Any>(StateHandler(SuccessState(null)))
    val ticketSearch = MutableLiveData<Any>()
    val addBetEvent = MutableLiveData<Any>()
    val removeBetEvent = MutableLiveData<Any>()
    val searchBetEvent = MutableLiveData<Any>()
    var items: MutableList<Any> = ArrayList()
    val verifyState = MutableLiveData<Any>()
    val sortState = MutableLiveData<Any>()
    val rangeCheckState = MutableLiveData<Any>()
    val ticketPrintState = MutableLiveData<Any>()
    val multiplierState = MutableLiveData<Any>()
    var isFirstLoad = true
    var loadedItems: List<Any> = emptyList()
    // Each switchMap maps its source LiveData through TicketLiveDataFunction with a distinct index
    // 0..8; a new value on the source replaces the previous derived LiveData.
    val liveClashData: LiveData<Any> = formatGroups.switchMap(TicketLiveDataFunction(this, 0))
    val reportTicketData: LiveData<Any> = removeItems.switchMap(TicketLiveDataFunction(this, 1))
    val eventData: LiveData<Any> = formatItems.switchMap(TicketLiveDataFunction(this, 2))
    val scheduleCombinationData: LiveData<Any> = formatSubGroups.switchMap(TicketLiveDataFunction(this, 3))
    val myTicketsData: LiveData<Any> = formatSlots.switchMap(TicketLiveDataFunction(this, 4))
    val myActivityData: LiveData<Any> = currentState.switchMap(TicketLiveDataFunction(this, 5))
    val selectionData: LiveData<Any> = formatScreen.switchMap(TicketLiveDataFunction(this, 6))
    val ticketStatusData: LiveData<Any> = formatPromos.switchMap(TicketLiveDataFunction(this, 7))
    val progressData: LiveData<Any> = onResetDetails.switchMap(TicketLiveDataFunction(this, 8))

    companion object {
        // Bit 4 of defaultMask means the third flag was left at its default (false).
        @JvmStatic
        fun refreshIfStale(viewModel: JalveDorViewModel, resetSearchJob: Boolean, delayTime: Int, defaultMask: Int) {
            // Bit 4 clear means the caller passed this flag explicitly; it then goes to getTickets
            // as delay30s, so an omitted flag always counts as false.
            val delay30s = (defaultMask and 4) == 0
            // Throttle: refreshes run only when no work request has been recorded (0) or the last
            // one is more than 500 ms old; calls inside that window are dropped without posting
            // anything.
            if (ChatUtils.lastWorkRequest == 0L || CommonUtils.currentTimeMillis() - ChatUtils.lastWorkRequest > 500L) {
                // When the initial page is stable, tickets are refreshed in the background and
                // paymentState is left untouched, so no loading state is shown.
                if (ChatUtils.stableInitialPage) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.balanceFormatter.refreshTickets()
                    }
                    return
                }
                // The loading state is posted before the coroutine starts so observers see
                // progress before getTickets returns.
                viewModel.paymentState.postValue(StateHandler(SuccessState(null, true)))
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    postResult(viewModel.loginFormatter.getTickets(resetSearchJob, delayTime, delay30s), viewModel.paymentState)
                }
            }
        }

        @JvmStatic
        fun finishFirstLoad(viewModel: JalveDorViewModel) {
            // Cleared before the coroutine starts, so a second call while loading still sees the
            // flag already false.
            viewModel.isFirstLoad = false
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.sessionFormatter.loadInitialTickets()
            }
        }

        @JvmStatic
        fun updateStake(viewModel: JalveDorViewModel, stake: Double) {
            val loading = viewModel.updateBets
            val useCase = viewModel.reportSearch
            // A null reportSearch value or a null state counts as "not failed" and falls through
            // to the stake comparison below.
            val isSuccess = (useCase.value as StateHandler?)?.state is SuccessState
            // When reportSearch holds a non-success state, the stake is not sent and updateBets
            // still gets a success so the waiting UI is released.
            if (!isSuccess && (useCase.value as StateHandler?)?.state != null) {
                loading.postValue(StateHandler(SuccessState(Unit)))
                return
            }
            val success = (useCase.value as StateHandler?)?.state as? SuccessState
            // Reads the current stake from the last successful StakeUIModel; if there is none,
            // item is null and never equals the given stake.
            val item = (success?.data as StakeUIModel?)?.stake
            // Same stake as already stored: skip the network call but still post success so
            // listeners finish.
            if (item == stake) {
                loading.postValue(StateHandler(SuccessState(Unit)))
                return
            }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                postResult(viewModel.paymentFormatter.updateStake(stake), loading)
            }
        }

        @JvmStatic
        fun loadTicket(viewModel: JalveDorViewModel, ticketId: String) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.reportFormatter.loadTicket(ticketId)
            }
        }

        // Bit 2 of defaultMask means isVirtual was left at its default (false).
        @JvmStatic
        fun postTemporaryTicketValue(viewModel: JalveDorViewModel, gameId: String, isVirtual: Boolean, defaultMask: Int) {
            // Bit 2 set means isVirtual was omitted, so the passed value is ignored and false is
            // used.
            val virtual = if ((defaultMask and 2) != 0) false else isVirtual
            // Posting to formatItems triggers eventData through its switchMap.
            viewModel.formatItems.postValue(GetTemporaryTicketValue(gameId, virtual, 0))
        }

        @JvmStatic
        fun reloadTickets(viewModel: JalveDorViewModel) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.removeFormatter.reloadTickets()
            }
        }
    }

    fun postReportRequest(useCase: Int, operator: List<Any>) {
        // Goes through formatGroups, which drives liveClashData, rather than calling a use case
        // directly.
        formatGroups.postValue(GetReportTicketsModel(useCase, operator))
    }

    fun postTicketRequest(effect: String, path: List<Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            ticketFormatter.createTicket(effect, path)
        }
    }

    fun handleAction(action: ErrorState) {
        viewModelScope.launch(Dispatchers.IO) {
            clearFormatter.handleAction(action)
        }
    }

    fun loadSession(key: Int, param: String) {
        viewModelScope.launch(Dispatchers.IO) {
            oddsFormatter.loadSession(key, param)
        }
    }

    fun startCashout() {
        val loading = paymentState
        // Loading is posted first; postResult later overwrites it with the result of startCashout
        // on the same LiveData.
        loading.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(cashoutTicketFormatter.startCashout(), loading)
        }
    }

    fun requestStake(value: String) {
        val loading = updateBets

        // updateBets carries both the loading flag and the final result of requestStake, the same
        // channel updateStake uses.
        loading.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(retailFormatter.requestStake(value), loading)
        }
    }

    fun retryLoad() {
        viewModelScope.launch(Dispatchers.IO) {
            comboFormatter.reload()
        }
    }

    fun startLoading() {
        val menuState = evtaVioState

        // evtaVioState shows loading until loadBets returns and postResult replaces it.
        menuState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(reportTicketFormatter.loadBets(), menuState)
        }
    }

    fun refreshAll() {
        viewModelScope.launch(Dispatchers.IO) {
            blockDetailFormatter.refreshAll()
        }
    }

    fun loadVirtualTicket(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            systemFormatter.loadVirtualTicket(ticketId)
        }
    }
}
