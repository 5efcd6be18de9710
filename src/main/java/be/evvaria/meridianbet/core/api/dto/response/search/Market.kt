/*
 * Holds one market of a search result and its selections.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

/**
 * overUnder and handicap are non-null doubles.
 */
data class Market(
    val marketId: Int,
    val templateId: Int,
    val name: String?,
    val state: String?,
    val overUnder: Double,
    val handicap: Double,
    val selections: List<Selection>
)
