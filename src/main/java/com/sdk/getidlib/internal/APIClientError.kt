/*
 * Client error cases; HTTPError carries the numeric HTTP status code.
 */
package com.sdk.getidlib.internal

sealed class APIClientError {
    data class HTTPError(val code: Int) : APIClientError()
}
