/*
 * Pairs a numeric id with a loading flag.
 */
package be.evvaria.meridianbet.core.modelui

data class LeagueLoadingUI(
    val id: Long,
    val isLoading: Boolean
)
