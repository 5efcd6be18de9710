/*
 * Starts the SDK through a chain of checks against an API client that stops at the first failure:
 * URL format, schema version support, token fetch, then the configuration fetch for the flow. Each
 * failure is returned as one InitializationError, and success returns the token together with the
 * configuration.
 */
package com.sdk.getidlib.internal

import com.sdk.getidlib.model.app.auth.AuthInterface
import com.sdk.getidlib.model.app.auth.Key
import android.util.Patterns as EmailPatterns

internal class SDKInitializer(
    val apiUrl: String,
    val auth: AuthInterface,
    val flowName: String,
    val locale: String
) {

    /**
     * Bundles the fetched token and configuration returned on success.
     */
    class Output(val token: Token, val configuration: Configuration)

     suspend fun initializeSDK(
        apiClient: InitializationAPIClient, schemaVersion: String = "2.0.0"
    ): Result<Output, InitializationError> {

        /**
         * Android's WEB_URL pattern is checked first, so a malformed apiUrl fails before any
         * network call.
         */
        if (!EmailPatterns.WEB_URL.matcher(apiUrl).matches()) {
            return Failure(InitializationError.InvalidUrl)
        }

        /**
         * A failed version fetch is reported the same way as an unlisted version.
         */
        when (val supportedVersionsResult = apiClient.getSupportedSchemaVersions()) {
            is Failure -> {
                return Failure(InitializationError.UnsupportedSchemaVersion)
            }

            is Success -> {
                if (schemaVersion !in supportedVersionsResult.value) {
                    return Failure(InitializationError.UnsupportedSchemaVersion)
                }
            }
        }

        /**
         * The cast throws if auth is not a Key; a null sdkKey or customerId is sent as an empty
         * string.
         */
        val tokenResult = apiClient.getToken((auth as Key).sdkKey.orEmpty(), auth.customerId.orEmpty())
        val token: Token

        when (tokenResult) {
            is Failure -> {
                val reason = tokenResult.reason
                // Only these two token errors keep their own meaning; any other reason becomes
                // InvalidToken.
                return if (reason == GetTokenError.InvalidKey) {
                    Failure(InitializationError.InvalidKey)
                } else if (reason == GetTokenError.ApplicationWithThisCustomerIdAlreadyExists) {
                    Failure(InitializationError.ApplicationWithThisCustomerIdAlreadyExists)
                } else {
                    Failure(InitializationError.InvalidToken)
                }
            }

            is Success -> {
                token = tokenResult.value

                val configurationResult = apiClient.getConfiguration(flowName, token)

                val configuration = when (configurationResult) {
                    is Failure -> {
                        return Failure(InitializationError.ConfigurationNotFound)
                    }

                    is Success -> configurationResult.value
                }

                return Success(Output(token = token, configuration = configuration))
            }
        }
    }
}
