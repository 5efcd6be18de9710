/*
 * Immutable display model for one tier, pairing raw Long point bounds with already formatted text
 * copies of those bounds.
 */
package be.evvaria.meridianbet.core.modelui.missions

/**
 * Every field has a default, so a no-argument instance holds empty strings, zero bounds and a
 * false flag.
 */
data class MissionsTiersUI(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val fromPoints: Long = 0L,
    val toPoints: Long = 0L,
    val formatedFromPoints: String = "",
    val formatedToPoints: String = "",
    val imageUrl: String = "",
    val showInfinityForToPoints: Boolean = false
)
