/*
 * Groups the service results of a check-in application, holding the document check.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

class ServiceResult {
    val docCheck: DocCheck? = null
}
