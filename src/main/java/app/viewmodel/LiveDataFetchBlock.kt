package app.viewmodel

import app.account.CachedInstance
import app.result.ErrorState
import app.result.StateHandler
import app.result.SuccessState
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import kotlinx.coroutines.CoroutineScope
import state.AppState

/**
 * Coroutine body of AuthViewModel.submitCredentials (kind 5; first = the view model, second and
 * third = username and password): the OAuth login with the credentials, then, once it succeeds,
 * the account (profile) reload. The outcome goes to successState, which ends the login flow, and
 * loadingState is cleared either way.
 */
class LiveDataFetchBlock(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val viewModel = first as AuthViewModel
                val login = CachedInstance(AppState.appContext!!).signIn(SignInValue(second as String, third as String))
                val result = if (login is ErrorState) login else viewModel.analytics.refresh()
                viewModel.loadingState.postValue(StateHandler(SuccessState(null, false)))
                postResult(result, viewModel.successState)
            }
            else -> throw IllegalStateException("LiveDataFetchBlock: kind $kind left out")
        }
    }
}
