/*
 * Holds a nullable stream link and stream token; map returns the instance it receives without
 * change.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

import core.mapping.Mapper

class InFrontStreamLinkResponse : Mapper<InFrontStreamLinkResponse, InFrontStreamLinkResponse> {
    var StreamLink: String? = null
    var StreamToken: String? = null

    override fun map(value: InFrontStreamLinkResponse): InFrontStreamLinkResponse {
        return value
    }
}
