/*
 * Immutable value pairing an id with a type that callers may omit.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchFactilizaDataValue(
    val id: String,
    val type: String = ""
)
