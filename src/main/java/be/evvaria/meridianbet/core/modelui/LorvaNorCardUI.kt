/*
 * Holds partial card details, with every field defaulting to an empty string, and formats them
 * into a masked number.
 */
package be.evvaria.meridianbet.core.modelui

data class LorvaNorCardUI(
    val referenceUuid: String = "",
    val firstSixDigits: String = "",
    val lastFourDigits: String = "",
    val expiryMonth: String = "",
    val expiryYear: String = "",
    val cardType: String = "",
    val cardHolder: String = "",
    val binBank: String = ""
) {
    /**
     * Only the stored six leading and four trailing digits appear; with defaults the result is
     * "-xxx-xxx-".
     */
    fun display(): String {
        return "$firstSixDigits-xxx-xxx-$lastFourDigits"
    }
}
