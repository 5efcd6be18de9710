package app.callback

/**
 * Run when the user taps the approve button of the approve bottom sheet.
 */
interface ApproveCallback : () -> Unit
