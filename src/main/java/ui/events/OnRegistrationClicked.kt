/*
 * Form event fired on registration, carrying the filled form rows imported under the FormPage
 * alias.
 */
package ui.events

import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow as FormPage

data class OnRegistrationClicked(val list:List<FormPage>): FormEvent()
