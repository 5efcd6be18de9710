/*
 * Mutable selection state holding total price, calculated count, selections and conflicting
 * markets.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest

data class PellaDexUI(
    var totalPrice: Double = 0.0,
    var calculatedItems: Int = 0,
    var selections: MutableList<PellaDexRequest> = mutableListOf(),
    val conflictedMarkets: MutableList<PellaDexConflictMarketsUI> = mutableListOf(),
) {
    /**
     * Needs a positive price and at least two selections and two calculated items; for example, 2
     * selections with 1 calculated stays disabled.
     */
    fun isEnabledButton(): Boolean {
        return totalPrice > 0 && selections.size >= 2 && calculatedItems >= 2
    }
}
