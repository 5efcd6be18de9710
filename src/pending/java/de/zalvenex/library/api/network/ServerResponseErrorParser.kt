/*
 * Reads the whole response body as text and decodes it as JSON into a RestServerResponseError,
 * using the default Json settings, so malformed JSON or unknown keys make the call throw.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.network.model.RestServerResponseError
import de.zalvenex.mobile.io.ktor.client.statement.HttpResponse
import de.zalvenex.mobile.io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

internal suspend inline fun parseServerResponseError(httpResponse: HttpResponse): RestServerResponseError {
    val responseTxt = httpResponse.bodyAsText()
    return Json.decodeFromString<RestServerResponseError>(responseTxt)
}
