/*
 * Holds amount, currency and order info, which default to zero and empty strings when omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MonriPaymentDetails(val amount: Double = 0.0, val currency: String = "", val orderInfo: String = "")
