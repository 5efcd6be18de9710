package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.SuspendBlockLambda
import app.checkin.CheckInEvent
import app.express.RequestHandler
import app.result.StateHandler
import app.remote.RemoteDataSource
import app.ticket.UseCaseHandler
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import kotlinx.coroutines.launch

class CheckInViewModel(
    val checkInUseCase: UseCaseHandler,
    val validateUseCase: UseCaseHandler,
    val preferences: RemoteDataSource,
    val checkInRepository: RequestHandler,
) : ViewModel() {

    val loadingLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<Any?>()
    val resultLiveData = MutableLiveData<Any?>()
    /** Events of the check-in SDK during a flow started by startCheckInFlow. */
    val locationState = MutableLiveData<CheckInEvent?>()
    /** Result of the check-in by code (startCheckInByCode). */
    val betShopState = MutableLiveData<StateHandler>()

    /**
     * Each call launches a separate coroutine in viewModelScope, so two quick calls run side by
     * side and both post into the same LiveData fields.
     */
    fun startCheckInByCode(code: String) {
        viewModelScope.launch(block = SuspendBlockLambda(this, code, 17))
    }

    fun startCheckInFlow(request: StartCheckInFlowModel) {
        // The SDK reports its events through the request's listener; they reach the screens here.
        request.listener = { locationState.postValue(it) }
        // The request comes before this in the argument list, unlike updateCheckIn; the trailing
        // number picks which branch the block runs.
        viewModelScope.launch(block = LaunchBlock(request, this, null, 10))
    }

    fun updateCheckIn(checkInUpdateValue: CheckInUpdateValue) {
        viewModelScope.launch(block = LaunchBlock(this, checkInUpdateValue, null, 11))
    }
}
