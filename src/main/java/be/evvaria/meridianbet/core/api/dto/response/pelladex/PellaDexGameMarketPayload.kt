/*
 * Holds one market with its selections and an optional ou or handicap value, which adds a fake
 * selection downstream.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

class PellaDexGameMarketPayload {
    val name: String? = null

    val selections: List<PellaDexGameSelectionPayload>? = null

    val ou: Double? = null

    val handicap: Double? = null
}
