/*
 * Lifts a PaymentRowError into a FormErrorBase so its row id travels along.
 */
package app.core.model

data class PaymentValidationError(
    val paymentRowError: PaymentRowError
) : FormErrorBase()
