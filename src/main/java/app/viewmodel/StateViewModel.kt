package app.viewmodel

import account.AccountRepositoryImpl
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.StateHandler
import app.util.livedata.postResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * External account verification (itsme, Blinking): asks the server for the provider's
 * verification page through AccountRepositoryImpl.registerExternally (its mode 2 is the logged-in
 * verify endpoint); the answer, a RegisterExternallyUI with the page url and the provider, or an
 * error, goes to notificationsLiveData.
 */
class StateViewModel(val accountRepository: AccountRepositoryImpl) : ViewModel() {

    val notificationsLiveData = MutableLiveData<StateHandler>()

    /** Runs on IO in viewModelScope, so a cleared view model drops the request. */
    fun launchVerification(provider: String) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(accountRepository.registerExternally(provider), notificationsLiveData)
        }
    }

    /** The itsme verification page of the logged-in player. */
    fun getItsMeLoginUrl() = launchVerification("ITSME")
}
