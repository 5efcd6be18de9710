/*
 * Holds the target of a mission's call-to-action link, given by IDs, names, URLs and launch
 * options.
 */
package be.evvaria.meridianbet.core.modelui.missions

/**
 * Every field has a default, so MissionsCtaLinkUI() gives a blank value, and only type defaults to
 * null.
 */
data class MissionsCtaLinkUI(
    val type: String? = null,
    val internalUrl: String = "",
    val eventId: Long = 0L,
    val rivals: MissionRivalsUI = MissionRivalsUI(),
    val leagueId: Long = 0L,
    val leagueName: String = "",
    val regionId: Long = 0L,
    val regionName: String = "",
    val sportId: Long = 0L,
    val sportName: String = "",
    val gameId: Int = 0,
    val slugUrl: String = "",
    val pageId: Int = 0,
    val launchType: String = "",
    val wallet: String = "",
    val gameMode: String = "",
    val menuId: Int = 0,
    val missionsId: String = ""
)
