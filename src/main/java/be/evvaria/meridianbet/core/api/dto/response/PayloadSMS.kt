/*
 * Mutable data class of account id, phone, personal id, creation time and activation method; every
 * field defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class PayloadSMS(
    var accountId: Int? = null,
    var phone: String? = null,
    var personalId: String? = null,
    var createTime: Long? = null,
    var accountActivationMethod: String? = null,
)
