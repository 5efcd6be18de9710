package be.evvaria.meridianbet.core.api.dto.response.braratro

/**
 * braraTroGroup defaults to 0, but an explicit null in the payload can still replace it.
 */
data class AddBraraTroToTicketSelection(
    val id: String? = null,
    val braraTroGroup: Int? = 0
)
