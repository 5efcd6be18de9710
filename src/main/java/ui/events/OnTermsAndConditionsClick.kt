/*
 * Form event for tapping terms and conditions, carrying the url.
 */
package ui.events

data class OnTermsAndConditionsClick(val url: String): FormEvent()
