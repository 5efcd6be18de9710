/*
 * Holds one race result: the event and draw, offer subtype, finishing order and start time, each
 * with a default.
 */
package be.evvaria.meridianbet.core.modelui

data class GalveBexResultsUI(
    val eventId: Long = 0,
    val drawId : String = "",
    val offerSubtype:  String = "",
    val raceOrder: List<String> = emptyList(),
    val startTime : Long = 0,
)
