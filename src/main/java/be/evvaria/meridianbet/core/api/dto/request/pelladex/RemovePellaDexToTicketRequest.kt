/*
 * Wraps one custom bet group id, which defaults to 0.
 */
package be.evvaria.meridianbet.core.api.dto.request.pelladex

data class RemovePellaDexToTicketRequest(
    val customBetGroupId: Int = 0,
)
