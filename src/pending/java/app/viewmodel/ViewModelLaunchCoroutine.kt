/*
 * Holds the suspend work that MainViewModel runs, where each helper calls one repository or use
 * case. The scope fetch derives a flag from the scope string, logout starts that fetch again, and
 * the session timer reschedules itself.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.StateHandler
import app.result.SuccessState
import util.postResult

private suspend fun MainViewModel.runDepositRemoteCase0() {
    depositRepository.repository.api.refreshData()
}

private suspend fun MainViewModel.runTicketRemoteCase1() {
    ticketRepository.load()
}

private suspend fun MainViewModel.runAccountLimitsCase2() {
    val sync = rewardsRepository.checkLimitsForSignIn(null)
    postResult(sync, depositOptionsLiveData)
}

private suspend fun MainViewModel.runPostLoginChecksCase3() {
    cardUseCase.runPostLoginChecks()
}

private suspend fun MainViewModel.runActionCase4() {
    sitecoreRepository.runAction()
}

private suspend fun MainViewModel.runScopeFetchCase5() {
    val sync = scopeFetcher.keyPermissionsScopes()
    postResult(sync, userLiveData)
    if (sync is SuccessState<*>) {
        // The flag is true only for non-null data containing ACCOUNT, so "x ACCOUNT" gives true
        // and null gives false.
        val scopes = sync.data as String?
        val isKeycloakScopeAccount = scopes != null && scopes.contains("ACCOUNT")
        themeLiveData.postValue(StateHandler(SuccessState(isKeycloakScopeAccount)))
    }
}

private suspend fun MainViewModel.runRemoteTaskCase6() {
    coupon.load()
}

private suspend fun MainViewModel.runSumSubCase7() {
    userRepository.fetchSumSubTokenRemote()
}

private suspend fun MainViewModel.runLogoutCase8() {
    logoutUseCase.logout()
    // This starts the fetch in a separate coroutine on IO, so logout returns without waiting for
    // it.
    viewModelScope.launch(Dispatchers.IO) { runScopeFetchCase5() }
}

// Counts the session timeout down by one second and schedules the next tick.
private suspend fun MainViewModel.runSessionTimeoutCase9() {
    sessionTimeoutMillis -= 1000
    signInLiveData.postValue(StateHandler(SuccessState(sessionTimeoutMillis)))
    delay(998)
    // The next tick is relaunched on Main instead of looping. Ticks repeat until viewModelScope is
    // cancelled, and the count runs 2000, 1000, 0, -1000.
    viewModelScope.launch(Dispatchers.Main) { runSessionTimeoutCase9() }
}

private suspend fun MainViewModel.runPushTokenCase10() {
    pushTokenUseCase.registerPushToken(null)
}
