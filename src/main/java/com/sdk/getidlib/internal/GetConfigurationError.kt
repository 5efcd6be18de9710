/*
 * Configuration request failures: invalid token, configuration not found, or a wrapped client
 * error.
 */
package com.sdk.getidlib.internal

sealed class GetConfigurationError {

    data class Other(val apiClientError: APIClientError): GetConfigurationError()
    object InvalidToken: GetConfigurationError()
    object ConfigurationNotFound: GetConfigurationError()
}
