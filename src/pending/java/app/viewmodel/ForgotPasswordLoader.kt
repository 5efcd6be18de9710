/*
 * Sends an email to a password reset call, wrapped in ForgotPasswordValue, or to an external
 * registration call, and passes each result to sessionPost.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import util.sessionPost

suspend fun MainViewModel.loadForgotPassword(email: String) {
    sessionPost(accountRepository.forgotPassword(ForgotPasswordValue(email)), limitsLiveData)
}

suspend fun MainViewModel.loadRegisterExternally(email: String) {
    sessionPost(sessionRepository.service.api.registerExternally(email), messageLiveData)
}
