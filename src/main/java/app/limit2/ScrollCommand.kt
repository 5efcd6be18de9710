package app.limit2

/**
 * An event a transaction limit row sends to its PersonalLimitTransactionWidget and on to the
 * screen: its text changed (OnTextChanged), it was tapped (ScrollToEnd), or the screen is asked to
 * scroll to a row (ScrollToOffset).
 */
sealed class ScrollCommand
