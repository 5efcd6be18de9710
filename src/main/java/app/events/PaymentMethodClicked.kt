/*
 * A WithdrawAction event carrying an id and the clicked PaymentMethodUI.
 */
package app.events

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

data class PaymentMethodClicked(val id: String, val paymentMethodUI: PaymentMethodUI) : WithdrawAction()
