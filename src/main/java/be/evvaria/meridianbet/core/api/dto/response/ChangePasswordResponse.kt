/*
 * Wraps a password-change result as a UI object that carries only the error code.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.ChangePasswordResponseUI
import core.mapping.Mapper

class ChangePasswordResponse : Mapper<ChangePasswordResponse, ChangePasswordResponseUI> {
    var errorCode: String? = null
        private set

    /**
     * Uses this instance's errorCode, not the argument's, and passes a null code through
     * unchanged.
     */
    override fun map(value: ChangePasswordResponse): ChangePasswordResponseUI {
        return ChangePasswordResponseUI(errorCode)
    }
}
