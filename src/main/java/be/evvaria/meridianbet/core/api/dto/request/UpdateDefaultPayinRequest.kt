/*
 * Immutable data class wrapping one Double payin amount, with no default value.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateDefaultPayinRequest(
    val payin:Double
) {
}
