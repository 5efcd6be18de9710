/*
 * Has the same fields as PaymentMethodClicked but is a separate WithdrawAction type, so handlers
 * can tell them apart.
 */
package app.events

import be.evvaria.meridianbet.core.modelui.PaymentMethodUI

data class PaymentMethodFakeClicked(val id: String, val paymentMethodUI: PaymentMethodUI) : WithdrawAction()
