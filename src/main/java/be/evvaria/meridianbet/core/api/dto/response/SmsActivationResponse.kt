/*
 * Wraps an SMS activation payload and maps it to a UI model, where a missing payload or message
 * becomes an empty string.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.SmsActivationUI
import core.mapping.Mapper

class SmsActivationResponse : Mapper<SmsActivationResponse, SmsActivationUI> {
    var payload: SmsActivationPayload? = null
        private set

    /**
     * Reads the message from the value argument, not from this instance.
     */
    override fun map(value: SmsActivationResponse): SmsActivationUI {
        return SmsActivationUI(
            message = value.payload?.message ?: ""
        )
    }
}
