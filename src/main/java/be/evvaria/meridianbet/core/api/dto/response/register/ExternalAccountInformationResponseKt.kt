/*
 * Converts an external account payload into a FastRegistrationUserUI, copying most fields one to
 * one while it normalizes the phone number and parses the birthday.
 */
@file:JvmName("ExternalAccountInformationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.register

import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import config.AppConfigHolder
import java.text.SimpleDateFormat

fun ExternalAccountInformationResponsePayload.mapToUI(): FastRegistrationUserUI {
    val initialConfiguration = AppConfigHolder.initialConfiguration
    val prefix = initialConfiguration?.countryCodePrefix

    val rawPhone = phone.orEmpty().replace("+", "")
    // All plus signs are removed before the configured prefix is stripped, so +11234 with prefix 1
    // becomes 1234; with no configuration or no match the digits stay whole.
    val cleanPhone = if (prefix != null && rawPhone.startsWith(prefix)) {
        rawPhone.removePrefix(prefix)
    } else {
        rawPhone
    }
    return FastRegistrationUserUI(
        country = country,
        postalCode = postalCode,
        city = city,
        address = street,
        birthday = try {
            // Any parse failure gives a null birthday, including a null birthday that was turned
            // into an empty string.
            SimpleDateFormat("yyyy-MM-dd").parse(birthday.orEmpty())
        } catch (e: Exception) {
            null
        },
        email = email,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        personalId = personalId,
        phoneNumber = cleanPhone,
        passportNumber = passportNumber,
        region = region,
    )
}
