/*
 * Activates an email account in one step: the email, numeric activation code and token are packed
 * into an EmailActivationRequest and sent through signInUseCase.activateEmail, and the outcome is
 * passed with promoLiveData to postResult.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import app.util.livedata.postResult
import app.viewmodel.AccountViewModel as MainViewModel

class EmailActivationCoroutine(
    private val viewModel: MainViewModel,
    private val email: String,
    private val activationCode: Int,
    private val activationToken: String
) {
    suspend fun invokeSuspend() {
        postResult(
            viewModel.signInUseCase.activateEmail(
                EmailActivationRequest(
                    email,
                    activationCode,
                    activationToken
                )
            ),
            viewModel.promoLiveData
        )
    }
}
