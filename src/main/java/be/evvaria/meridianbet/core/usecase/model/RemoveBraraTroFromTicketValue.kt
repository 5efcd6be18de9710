/*
 * Names an entry by its integer group id and string id; the notify flag is false unless the caller
 * sets it.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RemoveBraraTroFromTicketValue(
    val braraTroGroupId: Int,
    val braraTroId: String,
    val shouldNotifyForChanges: Boolean = false,
)
