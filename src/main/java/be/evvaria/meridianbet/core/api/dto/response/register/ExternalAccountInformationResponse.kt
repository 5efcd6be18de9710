/*
 * Wraps an external account payload and maps it to a FastRegistrationUserUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import core.mapping.Mapper

class ExternalAccountInformationResponse: Mapper<ExternalAccountInformationResponse, FastRegistrationUserUI> {

    var payload: ExternalAccountInformationResponsePayload? = null

    override fun map(value: ExternalAccountInformationResponse): FastRegistrationUserUI {
        // A null payload yields a default-constructed model instead of null.
        return value.payload?.mapToUI() ?: FastRegistrationUserUI()
    }

}
