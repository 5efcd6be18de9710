/*
 * Bundles a nullable payment method id with input parameters; the selected bet shop is optional
 * and defaults to null when omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BetShopUI

data class ValidatePaymentMethodValue(
    val paymentMethodId: String?,
    val inputParam: InputParameters,
    val selectedBetShopUI: BetShopUI? = null
)
