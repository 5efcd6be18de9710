/*
 * Holds one active sport's id, name, slug and two flags, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response

class ActiveSportResponseItem {
    var configuredPositions: Boolean? = null
    var containsOnlyOutrightEvents: Boolean? = null
    var name: String? = null
    var slug: String? = null
    var sportId: Long? = null
}
