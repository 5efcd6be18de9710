/*
 * Wraps one stream lookup result: a numeric code, status and error text plus optional StreamData;
 * map returns its argument as is.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

import core.mapping.Mapper

class AllStreamSingleEventStreamResponse : Mapper<AllStreamSingleEventStreamResponse, AllStreamSingleEventStreamResponse> {

    var code: Int? = null
        private set
    var error_message: String? = null
        private set
    var status: String? = null
        private set
    var stream: StreamData? = null
        private set


    override fun map(value: AllStreamSingleEventStreamResponse): AllStreamSingleEventStreamResponse {
        return value
    }

}
