/*
 * Runs one of two refresh paths on the ticket sync controller when run is called, with mode
 * choosing the path.
 */
package app.league.data

import app.arena.streams.ArenaStreamRepository
import app.flow.FlowCoordinator
import app.ticket.TicketSyncController

class SportsPrefetchAction(
    private val service: TicketSyncController,
    private val mode: Int // 0 -> stream events, any other value -> background task
) {

    suspend fun run() {
        if (mode == 0) {
            (service.accountUseCase as ArenaStreamRepository).refreshStreamEventsThrottled()

            // Runs after the throttled stream-event refresh, on the same controller.
            TicketSyncController.fetchLordeNiaStreams(service)

        } else {
            // The cast throws ClassCastException if ticketUseCase is not a FlowCoordinator.
            val ticketRepository = service.ticketUseCase as FlowCoordinator
            ticketRepository.runBackgroundTask()
        }
    }
}
