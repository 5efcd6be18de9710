/*
 * Submits a deposit: PaymentViewModel.run packs its arguments into a PostPaymentValue, awaits
 * vivaUseCase.postPayment, and passes the result to ChatUtils.post together with depositState.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.usecase.model.PaySpotProxyValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.WelbeViaValue

class PostPaymentCoroutine2 {
    suspend fun PaymentViewModel.run(
        deposit: String,
        depositAmount: Double,
        predefinedAmounts: ArrayList<Any>,
        currency: BetShopUI?,
        ticket: String?,
        extPlayerId: String,
        welbeVia: WelbeViaValue?,
        paySpot: PaySpotProxyValue?
    ) {
        val useCase = vivaUseCase
        // Arguments map across by name, except ticket, which fills secondsUntilStart. The nullable
        // currency, ticket, welbeVia and paySpot are passed through as given.
        val value = PostPaymentValue(
            deposit = deposit,
            depositAmount = depositAmount,
            predefinedAmounts = predefinedAmounts,
            currency = currency,
            secondsUntilStart = ticket,
            extPlayerId = extPlayerId,
            welbeVia = welbeVia,
            paySpot = paySpot
        )
        val result = useCase.postPayment(value)
        val liveData = depositState
        // This post runs only after postPayment returns, so depositState receives nothing if that
        // call throws.
        ChatUtils.post(result, liveData)
    }
}
