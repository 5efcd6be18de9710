/*
 * Token request failures: invalid key, duplicate customer id, or a wrapped client error.
 */
package com.sdk.getidlib.internal

sealed class GetTokenError {

    data class Other(val apiClientError: APIClientError): GetTokenError()
    object InvalidKey: GetTokenError()
    object ApplicationWithThisCustomerIdAlreadyExists: GetTokenError()
}
