/*
 * Maps a home response to a list of BraraTroEventUI, one for each event in the payload, through
 * mapToUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import core.mapping.Mapper

class BraraTroHomeResponse: Mapper<BraraTroHomeResponse, List<BraraTroEventUI>> {

    val errorCode: Int? = null

    val parameters: String? = null

    val payload: BraraTroHomePayload = BraraTroHomePayload()

    /**
     * Reads the payload of the argument, not of this instance, and returns an empty list when
     * events is null.
     */
    override fun map(value: BraraTroHomeResponse): List<BraraTroEventUI> =
        ArrayList<BraraTroEventUI>().apply {
            value.payload.events?.forEach {
                add(it.mapToUI())
            }
        }
}
