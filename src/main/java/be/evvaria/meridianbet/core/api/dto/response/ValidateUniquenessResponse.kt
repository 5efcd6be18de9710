/*
 * Carries an error code and a boolean result, false unless set, and maps both unchanged into a UI
 * model.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.ValidateUniquenessResponseUI
import core.mapping.Mapper

class ValidateUniquenessResponse : Mapper<ValidateUniquenessResponse, ValidateUniquenessResponseUI> {
    var errorCode: String? = null
    var payload: Boolean = false

    /**
     * Reads both fields from the value argument rather than from this instance.
     */
    override fun map(value: ValidateUniquenessResponse): ValidateUniquenessResponseUI {
        return ValidateUniquenessResponseUI(
            errorCode = value.errorCode,
            payload = value.payload
        )
    }
}
