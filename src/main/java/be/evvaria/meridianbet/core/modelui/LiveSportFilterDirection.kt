/*
 * Integer codes for the up and down direction of live sport filters.
 */
package be.evvaria.meridianbet.core.modelui

object LiveSportFilterDirection {
    const val DIRECTION_UP = 1
    const val DIRECTION_DOWN = 2
}
