/*
 * Holds the events list that BraraTroHomeResponse.map reads, which may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

class BraraTroHomePayload {
    val events: List<BraraTroEvent>?=null
}
