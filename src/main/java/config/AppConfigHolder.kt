package config

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2

/**
 * Process-wide holder of the initial configuration loaded at startup; null until it is loaded.
 */
object AppConfigHolder {
    @JvmField
    var initialConfiguration: InitialConfigurationModel? = null

    /** The second part of the initial configuration (player-facing settings), loaded with the first. */
    @JvmField
    var initialConfiguration2: InitialConfigurationModel2? = null
}
