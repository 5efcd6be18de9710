package be.evvaria.meridianbet.core.api.dto.response.donations

/**
 * One donator of a donation list; only the deserializer fills these fields.
 */
class DonatorResponse {
    var id: Long = 0
        private set
    var firstName: String = ""
        private set
    var lastName: String = ""
        private set
    var money: String = ""
        private set
    var currency_iso4217: String? = null
        private set
}
