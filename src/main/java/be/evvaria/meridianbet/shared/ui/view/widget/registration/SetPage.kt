package be.evvaria.meridianbet.shared.ui.view.widget.registration

import ui.events.FormEvent

/**
 * A step tab of RegistrationPagesWidget was tapped; page is the 1-based step number.
 */
data class SetPage(val page: Int) : FormEvent()
