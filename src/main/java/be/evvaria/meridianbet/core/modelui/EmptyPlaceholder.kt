/*
 * A CasinoPromotionProgressUI carrying only an id; a null id reaches the parent as an empty
 * string.
 */
package be.evvaria.meridianbet.core.modelui

data class EmptyPlaceholder(
    val playerPromotionId: String? = "",
) : CasinoPromotionProgressUI(playerPromotionId ?: "") {

    override fun eq(other: CasinoPromotionProgressUI): Boolean {
        // Data-class equality compares playerPromotionId alone, so two default placeholders are
        // equal.
        return this == other
    }

}
