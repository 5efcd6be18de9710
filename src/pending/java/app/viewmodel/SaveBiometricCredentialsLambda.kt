/*
 * Coroutine body run after a biometric prompt succeeds. It joins the username and password,
 * encrypts them with the prompt's cipher, stores the result under "ciphertext_wrapper", and then
 * posts success to _loginLiveData.
 */
package app.viewmodel

import androidx.biometric.BiometricPrompt
import be.evvaria.meridianbet.core.usecase.model.SaveLoginCredentialsInSharedPreferencesValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import crypto.CredentialCipher
import kotlinx.coroutines.CoroutineScope
import app.result.SuccessState
import util.ResultUtils

class SaveBiometricCredentialsLambda(
    val viewModel: BiometricViewModel,
    val values: SignInValue,
    val authResponse: BiometricPrompt.AuthenticationResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel._loginLiveData
        val params = SaveLoginCredentialsInSharedPreferencesValue(values.username, values.password, authResponse)
        val credentialCipher = viewModel.biometricRepository.credentialCipher
        // The two values are joined by a single comma, so "ann" and "pw1" become "ann,pw1".
        val credentials = "${params.username},${params.password}"
        // Credentials are only stored when the biometric result carries a cipher
        val cryptoObject = params.authResponse.cryptoObject
        // Both the crypto object and its cipher may be null, and saving happens only when both are
        // present.
        if (cryptoObject != null) {
            val cipher = cryptoObject.cipher
            if (cipher != null) {
                credentialCipher.save(CredentialCipher.encrypt(credentials, cipher), "ciphertext_wrapper")
            }
        }
        // Success is posted even when no cipher came back and nothing was saved.
        ResultUtils.postResult(SuccessState(Unit), liveData)
    }
}
