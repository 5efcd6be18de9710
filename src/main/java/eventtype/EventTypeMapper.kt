package eventtype

import be.evvaria.meridianbet.core.room.model.EventModel

/**
 * Maps a ticket item's event type string to the event type code the ticket rows draw by:
 * 2 live, 4 virtual dogs, 5 virtual horses, 6 keno, 9 lotto, 10 lucky six; standard and any
 * other value give 1, as in [EventModel.detectType].
 */
object EventTypeMapper {

    fun toEventTypeCode(eventType: String): Int {
        return when (eventType) {
            "VIRTUAL_DOGS" -> 4
            "VIRTUAL_HORSES" -> 5
            "KENO" -> 6
            "LOTTO" -> 9
            "LUCKY6" -> 10
            else -> EventModel.detectType(eventType)
        }
    }
}
