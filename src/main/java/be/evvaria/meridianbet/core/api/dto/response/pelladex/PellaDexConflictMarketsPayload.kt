/*
 * Describes one conflicting market from a calculate response, with its ids, names and conflicted
 * selections. Every field is a private nullable val that starts as null, read through getters that
 * mapToUI copies into PellaDexConflictMarketsUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

class PellaDexConflictMarketsPayload {
    private val lordeNiaMarketId: Int? = null

    private val lordeNiaSpecifier: String? = null

    private val eventId: Int? = null

    private val gameTemplateId: Int? = null

    private val marketId: Long? = null

    private val marketName: String? = null

    private val selections: List<PellaDexCalculateConflictedSelectionPayload>? = null

    fun getLordeNiaMarketId(): Int? {
        return lordeNiaMarketId
    }

    fun getLordeNiaSpecifier(): String? {
        return lordeNiaSpecifier
    }

    fun getEventId(): Int? {
        return eventId
    }

    fun getGameTemplateId(): Int? {
        return gameTemplateId
    }

    fun getMarketId(): Long? {
        return marketId
    }

    fun getMarketName(): String? {
        return marketName
    }

    fun getSelections(): List<PellaDexCalculateConflictedSelectionPayload>? {
        return selections
    }
}
