/*
 * Holds jackpot amount text for display; every field defaults to empty.
 */
package be.evvaria.meridianbet.core.modelui

data class EpicJackpotUI(
    val value: String = "",
    val bigJackpotValueFrom:String = "",
    val bigJackpotValueTo:String = ""

)
