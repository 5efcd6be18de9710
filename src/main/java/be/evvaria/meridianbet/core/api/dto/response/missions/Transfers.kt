/*
 * Describes one point transfer by its timestamp, entity, points, tier and transaction type.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class Transfers {
    val date: Long? = null
    val entityName: String? = null
    val points: Int? = null
    val tierName: String? = null
    val transactionType: String? = null
}
