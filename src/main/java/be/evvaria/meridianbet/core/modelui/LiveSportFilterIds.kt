/*
 * Integer ids for live sport filters; time ids run 1 to 5 and league ids start at 101, so the two
 * groups never overlap.
 */
package be.evvaria.meridianbet.core.modelui

object LiveSportFilterIds {

    const val TIME_TOP_LEAGUES = 1
    const val TIME_TIME_ASC = 2
    const val TIME_TIME_DESC = 3
    const val TIME_TOTAL_GOAL_ASC = 4
    const val TIME_TOTAL_GOAL_DESC = 5

    const val LEAGUE_TOP_LEAGUES = 101
    const val LEAGUE_A_Z = 102
    const val LEAGUE_Z_A = 103

    /**
     * Typed as Long, unlike the Int filter ids above.
     */
    val IDS_SHOW_TOTAL_GOALS: List<Long> = listOf(179L, 58L, 59L, 126L)
}
