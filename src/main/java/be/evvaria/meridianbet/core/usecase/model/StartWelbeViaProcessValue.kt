/*
 * Bundles a payment model with the WelbeVia and post-payment values, plus an optional deposit
 * response.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.PaymentDepositReponseUI
import be.evvaria.meridianbet.core.room.model.PaymentModel

data class StartWelbeViaProcessValue(
    val paymentDepositReponseUI: PaymentDepositReponseUI? = null,
    val welbeViaValue: WelbeViaValue,
    val postPaymentValue: PostPaymentValue,
    val paymentModel: PaymentModel
)
