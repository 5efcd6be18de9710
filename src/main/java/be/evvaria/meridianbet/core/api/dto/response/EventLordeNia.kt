package be.evvaria.meridianbet.core.api.dto.response

/**
 * Lordenia data for an event; lordeniaId is a val and stays -1 when the response gives no id.
 */
class EventLordeNia {
    val lordeniaId: Long = -1
    var locale: String? = null
        private set
    var name: String? = null
        private set
    var type: String? = null
        private set
    var isUnifiedOutright: Boolean? = null
        private set
}
