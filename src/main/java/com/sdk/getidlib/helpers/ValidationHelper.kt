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

    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    fun notEmptyValidator(errorMessage: String) = InputValidator({ it.isNotBlank() }, errorMessage)

    fun getNameFieldValidators(errorMessage: String) = arrayOf(InputValidator(::isValidName, errorMessage))

    fun getEmailFieldValidators(errorMessage: String) = arrayOf(InputValidator({ it.isEmpty() || isValidEmail(it) }, errorMessage))

    fun getNumberFieldValidators(errorMessage: String) = arrayOf(InputValidator({ it.isEmpty() || isValidNumber(it) }, errorMessage))

    fun getPhoneNumberFieldValidators(errorMessage: String) =
        arrayOf(InputValidator({ it.isEmpty() || isValidPhoneNumber(it) }, errorMessage))
}
