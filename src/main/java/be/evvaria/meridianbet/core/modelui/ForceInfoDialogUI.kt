/*
 * Carries one required title string and nothing else.
 */
package be.evvaria.meridianbet.core.modelui

data class ForceInfoDialogUI(
	val title: String
)
