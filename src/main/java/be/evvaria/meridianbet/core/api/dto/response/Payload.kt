/*
 * Carries a response message, account id and communication method; only accountId can be set from
 * outside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response

class Payload {
    var message: String? = null
        private set
    var accountId: Int? = 0
        get() = field
        set(value) {
            field = value
        }
    val communicationMethod: String = ""
}
