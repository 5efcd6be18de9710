/*
 * Holds one market row in bet search results, keyed by its market id as a string, with its
 * selections and the query text to highlight.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.response.search.Selection

data class SearchBetItemMarketUI(
        val marketId: Int,
        val templateId: Int,
        val name: String,
        val state: String,
        val overUnder: Double,
        val handicap: Double,
        val selections: List<Selection>,
        val isAvailable: Boolean,
        val highlightQuery: String,
) : SearchBetItemUI(marketId.toString())
