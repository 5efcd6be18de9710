/*
 * Dispatches callbacks for FingerprintLoginDialog by callbackId and always returns Unit. Id 1
 * starts a biometric prompt with the stored cipher. The prompt reports back through a new instance
 * with id 4, whose else branch saves the entered username and password with the authentication
 * result. Ids 0 and 2 pass a SelectionMode to the dialog's callback, 0 also dismissing and 2 first
 * showing the error.
 */
package app.login

import android.widget.TextView
import androidx.biometric.BiometricPrompt
import app.core.model.AccountResult
import app.result.SuccessState
import app.ui.selection.SelectionMode
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import javax.crypto.Cipher

class BiometricCallbackLambda(private val fragment: FingerprintLoginDialog, private val callbackId: Int) : Function1<Any?, Any> {
    override fun invoke(entity: Any?): Any {
        when (callbackId) {
            0 -> {
                val result = entity as Unit
                fragment.callback?.invoke(SelectionMode.MULTI_SELECTION)
                fragment.dismiss()
            }

            1 -> {
                val result = entity as Cipher
                val cipherResult = fragment.fingerprintViewModel.loginRepository.biometricStore.cipher
                // Only a successfully restored cipher starts the biometric prompt
                val cipher = if (cipherResult is SuccessState<*>) cipherResult.data as Cipher? else null
                if (cipher != null) {
                    // No prompt is shown when the fragment has no activity.
                    fragment.activity?.let { activity ->
                        fragment.factory.biometricPrompt(
                            activity,
                            BiometricCallbackLambda(fragment, 4)
                        ).authenticate(
                            fragment.factory.promptInfo(activity), BiometricPrompt.CryptoObject(cipher)
                        )
                    }
                }
            }

            2 -> {
                fragment.displayError(entity as AccountResult)
                fragment.callback?.invoke(SelectionMode.SINGLE_SELECTION)
            }

            3 -> {
                val result = entity as MyAccountUI?
                val username = fragment.binding.usernameView as TextView
                // EMAIL activation shows the e-mail; otherwise the phone loses one leading plus,
                // so "+123" shows "123". A null result leaves the text null.
                username.text =
                    if (result?.accountActivationMethod == "EMAIL") {
                        result?.email
                    } else {
                        result?.phone?.removePrefix("+")
                    }
            }

            else -> {
                // Reached for id 4 and any other unmatched id; the cast fails unless the argument
                // is an authentication result.
                val result = entity as BiometricPrompt.AuthenticationResult
                fragment.fingerprintViewModel.saveBiometricCredentials(
                    SignInValue(
                        (fragment.binding.usernameView as TextView).text.toString(),
                        "${(fragment.binding.passwordWidget as DefaultPasswordWidget).value.value}"
                    ), result
                )
            }
        }
        return Unit
    }
}
