/*
 * Holds the sport id and name, which both mappers copy into flat fields.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

class BraraTroSport {
    val sportId: Long? = null

    val sportName: String? = null
}
