/*
 * Footer entry in an event list, built from four linked texts and two plain strings, passing
 * "ke_model" to EventUI.
 */
package be.evvaria.meridianbet.core.modelui

data class KeFooterModelUI(
    val termsAndConditions: TextWithLink,
    val rulebook: TextWithLink,
    val privacyPolicy: TextWithLink,
    val responsableGaming: TextWithLink,
    val description: String,
    val bottomText: String
) :
    EventUI("ke_model") {
    override fun eq(event: EventUI): Boolean {
        // Any other EventUI kind never matches, so only a footer with all fields equal counts as
        // the same.
        if (event !is KeFooterModelUI) {
            return false
        }
        return this.equals(event)
    }

    override fun checkOddChange(event: EventUI) {
    }
}
