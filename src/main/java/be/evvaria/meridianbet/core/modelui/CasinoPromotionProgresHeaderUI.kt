/*
 * Header row for a player's casino promotion, keyed by playerPromotionId (empty when null) and
 * compared by full data-class equality.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoPromotionProgresHeaderUI(
    val playerPromotionId: String? = "",
    val promotionName: String? = "",
    val promotionStatus: String? = "",
    val promotionState: String? = "",
    val isExpanded: Boolean = false,
) : CasinoPromotionProgressUI(playerPromotionId ?: "") {
    override fun eq(other: CasinoPromotionProgressUI): Boolean = this == other
}
