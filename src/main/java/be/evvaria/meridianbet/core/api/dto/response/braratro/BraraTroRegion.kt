/*
 * Holds the region id and name, which both mappers copy into flat fields.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

class BraraTroRegion {
    val regionId: Int? = null

    val regionName: String? = null
}
