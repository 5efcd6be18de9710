/*
 * Failures a setup step can report: the token and configuration cases, an invalid URL, an
 * unsupported schema version, or a wrapped client error.
 */
package com.sdk.getidlib.internal

sealed class InitializationError {

    data class Other(val apiClientError: APIClientError): InitializationError()
    object InvalidUrl: InitializationError()
    object InvalidKey: InitializationError()
    object InvalidToken: InitializationError()
    object ConfigurationNotFound: InitializationError()
    object ApplicationWithThisCustomerIdAlreadyExists: InitializationError()
    object UnsupportedSchemaVersion: InitializationError()
}
