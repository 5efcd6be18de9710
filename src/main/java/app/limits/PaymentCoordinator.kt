/*
 * Coordinates bet-slip selection adds, deposits, withdrawals, the status check of one tracked
 * pending payment, and logout cleanup, and emits the analytics events tied to them. All
 * constructor collaborators except depositLogService are held as Any and cast at each use, so one
 * field plays several roles; for example, primaryRepository serves as TicketSyncManager,
 * SessionChecker and TimestampStore. postPayment builds one request, may run a pre-step, appends
 * extra input parameters, sends the deposit, and then turns the response state into an error, a
 * tracked payment id or a response object. checkActivePayment later reads the id that postPayment
 * stored through saveActivePaymentId and clears it once the payment reaches a final state.
 */
package app.limits

import android.os.Bundle
import androidx.room.util.performSuspending
import app.payment3.LorvaNorPaymentHandler
import app.analytics.PushEventTracker
import app.base.BaseRepository
import app.coroutine.resume2.TicketReportUseCase as TicketUpdater
import app.betting.JalveDorStateStore
import app.constants2.CacheRegistry
import casino.chat.OracleChatHolder
import app.chat.client.ConfigHolder
import config.AppConfigHolder
import app.constants.FailedStatusConstants
import app.core.model.ApiError
import app.core.model.ErrorCode
import app.database.AnalyticsDaoImpl
import events.EventBatcher
import app.format.TicketFormatUtils
import app.functions.LogoutCleanupBlock
import app.analytics2.DepositLogService
import app.auth.email.MyAccountLoader
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.account2.AppUseCases
import app.gamesearch.ScopedServiceHolder as SessionStore
import app.network.util.ApiService
import app.network.util.ApiService as TransactionStatusTracker
import app.storage.AccountFlows
import app.storage.AuthSessionChecker
import app.storage.EventFlows as TimestampStore
import app.storage.GameCacheStore
import app.storage.NameSaver
import app.storage.SessionChecker
import app.storage.CacheMaintenance
import app.storage.TicketSyncManager
import app.ticket.JalveDorInteractor
import app.ticket.TicketSyncController
import app.ticket.UseCaseHandler
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.InputParametersRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.api.dto.request.toRequest
import be.evvaria.meridianbet.core.api.dto.response.limit.mapToResponse
import be.evvaria.meridianbet.core.room.model.AnalyticsModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.modelui.HTMLResponseUI
import be.evvaria.meridianbet.core.modelui.PaymentDepositReponseUI
import be.evvaria.meridianbet.core.modelui.PaymentWithdrawReponseUI
import app.mapper.UiMapper
import be.evvaria.meridianbet.core.modelui.CheckPaymentResponseUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.usecase.model.mapToGeneratePaymentValue
import be.evvaria.meridianbet.core.usecase.model.AddSelectionValue
import be.evvaria.meridianbet.core.usecase.model.LogNewDepositValue
import be.evvaria.meridianbet.core.usecase.model.LogNewTicketValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromJalveDorValue
import be.evvaria.meridianbet.core.usecase.model.StartWelbeViaProcessValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSelectionValue
import com.google.android.gms.internal.measurement.d4_2
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.error.ErrorResponse
import payment.response.HtmlResponse
import payment.response.MonriResponse
import payment.response.SdkParametersResponse
import payment.response.UrlResponse
import app.account2.AppUseCases as AuthService

/**
 * Each constructor argument must be, at runtime, every type it is cast to in the methods below. A
 * mismatch throws ClassCastException only when that call runs, not when the object is built.
 */
class PaymentCoordinator(
    private val primaryRepository: Any,
    private val ticketJalveDor: Any,
    private val selectionService: Any,
    val depositLogService: BaseRepository,
    private val sessionStore: Any,
    private val selectionRepository: Any,
    private val jalveDorStore: Any,
    private val accountService: Any,
) : BaseRepository() {

    /**
     * The body runs inside run so that the early exits can use return@run and yield a SessionBase
     * like the final line.
     */
    suspend fun addSelection(value: AddSelectionValue): SessionBase = run {
        // When an authorization change is pending, nothing is selected, sent or logged, yet the
        // caller still sees SuccessState(Unit).
        if ((sessionStore as JalveDorStateStore).isAuthorizationChangeRequired()) return@run SuccessState(Unit)

        // For a stream selection, every item on the current ticket is first removed from the
        // JalveDor store, so the new selection does not sit beside stale items. No ticket means no
        // removal.
        if (value.isFromStream) {
            val existingTicket = (primaryRepository as TicketSyncManager).refreshTickets() as TicketModel?
            if (existingTicket != null) {
                val minimumBets = (primaryRepository as TicketSyncManager).updateTicket(existingTicket.id) as List<TicketItemModel>
                minimumBets.forEach {
                    (jalveDorStore as JalveDorInteractor).removeTicketItemFromJalveDor(RemoveTicketItemFromJalveDorValue(it.id))
                }
            }
        }

        // The event id is the text before the first underscore, e.g. "123_45" gives 123. With no
        // underscore the whole id is parsed, and non-numeric text throws NumberFormatException
        // before any state changes.
        val eventId = value.selectionId.split("_")[0].toLong()
        (selectionService as AuthService).updateSelection(UpdateSelectionValue(eventId, value.selectionId, true))
        // The selection is marked as selected before the server call, so the error branch below
        // has to undo the mark.
        val addSelectionRequest = AddSelectionRequest(value.selectionId, value.recommendationType)
        // The result is either ErrorState or SuccessState. The when below has no else, so any
        // other SessionBase falls through to the refresh steps without touching the ticket.
        val ticket = (primaryRepository as TicketSyncManager).ticketScheduler.addSelectionBatch(addSelectionRequest)

        // On error the selected flag set above is reset to false and the method returns at once.
        // The account refresh, the ticketItemsState emit and the quote event are then skipped.
        when (ticket) {
            is ErrorState -> {
                (selectionService as AuthService).updateSelection(UpdateSelectionValue(eventId, value.selectionId, false))
                return@run ErrorState(ticket.error)
            }

            is SuccessState -> {
                // A null ticket in a success result skips both the ticket update and the
                // new-ticket log, but the steps after the when still run.
                val state = ticket.data as TicketModel?
                if (state != null) {
                    (ticketJalveDor as TicketUpdater).updateTicket(state)

                    // Exactly one item means this add created the ticket, so a new ticket is
                    // logged. Adding a second item, where size is 2, logs nothing.
                    if (state.items.size == 1) {
                        (depositLogService as DepositLogService).logNewTicket(LogNewTicketValue(state.id))
                    }
                }
            }
        }

        (accountService as MyAccountLoader).refresh()
        (primaryRepository as TicketSyncManager).ticketRepository.ticketItemsState.emit(SuccessState(value.selectionId))
        ((selectionRepository as NameSaver).saveName(value.selectionId) as SelectionModel?)?.let { selection ->
            addTicketQuote(selection.price)
        }

        // Unlike the early exit above, this returns SuccessState() with no data. Callers should
        // not rely on the data field here.
        return@run SuccessState()
    }

    suspend fun postPayment(value: PostPaymentValue): SessionBase {
        // The payment method is looked up by id; an unknown id ends the call with NOT_FOUND before
        // any request is built.
        val paymentModel =
            (primaryRepository as SessionChecker).checkSession(value.paymentMethodId) as PaymentModel?
                ?: return ErrorState(ErrorCode.NOT_FOUND)
        // The account is loaded up front because its accountId goes into a MONRI response at the
        // end. In the request below, a method that disallows decimal deposits has its amount
        // truncated by toInt, e.g. 25.75 becomes 25. A null action list becomes an empty list that
        // later steps append to.
        val accountNumberModel = (sessionStore as AccountFlows).loadDefaults() as MyAccountModel?

        val paymentDepositWithdrawV2Request = PaymentDepositWithdrawV2Request(
            paymentModel.paymentProviderId,
            paymentModel.accountId,
            paymentModel.id,
            if (paymentModel.allowDecimalsForDeposit) value.value else value.value.toInt(),
            paymentModel.currency.mapToResponse(),
            LanguageUtil.selectedLanguage(),
            value.action?.mapTo(ArrayList()) { it.toRequest() } ?: ArrayList()
        )

        // Handle EXTERNAL_DEPENDENT payment types by verifying user data
        if (paymentModel.paymentAccountType == "EXTERNAL_DEPENDENT") {
            // Call userData with type = DEPOSIT before proceeding
            val userDataResult = (primaryRepository as SessionChecker).sessionScheduler.getHtmlInstruction(
                paymentModel.currency.alphabeticCode,
                paymentModel.id,
                "DEPOSIT"
            ) as SessionBase
            // Both shown outcomes return here. An EXTERNAL_DEPENDENT method therefore never
            // reaches the deposit call, the PAN_TOKEN or SOURCE_OF_FUNDS parameters, or payment-id
            // tracking.
            when (userDataResult) {
                is ErrorState -> {
                    // If userData fails, return the error instead of continuing with payment
                    return ErrorState(userDataResult.error)
                }
                is SuccessState -> {
                    // The refresh runs in GlobalScope after one second, so it is not cancelled
                    // with the caller and finishes after this method has already returned.
                    GlobalScope.launch { delay(1000L); (ticketJalveDor as MyAccountLoader).refresh() }
                    // Null data still counts as success, and the method then returns
                    // SuccessState(null).
                    val htmlResponse = userDataResult.data as HTMLResponseUI?
                    logPaymentEvent(value, paymentModel)

                    logDepositCompleted(value.value)
                    // A missing state becomes "", which is neither CREATE_TRANSFER_SUCCESS nor
                    // FAILED, so sendDepositLog records a new deposit.
                    sendDepositLog(
                        htmlResponse?.state ?: "",
                        htmlResponse?.paymentId ?: "",
                        value.value, paymentModel.paymentProviderId
                    )
                    return SuccessState(htmlResponse?.let { HtmlResponse(it.paymentMethodInstruction) })
                }
            }
        } else {
            // Handle LorvaNor precheck for non-EXTERNAL_DEPENDENT payment types
            if (value.lorvaNorValue != null) {
                // The LorvaNor step runs only when a LorvaNor value is present. If building its
                // parameters fails, the deposit is never sent.
                when (val result = (accountService as LorvaNorPaymentHandler).buildLorvaNorParams(value)) {
                    is ErrorState -> return ErrorState(result.error)
                    is SuccessState -> {
                        @Suppress("UNCHECKED_CAST")
                        val params = result.data as ArrayList<InputParametersRequest>?
                        if (params != null) {
                            // Because of the ?. call, nothing is added when the request's
                            // parameter list is null, and the parameters are then dropped without
                            // an error.
                            paymentDepositWithdrawV2Request.paymentInputParameters?.addAll(params)
                        }
                    }
                }
            }
        }

        // PAN_TOKEN and SOURCE_OF_FUNDS are appended after any LorvaNor parameters, so they
        // follow them in the request list.
        value.monriPanTokenValue?.panToken?.let {
            paymentDepositWithdrawV2Request.paymentInputParameters?.add(
                InputParametersRequest("PAN_TOKEN", it)
            )
        }

        // The phone number goes into the request as a SOURCE_OF_FUNDS input parameter.
        // postWithdrawal adds it the same way.
        value.phoneNumber?.let {
            paymentDepositWithdrawV2Request.paymentInputParameters?.add(
                InputParametersRequest("SOURCE_OF_FUNDS", it)
            )
        }

        // This is the single deposit call for every method type except EXTERNAL_DEPENDENT.
        val state = (primaryRepository as SessionChecker).sessionScheduler.deposit(paymentDepositWithdrawV2Request) as SessionBase
        if (state is ErrorState) {
            // Only an ApiError carries a server message. Any other error type, or a missing
            // message, is logged as "".
            val message = (state.error as? ApiError)?.errorResponse?.getError() ?: ""
            PushEventTracker.firebaseAnalytics?.logEvent(
                "DepositError",
                Bundle().apply { putString("error_message", message) }
            )
            return ErrorState(state.error)
        }
        // The response may be null. Each later check then sees null, and the method ends with
        // SuccessState(null).
        val paymentDepositReponseUI = (state as SuccessState).data as PaymentDepositReponseUI?
        if (value.welbeViaValue != null) {

            // With a WelbeVia value, the process result is returned as-is. This path skips the
            // tracked-id save, the failed-state check and the response mapping below.
            val response =
                (selectionRepository as UseCaseHandler).startWelbeViaProcess(
                    StartWelbeViaProcessValue(
                        paymentDepositReponseUI,
                        value.welbeViaValue,
                        value,
                        paymentModel
                    )
                )
            GlobalScope.launch { delay(1000L); (ticketJalveDor as MyAccountLoader).refresh() }
            sendDepositLog(
                paymentDepositReponseUI?.state ?: "",
                paymentDepositReponseUI?.paymentId ?: "",
                value.value, paymentModel.paymentProviderId
            )
            logPaymentEvent(value, paymentModel)
            logDepositCompleted(value.value)

            return response
        }

        // Only non-final states get tracked for a later status check. A null response is not equal
        // to either final state and passes this test, but its null paymentId then stops the save.
        if (paymentDepositReponseUI?.state != "CREATE_TRANSFER_SUCCESS" && paymentDepositReponseUI?.state != "FAILED") {

            // No initial configuration, or paymentDepositTransactionCheck set to false, means no
            // payment id is stored for checkActivePayment.
            AppConfigHolder.initialConfiguration?.apply {
                // The check `isNotEmpty() == true` is true only when paymentId is non-null and
                // non-empty, so a missing or empty id skips tracking. The tracked key is the id
                // with a "d_" prefix, e.g. "d_123".
                if (paymentDepositTransactionCheck && paymentDepositReponseUI?.paymentId?.isNotEmpty() == true) {
                    (selectionService as TransactionStatusTracker)
                        .saveActivePaymentId("d_" + paymentDepositReponseUI?.paymentId)
                }
            }
        }
        // A state listed in failedStatuses ends the call with an error. The account refresh, the
        // deposit log and the completion events below then never run.
        if (paymentDepositReponseUI?.state in FailedStatusConstants.failedStatuses) {
            val errorMessage = paymentDepositReponseUI?.state ?: ""
            PushEventTracker.firebaseAnalytics?.logEvent(
                "DepositError",
                Bundle().apply { putString("error_message", errorMessage) }
            )
            val failedState = paymentDepositReponseUI?.state
            // The failed state string fills all three ErrorResponse fields, so any of them shows
            // the same text.
            return ErrorState(ApiError(ErrorResponse(failedState, failedState, failedState)))
        }
        // From here the deposit counts as accepted. This path does the same refresh, logs and
        // events as the WelbeVia path, then maps the response.
        GlobalScope.launch { delay(1000L); (ticketJalveDor as MyAccountLoader).refresh() }
        sendDepositLog(
            paymentDepositReponseUI?.state ?: "",
            paymentDepositReponseUI?.paymentId ?: "",
            value.value, paymentModel.paymentProviderId
        )
        logPaymentEvent(value, paymentModel)
        logDepositCompleted(value.value)

        val apiResult = paymentDepositReponseUI?.let {
            val amount = value.value
            // When no account was loaded, toString on the null value gives the text "null", not an
            // empty string.
            val accountId = accountNumberModel?.accountId.toString()
            val paymentId = paymentDepositReponseUI.paymentId ?: ""
            // Branch order decides the result. A MONRI response wins only while paymentState is
            // INITIATED. Otherwise formUrl is used before redirectUrl, so a response with both
            // opens formUrl, and sdkParameters is used before html.
            when {
                paymentDepositReponseUI.responseType == "MONRI" && paymentDepositReponseUI.paymentState == "INITIATED" -> {
                    // A MONRI response in any state other than INITIATED falls to the URL, SDK or
                    // HTML branches below.
                    MonriResponse(
                        paymentDepositReponseUI.sdkParameters as HashMap<String, Any>,
                        paymentModel.id ?: "",
                        paymentModel.image ?: "",
                        paymentModel.displayName ?: "",
                        paymentModel.currency ?: CurrencyModel(),
                        accountId,
                        amount,
                        paymentId,
                        paymentModel.getInstruction("DEPOSIT") ?: "",
                        paymentModel.paymentClientParam?.authenticityToken ?: "",
                        paymentModel.paymentClientParam?.errorHtml ?: "",
                        paymentModel.paymentClientParam?.successHtml ?: "",
                    )
                }

                paymentDepositReponseUI.formUrl.isNotEmpty() -> {
                    UrlResponse(paymentDepositReponseUI.formUrl)
                }

                paymentDepositReponseUI.redirectUrl.isNotEmpty() -> {
                    UrlResponse(paymentDepositReponseUI.redirectUrl)
                }

                else -> {
                    // An empty ("" from a missing id) or non-numeric paymentId is passed on as 0,
                    // as the card form reads a missing id.
                    if (paymentDepositReponseUI.sdkParameters.isNotEmpty()) {
                        SdkParametersResponse(
                            paymentDepositReponseUI.sdkParameters as HashMap<String, Any>,
                            paymentId.toIntOrNull() ?: 0
                        )
                    } else {
                        HtmlResponse(paymentDepositReponseUI.html)
                    }
                }
            }
        }
        // apiResult is null only when the deposit response itself was null.
        return SuccessState(apiResult)
    }

    /**
     * A withdrawal (PaymentViewModel.withdraw) by the stored method [paymentModel]: the form's rows
     * go to the bank-transfer call when the method has a bank-transfer type, to the v1 call for a
     * bet-shop (retail) method, else to the v2 call; the answer becomes the withdraw screen's ApiResult.
     */
    suspend fun postWithdrawal(value: PostPaymentValue, paymentModel: PaymentModel): SessionBase {
        // The request mirrors the deposit one, but truncation follows allowDecimalsForWithdraw
        // instead. For a method without withdraw decimals, 10.5 is sent as 10.
        val request = PaymentDepositWithdrawV2Request(
            paymentModel.paymentProviderId,
            paymentModel.accountId,
            paymentModel.id,
            if (paymentModel.allowDecimalsForWithdraw) value.value else value.value.toInt(),
            paymentModel.currency.mapToResponse(),
            LanguageUtil.selectedLanguage(),
            value.action?.mapTo(ArrayList()) { it.toRequest() } ?: ArrayList()
        )
        // No LorvaNor or PAN_TOKEN parameters are added for withdrawals; SOURCE_OF_FUNDS is the
        // only extra parameter.
        value.phoneNumber?.let { request.paymentInputParameters?.add(InputParametersRequest("SOURCE_OF_FUNDS", it)) }
        val state = (primaryRepository as SessionChecker).sessionScheduler.depositWithdraw(
            request, value.bankTransferType != null, paymentModel.retailBetshopPaymentInfos.isNotEmpty()
        ) as SessionBase
        if (state is ErrorState) return ErrorState(state.error)
        // A null response returns SuccessState(null) and skips both the failed check and the
        // account refresh.
        val response = (state as SuccessState).data as PaymentWithdrawReponseUI? ?: return SuccessState(null)
        if (response.paymentState in FailedStatusConstants.failedStatuses) {
            // As with deposits, the failed paymentState fills all three error fields.
            return ErrorState(ApiError(ErrorResponse(response.paymentState, response.paymentState, response.paymentState)))
        }
        GlobalScope.launch { delay(1000L); (ticketJalveDor as MyAccountLoader).refresh() }
        // Here the id uses ?.toString, so a missing account stays null and is not turned into the
        // text "null".
        val accountId = ((sessionStore as AccountFlows).loadDefaults() as MyAccountModel?)?.accountId?.toString()
        return SuccessState(UiMapper.toWithdrawResult(response, paymentModel, value.value, accountId, response.paymentId))
    }

    /**
     * The payment kept for its status check ("d_" or "w_" and its id, above): once the payment host reports it
     * done (CREATE_TRANSFER_SUCCESS or FAILED) the id is dropped and its status message returned; else null.
     */
    suspend fun checkActivePayment(): PaymentStatusUI? {
        // selectionService is read through the ApiService alias. It is the same store that
        // postPayment writes the "d_" id into.
        val tracker = selectionService as TransactionStatusTracker
        val active = tracker.getActivePaymentId() ?: return null
        // substring(2) drops the two-character prefix, so "d_123" is checked as "123". An error
        // result, or a stored id shorter than two characters, which makes substring throw, never
        // reaches the status check.
        val state = (primaryRepository as SessionChecker).sessionScheduler.checkPayment(active.substring(2)) as? SuccessState
        val payment = state?.data as CheckPaymentResponseUI? ?: return null
        val failed = payment.paymentState in FailedStatusConstants.failedStatuses
        // A payment still in progress returns null and keeps its id, so the next call checks it
        // again.
        if (!failed && payment.paymentState != "CREATE_TRANSFER_SUCCESS") return null
        // The id is cleared before the status is built, so each finished payment is reported once.
        tracker.clear()
        // The prefix selects the type: "w_" gives WITHDRAW, and anything else, including "d_",
        // gives DEPOSIT.
        return PaymentAccountHelper.buildPaymentStatus(
            payment.mapToGeneratePaymentValue(failed, if (active.startsWith("w_")) "WITHDRAW" else "DEPOSIT")
        )
    }

    suspend fun logout(): SessionBase {
        // The login refresh result is kept and returned at the end. All the cleanup below runs
        // whatever that result is.
        val logout = (ticketJalveDor as AuthSessionChecker).refreshLogin()
        ((jalveDorStore as EventBatcher).first as ApiService).clear()
        (selectionService as TicketSyncController).runSync()

        com.bumptech.glide.e_2.g = ""
        com.bumptech.glide.e_2.h = false

        // This must run before the events below. It suspends until the job it cancels has
        // finished.
        logoutReset()
        PushEventTracker.firebaseAnalytics?.logEvent("LoggedOut", Bundle())
        // Clearing the Firebase user id and putting a null account_id into the default parameters
        // stops later events from carrying the previous account.
        Firebase.analytics.setUserId(null)
        val params = Bundle().apply { putString("account_id", null) }
        Firebase.analytics.setDefaultEventParameters(params)
        PushEventTracker.sendOracleEvent("")
        // The chat config is reset only when a primary chat instance exists.
        if (OracleChatHolder.DEFAULT_INSTANCE.primary != null) {
            ConfigHolder.reset()
        }
        (sessionStore as SessionStore).service.clear()
        (selectionRepository as UseCaseHandler).execute()
        // This cleanup is launched without waiting, so logout can return before it completes.
        GlobalScope.launch(block = LogoutCleanupBlock(this, null, 17))

        CacheRegistry.reset()
        (accountService as GameCacheStore).queries.pendingRequests.clear()
        // The caller gets the login refresh result, not a result of the cleanup.
        return logout
    }

    /**
     * addSelection calls this after a selection is stored, so the refreshed ticket already
     * includes the new item.
     */
    suspend fun addTicketQuote(price: Double) {
        // The selection price is sent as a double under ticket_quote_added.
        PushEventTracker.firebaseAnalytics?.logEvent(
            "TicketBetAdded",
            Bundle().apply { putDouble("ticket_quote_added", price) }
        )
        val ticket = (primaryRepository as TicketSyncManager).refreshTickets() as TicketModel?
        // updateTicket is called only when a bet slip exists. A single-item result is treated as
        // the first selection on the ticket.
        val minimumBets = ticket?.let { (primaryRepository as TicketSyncManager).updateTicket(it.id) as List<TicketItemModel> }

        // check if ticket holds only the just-added item, first selection added
        if (minimumBets?.size == 1) {
            PushEventTracker.firebaseAnalytics?.logEvent("TicketStarted", Bundle())
        }
    }

    /**
     * It reads the account and the payment method fields and formats the amount with
     * TicketFormatUtils. With no loaded account, AccountID is "".
     */
    suspend fun logPaymentEvent(
        value: PostPaymentValue,
        paymentModel: PaymentModel
    ) {
        val accountNumberModel = (sessionStore as AccountFlows).loadDefaults() as MyAccountModel?

        val accountId = accountNumberModel?.accountId?.toString() ?: ""

        val paymentProvider = paymentModel.paymentProviderId
        val paymentName = paymentModel.displayName
        val amount = TicketFormatUtils.formatTwoDecimalsCeiling(value.value)
        // The bundle is built but not sent anywhere.
        Bundle().apply {
            putString("AccountID", accountId)
            putString("PaymentProvider", paymentProvider)
            putString("PaymentName", paymentName)
            putString("Amount", amount)
        }
    }

    /**
     * A cached analytics row for the user's contact marks a first deposit still waiting to be
     * reported.
     */
    suspend fun logDepositCompleted(depositAmount: Double) {
        val accountNumberModel = (sessionStore as AccountFlows).loadDefaults() as MyAccountModel?
        val phoneNumber = resolveContact(accountNumberModel)

        val cachedAnalytics: AnalyticsModel? = (jalveDorStore as AnalyticsDaoImpl).findByUsername(phoneNumber)

        // With no cached row, the deposit is an ordinary DepositCompleted. With no loaded account,
        // currency is "".
        if (cachedAnalytics == null) {
            val currency = accountNumberModel?.balances?.currency?.alphabeticCode ?: ""
            PushEventTracker.firebaseAnalytics?.logEvent(
                "DepositCompleted",
                Bundle().apply {
                    putDouble("amount_deposit", depositAmount)
                    putString("currency", currency)
                }
            )
        } else {
            // With a row present, FirstDepositCompleted is logged and the row is deleted. A second
            // deposit by the same contact then takes the DepositCompleted branch.
            val currency = accountNumberModel?.balances?.currency?.alphabeticCode ?: ""
            PushEventTracker.firebaseAnalytics?.logEvent(
                "FirstDepositCompleted",
                Bundle().apply {
                    putDouble("amount_first_deposit", depositAmount)
                    putString("currency", currency)
                }
            )
            (jalveDorStore as AnalyticsDaoImpl).clearEntry(resolveContact(accountNumberModel))
        }
    }

    /**
     * Called after accepted deposits with the response state and payment id. Missing values arrive
     * as "".
     */
    suspend fun sendDepositLog(
        state: String,
        paymentId: String,
        amount: Double,
        paymentProviderId: String
    ) {
        // Only non-final states are logged as new deposits. CREATE_TRANSFER_SUCCESS or FAILED are
        // skipped, while "" or any other state is logged.
        if (state != "CREATE_TRANSFER_SUCCESS" && state != "FAILED") {
            (depositLogService as DepositLogService).logNewDeposit(LogNewDepositValue(paymentId, amount, paymentProviderId))
        }
    }

    /**
     * Called only from logout, after the login refresh and the sync have run.
     */
    suspend fun logoutReset() {
        (primaryRepository as TimestampStore).setTimestamp(null)
        d4_2.l?.let { it.cancelAndJoin() }
        d4_2.m = false
        d4_2.n = "UNLIMITED_ACCESS"
        d4_2.o = 0
    }

    companion object {
        /**
         * Email is preferred, then phone, so an empty email with a set phone resolves to the
         * phone. A null account, or both fields empty, gives "".
         */
        fun resolveContact(accountNumberModel: MyAccountModel?): String =
            accountNumberModel?.email?.takeIf { it.isNotEmpty() }
            ?: accountNumberModel?.phone?.takeIf { it.isNotEmpty() }
            ?: ""
    }
}
