/*
 * Suspend extensions that run a use case with a request value and post its result to a LiveData of
 * the owning view model. Donations go to third or fourth, depending on which use case handles
 * them, and payment amount checks go to makeDonationReviewState.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue

internal suspend fun PaymentViewModel.donateWithUseCaseHandler(
    amount: Double,
    flag: Boolean,
    pspId: String
) {
    // postValue is used instead of setValue, so this can run on a background dispatcher; the use
    // case result is posted as returned.
    third.postValue(
        useCase(
            MakeDonationValue(amount, flag, pspId)
        )
    )
}

private suspend fun PaymentViewModel.donateWithSumSub(
    amount: Double,
    flag: Boolean,
    pspId: String
) {
    fourth.postValue(
        sessionUseCase(
            MakeDonationValue(amount, flag, pspId)
        )
    )
}

private suspend fun PaymentAmountViewModel.validatePaymentAmountAndPost(
    paymentCode: String,
    amount: Double,
    flag: Boolean
) {
    ChatUtils.postResult(
        resultUseCase(
            ValidatePaymentAmountValue(paymentCode, amount, flag)
        ),
        makeDonationReviewState
    )
}
