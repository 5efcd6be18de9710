package be.evvaria.meridianbet.core.modelui.missions

/**
 * Blank padding row at either end of the quick casino games list.
 */
data class EmptyRow(val rowId: Int) : QuickCasinoGame(rowId) {
    override fun eq(other: QuickCasinoGame): Boolean = other is EmptyRow && this == other
}
