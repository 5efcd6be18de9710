/*
 * Applies an optional byte-array body to a Ktor request builder. With a body present, it is set
 * and bodyType is cleared. Without one, NullBody is set, and bodyType still declares
 * ByteArrayContent.
 */
package de.zalvenex.library.api.network

import de.zalvenex.mobile.io.ktor.client.request.HttpRequestBuilder
import de.zalvenex.mobile.io.ktor.client.request.setBody
import de.zalvenex.mobile.io.ktor.http.content.NullBody
import de.zalvenex.mobile.io.ktor.http.content.OutgoingContent
import de.zalvenex.mobile.io.ktor.util.reflect.typeInfo

internal class SuspendPostResponseBuilder(private val body: OutgoingContent.ByteArrayContent?) :
    (HttpRequestBuilder) -> Unit {
    override fun invoke(request: HttpRequestBuilder) {
        body?.let {
            request.setBody(body)
            request.bodyType = null
        } ?: run {
            request.setBody(NullBody)
            request.bodyType = typeInfo<OutgoingContent.ByteArrayContent>()
        }
    }
}
