/*
 * Flattens the live top-events payload into one list of event models, one sport group after
 * another. The list keeps the response's order of sports, and within each sport the order of its
 * events, so an empty sports list gives an empty result.
 */
package be.evvaria.meridianbet.core.api.dto.response.toplive

import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.api.dto.response.mapToModel
import app.mapper.ModelMappers
import core.mapping.Mapper

class TopLiveResponse : Mapper<TopLiveResponse, List<EventModel>> {

    val parameters: String? = null
    val errorCode: Int = 0
    val payload: SportLiveTopPayload = SportLiveTopPayload()

    override fun map(value: TopLiveResponse): List<EventModel> {
        val list = mutableListOf<EventModel>()
        for (event in value.payload.sports) {
            // Header models are mapped once per sport and shared by all of that sport's events,
            // and each event is built with isLandingPage set to false.
            val positions = event.positionHeaders.mapToModel()
            event.events.forEach { liveEvent ->
                list.add(
                    ModelMappers.toEventModel(
                        liveEvent.eventHeader,
                        positions,
                        liveEvent.positions,
                        event.positionHeaders.configuredPositions,
                        isLandingPage = false
                    )
                )
            }
        }
        return list
    }
}
