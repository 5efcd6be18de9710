package be.evvaria.meridianbet.core.modelui

/**
 * Plain value holder; equality compares both displayName and isBraratro.
 */
data class LeagueDisplayModel(
    val displayName: String,
    val isBraratro: Boolean
)
