/*
 * Holds one draw result: ids, numbers as strings, two bonuses and a start time.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SolroLixPayload {
    var drawId: String? = null
        private set
    var eventId: String? = null
        private set
    var numbers: ArrayList<String>? = null
        private set
    var bigBonus: Int? = null
        private set
    var smallBonus: Int? = null
        private set
    var startTime: Long? = null
        private set
}
