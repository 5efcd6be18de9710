/*
 * Wraps the report tickets; ClientReportResponse.map turns a null list into an empty one.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class ClientReportPayload {
    val tickets: List<Tickets>? = null
}
