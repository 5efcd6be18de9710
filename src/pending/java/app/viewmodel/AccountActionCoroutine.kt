/*
 * Runs one of two account actions chosen by kind and casts the shared ViewModel to the type each
 * branch needs. Kind 0 launches a casino game and any other kind resets a password, and both hand
 * the result and a LiveData to postResult.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.ResetPasswordValue
import util.postResult

class AccountActionCoroutine(
    private val kind: Int,
    private val viewModel: ViewModel,
    private val gameCode: String,
    private val providerId: Int,
    private val arg1: Any,
    private val arg2: Any
) {
    suspend fun invokeSuspend() {
        when (kind) {
            // This branch requires viewModel to be a CasinoGamesViewModel and arg1 and arg2 to be
            // Strings, or the casts throw ClassCastException; providerGameId is always 0.
            0 -> with(viewModel as CasinoGamesViewModel) {
                postResult(
                    casinoBannerUseCase.launchCasinoGame(
                        CasinoLaunchGameValue(
                            providerId = providerId,
                            providerGameId = 0,
                            categoryId = gameCode,
                            isTestMode = arg1 as String,
                            gameId = arg2 as String
                        )
                    ),
                    gamesLiveData
                )
            }
            else -> with(viewModel as MainViewModel) {
                // Here gameCode carries the email and providerId the web id, while arg1 and arg2
                // go through toString, so they may be of any type.
                postResult(
                    configRepository.resetPassword(
                        ResetPasswordValue(
                            email = gameCode,
                            webId = providerId,
                            oldPassword = arg1.toString(),
                            newPassword = arg2.toString()
                        )
                    ),
                    bonusLiveData
                )
            }
        }
    }
}
