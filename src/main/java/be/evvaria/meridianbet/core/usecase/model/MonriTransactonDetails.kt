/*
 * Nine required customer and address strings for one transaction, with no defaults, so every field
 * must be supplied when it is built.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * customerUUID and orderInfo also appear in MonriConfirmPaymentValue and MonriPaymentDetails, and
 * nothing here keeps those copies the same.
 */
data class MonriTransactonDetails(val country: String,
                                   val customerUUID: String,
                                   val email: String,
                                   val fullName: String,
                                   val orderInfo: String,
                                   val street: String,
                                   val city: String,
                                   val postalCode: String,
                                   val phone: String)
