/*
 * Describes one bank entry: its id, name, prefix, SWIFT code and validation regex.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

class BankConfigItemPayload {
    val id: Int? = 0
    val bankName: String? = ""
    val prefix: String? = ""
    val swift: String? = ""
    val validationRegex: String? = ""
}
