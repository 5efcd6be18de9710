/*
 * Virtual market data with template id, names, state and selections; marketId defaults to 0, not
 * null.
 */
package be.evvaria.meridianbet.core.api.dto.response

class GameVirtualResponse {
    var gameTemplateId: Long? = null
    var marketId: Long = 0
    var marketName: String? = null
    var name: String? = null
    var selections: List<SelectionVirtualResponse>? = null
    var state: String? = null
}
