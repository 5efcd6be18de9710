package app.dialog3

/**
 * What the dialogs in this package ask of their host activity.
 */
interface FragmentCommunication {
    /** Opens the settings sheet, where notifications can be switched on. */
    fun showSettingsSheet()

    /** Opens the screen that sets the deposit and maximum-loss limits. */
    fun setDepositAndMaxLossLimits()
}
