/*
 * Holds a ticket id, a temporary-code lookup flag and a nullable position.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetTemporaryTicketValue(
    val id: String,
    val getByTemporaryCode: Boolean = false,
    val position: Int? = 0
)
