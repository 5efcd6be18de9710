/*
 * Holds an untyped string-keyed map, and its mapping returns the given argument itself.
 */
package be.evvaria.meridianbet.core.api.dto.response.unico

import core.mapping.Mapper

class UnicoResponse : HashMap<String, Any>(), Mapper<UnicoResponse, UnicoResponse> {
    override fun map(value: UnicoResponse): UnicoResponse {
        return value
    }
}
