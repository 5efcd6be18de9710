package app.dialog3

/**
 * What the dialogs in this package ask of their host activity.
 */
interface FragmentCommunication {
    /** Opens the settings sheet, where notifications can be switched on. */
    fun showSettingsSheet()

    /** Opens the screen that sets the deposit and maximum-loss limits. */
    fun setDepositAndMaxLossLimits()

    /** Reads the player's balance again (with [refresh], from the server). */
    fun checkBalance(refresh: Boolean)

    /** Ends the player's session, for [reason]. */
    fun setLogoutEvent(reason: CallAppFunction)

    /** What to open once the current step (a logout) is done. */
    fun setPendingFragment(next: CallAppFunction)
}
