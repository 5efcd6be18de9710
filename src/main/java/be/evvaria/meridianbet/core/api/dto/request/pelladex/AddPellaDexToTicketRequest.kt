/*
 * Pairs a price and event id with a list of selection payloads; every field has a default, so a
 * no-argument instance is possible.
 */
package be.evvaria.meridianbet.core.api.dto.request.pelladex

import be.evvaria.meridianbet.core.api.dto.response.pelladex.PellaDexGameSelectionPayload

data class AddPellaDexToTicketRequest(
    val price: Double = 0.0,
    val eventId: Long = 0L,
    val selections: List<PellaDexGameSelectionPayload> = emptyList(),
)
