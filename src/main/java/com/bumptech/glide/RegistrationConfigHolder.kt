package com.bumptech.glide

import be.evvaria.meridianbet.core.modelui.MeridianConfig
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel

/**
 * Holds the app's MeridianConfig, read from its raw resource at application start; null until then.
 */
object RegistrationConfigHolder {
    @JvmStatic
    var config: MeridianConfig? = null

    /** The registration form configuration last fetched from the backend; null until then. */
    @JvmStatic
    var registerConfiguration: RegisterConfigurationModel? = null
}
