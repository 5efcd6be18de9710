package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.casino.repository2.PaymentAuthController
import app.flow.FlowCoordinator
import app.limit.AccessLimitController
import app.limit.SubmitRequestContinuation
import app.payment.MonriPaymentUseCase
import app.payment.PaymentRepository
import app.payment2.PaymentStatusHolder
import app.payment2.PaymentStatusWrapper
import app.ticket.UseCaseHandler
import app.limits.PaymentCoordinator
import app.account2.AppUseCases
import be.evvaria.meridianbet.core.usecase.model.LorvaNorValue
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue
import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI
import be.evvaria.meridianbet.core.usecase.model.PaySpotProxyValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.DeleteLorvaNorCardRequest
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentMethodValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import androidx.room.util.performSuspending
import app.database2.PaymentMethodQuery2
import be.evvaria.meridianbet.core.modelui.BetShopUI
import app.util.livedata.postResult
import app.result.SessionBase
import app.result.SuccessState
import app.result.StateHandler
import app.result.ErrorState
import app.belberio.DepositPayment
import app.core.model.ErrorCode
import app.core.model.MessageException
import app.format.NameResolver
import app.state.CachedState
import app.state.MonriErrorCodes
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.modelui.MonriConfirmUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue
import be.evvaria.meridianbet.core.usecase.model.MonriPaymentDetails
import be.evvaria.meridianbet.core.usecase.model.MonriTransactonDetails
import be.evvaria.meridianbet.core.usecase.model.PaymentWithdrawLocationValue
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import androidx.lifecycle.asLiveData
import androidx.room.coroutines.createFlow
import app.database2.DatabaseQueryFunction
import be.evvaria.meridianbet.core.room.model.PaymentModel

class PaymentViewModel(
    private val depositUseCase: PaymentRepository,
    private val cardUseCase: PaymentStatusHolder,
    private val tokenUseCase: PaymentStatusHolder,
    private val userSession: PaymentCoordinator,
    private val depositMethodUseCase: PaymentRepository,
    private val vivaUseCase: FlowCoordinator,
    private val priceFormatter: AppUseCases,
    private val cardRepository: PaymentAuthController,
    private val monriRepository: PaymentStatusWrapper,
    private val lorvaNorRepository: PaymentAuthController,
    private val withdrawUseCase: PaymentRepository,
    private val balanceUseCase: PaymentStatusHolder,
    private val resultUseCase: MonriPaymentUseCase,
    private val vivaRepository: PaymentStatusWrapper,
    private val ticketMapper: SubmitRequestContinuation,
    private val galveBexUseCase: UseCaseHandler,
    private val ticketRepository: AccessLimitController,
    private val bonusUseCase: PaymentStatusHolder,
    private val limitUseCase: PaymentRepository,
    private val profileUseCase: PaymentRepository,
    private val ticketUseCase: PaymentRepository,
    private val cashbackUseCase: PaymentRepository,
    private val bonusMapper: PaymentRepository,
    private val addressUseCase: PaymentRepository,
    private val promoUseCase: PaymentRepository,
    val cardValidator: PaymentRepository,
    private val cardMapper: FlowCoordinator,
    private val cardStore: PaymentAuthController,
    private val cardResultUseCase: MonriPaymentUseCase,
    val limitValidator: PaymentRepository,
    private val bonusValidator: PaymentRepository,
    private val bonusRepository: PaymentStatusHolder,
    val galveBexRepository: UseCaseHandler,
    private val sessionUseCase: PaymentRepository,
    private val sessionRepository: PaymentRepository,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    
    // Holds any type and is not thread-safe; touch it only from a single thread.
    private val pendingItems = arrayListOf<Any>()
    val paymentResult = MutableLiveData<Any?>()
    val depositState = MutableLiveData<Any?>()
    val cardState = MutableLiveData<Any?>()
    val monriState = MutableLiveData<Any?>()
    val vivaState = MutableLiveData<Any?>()
    val withdrawState = MutableLiveData<Any?>()
    val bonusState = MutableLiveData<Any?>()
    val limitState = MutableLiveData<Any?>()
    val profileState = MutableLiveData<Any?>()
    val addressState = MutableLiveData<Any?>()
    val promoState = MutableLiveData<Any?>()
    val cashbackState = MutableLiveData<Any?>()
    val ticketState = MutableLiveData<Any?>()
    val balanceState = MutableLiveData<Any?>()
    val errorState = MutableLiveData<Any?>()
    val loadingState = MutableLiveData<Any?>()
    val successState = MutableLiveData<Any?>()
    val cancelState = MutableLiveData<Any?>()
    val refreshState = MutableLiveData<Any?>()
    val timerState = MutableLiveData<Any?>()
    val tokenState = MutableLiveData<Any?>()
    val pinState = MutableLiveData<Any?>()
    val selectedTab = MutableLiveData<Any?>()
    // Each new tab value cancels the running liveData block and starts a new one, so only the
    // latest tab's result reaches observers.
    val selectedTabResult: LiveData<Any?> = selectedTab.switchMap { tab ->
        liveData { }
    }
    val message = MutableLiveData<Any?>()
    /** The Monri saved-card payment's outcome (createFinalTicket): a string resource, or the error. */
    val finalTicketState = MutableLiveData<Any?>()
    // Fed by postMessage; a repeated message still restarts this block. The Monri details dialog
    // also gets the outcome of its payment here (finalTicketState).
    val messageResult: LiveData<Any?> = MediatorLiveData<Any?>().apply {
        addSource(message.switchMap { msg ->
            // The crypto deposit (CryptoDepositDetailsFragment) names its stored method: its
            // address goes to cashbackState, its deposit instructions (HTML) to this result. The
            // Monri details dialog posts its method too and takes a value here as its payment's
            // outcome, so only a crypto method is answered.
            liveData<Any?> {
                val method = (depositUseCase.dataSource.checkSession(msg as String) as PaymentModel?)
                    ?.takeIf { it.toPaymentMethodUI().isCoinspaid() } ?: return@liveData
                fetchCoinspaidDetails(method.paymentProviderId, method.accountId, method.id)
                emit(method.getInstruction("DEPOSIT"))
            }
        }) { value = it }
        addSource(finalTicketState) { value = it }
    }
    val queryState = MutableLiveData<Any?>()
    // Setting the same query again restarts the block too, since switchMap does not compare
    // values.
    // The deposit and withdraw screens post it as they open: the payment kept for its status
    // check is checked, and a done one's status (PaymentStatusUI) is shown once.
    val queryResult: LiveData<Any?> = queryState.switchMap { query ->
        liveData { userSession.checkActivePayment()?.let { emit(it) } }
    }
    val filterState = MutableLiveData<Any?>()
    val filterResult: LiveData<Any?> = filterState.switchMap { filter ->
        liveData { }
    }
    val sortState = MutableLiveData<Any?>()
    // The deposit dialog's list (CallbackRemover 2): the stored deposit methods, following every
    // change of the payment_methods table.
    val sortResult: LiveData<Any?> = sortState.switchMap { sort ->
        storedPaymentMethods(deposit = true)
    }
    val pageState = MutableLiveData<Any?>()
    // Like the other resultN streams, this one emits nothing until pageState gets its first value.
    // The withdraw screen's list (WalletUiEventHandler 13): the stored withdrawal methods.
    val pageResult: LiveData<Any?> = pageState.switchMap { page ->
        storedPaymentMethods(deposit = false)
    }

    /**
     * The stored payment methods for deposit (or withdrawal), by their position index, as
     * PaymentMethodUI; a new list is emitted whenever the payment_methods table changes.
     */
    private fun storedPaymentMethods(deposit: Boolean): LiveData<Any?> =
        createFlow(depositUseCase.dataSource.sessionRepository.database.database, false, arrayOf("payment_methods"), DatabaseQueryFunction(19))
            .map { rows ->
                @Suppress("UNCHECKED_CAST")
                (rows as List<PaymentModel>).filter { if (deposit) it.deposit else it.withdrawal }
                    .sortedBy { it.positionIndex }
                    .map { it.toPaymentMethodUI() } as Any?
            }
            .flowOn(ioDispatcher)
            .asLiveData()

    private fun PaymentModel.toPaymentMethodUI() = PaymentMethodUI(
        id, accountId, paymentProviderId, displayName, image, currency,
        deposit, withdrawal, paymentInputDepositParams, paymentInputWithdrawParams,
        paymentAccountType, visible, instructions, retailBetshopPaymentInfos,
        depositAmountRange, withdrawalAmountRange, allowDecimalsForDeposit,
        allowDecimalsForWithdraw, positionIndex, styleCSS, isFake,
        bankTransferType, allowAmountlessPayments, paymentBehaviourType,
        paymentClientParameters as HashMap<String, Any?>?
    )

    // The injected dispatcher that the view model's own jobs run on; screens launch on it too.
    val launchContext: CoroutineContext get() = ioDispatcher

    fun loadData() {
        // Runs on the injected dispatcher so tests can replace it; the job is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {

        }
    }

    /** The deposit and withdraw screens open: the payment methods are reloaded from the server and stored. */
    fun loadDataInBackground() {
        // Uses Dispatchers.IO directly, so unlike loadData the injected dispatcher has no effect
        // here.
        viewModelScope.launch(Dispatchers.IO) {
            reloadPaymentMethods()
        }
    }

    // Deposit dialog (CallbackRemover): the wallet widget's release-funds action ends the loading
    // state; posted so it may be called from any thread.
    fun setLoading(isLoading: Boolean) {
        loadingState.postValue(isLoading)
    }

    fun postMessage(message: String) {
        // postValue can be called from any thread. If it is called several times before the main
        // thread runs, observers see only the last value.
        this.message.postValue(message)
    }

    /**
     * The deposit form opens (DepositDetailsFragment): the stored payment method of that id, as
     * PaymentMethodUI (null when none), to paymentResult, which fills the form.
     */
    fun requestVerification(paymentMethodId: String) {
        viewModelScope.launch(ioDispatcher) {
            val dao = depositUseCase.dataSource.sessionRepository.database
            paymentResult.postValue(performSuspending(dao.database, true, false, PaymentMethodQuery2(paymentMethodId, dao, 2)))
        }
    }

    /**
     * A phone-number payment method was chosen (or its form was reset): the player's saved numbers
     * for that provider ([token]) and type ([location]: "deposit" or "withdraw") to phoneNumbersState.
     */
    fun requestVerification(token: String, location: String) {
        // The token and location are captured by the coroutine; it stops if the ViewModel is
        // cleared first.
        viewModelScope.launch(ioDispatcher) {
            postResult(depositUseCase.getPaymentPhoneNumbers(GetPaymentPhoneNumbersValue(token, location)), phoneNumbersState)
        }
    }

    fun submitPayment(
        netAmount: Double,
        items: ArrayList<Any>,
        paymentType: String,
        secureRequest: LorvaNorValue?,
        monriRequest: MonriPanTokenValue?,
        resultUrl: String?,
        vivaRequest: WelbeViaValue?
    ) {
        // This state is posted before the coroutine starts, so observers get it even if the
        // launched work never finishes.
        paymentResult.postValue(StateHandler(SuccessState(null, true)))
        depositState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(ioDispatcher) {
            // The deposit goes to the payment coordinator with the method's input rows and the
            // card, phone-number or Welbe Via data of the form; its ApiResult (or error) to depositState.
            val value = PostPaymentValue(
                paymentType, netAmount, items.filterIsInstanceTo(ArrayList<InputParameters>()),
                lorvaNorValue = secureRequest, monriPanTokenValue = monriRequest,
                phoneNumber = resultUrl, welbeViaValue = vivaRequest
            )
            postResult(userSession.postPayment(value), depositState)
        }
    }

    /**
     * Withdrawal of the withdraw screens (WithdrawDetailsFragment, WithdrawEventHandler): the form
     * values go to the payment coordinator's withdrawal with the stored method, and its result to withdrawState.
     */
    fun withdraw(
        paymentMethodId: String,
        amount: Double,
        inputParams: List<InputParameters>,
        address: BetShopUI?,
        bankAccountId: String?,
        phoneNumbers: String?,
        paymentPinWrapper: WelbeViaValue?,
        paySpotRequest: PaySpotProxyValue?
    ) {
        viewModelScope.launch(ioDispatcher) {
            val value = PostPaymentValue(
                paymentMethodId, amount, ArrayList(inputParams), address, bankAccountId,
                phoneNumber = phoneNumbers, welbeViaValue = paymentPinWrapper, paySpotProxyValue = paySpotRequest
            )
            val method = withdrawUseCase.dataSource.checkSession(paymentMethodId) as PaymentModel?
            postResult(if (method == null) ErrorState(ErrorCode.NOT_FOUND) else userSession.postWithdrawal(value, method), withdrawState)
        }
    }

    /**
     * The wallet widget's refresh (deposit dialog, WalletInfoFirstAction): reloads the payment
     * methods (depositMethodUseCase, the PaymentRepository of kingdom 10, which saves them) and
     * re-posts queryState so the list refreshes.
     */
    fun reloadPayments() {
        viewModelScope.launch(ioDispatcher) {
            reloadPaymentMethods()
            queryState.postValue(Unit)
        }
    }

    /** The release-funds action (WalletInfoSecondAction): re-posts filterState so reserved payments reload. */
    fun refresh() {
        filterState.postValue(Unit)
    }

    /**
     * The wallet widget's cancel-reservation action (WalletInfoThirdAction): withdrawUseCase, the
     * PaymentRepository of kingdom 9, cancels the reserved payments; its CancelReservationUI (or
     * error) reaches monriState.
     */
    fun onWalletInfoThirdAction() {
        viewModelScope.launch(ioDispatcher) {
            postResult(withdrawUseCase.run(), monriState)
        }
    }

    /**
     * Once payment methods are present (filterResult brings a non-empty list): syncs the player's
     * limit flow (limits configuration and current values), so the amounts are checked against them.
     */
    fun deviceViaLimitSync() {
        viewModelScope.launch(ioDispatcher) { syncLimitFlow() }
    }

    /** After a payment status arrives (queryResult brings a PaymentStatusUI): reloads methods and account. */
    fun refreshAfterPaymentStatus() {
        viewModelScope.launch(ioDispatcher) {
            reloadPaymentMethods()
            syncAccount()
            queryState.postValue(Unit)
        }
    }

    /** Reloads and saves the payment methods (depositMethodUseCase, kingdom 10). */
    suspend fun reloadPaymentMethods(): SessionBase = depositMethodUseCase.run()

    /** The limit flow: vivaUseCase, the FlowCoordinator of kind KIND_ACCOUNT_LIMITS, stores limit configuration and values. */
    suspend fun syncLimitFlow(): SessionBase = vivaUseCase.runBackgroundTask()

    /** The account sync: cardMapper, the FlowCoordinator of KIND_BALANCES, refreshes the stored account and balances. */
    suspend fun syncAccount(): SessionBase = cardMapper.runBackgroundTask()

    /** Re-applies the access limit (ticketRepository, AccessLimitController.refresh). */
    suspend fun refreshAccessLimit(): SuccessState = ticketRepository.refresh()

    /** The deposit form's saved-card and input-row results (DepositDetailsFragment). */
    val lorvaNorCardsState = MutableLiveData<Any?>()
    val monriCardsState = MutableLiveData<Any?>()
    val phoneNumbersState = MutableLiveData<Any?>()
    val inputValidationState = MutableLiveData<Any?>()

    /** LorvaNor method picked: the player's saved LorvaNor cards (List<LorvaNorCardUI>) to lorvaNorCardsState. */
    fun doVerificationLorvaNor() {
        viewModelScope.launch(ioDispatcher) {
            postResult(depositUseCase.dataSource.sessionScheduler.getLorvaNorCards() as SessionBase, lorvaNorCardsState)
        }
    }

    /**
     * A saved LorvaNor card the player confirmed to delete (DeleteCardDialogFragment):
     * `POST api/v1/lorvanor/{id}/deregister` with the method's ids; the cards that remain
     * (List<LorvaNorCardUI>), or the error, to profileState.
     */
    fun deleteLorvaNorCard(referenceUuid: String, method: PaymentMethodUI?) {
        viewModelScope.launch(ioDispatcher) {
            val request = DeleteLorvaNorCardRequest(method?.paymentProviderId.orEmpty(), method?.accountId.orEmpty(), method?.id.orEmpty())
            postResult(depositUseCase.dataSource.sessionScheduler.deregisterLorvaNorCard(referenceUuid, request) as SessionBase, profileState)
        }
    }

    /**
     * A saved Monri card the player confirmed to delete (DeleteCardDialog): `POST
     * api/v1/monri/{panToken}/expire`; the cards that remain (List<MonriCardUI>, also kept for the
     * Monri dialog as fetchMonriCards keeps them), or the error, to promoState.
     */
    fun deleteMonriCard(request: DeleteMonriCardRequest) {
        viewModelScope.launch(ioDispatcher) {
            val result = depositUseCase.dataSource.sessionScheduler.deleteMonriCard(request) as SessionBase
            if (result is SuccessState) result.data?.let { CachedState.cachedItems = it as List<*> }
            postResult(result, promoState)
        }
    }

    /** Monri method picked: the player's saved Monri cards (List<MonriCardUI>) to monriCardsState. */
    fun requestMonriData(request: GetMonriCardsRequest) {
        viewModelScope.launch(ioDispatcher) {
            postResult(depositUseCase.fetchMonriCards(request), monriCardsState)
        }
    }

    /** Phone-number payment picked: the player's saved numbers for that provider and type to phoneNumbersState. */
    fun loadPhoneNumbers(paymentProviderId: String, type: String) {
        viewModelScope.launch(ioDispatcher) {
            postResult(depositUseCase.getPaymentPhoneNumbers(GetPaymentPhoneNumbersValue(paymentProviderId, type)), phoneNumbersState)
        }
    }

    /**
     * An input row's value was entered: checked against the method's rules (required, regex); the
     * row type on success or PaymentValidationError to inputValidationState. A null row checks nothing.
     */
    fun postInputValue(paymentMethodId: String?, value: InputParameters?) {
        value ?: return
        viewModelScope.launch(ioDispatcher) {
            postResult(depositUseCase.validatePaymentMethod(ValidatePaymentMethodValue(paymentMethodId, value)), inputValidationState)
        }
    }

    /**
     * The withdraw form's states (WithdrawDetailsFragment / WithdrawEventHandler), named as the
     * screen reads them: limitsState holds the input-row check, inputValidationState the amount
     * check, amountValidationState the saved Welbe Via cards and betShopsState the saved numbers.
     */
    val paymentMethodState = MutableLiveData<Any?>()
    val limitsState = MutableLiveData<Any?>()
    val betShopsState: MutableLiveData<Any?> get() = phoneNumbersState
    val amountValidationState = MutableLiveData<Any?>()
    val predefinedAmountsState = MutableLiveData<Any?>()
    val transferTypeState = MutableLiveData<Any?>()

    /** The stored payment method of that id, as PaymentMethodUI (null when none), to paymentMethodState. */
    fun loadPaymentMethod(id: String) {
        viewModelScope.launch(ioDispatcher) {
            val dao = withdrawUseCase.dataSource.sessionRepository.database
            paymentMethodState.postValue(performSuspending(dao.database, true, false, PaymentMethodQuery2(id, dao, 2)))
        }
    }

    /** An input row (and the chosen bet shop, for retail methods) checked as postInputValue does, to limitsState. */
    fun checkInputParameter(paymentMethodId: String?, input: InputParameters?, betShop: BetShopUI?) {
        input ?: return
        viewModelScope.launch(ioDispatcher) {
            postResult(withdrawUseCase.validatePaymentMethod(ValidatePaymentMethodValue(paymentMethodId, input, betShop)), limitsState)
        }
    }

    /**
     * The amount checked against the method's range (and, for a withdrawal, the balance) by
     * resultUseCase; flag is true for a deposit. Unit or PaymentAmountValidationError to inputValidationState.
     */
    fun validateAmount(paymentMethodId: String?, amount: Double, flag: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            postResult(resultUseCase.validatePaymentAmount(ValidatePaymentAmountValue(paymentMethodId, amount, flag)), inputValidationState)
        }
    }

    /** PaySpot proxy cities of the method (its getCitiesUrl) to predefinedAmountsState. */
    fun fetchPaySpotProxyCities(value: FetchPaySpotProxyCitiesValue) {
        viewModelScope.launch(ioDispatcher) {
            postResult(withdrawUseCase.fetchPaySpotProxyCities(value), predefinedAmountsState)
        }
    }

    /** PaySpot proxy locations of a city (the method's getLocationByCity) to transferTypeState. */
    fun fetchPaySpotProxyLocations(value: FetchPaySpotProxyLocationsValue) {
        viewModelScope.launch(ioDispatcher) {
            postResult(withdrawUseCase.fetchPaySpotProxyLocations(value), transferTypeState)
        }
    }

    /** The Belberio withdrawal's chosen location (BelberioDetailsFragment), sent by [deposit]. */
    var depositPayload: DepositPayment? = null

    /**
     * Sends the location chosen for a pending Belberio payment (PUT api/v2/withdraw/{paymentId}
     * with the location id, through AppUseCases.withdrawPaymentLocation): the payment is the one the
     * details screen names as sender, the location its target. The result (ApiResult) to depositState.
     */
    fun deposit() {
        val payload = depositPayload ?: return
        viewModelScope.launch(ioDispatcher) {
            val locationId = payload.target.toIntOrNull()
            val result = if (locationId == null) ErrorState(ErrorCode.MISSING_PAYMENT_DATA)
            else priceFormatter.withdrawPaymentLocation(PaymentWithdrawLocationValue(payload.senderId.orEmpty(), locationId))
            postResult(result, depositState)
        }
    }

    /** The deposit form's saved Welbe Via cards (List<WelbeViaCardUI>), PaymentFormCallback 3 / 4. */
    val welbeViaCardsState = MutableLiveData<Any?>()

    /** Welbe Via method picked on the deposit form: its saved cards to welbeViaCardsState. */
    fun doVerificationWelbeVia(method: PaymentMethodUI) {
        viewModelScope.launch(ioDispatcher) { postResult(loadWelbeViaCards(method), welbeViaCardsState) }
    }

    /** Welbe Via method picked on the withdraw form: its saved cards to amountValidationState (WithdrawEventHandler 22 / 23). */
    fun fetchWelbeVia(method: PaymentMethodUI) {
        viewModelScope.launch(ioDispatcher) { postResult(loadWelbeViaCards(method), amountValidationState) }
    }

    /**
     * The player's saved Welbe Via cards: the tokens listed at the method's atlasChargeTokensUrl
     * (where a charge saves a new token); a method without that address has none to list.
     */
    suspend fun loadWelbeViaCards(method: PaymentMethodUI): SessionBase {
        val url = method.paymentClientParameters?.get("atlasChargeTokensUrl")?.toString()
            ?: return SuccessState(emptyList<Any>())
        return depositUseCase.dataSource.sessionScheduler.getWelbeViaCards(url) as SessionBase
    }

    /**
     * A saved Welbe Via card the player confirmed to delete (VivaDeleteCardDialog): DELETE at the
     * method's atlasChargeTokensUrl with the card's id; the cards that remain to welbeViaCardsState.
     */
    fun deleteWelbeViaCard(card: WelbeViaCardUI?, method: PaymentMethodUI?) {
        val url = method?.paymentClientParameters?.get("atlasChargeTokensUrl")?.toString() ?: return
        viewModelScope.launch(ioDispatcher) {
            postResult(depositUseCase.dataSource.sessionScheduler.deleteWelbeViaCards(url + "/" + card?.id.orEmpty()) as SessionBase, welbeViaCardsState)
        }
    }

    /** The delete-number sheet (DeletePhoneNumberSheet): loading, then the numbers that remain (List<String>) or the error. */
    val deletePhoneNumberState = MutableLiveData<Any?>()

    fun deletePhoneNumber(value: DeletePaymentPhoneNumbersValue) {
        deletePhoneNumberState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(ioDispatcher) {
            postResult(depositUseCase.deletePaymentPhoneNumbers(value), deletePhoneNumberState)
        }
    }

    /** The Monri customer of the pending payment (MonriDetailsDialog), kept for [createFinalTicket]. */
    var monriSelectedCardsValue: GetMonriSelectedCardsValue? = null

    /**
     * The Monri details dialog's card list: the player's saved Monri cards (as fetchMonriCards last
     * loaded them for the deposit form) that belong to the payment's Monri customer, and the new-card entry, to limitState.
     */
    fun getMonriSelectedCards(value: GetMonriSelectedCardsValue) {
        monriSelectedCardsValue = value
        val cards = CachedState.cachedItems.filterIsInstance<MonriCardUI>()
            .filter { value.customerUuid.isEmpty() || it.customerUuid == value.customerUuid }
        limitState.postValue(StateHandler(SuccessState(com.bumptech.glide.e_2.I(cards))))
    }

    /**
     * Pays the pending Monri payment with the chosen card ([panToken], "new" for a typed card) and its
     * [paymentMethod] (the card form's data), confirmed through MonriPaymentUseCase with the customer's credentials. Approved (response code 0000) gives the
     * string R.string.lma_approved, any other code its Monri error, to finalTicketState (messageResult).
     */
    fun createFinalTicket(panToken: String, paymentMethod: HashMap<String, Any>) {
        val customer = monriSelectedCardsValue ?: GetMonriSelectedCardsValue("", "", "")
        viewModelScope.launch(ioDispatcher) {
            val value = MonriConfirmPaymentValue(
                MonriPaymentDetails(),
                paymentMethod,
                MonriTransactonDetails("", customer.customerUuid, "", "", "", "", "", "", ""),
                "", customer.clientSecret, customer.accessToken, customer.customerUuid, ""
            )
            val result = resultUseCase.confirmPayment(value) as SessionBase
            val outcome = if (result is SuccessState) {
                val code = (result.data as MonriConfirmUI?)?.responseCode ?: ""
                if (code == "0000") SuccessState(R.string.lma_approved)
                else ErrorState(MessageException(MonriErrorCodes.getErrorKey(code)))
            } else result
            postResult(outcome, finalTicketState)
        }
    }

    /** The Fenretia card form (FenretiaDialogFragment): 1 posts its rows to refreshState, any other value the allowed countries to pinState. */
    fun load(ready: Int) {
        viewModelScope.launch(ioDispatcher) { if (ready == 1) loadFenretiaRows() else loadAllowedCountries() }
    }

    /** A Fenretia row lost its focus: its value is checked, an error to successState. */
    fun validateFenretiaField(fieldId: String, value: String) {
        viewModelScope.launch(ioDispatcher) { FenretiaValidationCoroutine(this@PaymentViewModel, fieldId, value, 0).run() }
    }

    /** The Fenretia pay button: every field must be filled (cardStore checks them); the answer to cancelState. */
    fun payFenretia(paymentId: Int, values: HashMap<String, String>) {
        viewModelScope.launch(ioDispatcher) {
            postResult(cardStore.generateSingleUseToken(GenerateSingleUseTokenValue(values, paymentId)), cancelState)
        }
    }

    /** Welbe Via through Atlas (PaymentFormCallback): the charge page of payment [paymentId] of method [paymentMethodId] to paymentResult. */
    fun chargeWelbeViaAtlas(paymentMethodId: String, paymentId: String) {
        viewModelScope.launch(ioDispatcher) { FenretiaValidationCoroutine(this@PaymentViewModel, paymentMethodId, paymentId, 1).run() }
    }

    /** The deposit form's send request: PaymentFormCallback 11 posts the form (rows, card and number data) by submitPayment. */
    val depositSubmitState = MutableLiveData<Any?>()

    /**
     * The deposit button: the amount is checked against the method's range as [submitDeposit] does
     * ([isDeposit] true); a refused amount marks the amount field (depositAmountState), an accepted
     * one has the form send the deposit (depositSubmitState).
     */
    fun postPayment(paymentMethodId: String?, amount: Double, isDeposit: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            val result = resultUseCase.validatePaymentAmount(ValidatePaymentAmountValue(paymentMethodId, amount, isDeposit))
            if (result is SuccessState) depositSubmitState.postValue(Unit) else postResult(result, depositAmountState)
        }
    }

    /** The deposit form's amount check (Unit or PaymentAmountValidationError), PaymentFormCallback 17 / 18. */
    val depositAmountState = MutableLiveData<Any?>()

    /**
     * The amount was entered (or the bet shop changed): checked against the method's range as
     * validateAmount does; [saveCard] is true on the deposit form, whose answer goes to
     * depositAmountState, false on the withdraw form (inputValidationState).
     */
    fun submitDeposit(provider: String?, amount: Double, saveCard: Boolean) {
        // The provider, amount and saveCard values are only read inside this coroutine; it stops
        // when the ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
            val result = resultUseCase.validatePaymentAmount(ValidatePaymentAmountValue(provider, amount, saveCard))
            postResult(result, if (saveCard) depositAmountState else inputValidationState)
        }
    }
}
