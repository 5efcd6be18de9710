/*
 * Carries one payment request: a method id, a value, an optional list of input parameters, and
 * optional extra details for different kinds of payment.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI

import java.util.ArrayList

/**
 * Only paymentMethodId, value and action have to be passed; action may still be null, and every
 * later field defaults to null.
 */
data class PostPaymentValue(
    val paymentMethodId: String,
    val value: Double,
    val action: ArrayList<InputParameters>?,
    val selectedBetShopUI : BetShopUI? = null,
    val bankTransferType: String? = null,
    val lorvaNorValue: LorvaNorValue? = null,
    val monriPanTokenValue: MonriPanTokenValue? = null,
    val phoneNumber: String? = null,
    val welbeViaValue: WelbeViaValue? = null,
    val paySpotProxyValue: PaySpotProxyValue? = null
)
