package app.state

import app.session2.TicketState

/**
 * The speed the express-betting simulation runs at: 0 NORMAL, 2 INSTANT, any other value FAST.
 * It is the flash bet's speed tab (TicketFlashBetSessionTabWidget), which keeps it in
 * TicketState.stakeSelection.
 */
object SimulationSettings {
    @JvmStatic
    val speed: Int get() = TicketState.stakeSelection
}
