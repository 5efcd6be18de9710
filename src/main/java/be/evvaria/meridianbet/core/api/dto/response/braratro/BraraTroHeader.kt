/*
 * Holds the event header fields that mapToRoom and mapToUI flatten into their models, where a
 * missing eventId becomes 0.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

class BraraTroHeader {
    val eventId: Long? = null

    val sport: BraraTroSport? = null

    val league: BraraTroLeague? = null

    val region: BraraTroRegion? = null

    val startTime: Long? = null

    val rivals: List<String>? = null

    val betBooster: Boolean? = null
}
