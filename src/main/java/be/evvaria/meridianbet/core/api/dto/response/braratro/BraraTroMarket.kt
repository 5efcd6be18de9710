/*
 * Market part of an event. Both mappers copy these fields, and boosterType also decides
 * boosterTypeInt in mapToRoom.
 */
package be.evvaria.meridianbet.core.api.dto.response.braratro

class BraraTroMarket {
    val marketId: Long? = null

    val marketState: String? = null

    val selections: List<BraraTroSelection>? = null

    val startPrice: Double? = null

    val boostPrice: Double? = null

    val boosterType: String? = null

    val superBoostedMarket: Boolean? = null
}
