package app.betting.actions

/**
 * Event that shows early payout info from the given translations.
 */
data class ShowEarlyPayoutInfo(val list: List<EarlyPayoutInfoTranslation>) : UiEvent()
