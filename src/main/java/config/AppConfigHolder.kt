package config

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel

/**
 * Process-wide holder of the initial configuration loaded at startup; null until it is loaded.
 */
object AppConfigHolder {
    @JvmStatic
    var initialConfiguration: InitialConfigurationModel? = null
}
