/*
 * Read-only payment details for one betshop, where every field is nullable and defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.response

class RetailBetshopPaymentInfo {
    val betshopId: Long? = null
    val city: String? = null
    val companyId: Long? = null
    val currency: String? = null
    val displayName: String? = null
    val fax: String? = null
    val marketId: Long? = null
    /**
     * Nothing here checks that min does not exceed max.
     */
    val max: Double? = null
    val min: Double? = null
    val paymentType: String? = null
    val phone: String? = null
    val street: String? = null
}
