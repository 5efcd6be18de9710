/*
 * Exposes the session duration payload; map returns the very instance this response holds instead
 * of building a new object.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import core.mapping.Mapper

class SessionDurationResponse : Mapper<SessionDurationResponse, SetSessionDurationPayload> {

    val payload = SetSessionDurationPayload()

    override fun map(value: SessionDurationResponse): SetSessionDurationPayload {
        return payload
    }
}
