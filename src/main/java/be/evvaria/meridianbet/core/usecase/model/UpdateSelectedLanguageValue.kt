/*
 * Carries the selected language as a plain string, with no validation here.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateSelectedLanguageValue(val selectedLanguage: String)
