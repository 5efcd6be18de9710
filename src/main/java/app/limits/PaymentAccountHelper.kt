/*
 * Builds user-facing payment result text, derives a birth date and gender from a jmbg string, and
 * rewrites phone-number sign-in usernames, all as companion functions with no state of their own.
 * They read only their argument, NameResolver aliases or the AppConfigHolder initial
 * configuration, so the order of calls does not matter. The jmbg parser returns null on a rule
 * mismatch or a parse failure, and the username function changes the passed SignInValue instead of
 * returning a new one.
 */
package app.limits

import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.core.usecase.model.GeneratePaymentMessageValue
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderFromJmbgValue
import be.evvaria.meridianbet.core.usecase.model.GetBirthdayAndGenderValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import app.format.NameResolver
import format.currencySymbol
import format.formatTwoDecimalsCeiling
import app.util.common.CommonUtils
import config.AppConfigHolder
import base.BaseUseCase
import java.text.SimpleDateFormat
import java.util.Locale

class PaymentAccountHelper : BaseUseCase() {

    companion object {
        /**
         * Both branches join the transaction label, payment id, amount prefix, formatted amount,
         * currency symbol and a suffix with single spaces. Only the error branch adds a newline
         * and a details block.
         */
        fun buildPaymentStatus(value: GeneratePaymentMessageValue): PaymentStatusUI {
            return if (value.isError) {
                val transactionLabel = NameResolver.resolveAlias("cp_transaction")
                val amountPrefix = NameResolver.resolveAlias("cp_in_the_amount")
                val failedSuffix = NameResolver.resolveAlias("cp_has_failed")
                val errorCodeLabel = NameResolver.resolveAlias("cp_error_code")
                val errorMessageLabel = NameResolver.resolveAlias("cp_error_message")

                // Push-notification errors get an empty details block, but the newline before it
                // is still appended, so the message ends in a newline.
                val detailsBlock = if (value.isForPushNotification) {
                    ""
                } else {
                    val code = value.errorCode
                    // A non-empty errorMessages list is joined with a newline between items and
                    // none after the last, so items A and B give two lines. An empty list falls
                    // back to errorMessage.
                    val message = value.errorMessages.takeIf { it.isNotEmpty() }?.let { msgs ->
                        msgs.withIndex().joinToString(separator = "") { indexedValue ->
                            val (index, item) = indexedValue
                            item + if (index < msgs.size - 1) "\n" else ""
                        }
                    } ?: value.errorMessage
                    "$errorCodeLabel: $code\n$errorMessageLabel: $message"
                }

                val ticketId = value.paymentId
                val amountNumber = value.amount.formatTwoDecimalsCeiling()
                val currencySymbol = value.currencyModel.alphabeticCode.currencySymbol()
                val fullMessage = buildString {
                    append(transactionLabel).append(" ")
                        .append(ticketId).append(" ")
                        .append(amountPrefix).append(" ")
                        .append(amountNumber).append(" ")
                        .append(currencySymbol).append(" ")
                        .append(failedSuffix)
                    append("\n")
                    append(detailsBlock)
                }

                PaymentStatusUI(
                    message = fullMessage,
                    paymentType = value.paymentType,
                    isError = true
                )
            } else {
                val transactionLabel = NameResolver.resolveAlias("cp_transaction")
                val amountPrefix = NameResolver.resolveAlias("cp_in_the_amount")
                val successSuffix = NameResolver.resolveAlias("cp_is_successfully")

                val ticketId = value.paymentId
                val amountNumber = value.amount.formatTwoDecimalsCeiling()
                val currencySymbol = value.currencyModel.alphabeticCode.currencySymbol()
                val fullMessage = buildString {
                    append(transactionLabel).append(" ")
                        .append(ticketId).append(" ")
                        .append(amountPrefix).append(" ")
                        .append(amountNumber).append(" ")
                        .append(currencySymbol).append(" ")
                        .append(successSuffix)
                }

                PaymentStatusUI(
                    message = fullMessage,
                    paymentType = value.paymentType,
                    isError = false
                )
            }
        }

        fun parseBirthdayAndGenderFromJmbg(
            value: GetBirthdayAndGenderFromJmbgValue
        ): GetBirthdayAndGenderValue? {
            if (value.rule != "EX_YU_JMBG") return null

            val datePart = (try {
                val day = value.jmbg.substring(0, 2).toInt()
                val month = value.jmbg.substring(2, 4).toInt()
                // The first year digit decides the century: digits 990 give prefix 1 and year
                // 1990, while 005 gives prefix 2 and year 2005.
                val centuryPrefix = if (value.jmbg.substring(4, 5).toInt() < 1) "2" else "1"
                val yearShort = value.jmbg.substring(4, 7)
                val year = "$centuryPrefix$yearShort".toInt()
                // Any failure in this block makes the whole call return null. Examples are a
                // string shorter than seven characters, non-digits, or a date that cannot be
                // parsed.
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    .parse("$day/$month/$year")
            } catch (e: Exception) {
                null
            }) ?: return null

            val gender = (try {
                // Digits ten to twelve below 500 mean MALE, so 499 gives MALE and 500 gives
                // FEMALE. A short string or non-digits return null.
                val genderPart = value.jmbg.substring(9, 12).toInt()
                if (genderPart < 500) "MALE" else "FEMALE"
            } catch (e: Exception) {
                null
            }) ?: return null

            return GetBirthdayAndGenderValue(
                birthDay = CommonUtils.formatDate("yyyy-MM-dd", datePart),
                birthDayDate = datePart,
                gender = gender
            )
        }

        /**
         * Acts only when multi-login usernames are allowed, a country code prefix is set and the
         * username has no @. Without a loaded configuration the flag defaults to false and the
         * username stays as it is.
         */
        fun normalizeSignInUsername(value: SignInValue) {
            val multiLoginAllowed = AppConfigHolder.initialConfiguration?.multiLoginUsernameAllowed ?: false
            val callingCode = AppConfigHolder.initialConfiguration?.countryCodePrefix

            // Phone-number usernames are rewritten to start with the country code and no leading zero
            if (multiLoginAllowed && !callingCode.isNullOrEmpty() && !value.username.contains("@")) {
                // With calling code 381, +3810641234567 loses the plus, the code and one leading
                // zero, then gets the code back as 381641234567. 00381641234567 ends the same way
                // once the 00 is cut.
                var sanitizedUsername = value.username.replace("+", "")
                if (sanitizedUsername.startsWith("00")) {
                    sanitizedUsername = sanitizedUsername.substring(2, sanitizedUsername.length)
                }

                if (sanitizedUsername.startsWith(callingCode)) {
                    sanitizedUsername = sanitizedUsername.substring(callingCode.length, sanitizedUsername.length)
                    if (sanitizedUsername.startsWith("0")) {
                        sanitizedUsername = sanitizedUsername.substring(1, sanitizedUsername.length)
                    }
                    value.username = "$callingCode$sanitizedUsername"
                } else {
                    // Here only one leading zero is dropped before the code is prefixed, so
                    // 0641234567 becomes 381641234567.
                    if (sanitizedUsername.startsWith("0")) {
                        sanitizedUsername = sanitizedUsername.substring(1, sanitizedUsername.length)
                    }
                    value.username = "$callingCode$sanitizedUsername"
                }
            }
        }
    }
}
