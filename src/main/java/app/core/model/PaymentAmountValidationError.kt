/*
 * Groups untyped entries as a FormErrorBase; each element must be type-checked before use.
 */
package app.core.model

data class PaymentAmountValidationError(
    val list: List<Any>
    ): FormErrorBase()
