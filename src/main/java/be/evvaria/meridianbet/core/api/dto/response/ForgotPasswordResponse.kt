/*
 * Maps a forgot-password reply to ForgotPasswordModelUI, copying the error code and the payload's
 * account id, communication method and message.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.ForgotPasswordModelUI
import core.mapping.Mapper

class ForgotPasswordResponse : Mapper<ForgotPasswordResponse, ForgotPasswordModelUI> {
    var errorCode: String? = null
    val payload = Payload()

    /**
     * Reads every field from the value argument rather than this instance, so any instance can map
     * another.
     */
    override fun map(value: ForgotPasswordResponse): ForgotPasswordModelUI {
        return ForgotPasswordModelUI(
            errorCode = value.errorCode,
            accountId = value.payload.accountId,
            communicationMethod = value.payload.communicationMethod,
            message = value.payload.message
        )
    }
}
