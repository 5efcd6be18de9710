/*
 * Wraps one of three TicketItemRepository write paths as a no-argument suspend function, choosing
 * the path by caseId each time it is invoked.
 */
package app.database2

import be.evvaria.meridianbet.core.room.model.TicketModel

class TicketWriteLambda(
    private val repository: TicketItemRepository,
    private val ticket: TicketModel,
    private val caseId: Int
) : suspend () -> Unit {
    /** The callers' order: repository, ticket, the (unused) completion, then caseId. */
    constructor(repository: TicketItemRepository, ticket: TicketModel, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(repository, ticket, caseId)

    override suspend operator fun invoke() {
        // caseId 0 runs syncTicketItems and 1 runs replaceTicketItems; any other value, such as 2
        // or -1, runs updateTicketItems.
        when (caseId) {
            0 -> repository.syncTicketItems(ticket)
            1 -> repository.replaceTicketItems(ticket)
            else -> repository.updateTicketItems(ticket)
        }
    }
}
