/*
 * Copies a MonriCardResponse into MonriCardUI, turning each null field into an empty string.
 * JvmName sets the Java class name.
 */
@file:JvmName("MonriCardsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.modelui.MonriCardUI

fun MonriCardResponse.mapToUI() = MonriCardUI(
    maskedPan = this.maskedPan ?: "",
    expirationDate = this.expirationDate ?: "",
    panToken = this.panToken ?: "",
    customerUuid = this.customerUuid ?: "",
    cardBrand = this.cardBrand ?: ""
)
