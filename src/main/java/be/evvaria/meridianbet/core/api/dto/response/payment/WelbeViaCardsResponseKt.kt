/*
 * Converts a single card response into its UI model field by field, with every null field becoming
 * an empty string; the JvmName fixes the Java-facing class name as WelbeViaCardsResponseKt.
 */
@file:JvmName("WelbeViaCardsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI

fun WelbeViaCardResponse.mapToUI(): WelbeViaCardUI {
    return WelbeViaCardUI(
        id = id.orEmpty(),
        accountId = accountId.orEmpty(),
        cardUniqueReference = cardUniqueReference.orEmpty(),
        expirationDate = expirationDate.orEmpty(),
        maskedCardNumber = maskedCardNumber.orEmpty(),
        paymentId = paymentId.orEmpty(),
        token = token.orEmpty(),
        brand = brand.orEmpty()
    )
}
