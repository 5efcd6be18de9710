package be.evvaria.meridianbet.core.modelui

/**
 * Outcome of a Monri card confirmation: the 3-D Secure page to open when the payment still needs
 * authentication ([redirectUrl]), else the order's number, amount (in currency units), currency,
 * response code and date ("dd/MM/yyyy HH:mm") that the confirmation page (MonriConfirmDialog) fills
 * in; [message] is left null by the confirmation itself.
 */
data class MonriConfirmUI(
    val redirectUrl: String?,
    val orderNumber: String?,
    val amount: Double?,
    val currency: String?,
    val responseCode: String?,
    val date: String?,
    val message: String?,
)
