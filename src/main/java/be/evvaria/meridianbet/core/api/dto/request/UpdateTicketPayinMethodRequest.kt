/*
 * Carries one payin amount, held as a Double, as the whole request body.
 */
package be.evvaria.meridianbet.core.api.dto.request

class UpdateTicketPayinMethodRequest (
    val payin: Double,
)
