/*
 * Concrete game model whose gameId is passed up as the base id and whose eq compares every field,
 * not just the id.
 */
package be.evvaria.meridianbet.core.modelui.missions

data class QuickCasinoGameUI(
    val gameId: Int? = null,
    val gameName: String? = null,
    val imageUrl: String? = null,
    val slugUrl: String? = null,
    val launchType: String? = null,
    val wallet: String? = null,
    val gameMode: String? = null,
) : QuickCasinoGame(gameId) {
    /**
     * Returns false for any other QuickCasinoGame subclass, even one with the same id.
     */
    override fun eq(other: QuickCasinoGame): Boolean {
        val other = other as? QuickCasinoGameUI ?: return false
        // For two QuickCasinoGameUI values, data-class equality compares all seven constructor
        // properties, so two instances with the same gameId but different names are not equal.
        return this == other
    }
}
