/*
 * Holds the id of the player promotion that was clicked, as a SealedState.
 */
package app.casino.report

internal data class OnPromotionClick(val playerPromotionId: String) : SealedState()
