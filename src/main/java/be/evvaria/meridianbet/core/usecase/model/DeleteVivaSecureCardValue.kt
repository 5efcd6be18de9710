/*
 * Pairs a string id with a PaymentMethodUI object; neither property is nullable.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

/**
 * Every field has a default: an empty id, a zero amount and anonymous set to true.
 */
data class DeleteVivaSecureCardValue(val id: String, val paymentMethodUI: PaymentMethodUI)
