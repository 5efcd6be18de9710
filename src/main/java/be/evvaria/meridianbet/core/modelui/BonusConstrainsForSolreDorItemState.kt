/*
 * Defines three string constants for item state, so callers compare plain strings against them.
 */
package be.evvaria.meridianbet.core.modelui

object BonusConstrainsForSolreDorItemState {
    const val GREEN = "GREEN"
    const val NEUTRAL = "NEUTRAL"
    const val RED = "RED"
}
