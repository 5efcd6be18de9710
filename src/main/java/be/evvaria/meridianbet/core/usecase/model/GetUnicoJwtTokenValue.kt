/*
 * Wraps a single account id string as this use case's input.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetUnicoJwtTokenValue(
    val accountId: String
)
