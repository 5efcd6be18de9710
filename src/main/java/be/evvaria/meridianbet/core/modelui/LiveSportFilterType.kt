/*
 * Integer codes that tell time filters apart from league filters.
 */
package be.evvaria.meridianbet.core.modelui

object LiveSportFilterType {
    const val TIME_TYPE = 1
    const val LEAGUE_TYPE = 2
}
