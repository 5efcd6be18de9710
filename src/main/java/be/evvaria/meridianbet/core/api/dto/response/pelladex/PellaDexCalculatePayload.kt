/*
 * Holds a calculate result: the total price, the priced selections and any conflicting markets,
 * all read by PellaDexCalculateResponse.map.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

class PellaDexCalculatePayload {
    var price = 0.0
        private set

    val selections: List<PellaDexCalculateSelectionPayload>? = null

    val conflictedMarkets: List<PellaDexConflictMarketsPayload>? = null
}
