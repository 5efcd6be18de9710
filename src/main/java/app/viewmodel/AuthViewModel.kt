package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.email.MyAccountLoader
import app.casino.repository2.PaymentAuthController
import app.flow.FlowCoordinator
import app.remote.RemoteDataSource
import app.core.model.ErrorCode
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.StateHandler
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import kotlinx.coroutines.Dispatchers
import app.result.SuccessState
import kotlinx.coroutines.launch

class AuthViewModel : ViewModel {

    /**
     * Every dependency is assigned here; the vals are declared below without initializers, so each
     * must be set in this constructor.
     */
    constructor(
        loginRepository: FlowCoordinator,
        sessionRepository: RemoteDataSource,
        registrationRepository: RemoteDataSource,
        fetchUseCase: PaymentAuthController,
        analytics: MyAccountLoader,
        tokenRepository: FlowCoordinator
    ) {
        this.loginRepository = loginRepository
        this.sessionRepository = sessionRepository
        this.registrationRepository = registrationRepository
        this.fetchUseCase = fetchUseCase
        this.analytics = analytics
        this.tokenRepository = tokenRepository
    }

    val loginRepository: FlowCoordinator
    val sessionRepository: RemoteDataSource
    val registrationRepository: RemoteDataSource
    val fetchUseCase: PaymentAuthController
    val analytics: MyAccountLoader
    val tokenRepository: FlowCoordinator

    val loadingState: MutableLiveData<StateHandler> = MutableLiveData<StateHandler>()
    val resultState: MutableLiveData<StateHandler> = MutableLiveData<StateHandler>()
    val errorState: MutableLiveData<StateHandler> = MutableLiveData<StateHandler>()
    val successState: MutableLiveData<StateHandler> = MutableLiveData<StateHandler>()
    val navigationState: MutableLiveData<StateHandler> = MutableLiveData<StateHandler>()

    fun requestLookup(identifier: String) {
        // Runs in viewModelScope, so the lookup is cancelled when the ViewModel is cleared.
        viewModelScope.launch(
            block = TicketShareAction(this, identifier, null, 6)
        )
    }

    fun submitCredentials(username: String, password: String) {
        // The loading state is posted before the coroutine starts, so the UI shows it before the
        // request begins.
        loadingState.postValue(StateHandler(SuccessState(null, true)))
        viewModelScope.launch(
            block = LiveDataFetchBlock(this, username, password, null, 5)
        )
    }

    /** The player's account, as the withdraw screen reads it (posted by getCurrentUser). */
    val userState: MutableLiveData<StateHandler> = MutableLiveData<StateHandler>()

    /**
     * Reloads the account from the server and hands the stored one out as MyAccountUI to
     * successState (and userState); loadingState is cleared either way. A logged-out player gets
     * NOT_LOGGED_IN.
     */
    fun getCurrentUser() {
        viewModelScope.launch(Dispatchers.IO) {
            analytics.refresh()
            val account = sessionRepository.api.loadDefaults() as MyAccountModel?
            val result = if (account == null) ErrorState(ErrorCode.NOT_LOGGED_IN) else SuccessState(UiMapper.toMyAccountUI(account, null))
            loadingState.postValue(StateHandler(SuccessState(null, false)))
            postResult(result, successState)
            postResult(result, userState)
        }
    }

    /** The Unico verification of the logged-in player: the document check's SDK inputs (requestLookup "iddocs"). */
    fun unico() = requestLookup("iddocs")

    /**
     * The Unico SDK inputs for [identifier]'s flow ("idtoken": the face check before the personal
     * details are saved), posted to successState, where the personal details screen launches the
     * SDK (AccountFormCallback 0); requestLookup posts the same lookup to resultState.
     */
    fun requestToken(identifier: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(sessionRepository.runRemoteCall(identifier), successState)
        }
    }

    /**
     * Saves the Unico web flow's outcome on the account (PUT v2/account/unico) and posts the
     * result to navigationState, which UnicoActivity observes to finish.
     */
    fun updateUnico(status: String, processId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(sessionRepository.api.profileSource.updateUnico(UpdateUnicoRequest(status, processId)), navigationState)
        }
    }
}
