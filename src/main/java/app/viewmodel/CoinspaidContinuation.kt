/*
 * Two suspend extensions on PaymentViewModel each wrap their three string arguments in a value
 * object, make one backend call and pass the result to postResult. Phone-number deletion posts to
 * ticketState and the Coinspaid provider details post to cashbackState. Neither checks the outcome
 * itself; postResult receives the result whatever it is.
 */
package app.viewmodel

import app.result.SessionBase
import app.util.livedata.postResult
import be.evvaria.meridianbet.core.api.dto.request.GetCoinspaidProviderRequest
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GetCoinspaidProviderDetailsValue

suspend fun PaymentViewModel.deletePaymentPhoneNumbersAndPost(
    provider: String,
    payoutRef: String,
    country: String
) {
    val liveData = ticketState

    val params = DeletePaymentPhoneNumbersValue(provider, payoutRef, country)

    val result = limitValidator.deletePaymentPhoneNumbers(params)

    postResult(result, liveData)
}

suspend fun PaymentViewModel.fetchCoinspaidDetails(
    provider: String,
    payoutRef: String,
    country: String
) {
    val liveData = cashbackState

    val params = GetCoinspaidProviderDetailsValue(provider, payoutRef, country)

    // The details value is unpacked field by field into a GetCoinspaidProviderRequest, and the
    // reply is cast to SessionBase before posting, so a reply of any other type throws
    // ClassCastException here.
    val result = cardValidator.dataSource.sessionScheduler.getCoinspaidProvider(
        GetCoinspaidProviderRequest(
            params.paymentProviderId,
            params.paymentAccountId,
            params.paymentMethodId
        )
    ) as SessionBase

    postResult(result, liveData)
}
