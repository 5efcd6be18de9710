/*
 * Wraps one account id string as the input value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetUnicoTokenValue(
    val accountId: String
)
