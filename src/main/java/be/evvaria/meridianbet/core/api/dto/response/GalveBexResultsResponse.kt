/*
 * Holds a list of draw results and turns each payload entry into one GalveBexResultsModel, keeping
 * list order.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel
import core.mapping.Mapper

class GalveBexResultsResponse :
    Mapper<GalveBexResultsResponse, List<GalveBexResultsModel>> {

    val errorCode: String = ""

    val payload: MutableList<GalveBexResultPayload> = mutableListOf()

    /**
     * Reads this instance's payload, not value's, and never looks at errorCode. A missing drawId
     * or offerSubtype becomes "", raceOrder becomes empty and startTime becomes 0.
     */
    override fun map(value: GalveBexResultsResponse): List<GalveBexResultsModel> {
        val list = mutableListOf<GalveBexResultsModel>()

        payload.forEach {
            list.add(
                GalveBexResultsModel(
                    eventId = it.eventId,
                    drawId = it.drawId ?: "",
                    offerSubtype = it.offerSubtype ?: "",
                    raceOrder = it.raceOrder ?: emptyList(),
                    startTime = it.startTime ?: 0
                )
            )
        }

        return list
    }
}
