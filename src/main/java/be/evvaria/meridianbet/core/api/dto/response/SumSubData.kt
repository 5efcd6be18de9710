/*
 * Holds a level name and a status, both nullable and set only internally.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SumSubData {
    var levelName: String? = null
        private set
    var status: String? = null
        private set
}
