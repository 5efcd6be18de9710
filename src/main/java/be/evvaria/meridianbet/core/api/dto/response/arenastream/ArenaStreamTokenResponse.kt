/*
 * Holds an auth value, a numeric timestamp and an operator id, all nullable; map returns its
 * argument unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

import core.mapping.Mapper

class ArenaStreamTokenResponse : Mapper<ArenaStreamTokenResponse, ArenaStreamTokenResponse> {
    var auth: String? = null
    var timestamp: Long? = null
    var operatorId: String? = null

    override fun map(value: ArenaStreamTokenResponse): ArenaStreamTokenResponse {
        return value
    }

}
