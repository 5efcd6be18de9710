package be.evvaria.meridianbet.core.api.dto.response.braratro

/**
 * Maps each selection id to its bet boost group, as built by AddBraraTroToTicketResponse.
 */
data class AddBraraTroToTicket (
    val selectionWithGroupMap: HashMap<String, Int>?=null
)
