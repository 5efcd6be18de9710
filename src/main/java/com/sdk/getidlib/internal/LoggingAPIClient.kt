/*
 * Sends one log message with a token; success carries no value.
 */
package com.sdk.getidlib.internal

interface LoggingAPIClient {
    suspend fun logMessage(message: LogMessage, token: Token): Result<Nothing?, LogMessageError>
}
