/*
 * Lists the ways sending an event can fail, including a wrapped APIClientError.
 */
package com.sdk.getidlib.internal

internal sealed class SendEventError {
    sealed class InvalidToken: SendEventError()
    sealed class BadFormat: SendEventError()
    data class Other(val apiClientError: APIClientError): SendEventError()
}
