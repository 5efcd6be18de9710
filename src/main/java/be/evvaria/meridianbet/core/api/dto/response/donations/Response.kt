/*
 * Converts donation and donator responses into UI models, replacing null strings with empty ones
 * so the UI side does not need to check them.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.DonatorsUI

/**
 * Every nullable string becomes an empty string, while the two dates keep null; for example, a
 * missing urlSlug maps to an empty urlSlug.
 */
fun DonationResponse.mapToUI(): DonationUI {
    return DonationUI(
        id = id,
        websiteId = website_id ?: "",
        active = active,
        visible = visible,
        positionId = positionId,
        status = status ?: "",
        shortDescription = shortDescription ?: "",
        longDescription = longDescription ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        transactionDetails = transactionDetails ?: "",
        image = image ?: "",
        fullDescription = fullDescription ?: "",
        predefinedMoneySteps = predefinedMoneySteps,
        termsLink = termsLink ?: "",
        donatedSum = donatedSum,
        urlSlug = urlSlug ?: "",
        startDate = startDate ?: "",
        endDate = endDate ?: "",
        createdAt = created_at,
        updatedAt = updated_at,
        currencyId = currency_id,
        currencyIso = currency_iso4217 ?: ""
    )
}

/**
 * Only the currency code gets an empty-string fallback here; the other fields are passed as they
 * are.
 */
fun DonatorResponse.mapToUIDonators(): DonatorsUI {
    return DonatorsUI(
        id = id,
        firstName = firstName,
        lastName = lastName,
        money = money,
        currency = currency_iso4217 ?: ""
    )
}
