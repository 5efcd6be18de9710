/*
 * Carries the stream URL returned for a single event, and map returns the argument it is given.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import core.mapping.Mapper

class GetStreamingByEventResponse : Mapper<GetStreamingByEventResponse, GetStreamingByEventResponse> {
    val url = ""

    /**
     * This is an identity mapping, so the result is the same object and no copy or conversion
     * happens.
     */
    override fun map(value: GetStreamingByEventResponse): GetStreamingByEventResponse = value

}
