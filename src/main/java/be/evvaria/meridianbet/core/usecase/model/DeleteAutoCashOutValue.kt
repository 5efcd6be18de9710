/*
 * Identifies a ticket by string id; shouldFetch stays true unless the caller passes false.
 */
package be.evvaria.meridianbet.core.usecase.model

data class DeleteAutoCashOutValue(val ticketId: String, val shouldFetch: Boolean = true)
