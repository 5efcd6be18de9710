package app.betting.actions

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI as EarlyPayoutInfoTranslation

/**
 * Event that shows early payout info for the given markets (an empty list hides it).
 */
data class ShowEarlyPayoutInfo(val list: List<EarlyPayoutInfoTranslation>) : UiEvent()
