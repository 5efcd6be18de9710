/*
 * Sends one payment through the view model's userSession and posts the outcome to paymentResult.
 * As a suspend extension it must run inside a coroutine.
 */
package app.viewmodel

import app.chat.util.postResult
import be.evvaria.meridianbet.core.usecase.model.LorvaNorValue
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue

suspend fun PaymentViewModel.postPaymentCoroutine(
    type: String,
    amount: Double,
    tickets: ArrayList<ITicket>,
    _secure: LorvaNorValue?,
    _panToken: MonriPanTokenValue?,
    currency: String,
    _lorvaNorValue: WelbeViaValue?
) {
    val s = userSession.postPayment(
        PostPaymentValue(
            type,
            amount,
            tickets,
            _secure = _secure,
            _panToken = _panToken,
            currency = currency,
            _lorvaNorValue = _lorvaNorValue
        )
    )
    // The post happens only after postPayment returns.
    s.postResult(paymentResult)
}
