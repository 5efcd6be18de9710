/*
 * Wraps a single Fields value as the whole body of a request.
 */
package be.evvaria.meridianbet.core.modelui

data class AirtableRequest(
    val fields: Fields
)
