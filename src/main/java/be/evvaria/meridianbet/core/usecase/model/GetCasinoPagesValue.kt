/*
 * Pairs a navigation type with an internal URL; equality and copy cover both strings.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoPagesValue(
    val navigationType: String,
    val internalUrl: String
)
