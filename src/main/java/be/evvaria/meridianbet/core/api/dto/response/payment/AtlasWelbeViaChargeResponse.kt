/*
 * Declares no fields of its own. Its map returns the same instance it is given, and toString just
 * uses the inherited form.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import core.mapping.Mapper

class AtlasWelbeViaChargeResponse() : Mapper<AtlasWelbeViaChargeResponse, AtlasWelbeViaChargeResponse> {
    override fun map(value: AtlasWelbeViaChargeResponse): AtlasWelbeViaChargeResponse {
        return value
    }

    override fun toString(): String {
        return super.toString()
    }
}
