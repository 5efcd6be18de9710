package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.ChangePasswordResponseUI
import core.mapping.Mapper

class ChangePasswordResponse : Mapper {
    var errorCode: String? = null
        private set

    override fun map(value: Any?): Any {
        return map(value as ChangePasswordResponse)
    }

    /**
     * A null errorCode passes through to the UI model unchanged.
     */
    fun map(value: ChangePasswordResponse): ChangePasswordResponseUI {
        return ChangePasswordResponseUI(errorCode)
    }
}
