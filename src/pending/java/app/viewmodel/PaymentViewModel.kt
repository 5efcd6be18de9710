package app.viewmodel

import androidx.lifecycle.LiveData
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
import app.result.SuccessState
import app.result.StateHandler
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    private val cardValidator: PaymentRepository,
    private val cardMapper: FlowCoordinator,
    private val cardStore: PaymentAuthController,
    private val cardResultUseCase: MonriPaymentUseCase,
    private val limitValidator: PaymentRepository,
    private val bonusValidator: PaymentRepository,
    private val bonusRepository: PaymentStatusHolder,
    private val galveBexRepository: UseCaseHandler,
    private val sessionUseCase: PaymentRepository,
    private val sessionRepository: PaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    
    // Holds any type and is not thread-safe; touch it only from a single thread.
    private val pendingItems = arrayListOf<Any>()
    private val paymentResult = MutableLiveData<Any?>()
    private val depositState = MutableLiveData<Any?>()
    private val cardState = MutableLiveData<Any?>()
    private val monriState = MutableLiveData<Any?>()
    private val vivaState = MutableLiveData<Any?>()
    private val withdrawState = MutableLiveData<Any?>()
    private val bonusState = MutableLiveData<Any?>()
    private val limitState = MutableLiveData<Any?>()
    private val profileState = MutableLiveData<Any?>()
    private val addressState = MutableLiveData<Any?>()
    private val promoState = MutableLiveData<Any?>()
    private val cashbackState = MutableLiveData<Any?>()
    private val ticketState = MutableLiveData<Any?>()
    private val balanceState = MutableLiveData<Any?>()
    private val errorState = MutableLiveData<Any?>()
    private val loadingState = MutableLiveData<Any?>()
    private val successState = MutableLiveData<Any?>()
    private val cancelState = MutableLiveData<Any?>()
    private val refreshState = MutableLiveData<Any?>()
    private val timerState = MutableLiveData<Any?>()
    private val tokenState = MutableLiveData<Any?>()
    private val pinState = MutableLiveData<Any?>()
    private val selectedTab = MutableLiveData<Any?>()
    // Each new tab value cancels the running liveData block and starts a new one, so only the
    // latest tab's result reaches observers.
    val result: LiveData<Any?> = selectedTab.switchMap { tab ->
        liveData { }
    }
    private val message = MutableLiveData<Any?>()
    // Fed by postMessage; a repeated message still restarts this block.
    val result2: LiveData<Any?> = message.switchMap { msg ->
        liveData { }
    }
    private val queryState = MutableLiveData<Any?>()
    // Setting the same query again restarts the block too, since switchMap does not compare
    // values.
    val result3: LiveData<Any?> = queryState.switchMap { query ->
        liveData { }
    }
    private val filterState = MutableLiveData<Any?>()
    val result4: LiveData<Any?> = filterState.switchMap { filter ->
        liveData { }
    }
    private val sortState = MutableLiveData<Any?>()
    val result5: LiveData<Any?> = sortState.switchMap { sort ->
        liveData { }
    }
    private val pageState = MutableLiveData<Any?>()
    // Like the other resultN streams, this one emits nothing until pageState gets its first value.
    val result6: LiveData<Any?> = pageState.switchMap { page ->
        liveData { }
    }

    fun loadData() {
        // Runs on the injected dispatcher so tests can replace it; the job is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {

        }
    }

    fun loadDataInBackground() {
        // Uses Dispatchers.IO directly, so unlike loadData the injected dispatcher has no effect
        // here.
        viewModelScope.launch(Dispatchers.IO) {

        }
    }

    fun postMessage(message: String) {
        // postValue can be called from any thread. If it is called several times before the main
        // thread runs, observers see only the last value.
        this.message.postValue(message)
    }

    fun requestVerification(token: String, location: String) {
        // The token and location are captured by the coroutine; it stops if the ViewModel is
        // cleared first.
        viewModelScope.launch(ioDispatcher) {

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
        paymentResult.postValue(SuccessState(StateHandler(null, true)))
        viewModelScope.launch(ioDispatcher) {

        }
    }

    fun submitDeposit(provider: String, amount: Double, saveCard: Boolean) {
        // The provider, amount and saveCard values are only read inside this coroutine; it stops
        // when the ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {

        }
    }
}
