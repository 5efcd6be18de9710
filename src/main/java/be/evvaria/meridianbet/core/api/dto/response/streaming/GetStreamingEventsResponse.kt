/*
 * Gson fills this class directly as a list of event and stream id pairs, and map returns its
 * argument unchanged, so the list itself is the mapped result.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import core.mapping.Mapper

class GetStreamingEventsResponse : ArrayList<GetStreamingEventsItemResponse>(), Mapper<GetStreamingEventsResponse, GetStreamingEventsResponse> {

    override fun map(value: GetStreamingEventsResponse): GetStreamingEventsResponse = value
}
