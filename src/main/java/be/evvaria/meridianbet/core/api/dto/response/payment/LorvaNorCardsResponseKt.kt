/*
 * Copies a LorvaNorCardResponse into a LorvaNorCardUI field by field, turning each null into an
 * empty string so the UI model gets no nulls. JvmName fixes the Java-facing class name.
 */
@file:JvmName("LorvaNorCardsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.LorvaNorCardUI

fun LorvaNorCardResponse.mapToUI() = LorvaNorCardUI(
    referenceUuid = this.referenceUuid ?: "",
    firstSixDigits = this.firstSixDigits ?: "",
    lastFourDigits = this.lastFourDigits ?: "",
    expiryMonth = this.expiryMonth ?: "",
    expiryYear = this.expiryYear ?: "",
    cardType = this.cardType ?: "",
    cardHolder = this.cardHolder ?: "",
    binBank = this.binBank ?: ""
)
