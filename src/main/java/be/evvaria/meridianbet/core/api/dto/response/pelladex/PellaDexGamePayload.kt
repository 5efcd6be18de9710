/*
 * Holds a game group of markets; marketType PLAYER_MARKET changes naming in mapToModel, and
 * isEarlyPayout counts only when true.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

class PellaDexGamePayload {
    val gameTemplateId: Long = 0

    val marketName: String? = null

    val priority: Int? = null

    val markets: List<PellaDexGameMarketPayload>? = null

    val marketType: String? = null

    val isEarlyPayout: Boolean? = null
}
