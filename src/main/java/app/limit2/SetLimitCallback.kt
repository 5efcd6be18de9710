package app.limit2

/** The listener a transaction limit row and its PersonalLimitTransactionWidget send their events to. */
typealias SetLimitCallback = (ScrollCommand) -> Unit
