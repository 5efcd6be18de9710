/*
 * Pairs a provider name with its providerId, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetAccountExternallyValue(val provider: String, val providerId: String)
