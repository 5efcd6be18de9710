/*
 * Builds and sends combination-bet requests for the stored ticket, and keeps the local copy in
 * step with what the server returns. Each public flow follows the same steps. It reads the current
 * ticket from `TicketSyncManager`, calls the scheduler, stops with an `ErrorState` on the first
 * failed step, and on success saves the returned ticket and hands it to `BettingActionHandler`.
 * The two builders turn the ticket's items into a nested `PrideRoRequestV3` tree. In that tree,
 * EVENT leaves sit under SYSTEM nodes whose min/max say how many children must win. The
 * constructor's `mode` picks the branch taken by `handleSelection` and `processTicketFlow`.
 */
package app.pridero

import app.base.BaseRepository
import be.evvaria.meridianbet.core.api.dto.request.PrideRoRequestV3
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.RemovePellaDexToTicketRequest
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.usecase.model.PlayPrideRoValue
import app.betting.BettingActionHandler
import app.constants.NumberListConstants
import app.core.model.ErrorCode
import eventtype.EventTypeMapper
import mapper.ticketTypeToCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.TicketSyncManager
import app.account.TicketApi

/**
 * The private extensions at the end of the file are called on `repository.ticketScheduler` and
 * need it to be a `TicketApi`.
 */
class PrideRoProcessor(
    private val repository: TicketSyncManager, private val ticketProcessor: BettingActionHandler, private val mode: Int
) : BaseRepository() {

    // Mode 5 reloads the ticket for the selection; every other mode removes it from the bet builder.
    suspend fun handleSelection(
        selectionId: Int,
    ) = if (mode == 5) handleTicketLookup(selectionId) else handlePellaDexRemoval(selectionId)

    /**
     * Removes the custom bet group whose id is `selectionId`, then stores the server's updated
     * ticket when one is returned.
     */
    private suspend fun handlePellaDexRemoval(
        selectionId: Int,
    ): SessionBase {
        val ticketModelResult =
            repository.ticketScheduler.removePellaDex(
                RemovePellaDexToTicketRequest(customBetGroupId = selectionId)
            )

        if (ticketModelResult is ErrorState) {
            return ErrorState(error = ticketModelResult.error)
        }

        // The cast assumes every non-error result is a `SuccessState`; any other `SessionBase`
        // would throw here.
        val ticketModel = (ticketModelResult as SuccessState).data
        ticketModel?.let { ticketProcessor.refreshTicket(ticket = it) }

        // A fresh random string is written on every call, so the state value always differs from
        // the previous one after a removal, even when the ticket is unchanged.
        repository.ticketRepository.ticketsState.value = SuccessState(java.util.UUID.randomUUID().toString())

        return SuccessState()
    }

    private suspend fun handleTicketLookup(
        selectionId: Int,
    ): SessionBase {
        // A successful lookup with no ticket still returns success, with nothing saved.
        val ticketModelResult = repository.ticketScheduler.findTicket(selectionId = selectionId)

        if (ticketModelResult is ErrorState) {
            return ErrorState(error = ticketModelResult.error)
        }
        val ticket = (ticketModelResult as SuccessState).data as TicketModel?
        ticket?.let { ticketProcessor.refreshTicket(ticket = it) }
        return SuccessState()
    }

    suspend fun processSystemInSystem(value: PlaySystemInSystemValue): SessionBase {
        // The payload is built from this stored ticket's items before the scheduler is cleared by
        // `prepare`, so the items must be read first.
        val ticket = (repository.refreshTickets() as TicketModel?) ?: return ErrorState(ErrorCode.TICKET_NOT_FOUND)

        val prideRoPayload = buildSystemInSystemRequest(ticket, value)
        // The result of `prepare` is not checked; only errors from `submit` and the payin update
        // stop the flow.
        repository.ticketScheduler.prepare()
        val requestResult = repository.ticketScheduler.submit(prideRoPayload)

        if (requestResult is ErrorState) {
            return ErrorState(error = requestResult.error)
        }

        // The stake is set only after the combination is accepted, and only this second response
        // is saved, since it carries both changes.
        val payinResult =
            repository.ticketScheduler.updatePayinMethod(UpdateTicketPayinMethodRequest(value.amount))

        if (payinResult is ErrorState) {
            return ErrorState(error = payinResult.error)
        }

        val updatedData = (payinResult as SuccessState).data as TicketModel?

        if (updatedData == null) return SuccessState(Unit)

        // `forcedMode` is set to the code of the ticket type the server returned, so later reads
        // of the stored ticket reflect the submitted type.
        updatedData.forcedMode = updatedData.ticketTypeToCode
        repository.saveTicket(updatedData)

        ticketProcessor.refreshTicket(updatedData)

        return SuccessState(Unit)
    }

    /**
     * Same sequence as `processSystemInSystem`, but without a payin update; the response of
     * `submit` itself is saved.
     */
    suspend fun processPrideRo(value: PlayPrideRoValue): SessionBase {
        val ticket = (repository.refreshTickets() as TicketModel?) ?: return ErrorState(ErrorCode.TICKET_NOT_FOUND)

        val prideRoPayload = buildSystemRequest(ticket, value)
        repository.ticketScheduler.prepare()
        val requestResult = repository.ticketScheduler.submit(prideRoPayload)

        if (requestResult is ErrorState) return ErrorState(error = requestResult.error)

        val updatedData = (requestResult as SuccessState).data as TicketModel?

        if (updatedData == null) return SuccessState(Unit)

        updatedData.forcedMode = updatedData.ticketTypeToCode

        repository.saveTicket(updatedData)

        ticketProcessor.refreshTicket(updatedData)

        return SuccessState(Unit)
    }

    /**
     * True when at least two multi-selection items share an `eventId`, e.g. two on event 7; a
     * single multi item per event gives false.
     */
    suspend fun hasMultipleSelectionsPerEvent(ticket: TicketModel): Boolean =
        repository.items(ticket.id).filter { it.isMultiSelection }
            .groupBy { it.eventId }.any { it.value.size > 1 }

    /**
     * Counts items whose mapped event type code is in `pairNumbers`; two or more such items give
     * true.
     */
    suspend fun hasMultipleSportEvents(ticket: TicketModel): Boolean {
        val selections = repository.items(ticket.id)
        return selections.count {
            EventTypeMapper.toEventTypeCode(it.eventType) in NumberListConstants.pairNumbers
        } > 1
    }

    suspend fun processTicketFlow(): SessionBase {
        when (mode) {
            // A missing ticket is not an error here: `forcedMode` is reset only if a ticket
            // exists, and the clear call runs either way.
            2 -> {
                val ticket = (repository.refreshTickets() as TicketModel?)
                ticket?.let {
                    it.forcedMode = 0
                    repository.saveTicket(it)
                }

                val model = repository.ticketScheduler.prepare()
                if (model is ErrorState) {
                    return ErrorState(error = model.error)
                }
                if (model is SuccessState) {
                    model.data?.let { ticketProcessor.refreshTicket(ticket = it) }
                }

                return SuccessState()
            }

            3 -> {
                val ticket = (repository.refreshTickets() as TicketModel?) ?: return ErrorState(ErrorCode.TICKET_NOT_FOUND)

                // When either check holds, the ticket is saved unchanged and the server call is
                // skipped.
                if (hasMultipleSportEvents(ticket) || hasMultipleSelectionsPerEvent(ticket)) {
                    repository.saveTicket(ticket)
                    return SuccessState(Unit)
                }

                val model = repository.ticketScheduler.prepare()
                if (model is ErrorState) {
                    return ErrorState(error = model.error)
                }
                if (model is SuccessState) {
                    val ticket = model.data
                    ticket?.let {
                        // The local tickets are cleared before the server's copy is stored, so
                        // only that copy remains.
                        repository.clearTickets()
                        ticketProcessor.refreshTicket(ticket = it)
                    }
                }

                // Reloads the ticket because the step above may have replaced the stored one.
                val ticket2 = (repository.refreshTickets() as TicketModel?) ?: return ErrorState(ErrorCode.TICKET_NOT_FOUND)

                val selections = repository.items(ticket2.id)
                // With two or more items, the ticket's stored items are cleared and `forcedMode` 2
                // is kept; fewer items reset it to 0; both cases store type BLOCK.
                if (selections.size >= 2) {
                    repository.clearTicket(ticket2.id)
                    ticket2.forcedMode = 2
                    ticket2.ticketType = "BLOCK"
                    repository.saveTicket(ticket2)
                } else {
                    ticket2.forcedMode = 0
                    ticket2.ticketType = "BLOCK"
                    repository.saveTicket(ticket2)
                }

                return SuccessState(Unit)
            }

            else -> {
                val ticket = (repository.refreshTickets() as TicketModel?) ?: return ErrorState(ErrorCode.TICKET_NOT_FOUND)

                // Tickets already in `forcedMode` 1 or of type SYSTEM are left as they are.
                if (ticket.forcedMode == 1 || ticket.ticketType == "SYSTEM") return SuccessState()

                val model = repository.ticketScheduler.prepare()
                if (model is ErrorState) {
                    return ErrorState(error = model.error)
                }
                if (model is SuccessState) {
                    val ticket = model.data
                    ticket?.let {
                        repository.clearTickets()
                        ticketProcessor.refreshTicket(ticket = it)
                    }
                }

                val ticketTriple = (repository.refreshTickets() as TicketModel?) ?: return ErrorState(ErrorCode.TICKET_NOT_FOUND)

                val selections = repository.items(ticketTriple.id)

                // Same rule as mode 3, except that two or more items set `forcedMode` 1 instead of
                // 2.
                if (selections.size >= 2) {
                    repository.clearTicket(ticketTriple.id)
                    ticketTriple.forcedMode = 1
                    ticketTriple.ticketType = "BLOCK"
                    repository.saveTicket(ticketTriple)
                    return SuccessState()
                } else {
                    ticketTriple.forcedMode = 0
                    ticketTriple.ticketType = "BLOCK"
                    repository.saveTicket(ticketTriple)
                    return SuccessState(Unit)
                }
            }
        }

    }

    /**
     * Bunker items become EVENT leaves at the top level. Each payin entry becomes its own SYSTEM
     * node that holds every non-bunker item.
     */
    suspend fun buildSystemInSystemRequest(
        ticket: TicketModel,
        systemType: PlaySystemInSystemValue,
    ): PrideRoRequestV3 {

        val selections = repository.items(ticket.id)

        val bunkers = mutableListOf<PrideRoRequestV3>()

        selections.filter { it.bunker == true }.forEach {
            bunkers.add(createSelectionRequest(model = it))
        }

        val regulars = selections.filter { it.bunker == false }

        // The payin count becomes the max of the SYSTEM_IN_SYSTEM node below.
        val serverType = systemType.payins.size
        val type = systemType.type
        val elements = systemType.payins.map { amount ->
            val (min, max) = amount.key.split("/").map { it.toInt() }
            val selectionPayinId = amount.value
            PrideRoRequestV3(
                type = "SYSTEM",
                min = min,
                max = max,
                selectionIds = emptyList(),
                selectionPayinId = selectionPayinId,
                elements = regulars.map { createSelectionRequest(model = it) })
        }

        // Wraps all payin nodes in one SYSTEM_IN_SYSTEM node with min 1, carrying the chosen payin
        // method.
        bunkers.add(PrideRoRequestV3(
            type = "SYSTEM_IN_SYSTEM",
            min = 1,
            max = serverType,
            selectionIds = emptyList(),
            payinMethodInSystem = type,
            elements = elements
        ))

        // min and max both equal the child count, so every bunker and the nested node are
        // required. Two bunkers with payins {"2/3", "3/3"} give an outer 3/3 node: two leaves plus
        // one 1/2 node holding two SYSTEM nodes.
        val min = bunkers.size
        val max = bunkers.size
        return PrideRoRequestV3(
            type = "SYSTEM",
            min = min,
            max = max,
            selectionIds = emptyList(),
            elements = bunkers
        )
    }

    suspend fun buildSystemRequest(
        ticket: TicketModel,
        systemType: PlayPrideRoValue,
    ): PrideRoRequestV3 {

        val selections = repository.items(ticket.id)

        val bunker = mutableListOf<PrideRoRequestV3>()

        // Keeps every plain item, plus the first multi-selection item of each event, so each event
        // contributes one multi entry.
        val singleMulti = selections.filter { !it.isMultiSelection }.toMutableList()
        val multiSelect = selections.filter { it.isMultiSelection }
        val groupedByEvent = multiSelect.groupBy { it.eventId }
        groupedByEvent.forEach {
            if (it.value.isNotEmpty()) {
                singleMulti.add(it.value[0])
            }
        }

        // Items flagged as bunker become required EVENT leaves of the outer node.
        singleMulti.filter { it.bunker == true }.forEach {
            bunker.add(createMultiSelectionRequest(model = it))
        }

        // Groups by `groupName`, which must parse as "min/max" in the loop below; each group
        // becomes one SYSTEM node.
        val regulars =
            singleMulti.filter { !it.bunkerForStatus && !it.isMultiSelection }
                .groupBy { it.groupName }

        regulars.forEach { (combinationType, regulars) ->

            val (min, max) = combinationType.split("/").map { it.toInt() }
            val elements = regulars.map {
                createMultiSelectionRequest(model = it)
            }

            bunker.add(
                PrideRoRequestV3(
                    type = "SYSTEM",
                    min = min,
                    max = max,
                    selectionIds = emptyList(),
                    elements = elements
                )
            )
        }

        // Only items that are not bunkers land here, when bunkerForStatus is set or they are
        // multi-selections; bunkered items appear only as bunker leaves.
        val useSystemType =
            singleMulti.filter { !it.bunker && (it.bunkerForStatus || it.isMultiSelection) }
        // The last node takes its min from the chosen combination and its max from the number of
        // qualifying items. It is added even when none qualify, giving max 0.
        val lastBunker = useSystemType
        val serverType = systemType.combination
        val type = lastBunker.size
        val elements = lastBunker.map {
            createMultiSelectionRequest(model = it)
        }


        bunker.add(
            PrideRoRequestV3(
                type = "SYSTEM",
                min = serverType,
                max = type,
                selectionIds = emptyList(),
                elements = elements
            )
        )


        // Outer min equals max, so all child nodes must hold. For plain items B and C in group
        // "1/2", one kept multi item D and combination 1, the result is 2/2 over a 1/2 node (B, C)
        // and a 1/1 node (D).
        val min = bunker.size
        val max = bunker.size
        return PrideRoRequestV3(
            type = "SYSTEM",
            min = min,
            max = max,
            selectionIds = emptyList(),
            elements = bunker
        )
    }

    companion object {
        /**
         * Uses the item's `selectedValues` when non-empty, otherwise its single `selectionId`, as
         * a 1/1 EVENT leaf.
         */
        fun createSelectionRequest(model: TicketItemModel): PrideRoRequestV3 {
            val selectionIds = model.selectedValues.ifEmpty { listOf(model.selectionId) }
            return PrideRoRequestV3(
                type = "EVENT",
                min = 1,
                max = 1,
                selectionIds = selectionIds,
                elements = emptyList()
            )
        }

        /**
         * Builds the same leaf as `createSelectionRequest`, from the same fields.
         */
        fun createMultiSelectionRequest(model: TicketItemModel): PrideRoRequestV3 {
            val selectionIds = model.selectedValues.ifEmpty { listOf(model.selectionId) }
            return PrideRoRequestV3(
                type = "EVENT",
                min = 1,
                max = 1,
                selectionIds = selectionIds,
                elements = emptyList()
            )
        }
    }
}

// The first commit's names for the calls this processor makes (TicketApi: prepare = remove-system, submit = set-system;
// BettingActionHandler.saveTicket stores and refreshes the ticket; the stored ticket and its items, typed).
private suspend fun TicketApi.prepare() = getClientSummary()
private suspend fun TicketApi.submit(request: PrideRoRequestV3) = submitPrideRo(request)
private suspend fun TicketApi.updatePayinMethod(request: UpdateTicketPayinMethodRequest) = updateTicketPayinMethod(request)
private suspend fun TicketApi.removePellaDex(request: RemovePellaDexToTicketRequest) = removePellaDexFromTicket(request)
private suspend fun TicketApi.findTicket(selectionId: Int) = getTicketAt(selectionId)
/**
 * The argument is cast to `TicketModel`, so callers passing scheduler data rely on it being a
 * ticket; anything else throws.
 */
private suspend fun BettingActionHandler.refreshTicket(ticket: Any) = saveTicket(ticket as TicketModel)
/**
 * The cast is unchecked: element types are not verified until items are used.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun TicketSyncManager.items(ticketId: String) = updateTicket(ticketId) as List<TicketItemModel>
/**
 * Exposes the member function as a property so filters and groupings can read it as a field.
 */
private val TicketItemModel.isMultiSelection get() = isMultiSelection()
