/*
 * Holds one donation's fields; the setters are private and the class never assigns them, so any
 * value other than the defaults must be written reflectively. mapToUI turns it into a DonationUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

import java.util.Date

class DonationResponse {
    var id: Long = 0
        private set
    var website_id: String? = null
        private set
    var active: Boolean = false
        private set
    var visible: Boolean = false
        private set
    /**
     * A val with a fixed default of 1; mapToUI copies it unchanged.
     */
    val positionId: Int = 1
    var status: String? = null
        private set
    var shortDescription: String? = null
        private set
    var longDescription: String? = null
        private set
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var transactionDetails: String? = null
        private set
    var image: String? = null
        private set
    var fullDescription: String? = null
        private set
    /**
     * Defaults to four amount strings, 100 through 1000, passed straight to the UI model.
     */
    val predefinedMoneySteps: List<String> = listOf("100", "200", "500", "1000")
    var termsLink: String? = null
        private set
    var donatedSum: Double = 0.0
        private set
    var urlSlug: String? = null
        private set
    var startDate: String? = null
        private set
    var endDate: String? = null
        private set
    /**
     * Unlike the string fields, these dates stay nullable through mapToUI.
     */
    var created_at: Date? = null
        private set
    var updated_at: Date? = null
        private set
    val currency_id: Long = 1
    var currency_iso4217: String? = null
        private set
}
