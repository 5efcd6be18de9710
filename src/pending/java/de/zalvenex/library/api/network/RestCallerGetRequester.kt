/*
 * Performs HTTP GET requests with a ktor client, turns each outcome into a Result and hands it to
 * a callback. getAndMapToRealTypeForSerialization runs suspendGet and passes its Result through
 * toCallback, which calls exactly one of onError or onSuccess. suspendGet decodes a 200 body with
 * the caller's serializer. It decodes a 400 body as RestServerResponseError, logs it and returns
 * it as the failure, and reports any other status as UnexpectedBackendResponseException.
 * Exceptions thrown along the way are caught and mapped to the library's exception types.
 */
package de.zalvenex.library.api.network

import de.zalvenex.library.network.RestCaller
import de.zalvenex.library.network.model.RestServerResponseError
import de.zalvenex.mobile.io.ktor.client.HttpClient
import de.zalvenex.mobile.io.ktor.client.request.get
import de.zalvenex.mobile.io.ktor.client.statement.bodyAsText
import de.zalvenex.mobile.io.ktor.http.HttpStatusCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import v60.Logger
import java.net.URL
import javax.net.ssl.SSLPeerUnverifiedException

internal class RestCallerGetRequester(val client: HttpClient, val logger: Logger) : InternalGetter {
    /**
     * Shared by both decode paths; with ignoreUnknownKeys, fields the serializer does not declare
     * are skipped rather than raising SerializationException.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    override suspend fun <ExpectedAnswerT : Any> getAndMapToRealTypeForSerialization(
        serializer: KSerializer<ExpectedAnswerT>, url: URL, callback: RestCaller.AnswerCallback<ExpectedAnswerT>,
    ) {
        val result = suspendGet(serializer, url)
        result.toCallback(callback)
    }

    suspend fun <ExpectedAnswerT : Any> suspendGet(
        serializer: KSerializer<ExpectedAnswerT>, url: URL,
    ): Result<ExpectedAnswerT> {
        return try {
            val response = client.get(url)
            return when (response.status) {
                HttpStatusCode.OK -> {
                    val bodyAsText = response.bodyAsText()
                    val decoded = json.decodeFromString(serializer, bodyAsText)
                    Result.success(decoded)
                }

                // If the 400 body does not parse as RestServerResponseError, the
                // SerializationException reaches the catch below and becomes
                // UnexpectedBackendResponseException.
                HttpStatusCode.BadRequest -> {
                    val serializer = RestServerResponseError.serializer()
                    val bodyAsText = response.bodyAsText()
                    val deserialized = json.decodeFromString(serializer, bodyAsText)
                    logger.error("Backend returned error: $deserialized")
                    Result.failure(deserialized)
                }

                else -> {
                    val e = UnexpectedBackendResponseException("Unexpected HTTP Status Code received: ${response.status}")
                    Result.failure(e)
                }
            }
        } catch (exception: Exception) {
            // Translate transport and parsing failures into the library's own exception types
            val mappedException: Throwable = when {
                // Checked first, so a timeout match wins over the type checks below; exceptions
                // matching none of the branches are returned unchanged.
                NetworkTimeoutException.instanceIsOfType(exception) -> NetworkTimeoutException()
                exception is SerializationException -> UnexpectedBackendResponseException(exception.message)
                exception is IllegalArgumentException || exception is SSLPeerUnverifiedException ->
                    CertificatePinningException(exception.message)

                else -> exception
            }
            Result.failure(mappedException)
        }
    }

    fun <ExpectedAnswerT : Any> Result<ExpectedAnswerT>.toCallback(callback: RestCaller.AnswerCallback<ExpectedAnswerT>) {
        // onSuccess runs only when exceptionOrNull is null, so getOrThrow there cannot throw.
        exceptionOrNull()?.let {
            // onError takes an Exception, so a Throwable that is not an Exception, such as an
            // Error, is wrapped in RuntimeException.
            val mappedThrowable: Exception = it as? Exception ?: RuntimeException(it)
            callback.onError(mappedThrowable)
        } ?: callback.onSuccess(getOrThrow())
    }
}
