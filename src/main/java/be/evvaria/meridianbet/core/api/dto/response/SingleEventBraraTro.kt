/*
 * Holds a nullable list of events, with no empty default.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroEvent

class SingleEventBraraTro {
    val events: List<BraraTroEvent>? = null
}
