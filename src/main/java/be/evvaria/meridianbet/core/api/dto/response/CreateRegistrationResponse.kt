/*
 * Converts a registration response into a UI result that carries the error list and the new
 * account's details.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.RegistrationResponseUI
import core.mapping.Mapper
import network.error.ErrorResponse2

class CreateRegistrationResponse : Mapper<CreateRegistrationResponse, RegistrationResponseUI> {
    var errors: ArrayList<ErrorResponse2>? = null
        private set
    var payload: PayloadSMS = PayloadSMS()

    /**
     * errors comes from this instance, while the account fields come from the argument's payload;
     * a null accountId becomes 0, null strings become empty, and createTime passes through
     * unchanged.
     */
    override fun map(value: CreateRegistrationResponse): RegistrationResponseUI {
        return RegistrationResponseUI(
            errors = errors,
            accountId = value.payload.accountId ?: 0,
            personalId = value.payload.personalId ?: "",
            phone = value.payload.phone ?: "",
            accountActivationMethod = value.payload.accountActivationMethod ?: "",
            createTime = value.payload.createTime
        )
    }
}
