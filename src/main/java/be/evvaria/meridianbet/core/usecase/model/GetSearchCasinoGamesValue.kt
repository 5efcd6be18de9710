/*
 * Use-case input with a nullable query string and a required integer category id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetSearchCasinoGamesValue(
    val query: String?,
    val categoryId: Int
)
