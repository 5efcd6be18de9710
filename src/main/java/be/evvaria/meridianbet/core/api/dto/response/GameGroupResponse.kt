/*
 * Names a game group and lists its game template ids, empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response

class GameGroupResponse {
    var name: String? = null
    val gameTemplateIds: List<Long> = emptyList()
}
