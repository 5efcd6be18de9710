/*
 * Checks and constrains form field input according to a FieldRestriction. isValid treats a missing
 * restriction or a blank value as valid, and otherwise applies the rule for the restriction's
 * subtype, parsing numeric rules as doubles. getErrorMessage builds on it to pick a required or
 * not-valid message from a strings map, and returns an empty string when the input passes.
 * applyInputFilter sets a length filter for MaxLength restrictions; for any other restriction it
 * clears the filters and sets the keyboard type chosen by getInputType.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import androidx.fragment.app.g0
import com.ixrevan.sns.internal.core.presentation.screen.base.TextRules
import com.ixrevan.sns.internal.features.data.model.common.FieldRestriction

internal object InputValidator2 {
    fun isValid(restriction: FieldRestriction?, value: String?): Boolean =
        when {
            restriction == null || value.isNullOrBlank() -> true
            restriction is FieldRestriction.LettersOnly -> isLettersOnly(value)
            restriction is FieldRestriction.LengthRestriction -> restriction.range.isValid(value.toDoubleOrNull())
            restriction is FieldRestriction.RulesRestriction -> TextRules.isValid(value)
            // Non-numeric text counts as 0.0 here and in the next rule, so "abc" passes a maxCount
            // of 5 and fails a minValue of 1.
            restriction is FieldRestriction.MaxCountRestriction -> (value.toDoubleOrNull() ?: 0.0) <= restriction.maxCount
            restriction is FieldRestriction.MinValueRestriction -> (value.toDoubleOrNull() ?: 0.0) >= restriction.minValue
            restriction is FieldRestriction.DigitsOnly -> TextUtils.isDigitsOnly(value)
            restriction is FieldRestriction.PatternRestriction -> Regex(restriction.pattern).matches(value)
            restriction is FieldRestriction.PhoneRestriction -> PhoneNumberUtils.isGlobalPhoneNumber(value)
            restriction is FieldRestriction.MaxLength -> value.length <= restriction.maxLength
            restriction is FieldRestriction.MinLength -> value.length >= restriction.minLength
            restriction is FieldRestriction.NoRestriction -> true
            restriction is FieldRestriction.TextRestriction -> TextRules.isValid(value)
            else -> throw g0(0)
        }

    fun isLettersOnly(value: String): Boolean =
        value.all { it.isLetter() || Character.isSpaceChar(it) }

    fun getErrorMessage(
        restriction: FieldRestriction?,
        strings: Map<String, String?>,
        value: String?,
        isRequired: Boolean?
    ): String = when {
        // The required check comes first, so a blank required value gets the required message even
        // though isValid would accept it; a missing key yields an empty string.
        isRequired == true && value?.isBlank() == true -> strings["sns_quiestionnaire_field_isRequired"] ?: ""
        !isValid(restriction, value) -> strings["sns_quiestionnaire_field_isNotValid"] ?: ""
        else -> ""
    }

    // Returns null when no input type is defined for the restriction.
    fun applyInputFilter(restriction: FieldRestriction?, text: EditText?): Unit? {
        // MaxLength only sets the length filter and leaves the input type unchanged, while any
        // other restriction drops all existing filters first.
        if (restriction is FieldRestriction.MaxLength) {
            text?.filters = arrayOf(InputFilter.LengthFilter(restriction.maxLength))
            return Unit
        } else {
            text?.filters = emptyArray()
            return getInputType(restriction)?.let {
                text?.inputType = it
            }
        }
    }

    /**
     * Restrictions with no listed keyboard type, such as LettersOnly or PhoneRestriction, return
     * null, so applyInputFilter keeps the view's current input type.
     */
    fun getInputType(restriction: FieldRestriction?): Int? = when (restriction) {
        is FieldRestriction.DigitsOnly -> InputType.TYPE_CLASS_NUMBER
        is FieldRestriction.LengthRestriction,
        is FieldRestriction.MaxCountRestriction,
        is FieldRestriction.MinValueRestriction -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        is FieldRestriction.RulesRestriction,
        is FieldRestriction.TextRestriction -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        is FieldRestriction.NoRestriction -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        else -> null
    }
}
