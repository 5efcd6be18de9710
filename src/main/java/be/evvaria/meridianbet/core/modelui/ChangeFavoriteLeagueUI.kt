/*
 * Carries only an id, a fresh random UUID unless one is passed.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class ChangeFavoriteLeagueUI(
    val id: String = UUID.randomUUID().toString()
)
