/*
 * Immutable data class holding a single internal URL string, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoNavigations(
    val internalUrl: String
)
