/*
 * Immutable value wrapping one Long sport id, compared by its contents.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchStandardDeltaValue(
    val sportId: Long
)
