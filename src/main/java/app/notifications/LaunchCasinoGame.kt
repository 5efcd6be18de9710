package app.notifications

import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI

/**
 * Launches the casino game of a free-spin notification.
 */
data class LaunchCasinoGame(val freeSpinGame: FreeSpinGameUI) : ScreenEvent()
