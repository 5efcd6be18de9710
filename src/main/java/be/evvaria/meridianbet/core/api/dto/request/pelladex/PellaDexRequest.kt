/*
 * Holds one selection with optional ids, names and line values. It formats its handicap or ou for
 * display and copies itself into a PellaDexGameSelectionPayload without its id.
 */
package be.evvaria.meridianbet.core.api.dto.request.pelladex

import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGameSelectionPayload
import app.format.TicketFormatUtils

data class PellaDexRequest(
    val id: String = "",
    val selectionId: Long? = null,
    val eventId: Long? = null,
    val marketId: Long? = null,
    val gameTemplateId: Long? = null,
    val lordeNiaMarketId: Long? = null,
    val lordeNiaSpecifier: String? = null,
    val lordeNiaOutcomeId: String? = null,
    val gameName: String? = null,
    val selectionName: String? = null,
    val ou: Double? = null,
    val handicap: Double? = null,
) {
    /**
     * Returns a leading space plus handicap formatted by formatTwoDecimalsCeiling, falling back to
     * ou; with both null the result is a single space.
     */
    fun getHandicapValue(): String {
        // Only null falls through, so handicap 0.0 beats ou 2.5; with handicap null and ou 2.5 the
        // result is a space followed by the formatted 2.5.
        return " " + (handicap?.let { TicketFormatUtils.formatTwoDecimalsCeiling(it) }
            ?: ou?.let { TicketFormatUtils.formatTwoDecimalsCeiling(it) }
            ?: "")
    }
}

/**
 * Copies every selection field except id, so the payload carries no identifier of this request;
 * adding a field here needs a matching property on PellaDexGameSelectionPayload.
 */
fun PellaDexRequest.mapWithOutMyId() = PellaDexGameSelectionPayload().apply {
    // Inside apply, bare names resolve to the payload, so each source value is read through
    // this@mapWithOutMyId.
    this.selectionId = this@mapWithOutMyId.selectionId
    this.eventId = this@mapWithOutMyId.eventId
    this.marketId = this@mapWithOutMyId.marketId
    this.gameTemplateId = this@mapWithOutMyId.gameTemplateId
    this.lordeNiaMarketId = this@mapWithOutMyId.lordeNiaMarketId
    this.lordeNiaSpecifier = this@mapWithOutMyId.lordeNiaSpecifier
    this.lordeNiaOutcomeId = this@mapWithOutMyId.lordeNiaOutcomeId
    this.gameName = this@mapWithOutMyId.gameName
    this.selectionName = this@mapWithOutMyId.selectionName
    this.ou = this@mapWithOutMyId.ou
    this.handicap = this@mapWithOutMyId.handicap
}
