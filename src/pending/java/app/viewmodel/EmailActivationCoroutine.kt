package app.viewmodel

import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import util.postResult

/**
 * Activates an email with the code and token and posts the outcome to promoLiveData.
 */
class EmailActivationCoroutine(
    private val viewModel: MainViewModel,
    private val email: String,
    private val activationCode: Int,
    private val activationToken: String
) {
    /**
     * The result is posted whether activation succeeded or failed.
     */
    suspend fun invokeSuspend() {
        postResult(
            viewModel.signInUseCase.activateEmail(
                EmailActivationRequest(
                    email = email,
                    code = activationCode,
                    token = activationToken
                )
            ),
            viewModel.promoLiveData
        )
    }
}
