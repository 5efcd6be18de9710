package app.mapper

import be.evvaria.meridianbet.common.R

/**
 * Resolves a registration field id (as sent by the register configuration) to the string
 * resource of its hint; an unknown id gives 0 (no hint).
 */
object RegistrationFieldMapper {

    @JvmStatic
    fun resolveFieldType(id: String): Int = when (id) {
        "CITY" -> R.string.city_hint
        "FIRST_NAME" -> R.string.firstName_hint
        "LAST_NAME" -> R.string.lastName_hint
        "EMAIL" -> R.string.email_hint
        "PHONE" -> R.string.phoneNumber_hint
        "POSTAL_CODE" -> R.string.postalCode_hint
        "COUNTRY" -> R.string.country_hint
        "PERSONAL_ID" -> R.string.personalId_hint
        "PASSPORT_NUMBER" -> R.string.passportNumber_hint
        "GENDER" -> R.string.label_gender
        "BIRTH_DAY" -> R.string.birthday_hint
        "STREET" -> R.string.street_hint
        "NEWSLETTER_LANGUAGE" -> R.string.label_language
        "PASSWORD" -> R.string.password_hint
        "REPEAT_PASSWORD" -> R.string.repeatPassword_hint
        else -> 0
    }
}
