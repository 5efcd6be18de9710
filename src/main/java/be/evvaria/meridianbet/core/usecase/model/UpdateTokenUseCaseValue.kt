/*
 * Pairs a token string with a ServiceType as the input for one use-case call.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateTokenUseCaseValue(
    val token: String,
    val type: ServiceType
)
