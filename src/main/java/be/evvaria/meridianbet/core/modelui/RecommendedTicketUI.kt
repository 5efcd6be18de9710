/*
 * Pairs a recommended ticket id with its selections, defaulting to zero and an empty list.
 */
package be.evvaria.meridianbet.core.modelui

data class RecommendedTicketUI(
    val ticketId: Int = 0,
    val selections: List<RecommendedSelectionUI> = emptyList()
)
