/*
 * Holds one integer group number in the field braraTroGroup.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class RemoveBraraTroFromTicketRequest(val braraTroGroup: Int)
