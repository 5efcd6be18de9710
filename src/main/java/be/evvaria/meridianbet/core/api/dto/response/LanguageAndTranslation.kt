/*
 * Pairs a language with its translation; both start null.
 */
package be.evvaria.meridianbet.core.api.dto.response

class LanguageAndTranslation {
    var language: String? = null
    var translation: String? = null
}
