/*
 * Untyped ticket payload: a mutable map from string keys to values.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class TicketPayloadSimulation2 : HashMap<String, Any>() {
}
