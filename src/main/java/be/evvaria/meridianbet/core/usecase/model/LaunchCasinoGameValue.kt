/*
 * Holds a game id, a locale that can be reassigned after construction, and an optional launch type
 * that defaults to null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class LaunchCasinoGameValue(val casinoGameId: Int, var locale: String, val alternativeLaunchType: String? = null)
