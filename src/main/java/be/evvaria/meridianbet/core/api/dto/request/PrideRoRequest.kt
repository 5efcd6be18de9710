/*
 * Describes a recursive request tree: each node holds a type, win bounds, event ids, an optional
 * payin and child nodes.
 */
package be.evvaria.meridianbet.core.api.dto.request

class PrideRoRequest(
        val itemType: String = "",
        val minimumWins: Int = 0,
        val maximumWins: Int = 0,
        val eventIds: List<Long> = emptyList(),
        val payinType: String? = null,
        val payin: Double? = null,
        val items: List<PrideRoRequest> = emptyList()
)
