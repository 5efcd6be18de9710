/*
 * Runs one keno view model action picked by type. Type 0 adds a virtual game with fixed arguments,
 * 1 syncs events, and 2 and 3 run a task or an action. Any other value runs useCaseHandler2.
 */
package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue

class TicketActionJob(
    val ticketViewModel: KenoViewModel,
    val type: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (type) {
            0 -> {
                // The ticket value always carries an empty list and false.
                ticketViewModel.jalveDorInteractor.addVirtualGameOnTicket(
                    AddVirtualGameOnTicketValue(emptyList(), false, 1, "LUCKY6", 2655)
                )
            }
            1 -> {
                ticketViewModel.virtualEventSyncer.syncEvents()
            }
            2 -> {
                ticketViewModel.bettingActionHandler.runTask()
            }
            3 -> {
                ticketViewModel.useCaseHandler.runAction()
            }
            else -> {
                ticketViewModel.useCaseHandler2.runAction()
            }
        }
    }
}
