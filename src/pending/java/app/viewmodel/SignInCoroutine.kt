/*
 * Runs one sign-in after an optional delay. The registration state and the configuration decide
 * which sign-in call is made and which of the view model's LiveData receives its result.
 */
package app.viewmodel

import app.common.postResult
import app.config.AppConfigHolder
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.session2.RegistrationState
import com.bumptech.glide.e_2
import java.util.Date
import kotlinx.coroutines.delay

class SignInCoroutine(
    private val delayMillis: Long?,
    private val isFastRegister: Boolean,
    private val viewModel: MainViewModel,
    private val signInValue: SignInValue
) {
    suspend operator fun invoke() {
        val mainViewModel = viewModel
        val registrationRepository = mainViewModel.registrationUseCase

        // The waits happen before the checks below, so the state they read is current after the
        // delay.
        delayMillis?.let { delay(it) }
        val fastRegisterComplete = RegistrationState.needsFastRegister() && !isFastRegister
        // Holds only when the check-in UI type is registered and a recheck period is configured.
        // e_2.i is treated as 0 when null, and that value minus the current time must be less than
        // the period in hours. For example, 24 hours is 86,400,000 ms.
        val faceCheckDue = RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.CheckInRegisterUI) &&
            (AppConfigHolder.configuration?.checkInConfig?.faceRecognitionRecheckPeriod
                ?.let { (e_2.i ?: 0L) - Date().time < it.toLong() * 60 * 60 * 1000 } == true) &&
            !isFastRegister

        // Checked first, so it wins over the face check and returns early.
        if (fastRegisterComplete) {
            registrationRepository.signIn(signInValue).postResult(mainViewModel.successLiveData)
            return
        }
        if (faceCheckDue) {
            registrationRepository.signIn(signInValue).postResult(mainViewModel.errorLiveData)
        } else {
            mainViewModel.navigator.signIn(signInValue).postResult(mainViewModel.loadingLiveData)
        }
    }
}
