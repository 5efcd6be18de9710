/*
 * Holds a raw selection from the games payload; mapToSelectionModel copies these fields into
 * SelectionModel and builds its id from eventId, marketId and selectionId.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

class PellaDexGameSelectionPayload {
    var selectionName: String? = null
    var price: Double? = null
        private set
    var eventId: Long? = null
    var marketId: Long? = null
    var selectionId: Long? = null
    var gameName: String? = null
    var gameTemplateId: Long? = null
    var ou: Double? = null
    var handicap: Double? = null
    var lordeNiaMarketId: Long? = null
    var lordeNiaSpecifier: String? = null
    var lordeNiaOutcomeId: String? = null
}
