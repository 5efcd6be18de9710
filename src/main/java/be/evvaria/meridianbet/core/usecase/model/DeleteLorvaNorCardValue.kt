/*
 * Four required, non-null string identifiers with no defaults, so every one must be supplied.
 */
package be.evvaria.meridianbet.core.usecase.model

data class DeleteLorvaNorCardValue(val referenceId: String, val paymentProviderId: String, val paymentAccountId: String, val paymentMethodId: String)
