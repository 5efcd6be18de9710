/*
 * String constants naming stream types; each value equals its own property name.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

object StreamType {
    val MERBET = "MERBET"
    val IMG_ARENA = "IMG_ARENA"
    val BET_BAZAR = "BET_BAZAR"
    val IN_FRONT = "IN_FRONT"
    val BET_RADAR = "BET_RADAR"
}
