/*
 * Translation request failures: an abstract invalid-token branch or a wrapped client error.
 */
package com.sdk.getidlib.internal

sealed class GetTranslationsError {

    abstract class InvalidToken: GetTranslationsError()
    data class Other(val apiClientError: APIClientError): GetTranslationsError()
}
