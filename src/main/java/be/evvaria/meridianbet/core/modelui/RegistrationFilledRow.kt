/*
 * Holds one registration form field: its id, hint resource, current value and validation settings
 * such as regex, rule and forbidden domains.
 */
package be.evvaria.meridianbet.core.modelui

data class RegistrationFilledRow(
    val id: String = "",
    val isRequired: Boolean = false,
    val hint: Int = 0,
    var value: Any? = null,
    var isUnique: Boolean = false,
    var isPeruCountrySelected: Boolean = false,
    var regex: String = "",
    var rule: String = "",
    val forbiddenDomain: List<String> = emptyList()
)
