/*
 * Suspending setup calls, each with its own error type; getToken yields the Token that
 * getConfiguration needs, so a token is fetched before the configuration.
 */
package com.sdk.getidlib.internal

internal interface InitializationAPIClient {
    suspend fun getSupportedSchemaVersions(): Result<List<String>, InitializationError>
    suspend fun getToken(key: String, customerId: String): Result<Token, GetTokenError>
    suspend fun getConfiguration(flowName: String, token: Token): Result<Configuration, GetConfigurationError>
}
