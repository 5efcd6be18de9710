/*
 * Holds a priced selection's market and selection names behind getters; PellaDexCalculateResponse
 * only counts these entries.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

class PellaDexCalculateSelectionPayload {
    private val marketName: String? = null

    private val selectionName: String? = null

    fun getMarketName(): String? {
        return marketName
    }

    fun getSelectionName(): String? {
        return selectionName
    }
}
