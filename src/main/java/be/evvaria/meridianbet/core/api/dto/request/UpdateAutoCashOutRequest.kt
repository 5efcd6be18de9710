/*
 * Mutable plain class pairing a ticket id with a minimum cash-out amount; defaults are empty and
 * zero.
 */
package be.evvaria.meridianbet.core.api.dto.request

class UpdateAutoCashOutRequest(var ticketId:String="",var minimalCashOut:Double=0.0) {
}
