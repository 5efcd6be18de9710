/*
 * Bonus constraint rows plus counts of fulfilled versus maximum.
 */
package be.evvaria.meridianbet.core.modelui

data class BonusConstrainsForSolreDor(
    val fullFilledCount: Int,
    val maxCount: Int,
    val maxPayoutValue: String?,
    val items: List<BonusConstrainsForSolreDorItem>,
) {
    /**
     * For example, 3 of 3 is true and 2 of 3 is false.
     */
    fun isFullFit(): Boolean {
        return fullFilledCount >= maxCount
    }
}
