package com.bumptech.glide

import be.evvaria.meridianbet.core.modelui.MeridianConfig

/**
 * Holds the app's MeridianConfig, read from its raw resource at application start; null until then.
 */
object RegistrationConfigHolder {
    @JvmStatic
    var config: MeridianConfig? = null
}
