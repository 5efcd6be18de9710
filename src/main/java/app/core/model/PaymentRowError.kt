/*
 * Names a row by id; PaymentValidationError wraps it to form a FormErrorBase.
 */
package app.core.model

data class PaymentRowError(
    val rowId: String
)
