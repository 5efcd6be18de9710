/*
 * Carries a username and password together with the androidx BiometricPrompt authentication result
 * in one value.
 */
package be.evvaria.meridianbet.core.usecase.model

import androidx.biometric.BiometricPrompt

data class SaveLoginCredentialsInSharedPreferencesValue(
    val username: String,
    val password: String,
    val authResponse: BiometricPrompt.AuthenticationResult,
)
