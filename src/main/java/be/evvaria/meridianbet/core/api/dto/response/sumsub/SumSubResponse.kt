/*
 * Keeps the response as an untyped string-keyed map, and map returns the same instance without
 * conversion.
 */
package be.evvaria.meridianbet.core.api.dto.response.sumsub

import core.mapping.Mapper

class SumSubResponse : HashMap<String, Any>(), Mapper<SumSubResponse, SumSubResponse> {
    override fun map(value: SumSubResponse): SumSubResponse = value
}
