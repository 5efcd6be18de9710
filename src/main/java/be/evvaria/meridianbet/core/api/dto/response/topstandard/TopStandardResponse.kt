/*
 * Turns a standard top-events response into a flat list of event models. Unlike the live response
 * there is a single payload rather than one group per sport, so the position headers are mapped
 * once and reused for every event. Events keep their response order, and toEventModel is called
 * without passing isLandingPage.
 */
package be.evvaria.meridianbet.core.api.dto.response.topstandard

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import app.mapper.ModelMappers
import core.mapping.Mapper

class TopStandardResponse : Mapper<TopStandardResponse, List<EventModel>> {

    val parameters: String? = null
    val errorCode: Int = 0
    val payload: SportStandardTopEventPayload = SportStandardTopEventPayload()

    // Reads this response's own payload; the argument itself is not read.
    override fun map(value: TopStandardResponse): List<EventModel> {
        return payload.let { event ->
            val list = mutableListOf<EventModel>()
            val positionHeaders = event.positionHeaders.mapToModel()
            event.events.forEach { topStandardEvent ->
                list.add(
                    ModelMappers.toEventModel(
                        topStandardEvent.eventHeader,
                        positionHeaders,
                        topStandardEvent.positions,
                        event.positionHeaders.configuredPositions
                    )
                )
            }
            // The let block yields the built list, which becomes map's result, so an empty events
            // list gives an empty list.
            return@let list
        }
    }
}
