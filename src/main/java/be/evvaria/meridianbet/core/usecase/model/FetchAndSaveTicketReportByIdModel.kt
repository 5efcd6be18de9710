/*
 * Carries a ticket id plus three flags that default to false; as a plain class it has no value
 * equality.
 */
package be.evvaria.meridianbet.core.usecase.model

class FetchAndSaveTicketReportByIdModel(
    val ticketId: String,
    val isReport: Boolean = false,
    val isTemporary: Boolean = false,
    val isScanned: Boolean = false,
)
