/*
 * Carries one bet shop's ids, contact and payment details; ids default to 0 and all other fields
 * to null.
 */
package be.evvaria.meridianbet.core.modelui

import unnamed.CollectionUtils

data class BetShopUI(
    val betShopId: Long? = 0,
    val companyId: Long? = 0,
    val marketId: Long? = 0,
    val name: String? = null,
    val street: String? = null,
    val phone: String? = null,
    val fax: String? = null,
    val city: String? = null,
    val currency: String? = null,
    val paymentType: String? = null,
    val min: Double? = null,
    val max: Double? = null
) {
    /**
     * Built from city and street alone, passed with a comma separator.
     */
    override fun toString(): String = CollectionUtils.joinParts(city, ", ", street)
}
