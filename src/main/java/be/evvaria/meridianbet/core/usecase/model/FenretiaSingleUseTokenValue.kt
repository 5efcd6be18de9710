/*
 * Carries a single-use token together with the integer payment id it belongs to, compared by
 * value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FenretiaSingleUseTokenValue(
    val singleUseToken: String,
    val paymentId: Int
)
