/*
 * Pairs a jmbg string with a rule string, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetBirthdayAndGenderFromJmbgValue(val jmbg: String, val rule: String)
