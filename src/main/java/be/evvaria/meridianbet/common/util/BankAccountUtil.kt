/*
 * Validates bank account strings: against a regex when one is given, otherwise by requiring three
 * non-empty parts, and by a mod-97 check on the last two digits; it also probes a regex for the
 * length it accepts.
 */
package be.evvaria.meridianbet.common.util

import java.util.regex.Matcher
import java.util.regex.Pattern

object BankAccountUtil {

    fun detectAccountBalkanLength(
        prefix: String,
        regex: String,
        parts: Triple<String, String, String>
    ): Pair<Int, Int> {
        if (regex.isEmpty()) {
            return Pair(-1, 1)
        }
        var tempAcc = prefix
        var isOk = false
        var tempLen = prefix.length

        // Appends digits until the account matches the regex or the length passes 40
        while (!isOk) {
            tempAcc = tempAcc + "1"
            tempLen++
            isOk = isValidAccountNumber(regex, tempAcc, parts)
            if (tempLen > 40) {
                break
            }
        }
        // Counts the digits appended before a match, minus two; e.g. prefix "123" matching at
        // length 21 gives 16, and with no match the loop stops at length 41, giving 36.
        return Pair(tempLen - prefix.length - 2, 2)
    }

    fun isValidAccountNumber(
        regex: String,
        bankAccount: String,
        parts: Triple<String, String, String>
    ): Boolean {
        return if (regex.isEmpty()) {
            parts.first.isNotEmpty() && parts.second.isNotEmpty() && parts.third.isNotEmpty()
        } else {
            val pattern: Pattern = Pattern.compile(regex)
            val matcher: Matcher = pattern.matcher(bankAccount)
            matcher.matches()
        }
    }

    // Checks the last two digits as mod-97 control digits of the rest of the account
    fun validateControlNumber(account: String): Boolean {

        val accSection = account.substring(
            startIndex = account.length - 2,
            endIndex = account.length,
        )

        val accNum = account.substring(
            startIndex = 0,
            endIndex = account.length - 2,
        ).toLong()

        // E.g. "12320": 12300 % 97 = 78 and 98 - 78 = 20, which matches "20". The account needs at
        // least two characters and numeric leading digits, or substring or toLong throws.
        val calcAccountNumber = (accNum * 100) % 97

        val presumedAccountCheckDigits = 98 - calcAccountNumber

        return (accSection.toLongOrNull() ?: 0L) == presumedAccountCheckDigits
    }

}
