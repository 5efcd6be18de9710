package ui.events

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow

/**
 * Carries every form page so registration can see the whole form, not just the current page.
 */
data class OnRegistrationClicked(val list:List<RegistrationFilledRow>): FormEvent()
