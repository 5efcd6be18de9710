/*
 * Checks registration and sign-in input and returns either an error object or a null or
 * SuccessState result. An instance carries a ruleId fixed at construction, and validateRow
 * switches on it to pick which checks run on one filled form row. Those checks read optional
 * regexes and switches from AppConfigHolder.initialConfiguration. The sign-in methods gather every
 * field error into one list before returning an ErrorState or a SuccessState. The companion holds
 * stateless checks for personal ID numbers, phone numbers and repeated passwords, where a rule
 * string selects the ID format, and private helpers verify dates and check digits.
 */
package app.casino

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.usecase.model.RepeatedPasswordValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.ValidJmbgValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePhoneNumberValue
import config.AppConfigHolder
import com.bumptech.glide.RegistrationConfigHolder
import base.BaseUseCase
import android.util.Patterns
import format.dayOfMonth
import format.monthOfYear
import app.format.validateRegexOrError
import format.yearOf
import app.core.model.AlienRegCardError
import app.core.model.AlienRegCardError.INSTANCE as AlienRegCardError
import app.core.model.BelgianJmbgInvalidError
import app.core.model.BelgianJmbgInvalidError.INSTANCE as BelgianJmbgInvalidError
import app.core.model.CpfInvalidError
import app.core.model.CpfInvalidError.INSTANCE as CpfInvalidError
import app.core.model.EmailInvalidError
import app.core.model.EmailInvalidError.INSTANCE as EmailInvalidError
import app.core.model.ErrorBase
import app.core.model.FieldRegexError2
import app.core.model.FieldRegexError2.INSTANCE as FieldRegexError2
import app.core.model.ForbiddenDomainError
import app.core.model.InvalidPersonalIdError
import app.core.model.InvalidPersonalIdError.INSTANCE as InvalidPersonalIdError
import app.core.model.InvalidPhoneError
import app.core.model.InvalidPhoneError.INSTANCE as InvalidPhoneError
import app.core.model.JmbgAgeError
import app.core.model.JmbgAgeError.INSTANCE as JmbgAgeError
import app.core.model.JmbgRegexError
import app.core.model.JmbgRegexError.INSTANCE as JmbgRegexError
import app.core.model.LengthError
import app.core.model.NameRegexError
import app.core.model.NameRegexError.INSTANCE as NameRegexError
import app.core.model.NameTooShortError
import app.core.model.NameTooShortError.INSTANCE as NameTooShortError
import app.core.model.PasswordMismatchError
import app.core.model.PasswordMismatchError.INSTANCE as PasswordMismatchError
import app.core.model.PhoneNumberRequiredError
import app.core.model.PhoneNumberRequiredError.INSTANCE as PhoneNumberRequiredError
import app.core.model.RequiredFieldError
import app.core.model.RequiredFieldError.INSTANCE as RequiredFieldError
import app.core.model.StreetRegexError
import app.core.model.StreetRegexError.INSTANCE as StreetRegexError
import app.core.model.ValidationFieldError
import app.core.model.ValidationFieldsError
import app.result.ErrorState
import app.result.SuccessState
import app.session2.RegistrationState
import java.math.BigInteger
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * ruleId selects the branch taken in validateRow; any value without its own branch falls through
 * to the Boolean check at the end.
 */
class RegistrationValidator(val ruleId: Int) : BaseUseCase() {

    /**
     * Delegates with ruleId 7 and does not read its three arguments; 7 has no branch in
     * validateRow, so rows validated through an instance built this way go to the else branch.
     */
    constructor(ageValidator: RegistrationValidator, rulesValidator: RegistrationValidator, registrationValidatorJMBG: RegistrationValidator) : this(7)

    /**
     * Returns null when the row passes and the first failing error otherwise; each branch tests
     * required-and-empty before any format test, so an empty required value never reaches a regex.
     */
    fun validateRow(row: RegistrationFilledRow): ErrorBase? {
        return when (ruleId) {
            9 -> {
                // The value is turned into text with toString, and only an empty string counts as
                // missing in this branch.
                val value = row.value.toString()
                if (row.isRequired && value.isEmpty()) RequiredFieldError
                else if (!row.isRequired && value.isEmpty()) null
                else validateRegexOrError(value, row.regex, AlienRegCardError)
            }
            10 -> {
                // The Peru path needs both the row flag and the config switch; a missing
                // configuration counts as off.
                val isPeruRegistration =
                    row.isPeruCountrySelected && AppConfigHolder.initialConfiguration?.peruvianCityAdjustments == true
                if (isPeruRegistration) {
                    // On the Peru path an optional row is accepted without looking at its value.
                    if (!row.isRequired) {
                        return null
                    }
                    // The value is expected as three slash-separated parts: Lima/Lima/Miraflores
                    // passes, Lima//Miraflores and Lima/Lima both give RequiredFieldError, and any
                    // parts after the third are not checked.
                    val parts = row.value.toString().split("/")
                    if (parts.size < 3) {
                        return RequiredFieldError
                    }
                    val departments = parts[0]
                    val provinces = parts[1]
                    val districts = parts[2]
                    return if (departments.isEmpty() || provinces.isEmpty() || districts.isEmpty()) RequiredFieldError else null
                } else {
                    // Outside Peru only presence is checked: a required row fails when the value
                    // is null or the empty string, and anything else passes.
                    if (row.isRequired && row.value == null || row.isRequired && row.value == "") {
                        return RequiredFieldError
                    } else {
                        null
                    }
                }
            }
            13 -> {
                if (row.isRequired && row.value == null || row.isRequired && row.value == "") RequiredFieldError
                else if (!row.isRequired && row.value == null || !row.isRequired && row.value == "") null
                else {
                    val valueString = row.value.toString()
                    //email is incorrect
                    if (valueString.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(valueString).matches()) {
                        return EmailInvalidError
                    }
                    val forbiddenDomains = row.forbiddenDomain
                    val domainName: String = try {
                        // Takes the text after the first @ and before any second one; the catch
                        // yields an empty domain when there is no @, and an empty domain skips the
                        // forbidden-domain test.
                        valueString.split("@")[1]
                    } catch (_: Exception) {
                        ""
                    }
                    // can't register with email that has a forbidden domain name
                    if (forbiddenDomains.isNotEmpty() && domainName.isNotEmpty()) {
                        // The address is rejected only when row.forbiddenDomain contains the
                        // extracted domain text as given.
                        if (forbiddenDomains.contains(domainName)) {
                            return ForbiddenDomainError.FIRST
                        }
                    }
                    return null
                }
            }
            14 -> {
                // This regex comes from the configuration, not from the row; when it is null only
                // the required test applies, and the pattern is compiled again on every call.
                val regex: String? = AppConfigHolder.initialConfiguration?.personalInfoOnRegistraionRegex
                // check if required into record info
                return if (row.isRequired && row.value == null || row.isRequired && row.value == "") {
                    RequiredFieldError
                } else if (regex != null && Pattern.compile(regex).matcher(row.value.toString())
                        .matches() == false
                ) {
                    // check if match into regex from validation
                    NameRegexError
                } else {
                    null
                }
            }
            15 -> {
                // Presence only: a required row fails on null or empty, and no format is checked.
                if (row.isRequired && row.value == null || row.isRequired && row.value == "") RequiredFieldError
                else null
            }
            17 -> {
                // Order matters: a value with a space gives NameTooShortError even when it is
                // long, such as ab cd; only space-free values reach the length test, so ab gives
                // LengthError and abc passes.
                if (row.isRequired && row.value == null || row.isRequired && row.value == "") RequiredFieldError
                else if (row.value.toString().contains(" ")) NameTooShortError
                else if (row.value.toString().length < 3) LengthError()
                else null
            }
            18 -> {
                // Same shape as rule 9, but the row's own regex is used and a mismatch is reported
                // as FieldRegexError2; an optional empty value passes without the regex.
                val value = row.value.toString()
                if (row.isRequired && value.isEmpty()) RequiredFieldError
                else if (!row.isRequired && value.isEmpty()) null
                else validateRegexOrError(value, row.regex, FieldRegexError2)
            }
            22 -> {
                // STREET
                val regex: String? = AppConfigHolder.initialConfiguration?.streetOnRegistrationRegex
                // Unlike rules 9 and 18, an optional empty street still goes to
                // validateRegexOrError with the configured street regex.
                if (row.isRequired && row.value == null || row.isRequired && row.value == "") {
                    RequiredFieldError
                } else validateRegexOrError(row.value.toString(), regex, StreetRegexError)
            }
            else -> {
                // Any other ruleId reads the value as a Boolean through a cast: a required row
                // must be true, and an optional row always passes.
                if (row.isRequired && !(row.value as Boolean)) RequiredFieldError
                else null
            }
        }
    }

    /**
     * With multiLoginUsernameAllowed on, the username format is also checked; otherwise only
     * emptiness is tested, and both fields are tested so both errors can be reported together.
     */
    suspend fun validateSignIn(u: SignInValue): Any {
        val multiLogin = AppConfigHolder.initialConfiguration?.multiLoginUsernameAllowed == true
        return if (multiLogin) {
            validateSignInFields(u)
        } else {
            val errors = mutableListOf<ValidationFieldError>()
            if (u.username.isEmpty()) errors.add(ValidationFieldError("field_username" to "FIELD_ERROR_REQUIRED"))
            if (u.password.isEmpty()) errors.add(ValidationFieldError("field_password" to "FIELD_ERROR_REQUIRED"))
            // The result is an ErrorState wrapping every collected field error, or
            // SuccessState(Unit) when the list stays empty.
            if (errors.isNotEmpty()) ErrorState(ValidationFieldsError(errors)) else SuccessState(Unit)
        }
    }

    /**
     * Errors for username and password are collected independently, each as a field-name and
     * error-key pair inside ValidationFieldError.
     */
    suspend fun validateSignInFields(u: SignInValue): Any {
        val errors = mutableListOf<ValidationFieldError>()
        val username = u.username
        if (username.isEmpty()) {
            errors.add(ValidationFieldError(Pair("field_username", "FIELD_ERROR_REQUIRED")))
        } else if (username.contains("@")) {
            if (!Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
                errors.add(ValidationFieldError(Pair("field_username", "USERNAME_NOT_VALID")))
            }
        } else if (username.length < 6) {
            errors.add(ValidationFieldError(Pair("field_username", "USERNAME_NOT_VALID")))
        }

        if (u.password.isEmpty()) errors.add(ValidationFieldError(Pair("field_password", "FIELD_ERROR_REQUIRED")))

        return if (errors.isNotEmpty()) ErrorState(ValidationFieldsError(errors)) else SuccessState(
            Unit
        )
    }

    companion object {

        /**
         * Returns false instead of throwing on malformed input; cheap shape tests run first, then
         * the date, then the checksum.
         */
        private fun isValidYuJmbg(jmbg: String): Boolean {
            // Requires thirteen characters that BigInteger parses as non-negative, so the later
            // substring and toInt calls see digits.
            if (jmbg.length != 13) return false
            try {
                val bigValue = BigInteger(jmbg)
                if (bigValue < BigInteger("0")) return false
            } catch (_: NumberFormatException) {
                return false
            }
            var day = 0
            var month = 0
            var year = 0
            try {
                day = jmbg.substring(0, 2).toInt()
                month = jmbg.substring(2, 4).toInt()
                val firstYearDigit = jmbg.substring(4, 5).toInt()
                // The three year digits get a century prefix: a first digit of 1 or more puts 1 in
                // front, so 985 becomes 1985, while 0 puts 2 in front, so 005 becomes 2005; 185
                // becomes 1185 and fails the 1900 lower bound.
                year = ((if (firstYearDigit >= 1) "1" else "2") + jmbg.substring(4, 7)).toInt()
                // Day and month are only range-checked as 1 to 31 and 1 to 12, not against the
                // real length of the month.
                if (day < 1 || day > 31 || month < 1 || month > 12 || year < 1900) return false
                val c = Calendar.getInstance()
                c[year, month] = day
            } catch (_: Exception) {
                return false
            }
            // This takes the two region characters, positions 7 and 8, and compares them with
            // two-character strings.
            val politicalRegion = jmbg.substring(7, 9)
            // When the region pair is 60 or 66 the number is accepted and the checksum is not
            // computed.
            if (politicalRegion.equals("60", true) || politicalRegion.equals("66", true)) return true
            val jmnumbers = IntArray(13)
            for (i in 0..12) {
                jmnumbers[i] = jmbg.substring(i, i + 1).toInt()
            }
            // weighted checksum of the first 12 digits, compared with the control digit
            val m = 11 - (((7 * (jmnumbers[0] + jmnumbers[6])) + (6 * (jmnumbers[1] + jmnumbers[7])) + (5 * (jmnumbers[2] + jmnumbers[8])) + (4 * (jmnumbers[3] + jmnumbers[9])) + (3 * (jmnumbers[4] + jmnumbers[10])) + (2 * (jmnumbers[5] + jmnumbers[11]))) % 11)
            // With S the weighted sum, m is 11 minus S mod 11; when S mod 11 is 0 or 1, m is 11 or
            // 10 and the control digit must be 0; otherwise it must equal m, so S mod 11 of 4
            // requires 7.
            val k: Int = if (m == 10 || m == 11) {
                0
            } else {
                m
            }
            return k == jmnumbers[12]
        }

        /**
         * Passes only when the number's date agrees with birth and the check pair holds; a null
         * birth fails once the date has been parsed.
         */
        private fun isValidBelgianJmbg(jmbg: String, birth: Date?): Boolean {
            if (jmbg.length != 11) return false
            try {
                val bigValue = BigInteger(jmbg)
                if (bigValue < BigInteger("0")) return false
            } catch (_: NumberFormatException) {
                return false
            }
            // Both century readings are kept, so 85 gives 1985 and 2085, and the birth year later
            // decides which one applies.
            val year1 = ("19" + jmbg.substring(0, 2)).toInt()
            val year2 = ("20" + jmbg.substring(0, 2)).toInt()
            val month = jmbg.substring(2, 4).toInt()
            val day = jmbg.substring(4, 6).toInt()
            try {
                val c = Calendar.getInstance()
                c[year1, month] = day
            } catch (_: Exception) {
                try {
                    val c = Calendar.getInstance()
                    c[year2, month] = day
                } catch (_: Exception) {
                    return false
                }
            }
            if (birth == null) {
                return false
            }
            // The first six digits must equal birth's day and month and one of the two candidate
            // years.
            if (day != dayOfMonth(birth).toInt()
                || month != monthOfYear(birth).toInt()
                || (year1 != yearOf(birth).toInt() && year2 != yearOf(birth).toInt())
            ) return false
            // numbers of people born from 2000 on are prefixed with 2 before the modulo 97 check
            val first9: Long = if (year2 == yearOf(birth).toInt()) {
                ("2" + jmbg.substring(0, 9)).toLong()
            } else {
                jmbg.substring(0, 9).toLong()
            }
            // The last two digits form the check pair; when first9 mod 97 is 0, the pair must be
            // 97.
            val checkChar = jmbg.substring(9, 11).toInt()
            // Modulo 97 check: for first nine digits 850101123, the control pair must equal 97
            // minus the remainder; with the "2" prefix the number becomes 2850101123, which is
            // held in a Long.
            return checkChar.toLong() == 97 - first9 % 97
        }

        /**
         * Checks run in order: required-and-empty, optional-and-empty, then the format chosen by
         * value.rule; an empty or unknown rule accepts any non-empty value.
         */
        fun validateJmbg(value: ValidJmbgValue): ErrorBase? {
            val rule = value.rule
            if (value.item.isRequired && value.jmbg.isEmpty()) {
                return RequiredFieldError
            }
            if (value.jmbg.isEmpty() && !value.item.isRequired) {
                return null
            }
            if (value.jmbg == "" && rule.isEmpty()) {
                return RequiredFieldError
            }
            return when (rule) {
                "" -> null
                "REGEX" -> {
                    validateRegexOrError(
                        value.jmbg,
                        value.regex,
                        JmbgRegexError
                    )
                }
                "EX_YU_JMBG" -> {
                    // isValidYuJmbg only answers yes or no, so the date is parsed again here to
                    // get the birth date for the age test.
                    if (!isValidYuJmbg(value.jmbg)) {
                        return InvalidPersonalIdError
                    }
                    var day = 0
                    var month = 0
                    var year = 0
                    try {
                        day = value.jmbg.substring(0, 2).toInt()
                        month = value.jmbg.substring(2, 4).toInt()
                        val firstYearDigit = value.jmbg.substring(4, 5).toInt()
                        year = ((if (firstYearDigit >= 1) "1" else "2") + value.jmbg.substring(4, 7)).toInt()
                        val c = Calendar.getInstance()
                        c[year, month] = day
                    } catch (_: Exception) {
                        return JmbgAgeError
                    }
                    // A missing configuration or a legalAge of 0 turns the age test off.
                    val legalAge: Int = RegistrationConfigHolder.registerConfiguration?.legalAge ?: 0
                    if (legalAge != 0) {
                        val selectedDate = Calendar.getInstance()
                        // Calendar months start at 0, hence month - 1; the hour and minute are set
                        // to 0.
                        selectedDate[year, month - 1, day, 0] = 0
                        val now = Calendar.getInstance()
                        // Age is the year difference, minus one if this year's birthday is still
                        // ahead: someone born on day 15 of a month and checked on day 10 of that
                        // month 24 years later is 23.
                        var age = now[Calendar.YEAR] - selectedDate[Calendar.YEAR]
                        if (selectedDate[Calendar.MONTH] > now[Calendar.MONTH] || (selectedDate[Calendar.MONTH] == now[Calendar.MONTH] && selectedDate[Calendar.DATE] > now[Calendar.DATE])) {
                            age--
                        }
                        if (age < legalAge) {
                            return JmbgAgeError
                        }
                    }
                    return null
                }
                "BELGIAN_JMBG" -> {
                    if (value.jmbg.length != 11 || !isValidBelgianJmbg(
                            value.jmbg,
                            value.birthDay
                        )
                    ) {
                        return BelgianJmbgInvalidError
                    }
                    return null
                }
                "BRAZILIAN_CPF" -> {
                    // Only the shape is checked: exactly eleven digits, with no separators
                    // allowed.
                    val CPF_PATTERN = "^\\d{11}$"
                    val regex = Regex(CPF_PATTERN)
                    if (!regex.matches(value.jmbg)) {
                        return CpfInvalidError
                    }
                    return null
                }
                else -> null
            }
        }

        /**
         * Plus signs are removed before every test, so +123456789 is judged as the nine digits
         * 123456789.
         */
        fun validatePhoneNumber(value: ValidatePhoneNumberValue): ErrorBase? {
            var first: ErrorBase? = null
            return if (value.isRequired && value.value.isEmpty()) {
                RequiredFieldError
            } else {
                val rule: String? = AppConfigHolder.initialConfiguration?.phoneNumberValidation
                // A configured rule regex must match the whole stripped value; when no rule is
                // configured this test does not run.
                if (!(rule == null || Regex(rule).matches(value.value.replace("+", "")))) {
                    return InvalidPhoneError
                }
                // The stripped value must then be 9 to 15 digits; eight digits, or any space or
                // dash, gives InvalidPhoneError.
                if (value.value.replace("+", "").length in 9..15 && Regex("[0-9]+").matches(
                        value.value.replace("+", "")
                    )
                ) {
                    // A well-formed number can still give PhoneNumberRequiredError. This happens
                    // only when numberValidationEnabled is on, the field is required,
                    // RegistrationState.isSumSubVerified is false, and either the register button
                    // was clicked or RegistrationState.isUnicoVerified is true.
                    if (RegistrationConfigHolder.registerConfiguration?.numberValidationEnabled == true) {
                        if (value.isRequired && !RegistrationState.isSumSubVerified && (value.clickedRegisterButton || RegistrationState.isUnicoVerified)) {
                            first = PhoneNumberRequiredError
                        }
                    }
                    first
                } else {
                    InvalidPhoneError
                }
            }
        }

        /**
         * A required field fails on null or empty first; otherwise both values must be equal by
         * ==, so a null repeat on an optional field still gives PasswordMismatchError when
         * password is set.
         */
        fun validateRepeatedPassword(value: RepeatedPasswordValue): ErrorBase? {
            return if (value.isRequired && value.repeatedPassword == null || value.isRequired && value.repeatedPassword == "") {
                RequiredFieldError
            } else {
                if (value.password != value.repeatedPassword) {
                    PasswordMismatchError
                } else {
                    null
                }
            }
        }
    }
}
