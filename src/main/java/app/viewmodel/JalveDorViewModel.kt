package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.account2.AppUseCases
import app.betting.AutoCashOutRepository
import app.cashout2.CashOutUseCase
import app.coroutine.resume2.TicketReportUseCase
import app.mapper.UiMapper
import app.session2.NotificationState
import app.storage.TicketSyncManager
import app.ticket.JalveDorInteractor
import app.ticket.UseCaseHandler
import app.account2.AppUseCases as AccountUseCase
import app.account2.AppUseCases as BetListUseCase
import app.account2.AppUseCases as StakeUseCase
import app.cashout2.CashOutUseCase as CashoutCheckUseCase
import app.cashout2.CashOutUseCase as CashoutFetchUseCase
import app.coroutine.resume2.TicketReportUseCase as EventUseCase
import app.coroutine.resume2.TicketReportUseCase as VirtualGameUseCase
import app.storage.TicketSyncManager as PromoListUseCase
import app.storage.TicketSyncManager as PromoUseCase
import app.storage.TicketSyncManager as TicketStateUseCase
import app.ticket.JalveDorInteractor as BetActionUseCase
import app.ticket.JalveDorInteractor as ConfigUseCase
import app.ticket.JalveDorInteractor as ReportUseCase
import app.ticket.JalveDorInteractor as TicketEventUseCase
import app.ticket.UseCaseHandler as BetUseCase
import be.evvaria.meridianbet.core.modelui.ReportFilter
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import be.evvaria.meridianbet.core.usecase.model.AddAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.AddBraraTroToTicketValue
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.DeleteAutoCashOutValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.usecase.model.PlayPrideRoValue
import app.pridero.PrideRoProcessor
import be.evvaria.meridianbet.core.api.dto.request.PrideRoRequestV3
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromJalveDorValue
import be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue
import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.map
import java.util.UUID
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
    val balanceFormatter: JalveDorInteractor,
    val loginFormatter: JalveDorInteractor,
    val paymentFormatter: StakeUseCase,
    val depositFormatter: StakeUseCase,
    val retailFormatter: StakeUseCase,
    val accountFormatter: CashOutUseCase,
    val sessionFormatter: JalveDorInteractor,
    val oddsFormatter: AccountUseCase,
    val comboFormatter: ConfigUseCase,
    val systemFormatter: VirtualGameUseCase,
    val multiplierFormatter: CashOutUseCase,
    val rangeFormatter: StakeUseCase,
    val marketFormatter: StakeUseCase,
    val removeFormatter: TicketSyncManager,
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
    val cashoutTicketFormatter: JalveDorInteractor,
    val cashoutReportFormatter: EventUseCase,
    val promoItemFormatter: BetListUseCase,
    val sortFormatter: CashOutUseCase,
    val updateItemFormatter: AutoCashOutRepository,
    val removeItemFormatter: AutoCashOutRepository,
    val horseScheduleFormatter: CashoutCheckUseCase,
    val greyhoundScheduleFormatter: CashoutFetchUseCase,
    val harnessScheduleFormatter: CashoutFetchUseCase,
    val blockDetailFormatter: TicketSyncManager,
    val stakeValidator: PrideRoProcessor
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
    // The ticket details' print button (DialogClickListener) reads the details' ticket under this name.
    @JvmField val reportState: LiveData<Any> = eventData
    val scheduleCombinationData: LiveData<Any> = formatSubGroups.switchMap(TicketLiveDataFunction(this, 3))
    val myTicketsData: LiveData<Any> = formatSlots.switchMap(TicketLiveDataFunction(this, 4))
    val myActivityData: LiveData<Any> = currentState.switchMap(TicketLiveDataFunction(this, 5))
    val selectionData: LiveData<Any> = formatScreen.switchMap(TicketLiveDataFunction(this, 6))
    val ticketStatusData: LiveData<Any> = formatPromos.switchMap(TicketLiveDataFunction(this, 7))
    val progressData: LiveData<Any> = onResetDetails.switchMap(TicketLiveDataFunction(this, 8))

    companion object {
        // Bit 4 of defaultMask means the third flag was left at its default (false).
        @JvmStatic
        fun refreshIfStale(viewModel: JalveDorViewModel, resetSearchJob: Boolean, delayTime: Int, acceptBonusPayout: Boolean, defaultMask: Int) {
            // Bit 4 clear means the caller passed this flag explicitly; it then goes to submitTicket
            // as acceptBonusNotificationPayout, so an omitted flag always counts as false.
            val delay30s = (defaultMask and 4) == 0 && acceptBonusPayout
            // Throttle: refreshes run only when no work request has been recorded (0) or the last
            // one is more than 500 ms old; calls inside that window are dropped without posting
            // anything.
            if (NotificationState.lastSubmitTime == 0L || CommonUtils.currentTimeMillis() - NotificationState.lastSubmitTime > 500L) {
                // While a submission is in flight, the ticket is only listened to again in the
                // background and paymentState is left untouched, so no loading state is shown.
                if (NotificationState.isSubmitting) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.balanceFormatter.submitTicket(SubmitTicketValue(delayTime, resetSearchJob, onlyListenChanges = true))
                    }
                    return
                }
                // The loading state is posted before the coroutine starts so observers see
                // progress before submitTicket returns.
                viewModel.paymentState.postValue(StateHandler(SuccessState(null, true)))
                // The flag marks a submission in flight for the throttle above; it is set before the
                // coroutine starts and reset once the submission ends, however it ends.
                NotificationState.isSubmitting = true
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    postResult(viewModel.loginFormatter.submitTicket(SubmitTicketValue(delayTime, resetSearchJob, delay30s)), viewModel.paymentState)
                }.invokeOnCompletion { NotificationState.isSubmitting = false }
            }
        }

        @JvmStatic
        fun finishFirstLoad(viewModel: JalveDorViewModel) {
            // Cleared before the coroutine starts, so a second call while loading still sees the
            // flag already false.
            viewModel.isFirstLoad = false
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Stops the running ticket refresh and waits for it to end before clearing it.
                viewModel.refreshJob?.cancelAndJoin()
                viewModel.refreshJob = null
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
                postResult(viewModel.paymentFormatter.updateTicketPayinMethod(UpdateTicketPayinMethodValue(stake)), loading)
            }
        }

        @JvmStatic
        fun loadTicket(viewModel: JalveDorViewModel, ticketId: String) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                postResult(viewModel.reportFormatter.addSelection(AddSelectionValue(ticketId)), viewModel.resultState)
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
                // A fresh id on the tickets state makes every ticket source re-read the database.
                viewModel.removeFormatter.ticketRepository.ticketsState.value = SuccessState(UUID.randomUUID().toString())
            }
        }
    }

    fun loadTicket(ticketId: String) = loadTicket(this, ticketId)

    fun refreshIfStale(resetSearchJob: Boolean, delayTime: Int) = refreshIfStale(this, resetSearchJob, delayTime, false, 4)

    fun finishFirstLoad() = finishFirstLoad(this)

    fun updateStake(stake: Double) = updateStake(this, stake)

    fun reloadTickets() = reloadTickets(this)

    fun postReportRequest(useCase: Int, operator: List<String>) {
        // Goes through formatGroups, which drives liveClashData, rather than calling a use case
        // directly.
        formatGroups.postValue(GetReportTicketsModel(useCase, operator))
    }

    fun postTicketRequest(effect: String, path: List<Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            postResult(ticketFormatter.addBraraTroToTicket(AddBraraTroToTicketValue(path as List<String>, effect)), selectionsState)
        }
    }

    // A submitted ticket (SimulationEventHandler) passes null: a success then goes out on the shared
    // message flow.
    fun handleAction(action: ErrorState?) {
        viewModelScope.launch(Dispatchers.IO) {
            clearFormatter.emitResult(action ?: SuccessState(Unit))
        }
    }

    fun loadSession(key: Int, param: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(oddsFormatter.removeBraraTroFromTicket(RemoveBraraTroFromTicketValue(key, param)), ticketState)
        }
    }

    fun startCashout() {
        val loading = paymentState
        // Loading is posted first; postResult later overwrites it with the result of startCashout
        // on the same LiveData.
        loading.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(cashoutTicketFormatter.runSimulationAndSessionLimits(), loading)
        }
    }

    fun requestStake(value: String) {
        val loading = updateBets

        // updateBets carries both the loading flag and the final result of requestStake, the same
        // channel updateStake uses.
        loading.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(retailFormatter.updateTicketPayinMethod(UpdateTicketPayinMethodValue(value.toDoubleOrNull() ?: 0.0)), loading)
        }
    }

    fun retryLoad() {
        viewModelScope.launch(Dispatchers.IO) {
            comboFormatter.removeTicket(RemoveTicketValue(false))
        }
    }

    fun startLoading() {
        val menuState = evtaVioState

        // evtaVioState shows loading until loadBets returns and postResult replaces it.
        menuState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(reportTicketFormatter.fetchClientReport(ReportFilter().getEvtaVioFilter(0)), menuState)
        }
    }

    fun refreshAll() {
        viewModelScope.launch(Dispatchers.IO) {
            blockDetailFormatter.ticketRepository.ticketsState.value = SuccessState(UUID.randomUUID().toString())
        }
    }

    fun loadVirtualTicket(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            systemFormatter.saveTemporaryTicket(ticketId)
        }
    }

    // The slip's fast code (OnFindQuickCode): the ticket shared under the code
    // (GET v2/temporary-ticket/get-temporary-ticket/{code}) puts its selections on the slip's ticket
    // (POST v1/create-ticket/add-selections), which is stored and announced; fastCodeState carries
    // the wait and the result.
    fun findQuickCode(code: String) {
        fastCodeState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            val tickets = blockDetailFormatter
            val shared = tickets.ticketScheduler.getEventById(code)
            val added = if (shared is SuccessState) tickets.ticketScheduler.placeBets(ArrayList(
                ((shared.data as TicketModel?)?.items ?: emptyList()).map { AddSelectionRequest(it.selectionId) })) else shared
            if (added is SuccessState) {
                (added.data as TicketModel?)?.let { tickets.saveTicket(it) }
                tickets.ticketRepository.ticketsState.value = SuccessState(UUID.randomUUID().toString())
            }
            postResult(if (added is SuccessState) SuccessState(Unit) else added, fastCodeState)
        }
    }

    // ── Ticket sources for TicketLiveDataFunction ──
    // Each source re-reads the ticket tables whenever the tickets state changes (a new id there
    // after every save, submit, removal or reload), so the derived LiveData stay current.

    private val ticketChanges get() = blockDetailFormatter.ticketRepository.ticketsState

    private fun <T> fromTickets(read: suspend () -> T): LiveData<Any> =
        ticketChanges.map { StateHandler(SuccessState(read())) as Any }.asLiveData(Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    private suspend fun itemsOf(ticket: TicketModel): List<TicketItemModel> =
        blockDetailFormatter.updateTicket(ticket.id) as List<TicketItemModel>

    private suspend fun currentTicket(): TicketModel? = blockDetailFormatter.refreshTickets() as TicketModel?

    // Stores the slip's ticket as given, with its items: an update (updateTicket) keeps the stored mode and drops the
    // items, which a ticket read by currentTicket does not carry.
    private suspend fun storeAsGiven(ticket: TicketModel) {
        ticket.items = itemsOf(ticket)
        blockDetailFormatter.insertTicket(ticket)
    }

    private suspend fun reportTickets(filter: (TicketModel) -> Boolean) =
        UiMapper.toTicketUIs(
            blockDetailFormatter.ticketRepository.loadAllTickets()
                .filter { !it.isCurrent && filter(it) }
                .map { TicketWithItemsModel(it, itemsOf(it)) },
            true
        )

    /**
     * My-bets list for one segment (0 all, 1 sport, 2 numbers, 3 fast/temporary, 4 scanned) and
     * the statuses of the open/settled tab; an empty status list keeps every status. Stored
     * tickets carry no sport/numbers mark, so segments 1 and 2 (hidden tabs) list every ticket
     * like segment 0. The list is also kept in loadedItems, which the screen resubmits on resume.
     */
    fun getRWTicketLiveDataSource(value: GetReportTicketsModel): LiveData<Any> = fromTickets {
        reportTickets {
            (value.status.isEmpty() || it.status in value.status) && when (value.type) {
                3 -> it.isTemporary
                4 -> it.isScanned
                else -> true
            }
        }.also { loadedItems = it }
    }

    // The bet slip's current ticket, or null data when there is none.
    fun getTemporaryTicketLiveDataSource2(input: Unit): LiveData<Any> = fromTickets {
        currentTicket()?.let { UiMapper.createTicketUI(it, itemsOf(it), false, false) }
    }

    // One stored ticket by id (or by temporary code), as the ticket details screen shows it.
    fun getTemporaryTicketLiveDataSource(value: GetTemporaryTicketValue): LiveData<Any> =
        ticketChanges.map {
            StateHandler(clearFormatter.fetchTicketReport(FetchAndSaveTicketReportByIdModel(value.id, true, value.getByTemporaryCode))) as Any
        }.asLiveData(Dispatchers.IO)

    // Every stored report ticket, whatever its segment or status.
    fun getRWTicketLiveDataSource2(input: Unit): LiveData<Any> = fromTickets { reportTickets { true } }

    // Selection ids on the bet slip, so event lists can redraw which odds are picked.
    fun getBetSupportCategoriesTicketLiveDataSource2(input: Unit): LiveData<Any> = fromTickets {
        currentTicket()?.let { ticket -> itemsOf(ticket).map { it.selectionId } } ?: emptyList<String>()
    }

    // The bet slip's ticket row as stored.
    fun getTicketByIdLiveDataSource2(input: Unit): LiveData<Any> = fromTickets { currentTicket() }

    // The bet slip's items as stored.
    fun getTicketByIdLiveDataSource3(input: Unit): LiveData<Any> = fromTickets {
        currentTicket()?.let { itemsOf(it) } ?: emptyList<TicketItemModel>()
    }

    // Scanned tickets.
    fun getBetSupportCategoriesLiveDataSource(input: Unit): LiveData<Any> = fromTickets { reportTickets { it.isScanned } }

    // Temporary (fast) tickets.
    fun getTemporaryTicketsLiveDataSource(input: Unit): LiveData<Any> = fromTickets { reportTickets { it.isTemporary } }

    // ── Names the screens use ──

    // Home and sport lists: drawRequest (ticketRefresh on the home) starts the slip's selection
    // ids (drawData); ticketSearchRequest starts the slip ticket (kenoData).
    val drawRequest get() = formatSlots
    // Single event screen: refreshSelections starts the slip's items (selections), whose changes
    // redraw the picked odds; selectionRemove carries the results of taking a selection off.
    val refreshSelections get() = formatScreen
    val selections get() = selectionData
    val selectionRemove get() = ticketState
    val ticketRefresh get() = formatSlots
    val drawData get() = myTicketsData
    val ticketSearchRequest get() = removeItems
    val kenoData get() = reportTicketData
    // Region screens: bet-boost add/remove results, odds and selection results. The lists post
    // Unit to kenoResultState and virtualGameState to clear them on reset.
    val selectionsState = MutableLiveData<Any>()
    val ticketState = MutableLiveData<Any>()
    val oddsState = MutableLiveData<Any>()
    // A new id on the tickets state (String) after each ticket change; the region screen reloads
    // its events on it to show the picked odds.
    val addSelectionResult: LiveData<Any?> = blockDetailFormatter.ticketRepository.ticketsState.map { it.data }.asLiveData()
    val kenoResultState = MutableLiveData<Any>()
    val virtualGameState = MutableLiveData<Any>()

    // My bets (EvtaVioFragment): the list for the chosen segment, the cached rows and the
    // ticket-level results it refreshes on.
    val ticketsLiveData get() = liveClashData
    @Suppress("UNCHECKED_CAST")
    val emptyItems get() = loadedItems as List<be.evvaria.meridianbet.core.modelui.TicketUI>
    val limitState = MutableLiveData<Any>()
    val notificationState = MutableLiveData<Any>()
    val cashoutState = MutableLiveData<Any>()
    val replayState = MutableLiveData<Any>()
    val virtualDrawState = MutableLiveData<Any>()

    // Ticket details (TicketDetailsFragment).
    val drawState = MutableLiveData<Any>()
    val stakeData get() = eventData

    // Bet slip (JalveDorFragment).
    // isFirstLoad's setter is already setFirstLoad on the JVM.
    @set:JvmName("assignFirstLoad")
    var firstLoad: Boolean
        get() = isFirstLoad
        set(value) { isFirstLoad = value }
    val stakeState = MutableLiveData<Any>()
    val stakeInput get() = removeItems
    // Each value is a StateHandler (see fromTickets).
    @Suppress("UNCHECKED_CAST")
    val ticketData get() = reportTicketData as LiveData<StateHandler>
    val ticketItemsState get() = selectionData
    // Results the bet slip observes (StateHandler values; the two events carry plain values): ticket
    // type, combinations, system stake, confirmation, tax split, fast code, bonus, account type
    // and the flash bet simulation.
    val ticketEvent = MutableLiveData<Any>()
    val messageEvent = MutableLiveData<Any>()
    val ticketTypeState = MutableLiveData<Any>()
    val combinationsState = MutableLiveData<Any>()
    val systemStakeState = MutableLiveData<Any>()
    val confirmState = MutableLiveData<Any>()
    val taxState = MutableLiveData<Any>()
    val fastCodeState = MutableLiveData<Any>()
    val bonusState = MutableLiveData<Any>()
    val accountTypeState = MutableLiveData<Any>()
    val simulationState = MutableLiveData<Any>()
    val simulationUrlState = MutableLiveData<Any>()
    val simulationTicketState = MutableLiveData<Any>()
    // Posted when the slip opens, after loadTickets: the slip's ticket is read again (ticketData).
    val cashoutRequest get() = removeItems

    // Starts the slip's item list (ticketItemsState) and reads the slip's ticket afresh.
    fun initTicket() {
        formatScreen.postValue(Unit)
        reloadTickets(this)
    }

    // Retry / expand on the slip: the slip's ticket is read again.
    fun refreshTicket() = reloadTickets(this)

    // The accept/decline panel's answer to odds that changed on a submitted ticket (accept or reject
    // call); the submit's running poll then reads the ticket placed, or back on the slip at the new odds.
    fun answerOddsChanges(accept: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val api = blockDetailFormatter.ticketScheduler
            val result = if (accept) api.getSessionInfo() else api.getAgentInfo()
            if (result is ErrorState) postResult(result, paymentState)
        }
    }

    // Closing the slip removes its ticket (the result goes to ticketState).
    fun closeTicket() {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(comboFormatter.removeTicket(RemoveTicketValue(false)), ticketState)
        }
    }

    // System-in-system stake typed on the slip, stored as the ticket's payin.
    fun changeStakeForPrideRo(stake: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(paymentFormatter.updateTicketPayinMethod(UpdateTicketPayinMethodValue(stake)), systemStakeState)
        }
    }

    // Quick bet on the slip: the ticket is submitted at once from the cash account, without
    // accepting odds changes.
    fun onLoadingItemAction() = refreshIfStale(this, false, 0, false, 4)

    // Last ticket: the selections of the most recent ticket in the stored report are put on the
    // slip again; the result of each addition goes to resultState.
    fun onEmptyItemAction() {
        viewModelScope.launch(Dispatchers.IO) {
            val lastTicket = blockDetailFormatter.ticketRepository.loadAllTickets()
                .filter { !it.isCurrent && it.isReport }
                .maxByOrNull { it.timestamp } ?: return@launch
            for (item in itemsOf(lastTicket)) {
                postResult(reportFormatter.addSelection(AddSelectionValue(item.selectionId)), resultState)
            }
        }
    }

    // Ticket type tabs of the slip: single/multi (0), system (1), system in system (2), stored on
    // the slip's ticket; the result goes to ticketTypeState and the ticket is read again.
    fun setTicketMode(mode: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val ticket = currentTicket()
            if (ticket == null) {
                ticketTypeState.postValue(StateHandler(SuccessState(null)))
                return@launch
            }
            ticket.forcedMode = mode
            storeAsGiven(ticket)
            postResult(SuccessState(Unit), ticketTypeState)
            reloadTickets(this@JalveDorViewModel)
        }
    }

    // Flash bet: the slip's ticket is simulated (simulation and session limits checks).
    fun runSimulation() {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(cashoutTicketFormatter.runSimulationAndSessionLimits(), simulationState)
        }
    }

    // A selection taken off the slip (the list's remove button).
    fun removeTicketItem(ticketItemId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(sessionFormatter.removeTicketItemFromJalveDor(RemoveTicketItemFromJalveDorValue(ticketItemId)), ticketState)
        }
    }

    // A selection marked (or unmarked) as banker on a system ticket.
    fun setBanker(ticketItemId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(clearFormatter.updateBunkerStatus(UpdateBunkerStatusValue(ticketItemId)), ticketState)
        }
    }

    /**
     * System in system (the slip's combinations list, SimulationClickListener): the slip's ticket
     * is sent as one all-of-N system whose parts are the banker selections and a nested system
     * of the picked systems ("min/max" titles, each with its own payin); then the total payin is
     * stored. The result goes to ticketTypeState.
     */
    fun playSystemInSystem(value: PlaySystemInSystemValue) {
        viewModelScope.launch(Dispatchers.IO) {
            val ticket = currentTicket()
            if (ticket == null) {
                ticketTypeState.postValue(StateHandler(ErrorState(app.core.model.ErrorCode.TICKET_NOT_FOUND)))
                return@launch
            }
            val selections = itemsOf(ticket)
            // Each selection is a 1-of-1 event node; a multi-selection item sends all its values.
            fun leaf(item: TicketItemModel) = PrideRoRequestV3(
                itemType = "EVENT", minimumWins = 1, maximumWins = 1,
                selectionIds = item.selectedValues.ifEmpty { listOf(item.selectionId) }
            )
            val regulars = selections.filter { !it.bunker }.map { leaf(it) }
            val systems = value.payins.map { (title, payin) ->
                val (min, max) = title.split("/").map { it.trim().toInt() }
                PrideRoRequestV3(itemType = "SYSTEM", minimumWins = min, maximumWins = max, payin = payin, items = regulars)
            }
            val parts = selections.filter { it.bunker }.map { leaf(it) } + PrideRoRequestV3(
                itemType = "SYSTEM_IN_SYSTEM", minimumWins = 1, maximumWins = systems.size,
                payinType = value.type, items = systems
            )
            val result = blockDetailFormatter.ticketScheduler.submitPrideRo(
                PrideRoRequestV3(itemType = "SYSTEM", minimumWins = parts.size, maximumWins = parts.size, items = parts)
            )
            if (result is ErrorState) {
                postResult(result, ticketTypeState)
                return@launch
            }
            postResult(paymentFormatter.updateTicketPayinMethod(UpdateTicketPayinMethodValue(value.amount)), ticketTypeState)
            reloadTickets(this@JalveDorViewModel)
        }
    }

    /**
     * A plain system row's tap (OnSelectCombination): the first commit's playPrideRo, the slip's selections sent
     * as the k/n system (PrideRoProcessor). A ticket not yet a system first has its items readied as its own
     * combination (clearTicket: no banker, each may be one), as the first commit's system tab did.
     */
    fun playPrideRo(combination: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            currentTicket()?.takeIf { it.ticketType != TicketModel.TYPE_SYSTEM }?.let { blockDetailFormatter.clearTicket(it.id) }
            postResult(stakeValidator.processPrideRo(PlayPrideRoValue(combination)), ticketTypeState)
            reloadTickets(this@JalveDorViewModel)
        }
    }

    // Tax optimisation: the slip's ticket is split into the chosen number of tickets (1 = no split).
    fun setCUSTOM3(chosenSplitTicketNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val ticket = currentTicket()
            if (ticket == null) {
                taxState.postValue(StateHandler(SuccessState(null)))
                return@launch
            }
            ticket.chosenSplitTicketNumber = chosenSplitTicketNumber
            ticket.splitTicket = chosenSplitTicketNumber > 1
            storeAsGiven(ticket)
            // The slip's tax observer (SimulationEventHandler 8) takes the stake to show.
            taxState.postValue(StateHandler(SuccessState(ticket.payin)))
            reloadTickets(this@JalveDorViewModel)
        }
    }

    /**
     * Fetches the client report for the open (0) or settled (1) tab and stores it; ticketState
     * then tells the screen to (re)attach to ticketsLiveData, which reads the stored tickets.
     */
    fun loadTickets(tabIndex: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(reportTicketFormatter.fetchClientReport(ReportFilter().getEvtaVioFilter(tabIndex)), ticketState)
        }
    }

    // Looks a ticket up by its number and stores it as a report ticket; the search terms and
    // filter flags only say what changed, the lookup always uses the term as given.
    fun searchTickets(search: String, searchCodeSearchTermChanged: Boolean, filtersChanged: Boolean) {
        ticketState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(Dispatchers.IO) {
            postResult(clearFormatter.fetchAndSaveTicketReport(FetchAndSaveTicketReportByIdModel(search, true)), ticketState)
        }
    }

    // Sport region screens: adds a bet boost (the group's selections) to the ticket.
    fun submitTicket(braraTroId: String, selectionIds: List<*>) = postTicketRequest(braraTroId, selectionIds.filterNotNull())

    suspend fun fetchReportDetails(ticketId: String, isHistory: Boolean, isTemporaryTicket: Boolean, isScannedTicket: Boolean) {
        postResult(clearFormatter.fetchAndSaveTicketReport(FetchAndSaveTicketReportByIdModel(ticketId, isHistory, isTemporaryTicket, isScannedTicket)), drawState)
    }

    // The ticket details' repeat (RepeatTicket): replays the ticket onto the bet slip, as My bets'
    // rows do (replayTicket); ticketState tells the details to close and open the slip.
    suspend fun actionSharing(ticketId: String) {
        postResult(depositFormatter.removeTicket(ticketId), ticketState)
    }

    // Replays a placed ticket onto the bet slip (POST v2/create-ticket/replay-ticket/{id}); the
    // stored ticket redraws the slip and replayState tells My bets to open it.
    suspend fun replayTicket(ticketId: String) {
        postResult(depositFormatter.removeTicket(ticketId), replayState)
    }

    // Adds (or changes) the automatic cash-out of a ticket at the given minimum.
    suspend fun ticketActionAddOrRepeat(ticketId: String, minimalCashOut: Double) {
        postResult(updateItemFormatter.addAutoCashOut(AddAutoCashOutValue(ticketId, minimalCashOut)), notificationState)
    }

    // Removes the automatic cash-out of a ticket; shouldFetch also reloads the ticket's report.
    suspend fun ticketActionDelete(ticketId: String, shouldFetch: Boolean) {
        postResult(removeItemFormatter.deleteAutoCashOut(DeleteAutoCashOutValue(ticketId, shouldFetch)), notificationState)
    }

    // Current cash-out offer for a ticket (TicketApi.getTicketByCode is the GET of the offer).
    fun actionAutoCashOutValue(ticketId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(blockDetailFormatter.ticketScheduler.getTicketByCode(ticketId), limitState)
        }
    }

    // Loads one ticket into stakeData; with isForceFetch the temporary ticket is fetched by its
    // code and stored first.
    fun getTemporaryTicket(ticketId: String, isForceFetch: Boolean = false) {
        if (isForceFetch) {
            viewModelScope.launch(Dispatchers.IO) {
                systemFormatter.saveTemporaryTicket(ticketId)
                postTemporaryTicketValue(this@JalveDorViewModel, ticketId, true, 0)
            }
        } else {
            postTemporaryTicketValue(this, ticketId, false, 0)
        }
    }
}
