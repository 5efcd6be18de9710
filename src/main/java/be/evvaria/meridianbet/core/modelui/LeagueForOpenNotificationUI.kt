package be.evvaria.meridianbet.core.modelui

//Model used for open notification
data class LeagueForOpenNotificationUI(
    val leagueId: Long,
    val sportId: Long,
    val regionId: Long
)
