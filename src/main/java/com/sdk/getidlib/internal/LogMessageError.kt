/*
 * Log-sending failures: a wrapped client error or an abstract invalid-token branch.
 */
package com.sdk.getidlib.internal

sealed class LogMessageError {

    data class Other(val apiClientError: APIClientError): LogMessageError()
    abstract class InvalidToken: LogMessageError()
}
