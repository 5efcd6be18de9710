/*
 * Carries the URL of a ticket simulation, empty by default.
 */
package be.evvaria.meridianbet.core.modelui

data class TicketSimulationUI(
    val simulationUrl: String = ""
)
