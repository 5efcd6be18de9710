package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.email.MyAccountLoader
import app.casino.repository2.PaymentAuthController
import app.flow.FlowCoordinator
import app.remote.RemoteDataSource
import app.result.StateHandler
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
}
