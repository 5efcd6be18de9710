/*
 * Footer event registered under the footer_home_model key, holding one main link.
 */
package be.evvaria.meridianbet.core.modelui

data class FooterHomeModelUI(
	val mainLink: String,
) : EventUI("footer_home_model") {

	override fun checkOddChange(oldEvent: EventUI) {
	}

	override fun eq(other: EventUI): Boolean {
		// Events of any other type never match.
		return if (other is FooterHomeModelUI) equals(other)
		else false
	}
}
