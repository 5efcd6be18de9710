/*
 * Coordinates betting-ticket actions: adding virtual-game and regular selections, removing one
 * item or the whole ticket, submitting, sending push tokens, and running either a ticket
 * simulation or a session-timer setup. The five Any? fields hold collaborators whose real types
 * depend on the constructor used. Each method casts the fields to the types it needs, so an
 * instance only serves the methods that match how it was built. The variant number picks the
 * branch in runSimulationAndSessionLimits. Results come back as SuccessState or ErrorState, and
 * addSelection and removeTicket end by emitting a fresh random string on the shared ticketsState
 * and calling runTask on the refresher.
 */
package app.ticket

import android.os.Bundle
import android.util.Log

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateAppGalleryTokenRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest
import be.evvaria.meridianbet.core.api.dto.response.ticket.mapToModel
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue
import be.evvaria.meridianbet.core.usecase.model.CheckSubmitAuthorizationValue
import be.evvaria.meridianbet.core.usecase.model.InitSessionTimerValue
import be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromJalveDorValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketValue
import be.evvaria.meridianbet.core.usecase.model.ServiceType
import be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTicketPayinMethodValue
import be.evvaria.meridianbet.core.usecase.model.UpdateTokenUseCaseValue

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability

import app.account2.AppUseCases as TicketActions
import app.analytics.PushEventTracker as AnalyticsTracker
import app.betting.JalveDorStateStore
import app.betting.BettingActionHandler as TicketSaver
import config.AppConfigHolder as ConfigHolder
import app.casino.GameLauncherPage as AppContextProvider
import app.base.BaseRepository
import lazy.LazyHolder
import app.custombet.CustomBetRemover
import app.storage.AccountFlows as AccountRepository
import app.storage.InitialConfigLoader as LimitRepository
import app.storage.ListSyncer
import app.storage.AuthSessionChecker as LoginChecker
import app.account.TicketRemoteSource as TicketSimulator
import app.storage.TicketSyncManager
import app.storage.VirtualEventResolver
import app.core.model.ApiError
import app.core.model.BonusNotificationConditionValidationFailed
import app.core.model.CancelledError
import app.core.model.CancelledError.INSTANCE as CancelledError
import app.core.model.ErrorCode
import app.core.model.FormErrorBase
import app.core.model.NotEnoughMoneyError
import app.core.model.NotEnoughMoneyError.INSTANCE as NotEnoughMoneyError
import app.auth.signin.PostLoginTasks as FirebaseTokenFetcher
import app.betting.BettingActionHandler as JalveDorRefresher
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.NotificationState
import app.state.SimulationSettings
import app.session2.SelectionState
import app.util.common.CommonUtils
import app.constants.BetStatusConstants
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.api.dto.response.limit.SetSessionDurationPayload
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketRawResponse
import be.evvaria.meridianbet.core.api.dto.response.ticket.TicketResponseForSimulation
import androidx.room.util.performSuspending
import app.database2.SqlQueryTask
import app.core.model.ExceptionError
import core.mapping.ResponseMapper

import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ticket.TicketSyncController
import app.ticket.UseCaseHandler
import app.ticket.TicketSyncController as SubmitAuthorizationChecker
import app.ticket.TicketSyncController as TicketCleaner
import app.ticket.UseCaseHandler as SessionUseCases

/**
 * Every constructor calls the no-argument BaseRepository constructor and assigns all six fields
 * once.
 */
class JalveDorInteractor : BaseRepository {

    /**
     * Read only by runSimulationAndSessionLimits, where 2 takes the simulation branch and every
     * other value takes the session-limit branch. The typed constructors fix it at 4, 3, 7 or 1,
     * so only the first constructor can set 2.
     */
    val variant: Int
    /**
     * Like the four fields below it, this is typed Any? so that different constructors can store
     * different collaborators in the same slot. A method that casts a slot to the wrong type
     * throws ClassCastException.
     */
    val repository: Any?
    val ticketCache: Any?
    val ticketFetcher: Any?
    val ticketUpdater: Any?
    val betStatusLocker: Any?

    constructor(
        repository: TicketSyncManager,
        ticketCache: Any?,
        ticketFetcher: Any?,
        betStatusLocker: Any?,
        ticketUpdater: Any?,
        variant: Int,
    ) : super() {
        // Accepts any objects for the last four slots, so a caller can supply whatever types a
        // given method casts to. For example, it can pass the LazyHolder, TicketSimulator,
        // TicketSaver and TicketActions that the variant 2 branch expects.
        this.variant = variant
        this.repository = repository
        this.ticketCache = ticketCache
        this.ticketFetcher = ticketFetcher
        this.betStatusLocker = betStatusLocker
        this.ticketUpdater = ticketUpdater
    }

    /**
     * Builds the variant 4 instance, whose slots match the casts in updateToken: token fetcher,
     * application context provider, use-case actions, lazily held login checker and account flows.
     */
    constructor(
        repository: FirebaseTokenFetcher,
        ticketCache: AppContextProvider,
        ticketFetcher: TicketActions,
        ticketUpdater: LazyHolder,
        betStatusLocker: AccountRepository,
    ) : super() {
        this.variant = 4
        this.repository = repository
        this.ticketCache = ticketCache
        this.ticketFetcher = ticketFetcher
        this.ticketUpdater = ticketUpdater
        this.betStatusLocker = betStatusLocker
    }

    /**
     * Builds the variant 3 instance for the session-limit branch, which reads the login checker
     * from ticketUpdater, the limit configuration from repository and the session duration from
     * betStatusLocker.
     */
    constructor(
        betStatusLocker: AccountRepository,
        repository: LimitRepository,
        ticketCache: SessionUseCases,
        ticketFetcher: TicketActions,
        ticketUpdater: LazyHolder,
    ) : super() {
        this.variant = 3
        this.betStatusLocker = betStatusLocker
        this.repository = repository
        this.ticketCache = ticketCache
        this.ticketFetcher = ticketFetcher
        this.ticketUpdater = ticketUpdater
    }

    /**
     * Builds the variant 7 instance, whose slots match every cast in removeTicket, including the
     * TicketCleaner in ticketCache and the refresher in ticketUpdater.
     */
    constructor(
        repository: TicketSyncManager,
        ticketFetcher: TicketActions,
        ticketCache: TicketCleaner,
        betStatusLocker: TicketActions,
        ticketUpdater: JalveDorRefresher,
    ) : super() {
        this.variant = 7
        this.repository = repository
        this.ticketFetcher = ticketFetcher
        this.ticketCache = ticketCache
        this.betStatusLocker = betStatusLocker
        this.ticketUpdater = ticketUpdater
    }

    /**
     * Builds the variant 1 instance for addVirtualGameOnTicket. ticketUpdater starts as an empty
     * list; the first call fills it with the number groups and later calls on the same instance
     * reuse it.
     */
    constructor(
        repository: VirtualEventResolver,
        ticketCache: TicketSaver,
        ticketFetcher: ListSyncer,
        betStatusLocker: JalveDorStateStore,
    ) : super() {
        this.variant = 1
        this.repository = repository
        this.ticketCache = ticketCache
        this.ticketFetcher = ticketFetcher
        this.betStatusLocker = betStatusLocker
        this.ticketUpdater = ArrayList<MutableList<String>>()
    }

    /**
     * Places the same bets on every upcoming virtual event, sending one request per number group,
     * event id and game id in a single batch. It returns a generic error at once when the state
     * store requires an authorization change.
     */
    suspend fun addVirtualGameOnTicket(value: AddVirtualGameOnTicketValue): SessionBase {
        val resolver = repository as VirtualEventResolver
        if ((betStatusLocker as JalveDorStateStore).isAuthorizationChangeRequired()) return ErrorState(ErrorCode.GENERIC)

        val now = CommonUtils.currentTimeMillis()
        val eventIds = resolver.eventRepository.getUpcomingEventIds(
            value.numberOfGames,
            value.virtualGameType,
            now
        )
        val requests = ArrayList<AddVirtualGameOnTicketRequest>()

        @Suppress("UNCHECKED_CAST")
        val numberGroups = ticketUpdater as ArrayList<MutableList<String>>
        // numbers 1..48 spread over 8 groups of 6, built once
        if (numberGroups.isEmpty()) {
            var number = 0
            while (number < 48) {
                val group = number % 8
                // The first eight passes (number 0 to 7) create groups 0 to 7 in order, so
                // add(group, ...) always appends at index size; from number 8 on, the group
                // already exists. Group 0 ends as 1, 9, 17, 25, 33, 41 and group 7 as 8, 16, ...,
                // 48.
                if (numberGroups.size == group) {
                    numberGroups.add(group, ArrayList(6))
                }
                val numbers = numberGroups[group]
                // Incremented before it is stored, so the strings run from 1 to 48, not 0 to 47.
                number++
                numbers.add(number.toString())
            }
        }

        // The request count is groups × events × game ids. With 8 groups, 2 events and 3 game ids
        // per event, that is 48 requests. If no events are found, the list stays empty and is
        // still sent.
        for (numbers in numberGroups) {
            for (eventId in eventIds) {
                for (oddId in resolver.eventRepository.getGameIds(eventId, value.templateId.toLong())) {
                    requests.add(AddVirtualGameOnTicketRequest(numbers, eventId, oddId, value.multiplier))
                }
            }
        }

        // Any exception from the call becomes an ExceptionError, so the method returns an
        // ErrorState instead of throwing.
        val response = try {
            ResponseMapper(resolver.eventSource.api.addVirtualGameSelections(requests)).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
        if (response is ErrorState) {
            return ErrorState(response.error)
        }
        // A success without data leaves the saved ticket unchanged.
        if (response is SuccessState) {
            response.data?.let { (ticketCache as TicketSaver).saveTicket(it as TicketModel) }
        }

        // The picker state is reset only after the server call returns a non-error result. On
        // error, the user's current picks are kept.
        // The picker state (round, game, colour, odd and market picks, and the picked numbers and
        // odds) is kept by the virtual-event store under its scrambled names.
        val gameState = resolver.eventRepository
        gameState.processedCount = 0
        gameState.failedCount = 0
        gameState.writeQueue.clear()
        gameState.insertedCount = 0
        gameState.retryCount = 0
        gameState.pendingCount = 0
        gameState.failedItems.clear()
        return SuccessState(Unit)
    }

    /**
     * Adds one selection on the server and marks it pending locally first, so the mark exists
     * while the request runs.
     */
    suspend fun addSelection(value: AddSelectionValue): SessionBase {
        val repository = repository as TicketSyncManager
        val ticketFetcher = ticketFetcher as TicketActions
        // When an authorization change is required, the call reports success without touching the
        // ticket, unlike addVirtualGameOnTicket, which returns a generic error.
        if ((betStatusLocker as JalveDorStateStore).isAuthorizationChangeRequired()) return SuccessState(Unit)
        // The market id is the part before the first underscore: "1234_5" gives 1234. An id
        // without a numeric prefix, such as "x_5", gives 0.
        val marketId = try {
            value.selectionId.split("_")[0].toLong()
        } catch (e: Exception) {
            0L
        }
        // add pending selection
        ticketFetcher.updateSelection(UpdateSelectionValue(marketId, value.selectionId, false))
        val response = repository.ticketScheduler.addSelection(AddSelectionRequest(value.selectionId))
        if (response is ErrorState) {
            // remove pending selection
            ticketFetcher.updateSelection(UpdateSelectionValue(marketId, value.selectionId, true))
            return ErrorState(response.error)
        }

        if (response is SuccessState) {
            response.data?.let { (ticketCache as TicketSaver).saveTicket(it as TicketModel) }
        }
        // A new random string each time means no two emissions carry equal values.
        repository.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))
        (ticketUpdater as JalveDorRefresher).runTask()
        return SuccessState()
    }

    /**
     * Loads the ticket item from the database first; the kind of item then decides which remover
     * handles it.
     */
    suspend fun removeTicketItemFromJalveDor(value: RemoveTicketItemFromJalveDorValue): SessionBase {
        val ticketItems = (repository as TicketSyncManager).ticketRepository.database
        // A missing row gives a generic error.
        val selection = performSuspending(ticketItems.database, true, false, SqlQueryTask(value.ticketItemId, 8)) as TicketItemModel?
            ?: return ErrorState(ErrorCode.GENERIC)

        // This check comes before braraTro, so an item that has both a custom bet group and
        // braraTro set is removed as a custom bet group.
        if (selection.customBetGroup != null) {
            return (ticketFetcher as CustomBetRemover).removeGroup(selection.customBetGroup ?: 0)
        }

        // braraTro is compared to true, so a null value falls through to the plain path. A missing
        // braraTroGroup is sent as 0.
        if (selection.braraTro == true) {
            return (betStatusLocker as TicketActions).removeBraraTroFromTicket(
                RemoveBraraTroFromTicketValue(
                    selection.braraTroGroup ?: 0,
                    selection.marketId.toString(),
                    true
                )
            )
        }

        (ticketUpdater as JalveDorRefresher).runTask()
        // A plain item is handled by sending its selection id through addSelection again. Here
        // ticketCache must be a JalveDorInteractor whose fields match what addSelection casts.
        return (ticketCache as JalveDorInteractor).addSelection(AddSelectionValue(selection.selectionId))
    }

    /**
     * Clears the whole ticket. It releases every selection listed in the notification history,
     * wipes the local selection state and stored tickets, and puts a fresh empty current ticket in
     * place. It then runs the actions, cleans up, emits and refreshes.
     */
    suspend fun removeTicket(value: RemoveTicketValue): SessionBase {
        val repository = repository as TicketSyncManager
        // The loop below works on a copy of the shared history; the shared list itself is cleared
        // only after the loop.
        val ticketPendingItems = ArrayList<String>()
        @Suppress("UNCHECKED_CAST")
        ticketPendingItems.addAll(NotificationState.history as List<String>)
        // Limits are requested only when no temporary ticket was created, and the response is not
        // used here.
        if (!value.temporaryTicketCreated) {
            repository.ticketScheduler.getLimits()
        }
        ticketPendingItems.forEach { item ->
            val marketId = try {
                item.split("_")[0].toLong()
            } catch (e: Exception) {
                0L
            }
            (betStatusLocker as TicketActions).updateSelection(UpdateSelectionValue(marketId, item, false))
        }

        NotificationState.history.clear()
        SelectionState.selectedItems.clear()
        // The replacement ticket gets a new random id and isCurrent = true. It is inserted before
        // the stored tickets and selections are cleared.
        repository.insertTicket(TicketModel(id = UUID.randomUUID().toString(), isCurrent = true))
        repository.clearTickets()
        repository.ticketRepository.clearSelections()
        (ticketFetcher as TicketActions).runAction()
        (ticketCache as TicketSyncController).cleanupTickets()
        repository.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))
        (ticketUpdater as JalveDorRefresher).runTask()
        return SuccessState(Unit)
    }

    /**
     * Submits the current ticket in this order: login check, optional listen-only path, loading
     * the ticket and its items, balance check, optimistic local status change, and the server
     * call. On success it logs analytics and validates authorization; on failure it restores the
     * saved fields.
     */
    suspend fun submitTicket(value: SubmitTicketValue): SessionBase {
        val authorizationChecker = ticketUpdater as SubmitAuthorizationChecker
        val repository = repository as TicketSyncManager
        if (!(ticketCache as LoginChecker).isUserLogged()) {
            return ErrorState(ErrorCode.NOT_LOGGED_IN)
        }

        // Listen-only callers skip the submit and go straight to validation built from
        // CheckSubmitAuthorizationValue(0L).
        if (value.onlyListenChanges) {
            return authorizationChecker.validateTicket(CheckSubmitAuthorizationValue(0L).delay)
        }
        // A missing current ticket, or a ticket without items, ends as CancelledError with no
        // server call.
        val ticketModel = repository.refreshTickets() as TicketModel? ?: return ErrorState(CancelledError)
        @Suppress("UNCHECKED_CAST")
        val ticketItems = repository.updateTicket(ticketModel.id) as List<TicketItemModel>
        if (ticketItems.isEmpty()) {
            return ErrorState(CancelledError)
        }

        val isNotEnoughMoney = isBalanceInsufficient(value.walletType, ticketModel.payin)
        if (isNotEnoughMoney) {
            return ErrorState(NotEnoughMoneyError)
        }

        // The wallet name comes from the same betTypes table that isBalanceInsufficient uses, so
        // the checked balance and the submitted wallet refer to the same name.
        val request = SubmitTicketRequest(
            value.acceptOddsChanges,
            false,
            false,
            value.acceptBonusNotificationPayout,
            BetStatusConstants.betTypes[value.walletType]
        )
        // The copy keeps the pre-submit status and subStatus for rollback. The constraint message
        // is saved separately because the lines below null it on the constraints object, which a
        // shallow copy shares.
        val localTicketModelCopy = ticketModel.copy()
        val localConstraintErrorMessage = ticketModel.violatedConstraints?.errorMessage

        // The ticket is marked as new and changed before the request, so the saved ticket shows
        // the submission while it is in flight.
        ticketModel.subStatus = "MODIFIED"
        ticketModel.status = "NEW"
        ticketModel.hasChangesInStatus = true
        ticketModel.violatedConstraints?.errorMessage = null

        repository.saveTicket(ticketModel)

        // Recorded before the server call, so it is also set when the submit fails.
        NotificationState.lastSubmitTime = CommonUtils.currentTimeMillis()

        val submitResponse = repository.ticketScheduler.submitTicket(request)

        // Any result other than ErrorState counts as accepted.
        if (submitResponse !is ErrorState) {
            // Analytics are logged only when a FirebaseAnalytics instance is present.
            // number_of_games is the item count sent as a string.
            val firebaseAnalytics = AnalyticsTracker.firebaseAnalytics as FirebaseAnalytics?
            if (firebaseAnalytics != null) {
                val bundle = Bundle()
                bundle.putDouble("amount_ticket", ticketModel.payin)
                bundle.putString("currency", com.bumptech.glide.e_2.g)
                bundle.putString("number_of_games", ticketItems.size.toString())
                firebaseAnalytics.logEvent("TicketCompleted", bundle)
            }
            // Validation here is built from CheckSubmitAuthorizationValue(500L), unlike the
            // listen-only path, which uses 0L.
            return authorizationChecker.validateTicket(CheckSubmitAuthorizationValue(500L).delay)
        }

        // Rollback restores status, subStatus and constraints from the copy but sets
        // hasChangesInStatus to false rather than its old value. It then saves the ticket and runs
        // the actions.
        ticketModel.subStatus = localTicketModelCopy.subStatus
        ticketModel.status = localTicketModelCopy.status
        ticketModel.hasChangesInStatus = false
        ticketModel.violatedConstraints = localTicketModelCopy.violatedConstraints
        ticketModel.violatedConstraints?.errorMessage = localConstraintErrorMessage
        repository.saveTicket(ticketModel)

        (ticketFetcher as TicketActions).runAction()

        val error = (submitResponse as ErrorState).error
        if (error is ApiError) {
            val apiResponse = error.errorResponse
            // The special error is returned only for this code, with at most one payload entry,
            // when that entry's "key" is the max-payout condition. A null payload counts as size 0
            // and falls through to the plain return. Every other failure returns the original
            // error.
            if (apiResponse.getErrorCode() == "BONUS_NOTIFICATION_CONDITION_VALIDATION_FAILED" &&
                (apiResponse.getPayload()?.size ?: 0) <= 1
            ) {
                val params = apiResponse.getPayload()?.getOrNull(0) as HashMap<*, *>?
                val key = params?.get("key") as String?
                if (key != null && key == "BONUS_NOTIFICATION_CONDITION_MAX_PAYOUT") {
                    return ErrorState(BonusNotificationConditionValidationFailed(apiResponse))
                }
            }
        }
        return ErrorState(error)
    }

    /**
     * Sends the device push token to the account backend. With a value, its type picks the
     * endpoint: HUAWEI goes to the AppGallery call and every other type to the Firebase call.
     * Without a value, the token is fetched from HMS when those services are usable; otherwise
     * registerPushToken is called.
     */
    suspend fun updateToken(value: UpdateTokenUseCaseValue?): SessionBase {
        val accountRepository = betStatusLocker as AccountRepository
        // Logged-out users get success, and nothing is sent.
        if (!((ticketUpdater as LazyHolder).value as LoginChecker).isUserLogged()) {
            return SuccessState()
        }
        if (value == null) {
            val contextProvider = ticketCache as AppContextProvider
            // A result of 0 from isHuaweiMobileServicesAvailable means the services are usable.
            if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(contextProvider.application) == 0) {
                val actions = ticketFetcher as TicketActions
                // Login is checked again here, through the actions' own lazily held checker,
                // before the HMS token is requested.
                if (((actions.primary as LazyHolder).value as LoginChecker).isUserLogged()) {
                    try {
                        val appId = if (BuildConfigUtil.FLAVOR == "ba") "HUAWEI_APP_ID" else ""
                        val instance = HmsInstanceId.getInstance((actions.secondary as AppContextProvider).application)
                        val token = instance?.getToken(appId, "HCM")
                        // Only whether a token arrived is logged, never the token text.
                        Log.d("TEST_", "huawei token received: " + (token != null))
                        if (!token.isNullOrEmpty()) {
                            // The upload runs on GlobalScope, so updateToken returns without
                            // waiting for it, and the upload's outcome does not reach the result.
                            GlobalScope.launch {
                                (actions.tertiary as AccountRepository).profileSource.updateAppGalleryToken(UpdateAppGalleryTokenRequest(token))
                            }
                        }
                    } catch (e: Exception) {
                        // Failures while getting the HMS token are logged to Crashlytics and
                        // swallowed; the method still returns success.
                        FirebaseCrashlytics.getInstance().log("Huawei get token error " + e.message)
                    }
                }
            } else {
                (repository as FirebaseTokenFetcher).registerPushToken("")
            }
        } else {
            when (value.type) {
                ServiceType.HUAWEI -> accountRepository.profileSource.updateAppGalleryToken(
                    UpdateAppGalleryTokenRequest(value.token)
                )

                else -> accountRepository.profileSource.updateFirebaseToken(
                    UpdateFirebaseTokenRequest(value.token)
                )
            }
        }
        // Success is returned whatever the token calls returned.
        return SuccessState(Unit)
    }

    /**
     * Runs one of two jobs, chosen by variant. Both return success without doing any work when the
     * user is logged out or the feature is off in the initial configuration.
     */
    suspend fun runSimulationAndSessionLimits(): SessionBase {
        when (variant) {
            2 -> {
                if (!((betStatusLocker as LazyHolder).value as LoginChecker).isUserLogged()) return SuccessState()
                if (ConfigHolder.initialConfiguration?.enableExpressBetting != true) return SuccessState()

                val response = (repository as TicketSyncManager).ticketScheduler.getTerminalInfo()
                if (response is ErrorState) return ErrorState(ErrorCode.GENERIC)

                val ticketResponseData =
                    (response as SuccessState).data as TicketRawResponse? ?: return ErrorState(ErrorCode.GENERIC)
                // The payload map from the terminal info is changed in place and then sent as the
                // simulation request.
                val ticketData = ticketResponseData.payload

                // Speed mapping: 0 is NORMAL, 2 is INSTANT, and 1 or any other value is FAST.
                ticketData["simulationSpeed"] = when (SimulationSettings.speed) {
                    0 -> "NORMAL"
                    2 -> "INSTANT"
                    else -> "FAST"
                }
                ticketData["type"] = "STANDARD"
                ticketData["platform"] = "ANDROID"

                val simulationResponse = (ticketCache as TicketSimulator).simulateTicketPayload(ticketData)
                if (simulationResponse is ErrorState) {
                    return ErrorState(simulationResponse.error)
                }
                // Set only after a simulation that did not fail.
                NotificationState.lastSimulationTime = CommonUtils.currentTimeMillis()

                if (simulationResponse is SuccessState) {
                    val ticketResponse = simulationResponse.data as TicketResponseForSimulation?
                    if (ticketResponse != null) {
                        (ticketFetcher as TicketSaver).saveTicket(ticketResponse.mapToModel())

                        // When the server caps the stake, the ticket payin is switched to the cap.
                        // With payin 100 and maximumAllowedPayin 50, payin becomes 50. A null
                        // payin is also replaced, while an equal payin leaves everything as it is.
                        val maximumAllowedPayin = ticketResponse.violatedConstraints?.maximumAllowedPayin
                        if (maximumAllowedPayin != null) {
                            val payin = ticketResponse.payin
                            if (payin == null || maximumAllowedPayin != payin) {
                                (ticketUpdater as TicketActions).updateTicketPayinMethod(
                                    UpdateTicketPayinMethodValue(maximumAllowedPayin)
                                )
                                // The stake field shows the capped stake (a forced payin, as updateDefaultPayin marks it)
                                val repo = repository as TicketSyncManager
                                (repo.refreshTickets() as TicketModel?)?.let { it.forceUpdatePayin = true; repo.saveTicket(it) }
                                repo.ticketRepository.ticketsState.emit(SuccessState(UUID.randomUUID().toString()))
                            }
                        }
                    }
                }
                return SuccessState(Unit)
            }

            else -> {
                // Session-limit branch, used for every variant other than 2.
                if (!((ticketUpdater as LazyHolder).value as LoginChecker).isUserLogged()) return SuccessState(Unit)
                if (ConfigHolder.initialConfiguration?.enableLimits != true) return SuccessState(Unit)

                // A missing configuration does not stop the flow; only a loaded configuration with
                // sessionTimerLimit off ends it early.
                val limitConfigurationModel = (repository as LimitRepository).refreshConfiguration() as LimitConfigurationModel?
                if (limitConfigurationModel != null && !limitConfigurationModel.sessionTimerLimit) {
                    return SuccessState()
                }

                val response = (betStatusLocker as AccountRepository).profileSource.fetchSessionDuration()
                if (response is ErrorState) return ErrorState(response.error)

                val sessionDuration = ((response as SuccessState).data as SetSessionDurationPayload?)?.getSessionDuration()
                // A returned duration starts the local session timer. With no duration, the server
                // is told to record unlimited access instead.
                if (sessionDuration != null) {
                    (ticketCache as UseCaseHandler).startSessionTimer(InitSessionTimerValue(sessionDuration))
                } else {
                    (ticketFetcher as TicketActions).setSessionDuration(SetSessionDurationRequest("UNLIMITED_ACCESS"))
                }
                return SuccessState(Unit)
            }
        }
    }

    /**
     * Compares the stake with the balance of the wallet named by betTypes[walletType]. STANDARD
     * and BONUS read their own balances, with a missing balances object counting as 0.0, and any
     * other name counts as 0.0. With no stored account the answer is false, so submitTicket goes
     * ahead. Example: a stake of 10.0 against a standard balance of 7.5 gives true; 7.5 against
     * 7.5 gives false.
     */
    suspend fun isBalanceInsufficient(walletType: Int, stakeAmount: Double): Boolean {
        val walletName = BetStatusConstants.betTypes[walletType]

        val balance = ((betStatusLocker as AccountRepository).loadDefaults() as MyAccountModel?)?.let { myAccount ->
            when (walletName) {
                "STANDARD" -> myAccount.balances?.standardBalanceAmount ?: 0.0
                "BONUS" -> myAccount.balances?.bonusBalanceAmount ?: 0.0
                else -> 0.0
            }
        } ?: return false
        return stakeAmount > balance
    }
}
