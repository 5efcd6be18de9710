/*
 * Deserialized as a string-keyed map of ChannelData entries, and map returns the same instance
 * unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import core.mapping.Mapper

class StreamingInfoResponse : HashMap<String, ChannelData>(), Mapper<StreamingInfoResponse, StreamingInfoResponse> {
    override fun map(value: StreamingInfoResponse): StreamingInfoResponse = value
}
