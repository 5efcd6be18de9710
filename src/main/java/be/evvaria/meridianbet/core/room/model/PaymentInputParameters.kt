/*
 * Describes one payment form input: its type, value kind, allowed values, required flag,
 * validation regex and per-language labels. Both computed properties are evaluated again on each
 * read and are not stored.
 */
package be.evvaria.meridianbet.core.room.model

import be.evvaria.meridianbet.common.util.LanguageUtil

class PaymentInputParameters(
    val type: String,
    val valueType: String,
    val paymentType: String,
    val values: List<String>,
    val required: Boolean,
    val regexValidation: String,
    val typeTranslation: List<PaymentParamTranslation>
) {
    val defaultValue: String
        get() {
            // With no preset values the field gets an empty string.
            return if (values.isNullOrEmpty().not()) {
                values[0]
            } else ""
        }

    val translate: String
        get() {
            if (typeTranslation.isEmpty()) return type
            // When no translation matches the selected language, the first translation is used;
            // for example, with keys [en, de] and fr selected, the en value is returned.
            return typeTranslation.find { it.key == LanguageUtil.selectedLanguage() }?.value ?: typeTranslation[0].value
        }
}
