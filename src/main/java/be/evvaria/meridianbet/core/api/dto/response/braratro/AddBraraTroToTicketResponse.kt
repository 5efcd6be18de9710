package be.evvaria.meridianbet.core.api.dto.response.braratro

import core.mapping.Mapper

/**
 * Mapper that turns a response into an AddBraraTroToTicket map of selection id to group.
 */
class AddBraraTroToTicketResponse: Mapper<AddBraraTroToTicketResponse, AddBraraTroToTicket> {
    val payload: AddBraraTroToTicketPayload = AddBraraTroToTicketPayload()

    override fun map(value: AddBraraTroToTicketResponse): AddBraraTroToTicket {
        // A null selections list yields an empty map, not a null one.
        val addBraraTroToTicketResponseMap = hashMapOf<String, Int>()
        value.payload.selections?.forEach {
            // Null ids all land on the empty-string key and a later entry overwrites an earlier
            // one; a null group becomes 0.
            addBraraTroToTicketResponseMap[it.id?:""] = it.braraTroGroup?:0
        }
        return AddBraraTroToTicket(addBraraTroToTicketResponseMap)
    }
}
