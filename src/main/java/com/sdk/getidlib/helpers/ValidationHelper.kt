package com.sdk.getidlib.helpers

import android.util.Patterns

/**
 * The form's checks of a typed value (each true when the value is acceptable), and the validator sets its fields
 * run while the player types (each with the message shown under a field that fails it).
 */
object ValidationHelper {

    fun isValidName(name: String): Boolean = NameValidator.isValidName(name)

    /** A field without a mask accepts any value; with one, the value must match the mask's pattern. */
    fun isValidValueWithMask(value: String, regexp: String?): Boolean =
        regexp.isNullOrEmpty() || Regex(regexp).matches(value)

    fun isValidPhoneNumber(phone: String): Boolean = Regex("^\\+?[0-9 ()-]{5,20}$").matches(phone.trim())

    /** Document and personal numbers: digits, letters and '-'. */
    fun isValidNumber(number: String): Boolean = Regex("^[\\p{L}0-9-]+$").matches(number.trim())

    /** A document's sex field: F or M (the MRZ's letters), or their words. */
    fun isValidSex(sex: String?): Boolean = sex?.trim()?.lowercase() in setOf("f", "m", "female", "male")

    /** A document's date, as the server sends it: yyyy-MM-dd. */
    fun isValidDate(date: String?): Boolean =
        date != null && runCatching { java.time.LocalDate.parse(date.trim()) }.isSuccess

    /** A country as documents name it: its ISO 3166 three-letter code. */
    fun isValidCountry(country: String?): Boolean =
        country != null && java.util.Locale.getISOCountries().any {
            java.util.Locale("", it).isO3Country.equals(country.trim(), ignoreCase = true)
        }

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun notEmptyValidator(errorMessage: String) = InputValidator({ it.isNotBlank() }, errorMessage)

    fun getNameFieldValidators(errorMessage: String) = arrayOf(InputValidator(::isValidName, errorMessage))

    fun getEmailFieldValidators(errorMessage: String) = arrayOf(InputValidator({ it.isEmpty() || isValidEmail(it) }, errorMessage))

    fun getNumberFieldValidators(errorMessage: String) = arrayOf(InputValidator({ it.isEmpty() || isValidNumber(it) }, errorMessage))

    fun getPhoneNumberFieldValidators(errorMessage: String) =
        arrayOf(InputValidator({ it.isEmpty() || isValidPhoneNumber(it) }, errorMessage))
}
