/*
 * Converts one HTMLReponse to HTMLResponseUI, turning each null field into an empty string and
 * passing paymentState on as state.
 */
@file:JvmName("HTMLInstructionResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.HTMLResponseUI

fun HTMLReponse.mapElementsToUI(): HTMLResponseUI{
    return HTMLResponseUI(
        language = language ?: "",
        paymentId = paymentId ?: "",
        state = paymentState ?: "",
        paymentMethodInstruction = paymentMethodInstruction ?: ""
    )
}
