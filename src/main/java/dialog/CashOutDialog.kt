package dialog

/**
 * The terms dialog's events (ConfirmEvent, CancelEvent, OnLinkClicked), handed to
 * TermsAndConditionsDialog.listener; the casino host's handler (CasinoActivityCallback kind 18) names them DialogEvent.
 */
abstract class CashOutDialog
