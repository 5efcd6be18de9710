package mapper

import be.evvaria.meridianbet.core.room.model.TicketModel

/** A ticket type as its forced mode: 1 for a system, 2 for system in system, 0 otherwise (as the payload's mapping). */
val TicketModel.ticketTypeToCode: Int
    get() = when (ticketType) {
        "SYSTEM" -> 1
        "SYSTEM_IN_SYSTEM" -> 2
        else -> 0
    }
